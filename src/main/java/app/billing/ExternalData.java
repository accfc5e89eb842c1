/*
 * Bundles three lists, recommendations, similar and actors, into one value with equality and
 * hashing over all three, and hands each list to g9.b_2.A before storing it. The lists are
 * raw-typed and held by reference, so changes made through the caller's own reference show up
 * here.
 */
package app.billing;

import java.util.List;

public final class ExternalData {
    public final List recommendations;
    public final List similar;
    public final List actors;

    public ExternalData(List list, List list2, List list3) {
        g9.b_2.A(list, "recommendations");
        g9.b_2.A(list2, "similar");
        g9.b_2.A(list3, "actors");
        this.recommendations = list;
        this.similar = list2;
        this.actors = list3;
    }

    public final List getActors() {
        return this.actors;
    }

    public final List getRecommendations() {
        return this.recommendations;
    }

    public final List getSimilar() {
        return this.similar;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ExternalData)) {
                return false;
            }
            ExternalData externalData = (ExternalData) obj;
            if (!g9.b_2.m(this.recommendations, externalData.recommendations) || !g9.b_2.m(this.similar, externalData.similar) || !g9.b_2.m(this.actors, externalData.actors)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // recommendations' hash times 31 seeds r.t_2.d together with similar and 31, and actors'
        // hash is added last, following the order in which equals compares the fields.
        return this.actors.hashCode() + r.t_2.d(this.similar, this.recommendations.hashCode() * 31, 31);
    }

    public final String toString() {
        return "ExternalData(recommendations=" + this.recommendations + ", similar=" + this.similar + ", actors=" + this.actors + ")";
    }
}
