package domain.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;
import kotlin.Unit;

/**
 * Owns the output stream and must be closed; with gzip, close also writes the trailer, so an
 * unclosed file is incomplete.
 */
public final class CatalogPage implements AutoCloseable {
    public final OutputStream stream;

    // When the flag is false the file is written gzip-compressed, otherwise as is.
    public CatalogPage(boolean Android7Apk, CatalogSource file) {
        try {
            g9.b_2.A(file, "file");
            File javaFile = file.file;
            g9.b_2.A(javaFile, "javaFile");
            OutputStream fileOutputStream;
            if (!Android7Apk) {
                // Opening creates or truncates the file, and GZIPOutputStream writes its header at
                // once.
                fileOutputStream = new GZIPOutputStream(new FileOutputStream(javaFile));
            } else {
                if (!Android7Apk) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                fileOutputStream = new FileOutputStream(javaFile);
            }
            this.stream = fileOutputStream;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final Object writeBytes(byte[] bytes, kotlin.coroutines.Continuation completion) {
        // The write runs in a coroutine on the IO dispatcher; a suspended result goes back to
        // the caller unchanged.
        Object withContext = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), new WriteStreamLambda(this, bytes, null), completion);
        if (withContext == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withContext;
        }
        return Unit.INSTANCE;
    }

    @Override
    public void close() {
        try {
            // In the gzip case this finishes the compressed data before closing the file.
            this.stream.close();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
