// Stand-in of the palette library's Palette.Builder under the name the decompiled code uses (app/flow3's PageLoader):
// hands on to androidx.palette's builder over a bitmap.
package palette;

import android.graphics.Bitmap;

public final class PaletteBuilder {
    private final androidx.palette.graphics.Palette.Builder builder;

    public PaletteBuilder(Bitmap bitmap) {
        this.builder = new androidx.palette.graphics.Palette.Builder(bitmap);
    }

    public Palette generate() {
        return new Palette(builder.generate());
    }
}
