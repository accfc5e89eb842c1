// Stand-in for kotlin-reflect's TypeArgumentListMarker (a type's list of arguments) under the name app/types' ArgumentList
// copy (FilteredTypeList) implements; it declares no members.
package app.types;

public interface TypeArgumentListMarker {
}
