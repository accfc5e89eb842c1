/*
 * Collects five component lists from an existing ComponentRegistry into ArrayLists that can be
 * extended. Each list is whatever v_2.x1 returns for the matching registry collection. Each add
 * method pairs the component with its Class in a Y8.m_2 and appends it, so earlier entries keep
 * their order.
 */
package app.image;

import Z8.v_2;

import java.util.ArrayList;
import java.util.Collection;

public final class ComponentRegistryBuilder {
    public final ArrayList decoderFactories;
    public final ArrayList fetcherFactories;
    public final ArrayList interceptors;
    public final ArrayList keyers;
    public final ArrayList mappers;

    public ComponentRegistryBuilder(ComponentRegistry registry) {
        this.mappers = v_2.x1((Collection) registry.mappers);
        this.keyers = v_2.x1((Collection) registry.keyers);
        this.interceptors = v_2.x1((Collection) registry.interceptors);
        this.fetcherFactories = v_2.x1((Collection) registry.fetcherFactories);
        this.decoderFactories = v_2.x1((Collection) registry.decoderFactories);
    }

    public final void addFetcherFactory(O3.f_2 factory, Class type) {
        this.fetcherFactories.add(new Y8.m_2(factory, type));
    }

    public final void addKeyer(R3.a keyer, Class type) {
        this.keyers.add(new Y8.m_2(keyer, type));
    }
}
