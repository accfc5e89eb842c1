// Stand-in for a kotlin-reflect class under its minified name (pa.B_2) as app/sync's ChannelComparator (kind 2, one of
// kotlin-reflect's comparators R8 merged into it) takes it: the items it orders, each only handed to the key function
// whose text it compares; no member is read.
package pa;

public class B_2 {
}
