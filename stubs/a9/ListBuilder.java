// Stand-in for kotlin.collections.builders.ListBuilder (the builder of buildList) under its
// minified name.
package a9;

public final class ListBuilder<E> extends java.util.ArrayList<E> {
}
