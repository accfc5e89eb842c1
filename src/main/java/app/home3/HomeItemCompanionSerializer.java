/*
 * Exposes the single shared HomeItemSerializer instance through serializer().
 */
package app.home3;

public final class HomeItemCompanionSerializer {
    public final Oa.b_2 serializer() {
        return HomeItemSerializer.INSTANCE;
    }
}
