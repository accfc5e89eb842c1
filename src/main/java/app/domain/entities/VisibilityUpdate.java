package app.domain.entities;

/**
 * A change to whether an item is shown.
 */
public interface VisibilityUpdate {

    boolean getVisible();
}
