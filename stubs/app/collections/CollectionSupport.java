// Stand-in for kotlin.collections' collectionSizeOrDefault under the bucket name app/flow's suspend lambdas use.
package app.collections;

public final class CollectionSupport {
    private CollectionSupport() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return Z8.s_2.v0(iterable, defaultSize);
    }
}
