/*
 * Takes a snapshot of a RegistryBuilder's four maps. The constructor copies each one into a
 * HashMap of its own, so entries added to the builder later do not appear here, while the key and
 * value objects themselves are shared with the builder.
 */
package app.registry;

import app.tasks.RegistryBuilder;
import java.util.HashMap;
import java.util.Map;

public final class RouteRegistry {

    public final HashMap factories;

    public final HashMap handlers;

    public final HashMap builders;

    public final HashMap listeners;

    public RouteRegistry(RegistryBuilder registryBuilder) {
        // The (Map) casts mean each builder field must be a Map at runtime, or construction fails
        // with ClassCastException.
        this.factories = new HashMap((Map) registryBuilder.factories);
        this.handlers = new HashMap((Map) registryBuilder.handlers);
        this.builders = new HashMap((Map) registryBuilder.builders);
        this.listeners = new HashMap((Map) registryBuilder.listeners);
    }

}
