/*
 * Runs as a one-argument suspend lambda that rebinds one key in the live UI key-binding map. It
 * copies the current bindings, sets the entry's key to a new KeyCode(-1, false) and hands a
 * read-only map back to the live settings. create builds a new instance that shares the same view
 * model and entry. invoke runs that new instance straight through without suspending and returns
 * Unit.
 */
package app.ui.actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.SuspendLambdaBase;
import app.home3.KeyCode;
import app.home3.PlayerState;
import app.settings.AppSettings;
import app.util.CollectionsUtils;
import app.util.CoroutineUtils;
import app.util.MapUtils;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AddEntryCoroutine extends SuspendLambdaBase implements Function1<Object, Object> {
    public final Map.Entry entry;
    public final PlayerState viewModel;

    public AddEntryCoroutine(PlayerState playerState, Map.Entry entry, Continuation continuation) {
        super(1, continuation);
        this.viewModel = playerState;
        this.entry = entry;
    }

    @Override // app.coroutines.SuspendLambdaBase
    public final Continuation create(Continuation continuation) {
        return new AddEntryCoroutine(this.viewModel, this.entry, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((AddEntryCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.coroutines.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // The view model must also be an AppSettings, or this cast throws ClassCastException
        // before any binding changes.
        AppSettings appSettings = (AppSettings) this.viewModel;
        Map keyBindings = appSettings.getLiveUiSettings().getKeyBindings();
        // A LinkedHashMap keeps the existing bindings in their order. If the key is already
        // present it keeps its place and only its value changes; a new key is added at the end.
        LinkedHashMap linkedHashMap = CollectionsUtils.toMutableMap(keyBindings);
        linkedHashMap.put(this.entry.getKey(), new KeyCode(-1, false));
        // The edited map goes back to the settings only through this read-only wrapper, so callers
        // of getKeyBindings receive a map they are not meant to edit.
        Map readOnly = MapUtils.toReadOnly(linkedHashMap);
        appSettings.getLiveUiSettings().setKeyBindings(readOnly);
        return Unit.INSTANCE;
    }
}
