/*
 * Fills two Guava callback roles from one class. As a Closer suppressor it forwards every report
 * to a Closer helper. As a temp-file permission supplier it behaves according to the selector.
 */
package com.google.common.io;

import java.io.Closeable;
import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.PosixFilePermissions;

public final class a_2 implements Closer.Suppressor, TempFileCreator.JavaNioCreator.PermissionSupplier {
    public final int a;

    public a_2(int i) {
        this.a = i;
    }

    @Override // com.google.common.io.TempFileCreator.JavaNioCreator.PermissionSupplier
    public final FileAttribute get() throws IOException {
        switch (this.a) {
            // Selector 1 wraps a POSIX permission set into a FileAttribute that can be applied
            // when the temp file is created.
            case 1:
                TempFileCreator.JavaNioCreator.PermissionSupplier permissionSupplier = TempFileCreator.JavaNioCreator.b;
                return PosixFilePermissions.asFileAttribute(com.google.android.material.appbar.a_2.t());
            // Any other selector supplies no permissions and throws, naming the default file
            // system in the message.
            default:
                TempFileCreator.JavaNioCreator.PermissionSupplier permissionSupplier2 = TempFileCreator.JavaNioCreator.b;
                throw new IOException("unrecognized FileSystem type ".concat(String.valueOf(FileSystems.getDefault())));
        }
    }

    /**
     * Ignores the selector, so suppression works the same for every instance.
     */
    @Override // com.google.common.io.Closer.Suppressor
    public final void suppress(Closeable closeable, Throwable thrown, Throwable suppressed) {
        Closer.c(closeable, thrown, suppressed);
    }
}
