package storage;

import java.io.FileNotFoundException;

public class StorageLocator {
    public static String path;

    // The file opened to read and write, or null where it can't be opened.
    public static StorageFile open(String path) {
        try {
            return new StorageFile(path);
        } catch (FileNotFoundException e) {
            return null;
        }
    }
}
