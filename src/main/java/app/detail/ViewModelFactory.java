/*
 * Factory that builds a DetailViewModel from a MediaItem carried in the creation extras under
 * ModifierConstants.defaultOffset. Only the KClass variant produces a model; the Class variants
 * end in UnsupportedOperationException.
 */
package app.detail;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.dispatch.ExtrasKey;
import app.domain.entities.MediaItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        // create(Class) always throws, so this method never returns normally.
        create(modelClass);
        throw null;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
    }

    /**
     * The requested class is not consulted; a DetailViewModel comes back whatever class is asked
     * for.
     */
    @Override
    public final ViewModel create(KClass modelClass, CreationExtras extras) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Object companion = DetailViewModel.Companion;
        ExtrasKey key = ModifierConstants.defaultOffset;
        Object value = extras.getMap$lifecycle_viewmodel_release().get(key);
        // A missing item fails here with an exception before the cast, and a value of another type
        // fails the cast.
        Intrinsics.checkNotNull(value);
        MediaItem item = (MediaItem) value;
        return new DetailViewModel(item);
    }
}
