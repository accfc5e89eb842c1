// Stand-in written from app/epg/ui2's ComposeContentLambda (case 7 draws its entry's title `e` and loads its image `g`;
// case 8 hands it on): declared from its callers, the members they read only.
package C6

class a(@JvmField val b: Entry) {
    class Entry(@JvmField val e: String, @JvmField val g: Any?)
}
