package app.trending

/** A step of the Movies and Series tabs' reload: kind 2 turns a catalog change into a reload request. */
class ChangeMapper(private val kind: Int, private val previous: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(change: Any?) = Unit
}
