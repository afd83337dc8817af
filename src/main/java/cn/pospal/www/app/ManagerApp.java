/*
 * Application subclass that runs startup and then serves as the shared entry point other classes
 * reach through getInstance. onCreate runs AppInitializer and builds the vendor device initer. It
 * runs that initer's config, device and SDK steps in order, saves the initer's pay methods, and
 * reloads the in-memory lists. The class also offers a main-thread Handler, a toast helper and a
 * lazily opened database.
 */
package cn.pospal.www.app;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import config.RuntimeData;
import db.AppDatabase;
import db.PayMethodTable;
import init.AppInitializer;
import initer.DeviceIniter;
import vendor.SunmiVendorChannel;

public class ManagerApp extends Application {
    private static ManagerApp instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private DeviceIniter deviceIniter;
    private AppDatabase database;

    public static ManagerApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is set first because later steps, such as PayMethodTable.save, call
        // getInstance.
        instance = this;
        AppInitializer.initialize();

        deviceIniter = new SunmiVendorChannel();
        deviceIniter.initConfig();
        deviceIniter.initDevice();
        deviceIniter.initSdk();
        // Saving comes before the reload so that RuntimeData reads the rows the device has just
        // supplied.
        PayMethodTable.getInstance().save(deviceIniter.getCustomerPayMethods());
        RuntimeData.reloadPayMethods();
    }

    public DeviceIniter getDeviceIniter() {
        return deviceIniter;
    }

    public Handler getHandler() {
        return handler;
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The method is synchronized so that threads racing on the first call create only one
     * AppDatabase helper.
     */
    public synchronized SQLiteDatabase getDatabase() {
        if (database == null) {
            database = new AppDatabase(this);
        }
        return database.getWritableDatabase();
    }
}
