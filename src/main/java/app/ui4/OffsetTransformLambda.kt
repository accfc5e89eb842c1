/*
 * Interprets its one argument according to kind. Kinds 0 to 3 turn a packed IntSize into a
 * one-axis IntOffset through transform, and kinds 6 and 7 create snapshots under Snapshots.lock.
 * Kind 8 wraps content drawing, kind 9 resolves a SizeTransform by walking a navigation hierarchy,
 * and the final branch forwards an Item. Branches that call transform with !! throw on a null
 * transform; kinds 6 and 9 and the final branch accept null.
 */
package app.ui4

import app.draw.ContentDrawScope
import app.geometry.Offsets
import app.graph.Hierarchies
import app.lazy.Checks
import app.model.Item
import app.navigation.NavBackStackEntry
import app.navigation.NavDestination
import app.navigation.compose.ComposeNavGraph
import app.navigation.compose.Destination
import app.node.NodeDrawScope
import app.snapshots.ReadonlySnapshot
import app.snapshots.Snapshot
import app.snapshots.SnapshotIdSet
import app.snapshots.Snapshots
import app.unit.IntOffset
import app.unit.IntSize
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class OffsetTransformLambda(
    @JvmField val kind: Int,
    @JvmField val transform: Function1<Any?, Any?>?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Takes the next snapshot id while holding the lock, so two calls here cannot receive the same
     * id. It returns a read-only snapshot built from the given invalid set and transform.
     */
    private fun createReadonlySnapshot(invalid: Any?): ReadonlySnapshot {
        val idSet = invalid as SnapshotIdSet
        val id = synchronized(Snapshots.lock) {
            Snapshots.nextSnapshotId++
        }
        val transform = this.transform
        return ReadonlySnapshot(id, idSet, transform)
    }

    /**
     * The packed size holds the width in the upper 32 bits and the height in the lower 32. Kinds 0
     * and 2 turn the width into an x offset with y 0; the other kinds turn the height into a y
     * offset with x 0. Example: width 200 and a transform of minus half give (-100, 0) under kind
     * 0.
     */
    fun transformOffset(packed: Long): Long {
        val kind = this.kind
        val transform = this.transform
        return when (kind) {
            0 -> Offsets.packOffset((transform!!.invoke((packed shr 32).toInt()) as Number).toInt(), 0)
            1 -> Offsets.packOffset(0, (transform!!.invoke((packed and 0xffffffffL).toInt()) as Number).toInt())
            2 -> Offsets.packOffset((transform!!.invoke((packed shr 32).toInt()) as Number).toInt(), 0)
            else -> Offsets.packOffset(0, (transform!!.invoke((packed and 0xffffffffL).toInt()) as Number).toInt())
        }
    }

    override fun invoke(p1: Any?): Any? {
        val kind = this.kind
        var sizeTransform: SizeTransform? = null
        when (kind) {
            0 -> {
                val offset = transformOffset((p1 as IntSize).value)
                return IntOffset(offset)
            }
            1 -> {
                val offset = transformOffset((p1 as IntSize).value)
                return IntOffset(offset)
            }
            2 -> {
                val offset = transformOffset((p1 as IntSize).value)
                return IntOffset(offset)
            }
            3 -> {
                val offset = transformOffset((p1 as IntSize).value)
                return IntOffset(offset)
            }
            4 -> {
                // The argument is widened to Long before it reaches transform.
                val boxed: Long = (p1 as Number).toLong()
                return transform!!.invoke(boxed)
            }
            5 -> {
                Checks.unsupported(p1)
                throw NullPointerException()
            }
            6 -> return createReadonlySnapshot(p1)
            7 -> {
                val invalid = p1 as SnapshotIdSet
                val snapshot = transform!!.invoke(invalid) as Snapshot
                // The new snapshot's id is added to openSnapshots while holding the same lock used
                // for id allocation.
                synchronized(Snapshots.lock) {
                    Snapshots.openSnapshots = Snapshots.openSnapshots.set(snapshot.id())
                }
                return snapshot
            }
            8 -> {
                val drawScope = p1 as ContentDrawScope
                // The extra drawing runs before drawContent, so the content is drawn on top of it.
                transform!!.invoke(drawScope)
                (drawScope as NodeDrawScope).drawContent()
                return Unit
            }
            9 -> {
                val transitionScope = (p1 as ContentTransitionScope) as ContentTransitionScopeImpl
                val destination = (transitionScope.initialState() as NavBackStackEntry).destination
                val composeDestination = destination as Destination
                val destinationMarker = NavDestination.marker
                // Walks from the initial destination up through its parents and keeps the first
                // non-null SizeTransform produced by a Destination's factory. Graph nodes and
                // destinations without a factory are passed over, and an exhausted walk ends with
                // null.
                val iterator = Hierarchies.hierarchy(composeDestination).iterator()
                var found: SizeTransform? = null
                do {
                    if (!iterator.hasNext()) {
                        found = null
                        break
                    }
                    val candidate = iterator.next() as NavDestination
                    if (candidate is Destination) {
                        val factory = candidate.sizeTransform
                        if (factory != null) {
                            found = factory.invoke(transitionScope) as SizeTransform?
                            continue
                        }
                    } else if (candidate is ComposeNavGraph) {
                        // graph nodes supply no size transform here
                    }
                    found = null
                } while (found == null)
                // When the hierarchy yields nothing, transform serves as the fallback; without one
                // the result is null.
                if (found == null) {
                    val fallback = this.transform
                    if (fallback != null) {
                        sizeTransform = fallback.invoke(transitionScope) as SizeTransform?
                    }
                } else {
                    sizeTransform = found
                }
                return sizeTransform
            }
            else -> {
                val item = p1 as Item
                val transform = this.transform
                // The final branch treats transform as an optional Item callback and returns Unit
                // either way.
                if (transform != null) {
                    transform.invoke(item)
                }
                return Unit
            }
        }
    }
}
