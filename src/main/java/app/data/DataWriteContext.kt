package app.data

import app.billing.SuppressSync
import kotlin.coroutines.CoroutineContext

/** The context of the worker's writes: they schedule no refresh. */
val DataWriteContext: CoroutineContext = SuppressSync()
