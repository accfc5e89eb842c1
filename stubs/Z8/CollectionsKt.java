// Stand-in for kotlin.collections' CollectionsKt under the name some files import it by (the same
// minified class as Z8.v_2).
package Z8;

public final class CollectionsKt extends v_2 {
}
