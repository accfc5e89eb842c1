// Stand-in for the libmpv binding's player options (see LibMpv.kt): kept as given, nothing renders.
package fr.selleren.libmpv

class MpvConfiguration(
    val rendering: Rendering,
    val bufferSizeMb: Int,
    val backBufferSizeMb: Int,
    val options: Map<String, String>,
) {
    enum class VideoOutput { Gpu, MediaCodecEmbed }

    enum class HardwareDecoding { Software, MediaCodec }

    data class Rendering(val videoOutput: VideoOutput, val hardwareDecoding: HardwareDecoding)
}
