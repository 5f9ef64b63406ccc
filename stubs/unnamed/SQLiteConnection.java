/*
 * Stand-in for androidx.sqlite's connection over android.database.sqlite: prepare(sql) makes a
 * statement, which binds text, steps and reads the current row's columns.
 */
package unnamed;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;

public final class SQLiteConnection {
    private final SQLiteDatabase db;

    public SQLiteConnection(SQLiteDatabase db) {
        this.db = db;
    }

    public Statement prepare(String sql) {
        return new Statement(db, sql);
    }

    public static final class Statement implements AutoCloseable {
        private final SQLiteDatabase db;
        private final String sql;
        private final ArrayList<String> args = new ArrayList<>();
        private Cursor cursor;
        private boolean executed;

        Statement(SQLiteDatabase db, String sql) {
            this.db = db;
            this.sql = sql;
        }

        /** Binds text (null binds NULL) to the 1-based index. */
        public void bindText(int index, String value) {
            // A null value is stored and later bound as NULL, whereas androidx.sqlite's bindText
            // takes only non-null text and binds NULL through bindNull.
            while (args.size() < index) {
                args.add(null);
            }
            args.set(index - 1, value);
        }

        /** Steps to the next row; a statement that returns no rows runs once and gives false. */
        public boolean step() {
            if (DatabaseUtils.getSqlStatementType(sql) != DatabaseUtils.STATEMENT_SELECT) {
                if (!executed) {
                    executed = true;
                    db.execSQL(sql, args.toArray());
                }
                return false;
            }
            return cursor().moveToNext();
        }

        Cursor cursor() {
            if (cursor == null) {
                cursor = db.rawQueryWithFactory((database, driver, editTable, query) -> {
                    for (int i = 0; i < args.size(); i++) {
                        if (args.get(i) == null) {
                            query.bindNull(i + 1);
                        } else {
                            query.bindString(i + 1, args.get(i));
                        }
                    }
                    return new SQLiteCursor(driver, editTable, query);
                }, sql, null, null);
            }
            return cursor;
        }

        public String getText(int column) {
            return cursor.getString(column);
        }

        public long getLong(int column) {
            return cursor.getLong(column);
        }

        public boolean isNull(int column) {
            return cursor.isNull(column);
        }

        public byte[] getBlob(int column) {
            return cursor.getBlob(column);
        }

        @Override
        public void close() {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
