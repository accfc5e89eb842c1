/*
 * ListeningControl whose start and stop do nothing, and which always reports not running and not
 * available.
 */
package app.home;

public final class NoOpListeningControl implements ListeningControl {
    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public boolean isRunning() {
        return false;
    }

    @Override
    public boolean isAvailable() {
        return false;
    }
}
