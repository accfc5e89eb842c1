// Stand-in for kotlin.collections.builders.ListBuilder (the builder of buildList) under its minified name (a9.a), as
// app/home2's HomeRowsUtils builds a header's captions with it and HomeHeaderState holds them; like a9.ListBuilder.
package a9;

public final class a<E> extends java.util.ArrayList<E> {
}
