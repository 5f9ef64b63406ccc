/*
 * Stand-in for Room's statement and database helpers (short name qy): j(statement, name) is the
 * column's index or an error, k(db) the rows the last statement changed.
 */
package unnamed;

import android.database.Cursor;
import java.util.Arrays;

public final class qy {
    private qy() {}

    public static int j(aiz.Statement statement, String name) {
        Cursor cursor = statement.cursor();
        int index = cursor.getColumnIndex(name);
        if (index >= 0) {
            return index;
        }
        throw new IllegalArgumentException("column '" + name + "' does not exist. Available columns: "
                + Arrays.toString(cursor.getColumnNames()));
    }

    public static int k(aiz db) {
        aiz.Statement statement = db.a("SELECT changes()");
        try {
            statement.l();
            return (int) statement.b(0);
        } finally {
            statement.close();
        }
    }
}
