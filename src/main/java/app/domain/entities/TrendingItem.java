/*
 * Typed group that also reports a count; Companion is SystemGroupSerializer.instance.
 */
package app.domain.entities;

@Oa.i_2
public interface TrendingItem extends TypedItem, Group {
    SystemGroupSerializer Companion = SystemGroupSerializer.instance;

    long getCount();
}
