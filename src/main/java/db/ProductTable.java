/*
 * Reads product barcodes with raw SQL. The ORDER BY text comes from two public static strings,
 * which are put into the query as written, so they must be valid ORDER BY terms. Changing either
 * string changes the order of every later query.
 */
package db;

import android.database.Cursor;

import cn.pospal.www.app.ManagerApp;

import java.util.ArrayList;
import java.util.List;

public class ProductTable {
    public static String defaultOrder = "id";
    public static String optionOrder = "productoption.productOrder";

    // The barcodes of all products, in defaultOrder.
    public static List<String> queryProducts() {
        return queryBarcodes("SELECT barcode FROM product ORDER BY " + defaultOrder);
    }

    // The barcodes of the products joined with their options, in optionOrder.
    public static List<String> queryProductsWithOptions() {
        // The LEFT JOIN keeps products that have no option; their productOrder is NULL, which
        // SQLite sorts first in ascending order. A product with several options appears once for
        // each option.
        return queryBarcodes("SELECT barcode FROM product LEFT JOIN productoption"
                + " ON productoption.productUid = product.id ORDER BY " + optionOrder);
    }

    private static List<String> queryBarcodes(String sql) {
        List<String> barcodes = new ArrayList<>();
        // Column 0 is the barcode, and the cursor is closed by the try block.
        try (Cursor cursor = ManagerApp.getInstance().getDatabase().rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                barcodes.add(cursor.getString(0));
            }
        }
        return barcodes;
    }
}
