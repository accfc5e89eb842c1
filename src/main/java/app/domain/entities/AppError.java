package app.domain.entities;

/**
 * An error the app reports to the user, with the message of the error behind it, if any.
 */
public abstract class AppError extends Exception {
    public AppError(String nestedError) {
        super(nestedError);
    }
}
