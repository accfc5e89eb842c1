/*
 * Wraps one File, built directly or from a directory and a name, and exposes its final name and
 * deletion.
 */
package domain.download;

import java.io.File;

public final class CatalogSource {

    public final File file;

    public CatalogSource(File javaFile) {
        g9.b_2.A(javaFile, "javaFile");
        this.file = javaFile;
    }

    /** The file [name] in [directory]. */
    public CatalogSource(File directory, String name) {
        this(new File(directory, name));
    }

    public final void deleteFile() {
        // File.delete's boolean result is dropped, so a missing file or a failed delete returns
        // normally.
        this.file.delete();
    }

    public final String fileName() {
        String name = this.file.getName();
        g9.b_2.z(name, "getName(...)");
        return name;
    }
}
