/*
 * Stand-in for AndroidVideoCache (com.danikula.videocache), which no registry serves: keeps the
 * cache folder under a total size, deleting the least recently used files first.
 */
package com.danikula.videocache.file;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

public class TotalSizeLruDiskUsage implements DiskUsage {
    private static final long DEFAULT_MAX_SIZE = 512L * 1024 * 1024;

    private final long maxSize;

    public TotalSizeLruDiskUsage() {
        this(DEFAULT_MAX_SIZE);
    }

    public TotalSizeLruDiskUsage(long maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * Trimming runs at once on the calling thread, unlike AndroidVideoCache's LruDiskUsage, which
     * touches and trims on a background worker thread.
     */
    @Override
    public void touch(File file) {
        file.setLastModified(System.currentTimeMillis());
        File[] files = file.getParentFile() == null ? null : file.getParentFile().listFiles(File::isFile);
        if (files == null) {
            return;
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        for (File f : files) {
            if (total <= maxSize) {
                break;
            }
            if (!f.equals(file)) {
                long size = f.length();
                if (f.delete()) {
                    total -= size;
                }
            }
        }
    }
}
