// Stand-in for kotlin.enums.EnumEntries under another name the decompiler left (entries.ItemSequence):
// the list of an enum's constants.
package entries;

public interface ItemSequence<E> extends items.ItemSequence<E> {
}
