// Stand-in for kotlin.enums.EnumEntries under another name the decompiler left (enums.EnumEntryList): the list of an
// enum's constants, as the right pane's tabs hold it.
package enums;

public interface EnumEntryList<E> extends ItemSequence<E> {
}
