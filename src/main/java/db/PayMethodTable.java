/*
 * Singleton access to the paymethod table through the app's shared database. save writes each
 * method keyed by its code. queryEnabled reads back every row whose enable is not 0, ordered by
 * rowid. disableByEnable sets enable to 0 on the rows that carry a given value. ManagerApp saves
 * the device's methods at startup, and RuntimeData.reloadPayMethods reads them back with
 * queryEnabled.
 */
package db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.pospal.www.app.ManagerApp;
import cn.pospal.www.vo.SdkCustomerPayMethod;

import java.util.ArrayList;
import java.util.List;

public class PayMethodTable {
    private static final PayMethodTable INSTANCE = new PayMethodTable();

    public static PayMethodTable getInstance() {
        return INSTANCE;
    }

    // A method is keyed by its code (a unique column), so saving it again replaces the stored row.
    public void save(List<SdkCustomerPayMethod> payMethods) {
        // No transaction surrounds the loop, so each row is committed on its own and a failure
        // midway keeps the rows already written.
        SQLiteDatabase db = ManagerApp.getInstance().getDatabase();
        for (SdkCustomerPayMethod payMethod : payMethods) {
            ContentValues values = new ContentValues();
            values.put("code", payMethod.getCode());
            values.put("name", payMethod.getName());
            values.put("displayNameId", payMethod.getDisplayNameId());
            values.put("apiName", payMethod.getApiName());
            values.put("enable", payMethod.getEnable());
            // REPLACE deletes the conflicting row and inserts a new one with a new rowid. If codes
            // 1, 2 and 3 are saved and 1 is then saved again, queryEnabled returns them in the
            // order 2, 3, 1.
            db.insertWithOnConflict("paymethod", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    public List<SdkCustomerPayMethod> queryEnabled() {
        List<SdkCustomerPayMethod> payMethods = new ArrayList<>();
        // The column's integer affinity makes "0" compare as the number 0. A NULL enable also
        // fails the test, because NULL compared with anything is not true. The cursor is closed by
        // the try block.
        try (Cursor cursor = ManagerApp.getInstance().getDatabase().query("paymethod", null, "enable<>?",
                new String[]{"0"}, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                SdkCustomerPayMethod payMethod = new SdkCustomerPayMethod();
                payMethod.setCode(cursor.getInt(cursor.getColumnIndexOrThrow("code")));
                payMethod.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
                payMethod.setDisplayNameId(cursor.getInt(cursor.getColumnIndexOrThrow("displayNameId")));
                payMethod.setApiName(cursor.getString(cursor.getColumnIndexOrThrow("apiName")));
                payMethod.setEnable(cursor.getInt(cursor.getColumnIndexOrThrow("enable")));
                payMethods.add(payMethod);
            }
        }
        return payMethods;
    }

    /**
     * Every row whose enable equals the argument is set to 0; for example, disableByEnable(2)
     * turns all rows with enable 2 off and removes them from queryEnabled.
     */
    public void disableByEnable(int enable) {
        ContentValues values = new ContentValues();
        values.put("enable", 0);
        ManagerApp.getInstance().getDatabase().update("paymethod", values, "enable=?", new String[]{String.valueOf(enable)});
    }
}
