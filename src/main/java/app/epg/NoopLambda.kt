/*
 * A shared callback that does nothing, passed by EpgSyncLambda on its retry open.
 */
package app.epg

object NoopLambda : () -> Unit {

    override fun invoke() {
        return
    }

}
