package app.dispatch;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * A key of a view model's creation extras (ModifierConstants.defaultOffset: the item the details' view model is made
 * from); a key is found by identity.
 */
public final class ExtrasKey implements CreationExtras.Key<Object> {
}
