/*
 * Stand-in for AndroidVideoCache (com.danikula.videocache), which no registry serves: the policy
 * that keeps the cache folder within its limits once a file has been written to it.
 */
package com.danikula.videocache.file;

import java.io.File;

public interface DiskUsage {
    void touch(File file);
}
