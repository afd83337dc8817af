/*
 * RandomAccessFile opened for reading and writing, which creates the file when it is missing; a
 * path that cannot be opened throws FileNotFoundException.
 */
package storage;

import java.io.FileNotFoundException;
import java.io.RandomAccessFile;

public class StorageFile extends RandomAccessFile {
    public StorageFile(String path) throws FileNotFoundException {
        super(path, "rw");
    }
}
