package app.media.extractor

import androidx.media3.common.C
import androidx.media3.common.DataReader
import androidx.media3.common.Format
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.DiscardingTrackOutput

/**
 * A track of [SeekingExtractor] bound to the chunk's output (Media3's BundledChunkExtractor.BindingTrackOutput, private
 * there): samples go to [output] until [endTimeUs], then to [fallbackOutput], which drops them; a format is completed
 * with the manifest's [manifestFormat] and kept in [format].
 */
class TrackOutput(val id: Int, val type: Int, private val manifestFormat: Format?) : androidx.media3.extractor.TrackOutput {
    val fallbackOutput: androidx.media3.extractor.TrackOutput = DiscardingTrackOutput()
    lateinit var output: androidx.media3.extractor.TrackOutput
    var format: Format? = null
    var endTimeUs = C.TIME_UNSET

    override fun format(format: Format) {
        val completed = if (manifestFormat != null) format.withManifestFormatInfo(manifestFormat) else format
        this.format = completed
        output.format(completed)
    }

    override fun sampleData(input: DataReader, length: Int, allowEndOfInput: Boolean, sampleDataPart: Int): Int =
        output.sampleData(input, length, allowEndOfInput)

    override fun sampleData(data: ParsableByteArray, length: Int, sampleDataPart: Int) = output.sampleData(data, length)

    override fun sampleMetadata(timeUs: Long, flags: Int, size: Int, offset: Int, cryptoData: androidx.media3.extractor.TrackOutput.CryptoData?) {
        if (endTimeUs != C.TIME_UNSET && timeUs >= endTimeUs) output = fallbackOutput
        output.sampleMetadata(timeUs, flags, size, offset, cryptoData)
    }
}
