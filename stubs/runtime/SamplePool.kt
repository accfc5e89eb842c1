// Stand-in for an R8-merged lambda class under the name app/media/extractor's SeekingExtractor makes its factory by
// (`SamplePool(3)`): its case 3 is Media3's BundledChunkExtractor.FACTORY, to which it hands on.
package runtime

import androidx.media3.exoplayer.source.chunk.BundledChunkExtractor
import androidx.media3.exoplayer.source.chunk.ChunkExtractor

class SamplePool(@Suppress("UNUSED_PARAMETER") kind: Int) : ChunkExtractor.Factory by BundledChunkExtractor.FACTORY
