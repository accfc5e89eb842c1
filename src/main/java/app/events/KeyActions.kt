package app.events

import kotlinx.datetime.Instant

/*
 * The actions app/dispatch's StateSetterLambda (kind 13) records on a key down, each with the time it was pressed;
 * written from it.
 */

/** The first action key was pressed at [time]. */
class PrimaryKeyAction(@JvmField val time: Instant)

/** The second action key was pressed at [time]. */
class SecondaryKeyAction(@JvmField val time: Instant)
