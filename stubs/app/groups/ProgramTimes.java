// The guide's programme helpers of the bucket app.groups.CoroutineUtils under the name app/ui2's TrackSelectionEffect
// calls them by (app.groups.ProgramTimes): whether a channel can replay a programme, and how long the programme lasts.
package app.groups;

public final class ProgramTimes {
    private ProgramTimes() {
    }

    /** CoroutineUtils.matches: whether [channel] can replay [program]. */
    public static boolean canReplay(app.domain.entities.Channel channel, app.domain.entities.Epg program) {
        return CoroutineUtils.matches(channel, program);
    }

    /** CoroutineUtils.durationOf: how long [program] lasts, as a raw Duration. */
    public static long durationOf(app.domain.entities.Epg program) {
        return CoroutineUtils.durationOf(program);
    }
}
