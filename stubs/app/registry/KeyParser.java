// Stand-in for Tink's KeyParser (under the name the copies read, which Java can't alias to served Tink's): the key class it parses into.
package app.registry;

public final class KeyParser {
    public final Class keyClass;

    public KeyParser(Class keyClass) {
        this.keyClass = keyClass;
    }
}
