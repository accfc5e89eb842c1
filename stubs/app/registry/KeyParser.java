// Stand-in for Tink's KeyParser (Tink is not served): the key class it parses into.
package app.registry;

public final class KeyParser {
    public final Class keyClass;

    public KeyParser(Class keyClass) {
        this.keyClass = keyClass;
    }
}
