package cache;

import androidx.annotation.Nullable;

import cn.pospal.www.util.StringUtil;

import java.io.File;

import settings.SettingsStore;

import storage.StorageFile;
import storage.StorageLocator;

public class CacheFileLocator extends StorageLocator {
    // Opens the configured file only if it exists, is a regular file and can be written to
    @Nullable
    public static StorageFile findCacheFile() {
        // An empty setting returns null without touching the file system.
        if (StringUtil.isNotEmpty(path = SettingsStore.getCacheFilePath())) {
            File cacheFile = new File(path);
            if (cacheFile.exists() && cacheFile.isFile() && cacheFile.canWrite()) {
                return StorageLocator.open(path);
            }
        }
        // Callers must handle null: no setting, or a missing, non-regular or read-only file.
        return null;
    }
}
