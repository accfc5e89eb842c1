// Stand-in for kotlin-reflect's Variance of a type parameter or argument (types.Variance; kotlin-reflect
// is not on the class path), in its order, which app.types.VarianceSwitchMap maps.
package types;

public enum Variance {
    INVARIANT,
    IN_VARIANCE,
    OUT_VARIANCE
}
