// Stand-in for kotlin.enums.EnumEntries under another name the decompiler left: the list of an enum's constants.
package items;

public interface ItemSequence<E> extends f9.a<E> {
}
