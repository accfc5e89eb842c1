// Stand-in for Ktor's byte channel names under their minified names (inside io.ktor.utils.io, as the
// minified build placed them): the served Ktor 2.3.13 classes, and the members the code calls.
package io.ktor.utils.io

import io.ktor.utils.io.core.ByteReadPacket
import io.ktor.utils.io.core.isEmpty

typealias I_2 = ByteReadChannel

typealias D_2 = ByteReadChannel

/** ByteReadChannel.isClosedForRead */
fun ByteReadChannel.x(): Boolean = isClosedForRead

/** ByteReadChannel.readRemaining(limit) */
suspend fun ByteReadChannel.S(limit: Long): ByteReadPacket = readRemaining(limit)

/** ByteReadPacket.isEmpty */
fun ByteReadPacket.g(): Boolean = isEmpty
