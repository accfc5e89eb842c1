// Stand-in for kotlin-reflect's TypeArgumentMarker (a type argument) under the name app/types' ArgumentList copy
// (FilteredTypeList) holds; it declares no members.
package types;

public interface TypeProjection {
}
