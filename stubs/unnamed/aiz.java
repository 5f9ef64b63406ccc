/*
 * Stand-in for androidx.sqlite's connection (short name aiz) over android.database.sqlite:
 * a(sql) prepares a statement; the statement binds text (i), steps (l) and reads the current row's
 * columns as text (d), long (b), null check (k) and blob (m).
 */
package unnamed;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;

public final class aiz {
    private final SQLiteDatabase db;

    public aiz(SQLiteDatabase db) {
        this.db = db;
    }

    public Statement a(String sql) {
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
        public void i(int index, String value) {
            while (args.size() < index) {
                args.add(null);
            }
            args.set(index - 1, value);
        }

        /** Steps to the next row; a statement that returns no rows runs once and gives false. */
        public boolean l() {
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

        public String d(int column) {
            return cursor.getString(column);
        }

        public long b(int column) {
            return cursor.getLong(column);
        }

        public boolean k(int column) {
            return cursor.isNull(column);
        }

        public byte[] m(int column) {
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
