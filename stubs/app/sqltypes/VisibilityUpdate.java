// Stand-in for Gson's DefaultDateTypeAdapter.DateType (app.sqltypes.VisibilityUpdate): the
// java.util.Date subclass a date adapter makes, with the case number the minified build gave it
// (0 java.sql.Date, 1 Timestamp).
package app.sqltypes;

public final class VisibilityUpdate {
    public final Class dateClass;
    public final int kind;

    public VisibilityUpdate(Class dateClass, int kind) {
        this.dateClass = dateClass;
        this.kind = kind;
    }
}
