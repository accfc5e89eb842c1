/*
 * Serializable marker type shared by outcome values such as NoneOutcome and SuccessOutcome.
 */
package app.ui2;

import java.io.Serializable;

public interface Outcome
extends Serializable {}
