// Stand-in for an R8-merged Gson TypeAdapterFactory class (Q5.a): the factory of one of the java.sql
// adapters, by the case number the minified build gave it (3 Date, 4 Time, 5 Timestamp).
package Q5;

public final class a {
    public final int kind;

    public a(int kind) {
        this.kind = kind;
    }
}
