package app.dump

class StateSuspendLambda(
    @JvmField val block: suspend StateReceiver.() -> StateReceiver,
) : suspend (StateReceiver) -> StateReceiver {

    override suspend fun invoke(receiver: StateReceiver): StateReceiver {
        val result = block(receiver)
        // Mark the produced state as final before handing it back
        (result as MutableStateReceiver).flag.set(true)
        return result
    }
}
