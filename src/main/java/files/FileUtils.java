/*
 * Deletes a file or a whole directory tree through Kotlin's stdlib helper.
 */
package files;

import java.io.File;

import kotlin.io.FilesKt;

public final class FileUtils {
    public static void deleteRecursively(File file) {
        FilesKt.deleteRecursively(file);
    }
}
