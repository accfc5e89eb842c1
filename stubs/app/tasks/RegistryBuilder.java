// Stand-in for Tink's SerializationRegistry.Builder (under the name the copies read, which Java can't alias to served Tink's): its four maps (key
// serializers and parsers, parameters serializers and parsers), which app.registry.RouteRegistry copies.
package app.tasks;

import java.util.HashMap;

public final class RegistryBuilder {
    public final HashMap factories = new HashMap();
    public final HashMap handlers = new HashMap();
    public final HashMap builders = new HashMap();
    public final HashMap listeners = new HashMap();
}
