// Stand-in for an R8-merged Tink lambda class (under the name the copies read, which Java can't alias to served Tink's): a key type's key creator, picked
// by the case number the minified build gave it (21 AES-GCM, 25 AES-GCM-SIV).
package app.remote;

public final class KeyCreator {
    public final int kind;

    public KeyCreator(int kind) {
        this.kind = kind;
    }
}
