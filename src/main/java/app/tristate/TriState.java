/*
 * Three states: on, off and indeterminate, with ordinals 0 to 2.
 */
package app.tristate;

public enum TriState {
    On,
    Off,
    Indeterminate
}
