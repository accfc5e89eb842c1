package content

/** What app/dispatch's ComposeLambdaWrapper loads a picture of, written from it: its picture's URL. */
interface ArtworkSource {
    val imageUrl: String?
}
