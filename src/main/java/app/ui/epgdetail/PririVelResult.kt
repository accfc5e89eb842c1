package app.ui.epgdetail

import app.domain.entities.Replay
import java.io.Serializable

/** What the guide's programme dialog answers: nothing, or a replay to play. */
sealed interface PririVelResult : Serializable

/** The dialog was left without a choice. */
object ClassTypeNone : PririVelResult {
    private fun readResolve(): Any = ClassTypeNone

    override fun toString() = "None"
}

/** A replay of the programme was chosen. */
class ClassTypeResult(private val replay: Replay) : PririVelResult {
    fun replay(): Replay = replay

    override fun equals(other: Any?) = other is ClassTypeResult && other.replay == replay

    override fun hashCode() = replay.hashCode()

    override fun toString() = "Result(replay=$replay)"
}
