// Stand-in of the palette library's Swatch under the name the decompiled code uses (app/flow3's PageSaver reads its
// colour): the swatch's RGB colour, from androidx.palette's Swatch.
package palette;

public final class PaletteSwatch {
    public final int rgb;

    PaletteSwatch(int rgb) {
        this.rgb = rgb;
    }
}
