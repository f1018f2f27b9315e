/*
 * Checks what the app's startup job leaves behind. One test reads the line that setting up the
 * core writes to stderr.log in the external files dir. The other checks which directories a rerun
 * remakes when external storage is unavailable.
 */
package com.zenritec.vpn00000;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.vpn.ServiceStartupJob;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

public class AppStartTest extends AppTest {
    private final Application app = (Application) RuntimeEnvironment.getApplication();

    private File stderrLog() {
        return new File(app.getExternalFilesDir(null), "stderr.log");
    }

    private String awaitStderr() throws Exception {
        await(() -> stderrLog().exists());
        return Files.readString(stderrLog().toPath());
    }

    @Test
    public void startupJobSetsUpTheCoreWithTheDirsAndLocaleAndRedirectsStderr() throws Exception {
        // Robolectric's default locale gives en_US, and the temp dir is the external files dir.
        String line = awaitStderr();
        assertEquals("librainbox: data " + app.getFilesDir() + ", temp " + app.getExternalFilesDir(null)
                + ", cache " + app.getCacheDir() + ", locale en_US\n", line);
    }

    @Test
    public void withoutExternalStorageOnlyTheFilesDirIsMade() throws Exception {
        // Waiting for stderr first lets the boot's own job finish before the dirs are deleted
        // under it.
        awaitStderr();
        File cache = app.getCacheDir();
        assertTrue(cache.delete());
        assertTrue(app.getFilesDir().delete());
        ShadowEnvironment.setExternalStorageState("unknown");
        // Kind 0 with the app runs the job body directly, on the test thread.
        new ServiceStartupJob(app, null, 0).invokeSuspend(kotlin.Unit.INSTANCE);
        assertTrue(new File(app.getDataDir(), "files").isDirectory());
        assertFalse(cache.exists());
    }
}
