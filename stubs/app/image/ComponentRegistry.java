// Coil 2's ComponentRegistry under the Java name app/image's ComponentRegistryBuilder reads it by: its
// five lists (mappers, keyers and fetcher factories with their types, interceptors, decoder factories),
// handed on from Coil's.
package app.image;

import java.util.List;

public final class ComponentRegistry {
    public final List mappers;
    public final List keyers;
    public final List interceptors;
    public final List fetcherFactories;
    public final List decoderFactories;

    public ComponentRegistry(coil.ComponentRegistry registry) {
        this.mappers = registry.getMappers();
        this.keyers = registry.getKeyers();
        this.interceptors = registry.getInterceptors();
        this.fetcherFactories = registry.getFetcherFactories();
        this.decoderFactories = registry.getDecoderFactories();
    }
}
