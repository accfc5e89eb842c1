/*
 * Contract for starting, stopping and querying a listening session.
 */
package app.home;

public interface ListeningControl {
    void start();

    void stop();

    boolean isRunning();

    boolean isAvailable();
}
