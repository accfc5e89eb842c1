// Stand-in for kotlin.collections' mapCapacity under the bucket name app/flow's suspend lambdas use.
package app.maps;

public final class MapSupport {
    private MapSupport() {
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
