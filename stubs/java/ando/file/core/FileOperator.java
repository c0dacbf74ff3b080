/*
 * Stand-in for FileOperator (ando.file, io.github.javakam:file.core), a file-access library that
 * no registry serves: the application context and debug flag that its helpers work with.
 */
package ando.file.core;

import android.app.Application;

public final class FileOperator {
    private static Application application;
    private static boolean debug;

    private FileOperator() {
    }

    public static void init(Application app, boolean isDebug) {
        application = app;
        debug = isDebug;
    }

    public static Application getContext() {
        return application;
    }
}
