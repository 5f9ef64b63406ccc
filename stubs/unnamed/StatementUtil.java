/*
 * Stand-in for Room's statement and database helpers: a column's index by name or an error, and
 * the rows the last statement changed.
 */
package unnamed;

import android.database.Cursor;
import java.util.Arrays;

public final class StatementUtil {
    private StatementUtil() {}

    public static int getColumnIndexOrThrow(SQLiteConnection.Statement statement, String name) {
        Cursor cursor = statement.cursor();
        int index = cursor.getColumnIndex(name);
        if (index >= 0) {
            return index;
        }
        throw new IllegalArgumentException("column '" + name + "' does not exist. Available columns: "
                + Arrays.toString(cursor.getColumnNames()));
    }

    public static int getTotalChangedRows(SQLiteConnection db) {
        SQLiteConnection.Statement statement = db.prepare("SELECT changes()");
        try {
            statement.step();
            return (int) statement.getLong(0);
        } finally {
            statement.close();
        }
    }
}
