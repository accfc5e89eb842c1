// Compose foundation's LazyLayout (by item provider, and by a function giving it) through its JVM methods, the composer
// and its bits passed by hand (a.kt); the saveable state holder's provider (internal, its JVM method public); and a
// lazy layout item's SkippableItem, private in foundation, through the
// public accessor Kotlin made for its own restart lambda (access$SkippableItem-JVlU9Rs, a name Java can't write, so
// found by a method handle).
package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class LazyLayoutBridge {
    private LazyLayoutBridge() {
    }

    @SuppressWarnings({"unchecked", "rawtypes", "deprecation"})
    static void lazyLayout(LazyLayoutItemProvider itemProvider, Modifier modifier, LazyLayoutPrefetchState prefetchState,
            Function2 measurePolicy, Composer composer, int changed, int defaults) {
        LazyLayoutKt.LazyLayout(itemProvider, modifier, prefetchState, measurePolicy, composer, changed, defaults);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void lazyLayout(Function0 itemProvider, Modifier modifier, LazyLayoutPrefetchState prefetchState,
            Function2 measurePolicy, Composer composer, int changed, int defaults) {
        LazyLayoutKt.LazyLayout(itemProvider, modifier, prefetchState, measurePolicy, composer, changed, defaults);
    }

    /** LazySaveableStateHolderProvider, internal in foundation: its JVM method is public. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void saveableStateHolderProvider(kotlin.jvm.functions.Function3 content, Composer composer, int changed) {
        LazySaveableStateHolderKt.LazySaveableStateHolderProvider(content, composer, changed);
    }

    private static MethodHandle skippableItem;

    static void skippableItem(LazyLayoutItemProvider itemProvider, Object contentKey, int index, Object key, Composer composer,
            int changed) {
        try {
            if (skippableItem == null) {
                skippableItem = MethodHandles.publicLookup().findStatic(LazyLayoutItemContentFactoryKt.class,
                        "access$SkippableItem-JVlU9Rs", MethodType.methodType(void.class, LazyLayoutItemProvider.class,
                                Object.class, int.class, Object.class, Composer.class, int.class));
            }
            skippableItem.invoke(itemProvider, contentKey, index, key, composer, changed);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
