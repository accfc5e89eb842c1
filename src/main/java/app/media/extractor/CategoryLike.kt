package app.media.extractor

/** The chunk extractor an InitializationChunk loads through: SeekingExtractor (Media3's ChunkExtractor's place). */
interface CategoryLike
