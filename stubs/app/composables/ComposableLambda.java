// The Compose runtime's ComposableLambdaImpl under the name ui/epg's EpgDefaults makes it by
// (app.composables.ComposableLambda): `new ComposableLambda(key, block, tracked)`, a0.p_2's lambda.
package app.composables;

public class ComposableLambda extends a0.p_2 {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
