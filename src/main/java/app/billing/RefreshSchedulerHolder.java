package app.billing;

/**
 * Exposes the shared RefreshSchedule instance.
 */
public interface RefreshSchedulerHolder {
    RefreshSchedule refreshScheduler = RefreshSchedule.instance;

}
