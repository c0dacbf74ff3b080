/*
 * Stand-in for FileLogger (ando.file, io.github.javakam:file.core), the file library's logger that
 * no registry serves: its error line goes to Logcat.
 */
package ando.file.core;

import android.util.Log;

public final class FileLogger {
    public static final FileLogger INSTANCE = new FileLogger();

    private FileLogger() {
    }

    public void e(String msg) {
        Log.e("FileLogger", msg);
    }
}
