package app.collections

import ya.k_2

class HashSetScan(
    val table: HashTable,
    val holder: IteratorState
) {
    suspend operator fun invoke(collector: k_2<Any?>) {
        val metadata: LongArray = this.table.metadata
        // The final metadata word is never scanned; fewer than two words means nothing to emit.
        val lastIndex: Int = metadata.size - 2
        if (lastIndex < 0) {
            return
        }
        var i: Int = 0
        while (true) {
            var current: Long = metadata[i]
            // skip the group when every control byte has its high bit set and its low bit clear
            if ((current.inv() shl 7 and current and -9187201950435737472L) != -9187201950435737472L) {
                // eight slots per group, seven in the last one
                val slotCount: Int = 8 - ((i - lastIndex).inv() ushr 31)
                var j: Int = 0
                while (j < slotCount) {
                    // A clear high bit marks an occupied slot.
                    if ((255L and current) < 128L) {
                        val bitOffset: Int = (i shl 3) + j
                        // Set before emitting so the holder names the slot being collected.
                        this.holder.index = bitOffset
                        collector.b(this.table.elements[bitOffset])
                    }
                    current = current shr 8
                    j++
                }
                if (slotCount != 8) {
                    return
                }
            }
            if (i == lastIndex) {
                return
            }
            i++
        }
    }
}
