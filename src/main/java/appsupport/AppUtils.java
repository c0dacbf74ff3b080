/*
 * Static helpers that build notification channels, java.time values and a shallow file walk. The
 * two channel factories take the same display name but use fixed ids, with default and minimum
 * importance respectively. walkTree passes any IOException from Files.walkFileTree to sneakyThrow,
 * so the checked exception propagates without being declared or wrapped.
 */
package appsupport;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.FileVisitOption;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Set;

public abstract class AppUtils {

    public static NotificationChannel createDefaultChannel(String pushChannelName) {
        return new NotificationChannel("upush_default", pushChannelName, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static Duration millisDuration() {
        return ChronoUnit.MILLIS.getDuration();
    }

    public static void performNothing() {
    }

    public static NotificationChannel createSilenceChannel(String pushChannelName) {
        return new NotificationChannel("upush_silence", pushChannelName, NotificationManager.IMPORTANCE_MIN);
    }

    public static FileSystemException createFileException(String fileName) {
        return new FileSystemException(fileName);
    }

    public static DateTimeFormatter timestampFormatter() {
        // Z prints an offset such as +0100, so formatting needs an offset-bearing value; a
        // LocalDateTime fails.
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
    }

    public static void performNothingElse() {
    }

    public static void walkTree(Path rootPath, Set<FileVisitOption> options, FileVisitor fileVisitor) {
        try {
            // Depth 1 reports the root's direct entries without descending; subdirectories arrive
            // at visitFile instead.
            Files.walkFileTree(rootPath, options, 1, fileVisitor);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public static int signOf(Duration duration) {
        // Only the sign is meaningful: a positive duration of 500 nanoseconds returns 500, not 1.
        return duration.compareTo(Duration.ZERO);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
