// Stand-in of the palette library's Palette under the name the decompiled code uses (app/flow3's PageLoader makes one
// from an image, PageSaver reads its swatches): androidx.palette's Palette, its dominant, vibrant, muted and dark
// muted swatches kept by kind (a kind the image has no swatch for is absent).
package palette;

import java.util.EnumMap;
import java.util.Map;

public final class Palette {
    public final Map<SwatchType, PaletteSwatch> swatches = new EnumMap<>(SwatchType.class);

    Palette(androidx.palette.graphics.Palette palette) {
        put(SwatchType.DOMINANT, palette.getDominantSwatch());
        put(SwatchType.VIBRANT, palette.getVibrantSwatch());
        put(SwatchType.MUTED, palette.getMutedSwatch());
        put(SwatchType.DARK_MUTED, palette.getDarkMutedSwatch());
    }

    private void put(SwatchType type, androidx.palette.graphics.Palette.Swatch swatch) {
        if (swatch != null) {
            swatches.put(type, new PaletteSwatch(swatch.getRgb()));
        }
    }
}
