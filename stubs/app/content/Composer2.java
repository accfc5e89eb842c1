// The Compose runtime's Composer, with the members the lowered code calls, under their names there (see Composer).
package app.content;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocal;
import app.ui4.EmptyValue;

public interface Composer2 extends Composer {
    /** Composer.Empty: what rememberedValue gives for a slot not yet written. */
    EmptyValue empty = EmptyValue.INSTANCE;

    /** startRestartGroup */
    void startGroup(int key);

    void startRestartGroup(int key);

    RecomposeScope endRestartGroup();

    /** startReplaceableGroup */
    void startReplaceable(int key);

    /** startReplaceGroup */
    void startReplaceGroup(int key);

    /** endReplaceableGroup; the flag is the inline group's, unused. */
    void endReplaceable(boolean inline);

    /** endReplaceGroup, or a node's end (endNode) when [isNode] (app/dispatch's ComposeLambdaWrapper closes its layout nodes so). */
    void end(boolean isNode);

    boolean changed(Object value);

    boolean changedInstance(Object value);

    boolean getSkipping();

    /** getSkipping, as Kotlin callers name the getter. */
    default boolean isSkipping() {
        return getSkipping();
    }

    void skipToGroupEnd();

    Object rememberedValue();

    void updateRememberedValue(Object value);

    Object consume(CompositionLocal<?> key);

    /** startReplaceableGroup, under its own name (PlayerScreenKt). */
    default void startReplaceableGroup(int key) {
        startReplaceable(key);
    }

    /** ComposerImpl.end(isNode): a node's end (endNode), else the replaceable group's (PlayerScreenKt). */
    default void endReplaceableGroup(boolean isNode) {
        if (isNode) {
            real().endNode();
        } else {
            endReplaceable(false);
        }
    }

    /** currentCompositionLocalMap, as PlayerScreenKt holds it. */
    default QuickPickCompositionContext getCurrentCompositionLocalMap() {
        return new QuickPickCompositionContext(real().getCurrentCompositionLocalMap());
    }

    /** The start of a layout's node: startReusableNode, as a Layout emits its node (ui/components' join reads so too). */
    default void startNode() {
        real().startReusableNode();
    }

    /** startReusableNode(), under its own name (app/dispatch's and app/ui4's lowered code call it so). */
    default void startReusableNode() {
        real().startReusableNode();
    }

    /** createNode(factory) */
    default void createNode(kotlin.jvm.functions.Function0<?> factory) {
        real().createNode(factory);
    }

    /** useNode() */
    default void useNode() {
        real().useNode();
    }

    /** compoundKeyHash */
    default int getCompoundKeyHash() {
        return real().getCompoundKeyHash();
    }

    /** applier */
    default Applier<?> getApplier() {
        return real().getApplier();
    }

    /** inserting */
    default boolean getInserting() {
        return real().getInserting();
    }

    /** consume of a composition local made under the name CompositionLocalKey. */
    default Object consume(CompositionLocalKey key) {
        return consume(key.local());
    }
}
