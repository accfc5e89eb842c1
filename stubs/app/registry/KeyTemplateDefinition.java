// Stand-in for Tink's key template definition (under the name the copies read, which Java can't alias to served Tink's): the creator of a key type's
// keys and the type URL it is registered under.
package app.registry;

import app.remote.KeyCreator;
import crypto.util.Bytes;

public final class KeyTemplateDefinition {
    public final KeyCreator keyCreator;
    public final Bytes typeUrl;

    public KeyTemplateDefinition(KeyCreator keyCreator, Bytes typeUrl) {
        this.keyCreator = keyCreator;
        this.typeUrl = typeUrl;
    }
}
