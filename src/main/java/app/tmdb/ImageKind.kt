package app.tmdb

/** The sizes TMDB's image server gives an image in, by what the app shows it as. */
enum class ImageKind(val size: String) {
    Poster("w342"),
    HighQuality("original"),
    Backdrop("w780"),
    Logo("w500"),
    Actor("w185"),
}
