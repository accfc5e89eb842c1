// Stand-in for Media3's ExtractorInput as app/io's OffsetReader wraps it: a stream read by an
// extractor, with its read and peek positions and its length (C.LENGTH_UNSET, -1, when unknown).
package app.io

interface StreamReader {
    val position: Long
    val peekPosition: Long
    val length: Long
}
