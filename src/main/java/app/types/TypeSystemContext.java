/*
 * Contract for querying and converting types without tying callers to one type representation.
 * Inputs arrive as marker interfaces such as CatalogRepository, SimpleTypeMarker,
 * CapturedTypeMarker, FlexibleTypeMarker, CategoryLike and TypeArgumentListMarker, while results
 * are concrete types such as SimpleType, UnwrappedType and TypeProjection, so every implementation
 * converts between the two. Alongside the queries, several void methods record or mark types,
 * which gives an implementation effects beyond its return values.
 */
package app.types;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import capture.CapturedTypeConstructor;

import types.EpisodeItem;
import types.FunctionalType;
import types.LibraryState;
import types.SimpleType;
import types.TypeConstructor;
import types.TypeProjection;
import types.UnwrappedType;
import types.captured.ActionItem;
import types.captured.CapturedType;

public interface TypeSystemContext {
    int countTypeArguments(CategoryLike type);

    UnwrappedType unwrap(SimpleTypeMarker type);

    List getTypeParameters(CategoryLike type);

    SimpleType asCapturedType(SimpleTypeMarker type);

    UnwrappedType getTypeProjection(CapturedTypeMarker type);

    TypeProjection getArgumentAt(TypeArgumentListMarker list, int index);

    boolean isSingleClassifierType(CatalogRepository type);

    boolean isStarProjection(CapturedTypeMarker type);

    boolean isTypeVariable(CategoryLike type);

    /**
     * This and the other void members return nothing, so their only effect is on the
     * implementation's own state or reporting.
     */
    void recordInferredType(CatalogRepository type);

    SimpleTypeMarker withNullability(SimpleTypeMarker type);

    /**
     * Variance comes back as TypeVariance, whose toString gives "in", "out" or an empty string for
     * INV.
     */
    TypeVariance getVariance(TypeProjection type);

    boolean areEqualTypes(CatalogRepository a, CatalogRepository b);

    UnwrappedType getProjectionType(TypeProjection type);

    boolean isOldCapture(CatalogRepository type);

    boolean isUnitType(SimpleTypeMarker type);

    Collection getSupertypes(CatalogRepository type);

    void recordTypeConstructor(CatalogRepository type, CategoryLike constructor);

    TypeConstructor getTypeConstructorMarker(SimpleTypeMarker type);

    boolean isStubType(CatalogRepository type);

    UnwrappedType createIntersectionType(ArrayList list);

    FunctionalType getFunctionalType(SimpleTypeMarker type);

    boolean isDynamic(CatalogRepository type);

    TypeProjection getArgumentOrNull(SimpleTypeMarker type, int index);

    CatalogRepository normalizeType(CatalogRepository type);

    /**
     * Converts a general type into the marker that the capture queries in this interface take.
     */
    CapturedTypeMarker asCapturedTypeMarker(CatalogRepository type);

    boolean isInterface(CategoryLike type);

    int getParameterCount(TypeArgumentListMarker list);

    ActionItem getClassFqName(CatalogRepository type);

    SimpleType asRigidType(SimpleTypeMarker type);

    /**
     * The FlagUpdate returned here is the same type that getVariancedTypeParameter and
     * hasRecursion take back.
     */
    FlagUpdate getTypeParameterAt(CategoryLike type, int index);

    CapturedType getCapturedTypeConstructor(CapturedTypeMarker type);

    Collection getPossibleSupertypes(CategoryLike type);

    SimpleType asFlexibleType(FlexibleTypeMarker type);

    LibraryState getRawTypeConstructor(CatalogRepository type);

    TypeProjection getTypeArgumentOrNull(CatalogRepository type, int index);

    SimpleType asSimpleType(SimpleTypeMarker type);

    SimpleType withNullabilityFlag(CatalogRepository type, boolean nullable);

    boolean isError(SimpleTypeMarker type);

    List getArgumentsList(SimpleTypeMarker type);

    boolean isNothing(SimpleTypeMarker type);

    boolean isClassType(CategoryLike type);

    TypeVariance getVariancedTypeParameter(FlagUpdate type);

    boolean isDefinitelyNotNullType(SimpleTypeMarker type);

    boolean isEnumEntry(CategoryLike type);

    boolean isSameTypeConstructor(CategoryLike type, CategoryLike type2);

    boolean isAnonymousObject(CategoryLike type);

    /**
     * Takes the concrete CapturedTypeConstructor rather than a marker, unlike the other capture
     * queries.
     */
    TypeProjection getTypeProjectionOf(CapturedTypeConstructor type);

    void markSealed(CatalogRepository type);

    /**
     * Quotient inputs have two conversions to SimpleType, this one and lowerBoundOf.
     */
    SimpleType asSimpleTypeOf(Quotient type);

    void reportUnsafeCall(SimpleTypeMarker type);

    EpisodeItem getTypeKind(CatalogRepository type);

    boolean isAnyConstructor(CategoryLike type);

    boolean isProjectionNotNull(CapturedTypeMarker type);

    boolean isNothingType(CategoryLike type);

    boolean isTypeProjectionStar(TypeProjection type);

    SimpleType lowerBoundOf(Quotient type);

    /**
     * Returns the same ConstraintOrigin enum that approximateTypeWith takes as input.
     */
    ConstraintOrigin getCaptureStatus(CapturedTypeMarker type);

    boolean isOutProjection(UnwrappedType type);

    EpisodeItem getKindOf(SimpleTypeMarker type);

    SimpleType approximateTypeWith(CatalogRepository type, ConstraintOrigin origin);

    boolean isCapturedType(CatalogRepository type);

    boolean hasRecursion(FlagUpdate parameter, CategoryLike constructor);

    int getNumberOfArguments(SimpleTypeMarker type);

    /**
     * Yields the TypeArgumentListMarker that getArgumentAt and getParameterCount read;
     * FilteredTypeList is one implementation of that marker.
     */
    TypeArgumentListMarker asArgumentList(CatalogRepository type);
}
