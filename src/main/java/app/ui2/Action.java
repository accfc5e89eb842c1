/*
 * Serializable user action that can describe itself as text.
 */
package app.ui2;

import java.io.Serializable;

public interface Action
extends Serializable {

    String describe();

}
