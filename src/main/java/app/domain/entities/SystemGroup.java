package app.domain.entities;

/**
 * The groups the app keeps by itself (favorites, latest, pending, trending), each for one content
 * type and with a count.
 */
@Oa.i_2
public interface SystemGroup extends TrendingItem {
}
