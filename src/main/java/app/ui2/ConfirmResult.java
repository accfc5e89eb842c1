/*
 * Serializable marker shared by the YesResult, NoResult and CancelledResult singletons.
 */
package app.ui2;

import java.io.Serializable;

public interface ConfirmResult extends Serializable {}
