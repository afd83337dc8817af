/*
 * Checks how CacheFileLocator.findCacheFile picks its file from the "cacheFilePath" default shared
 * preference. A writable configured file comes back as a StorageFile that writes into it. No
 * setting, a missing path, a directory, or a file that can't be written all give null. Each case
 * sets the preference first and then calls the locator.
 */
package cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.preference.PreferenceManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import storage.StorageFile;

@RunWith(RobolectricTestRunner.class)
public class CacheFileLocatorTest {
    /**
     * The folder is made under the build's "target" directory and is deleted after each test, with
     * every file in it.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder(new File("target"));

    private static void setPath(String path) {
        // commit writes the preference at once, so the next findCacheFile call reads the new path.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("cacheFilePath", path).commit();
    }

    @Test
    public void opensTheConfiguredFileToWrite() throws Exception {
        File file = folder.newFile("cache.bin");
        setPath(file.getPath());
        try (StorageFile storageFile = CacheFileLocator.findCacheFile()) {
            storageFile.write("cached".getBytes());
        }
        assertEquals("cached", new String(Files.readAllBytes(file.toPath())));
    }

    @Test
    public void givesNullWithoutAWritableFile() throws Exception {
        // This first call runs before any path is set, so it covers the case of no preference at
        // all.
        assertNull(CacheFileLocator.findCacheFile());
        setPath(new File(folder.getRoot(), "missing.bin").getPath());
        assertNull(CacheFileLocator.findCacheFile());
        setPath(folder.newFolder("dir").getPath());
        assertNull(CacheFileLocator.findCacheFile());

        File readOnly = folder.newFile("read-only.bin");
        readOnly.setWritable(false);
        // Root writes whatever the mode says: the file is made immutable then, for the check alone.
        boolean root = readOnly.canWrite();
        // The exit code is checked only when chattr ran; for a normal user the assertion just
        // compares 0 with 0.
        assertEquals(0, root ? new ProcessBuilder("chattr", "+i", readOnly.getPath()).start().waitFor() : 0);
        setPath(readOnly.getPath());
        StorageFile found = CacheFileLocator.findCacheFile();
        if (root) {
            // The immutable flag is cleared before the assertion, so a failed check still leaves a
            // file the folder rule can delete.
            new ProcessBuilder("chattr", "-i", readOnly.getPath()).start().waitFor();
        }
        assertNull(found);
    }
}
