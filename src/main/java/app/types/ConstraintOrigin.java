/*
 * Three constraint origins; TypeSystemContext returns one as a capture status and takes one when
 * approximating a type.
 */
package app.types;

public enum ConstraintOrigin {
    FOR_SUBTYPING,
    FOR_INCORPORATION,
    FROM_EXPRESSION;

    private static final enums.ItemSequence entries = enumutils.EnumUtils.enumEntries(values());
}
