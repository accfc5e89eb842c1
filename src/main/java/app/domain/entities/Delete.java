/*
 * Stateless singleton SyncRepository2 value. Every Delete equals every other Delete, and all of
 * them share one fixed hash code and the text Delete.
 */
package app.domain.entities;

public final class Delete implements SyncRepository2 {

    public static final Delete INSTANCE = new Delete();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof Delete);
    }

    @Override
    public final int hashCode() {
        return -513886111;
    }

    @Override
    public final String toString() {
        return "Delete";
    }
}
