// Stand-in for kotlin.enums.EnumEntries under another name the decompiler left (enumentries.ItemSequence): the list
// of an enum's constants, as app/timeline's TimeRange holds it.
package enumentries;

public interface ItemSequence<E> extends items.ItemSequence<E> {
}
