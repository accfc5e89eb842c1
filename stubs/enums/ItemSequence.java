// Stand-in for kotlin.enums.EnumEntries under another name the decompiler left (enums.ItemSequence):
// the list of an enum's constants.
package enums;

public interface ItemSequence<E> extends items.ItemSequence<E>, entries.ItemSequence<E>, enumentries.ItemSequence<E>, entries.EntryList<E> {
}
