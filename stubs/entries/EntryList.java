// Stand-in for kotlin.enums.EnumEntries under another name the decompiler left (entries.EntryList): the list of an
// enum's constants, as app/ui/actions' TabAndSourceLists holds HomeTab's and SourceType's.
package entries;

public interface EntryList<E> extends items.ItemSequence<E> {
}
