// Stand-in of the kinds of swatch the decompiled code reads from a palette (app/flow3's PageSaver), each one of
// androidx.palette's Palette getters (getDominantSwatch, getVibrantSwatch, getMutedSwatch, getDarkMutedSwatch).
package palette;

public enum SwatchType {
    DOMINANT,
    VIBRANT,
    MUTED,
    DARK_MUTED
}
