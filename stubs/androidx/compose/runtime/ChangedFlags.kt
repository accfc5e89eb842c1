// The Compose runtime's updateChangedFlags, which the runtime keeps internal, as the lowered code's restart lambdas
// call it (each hands its captured $changed bits back to the function it restarts): ChangedFlagsBridge hands on to
// the runtime's own, whose JVM method Java can call.
package androidx.compose.runtime

fun updateChangedFlags(flags: Int): Int = ChangedFlagsBridge.update(flags)
