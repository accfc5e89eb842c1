/*
 * Three content kinds; getEntries returns the entries built from values(), and cachedSerializer is
 * what ContentTypeCompanion unwraps.
 */
package app.domain.entities;

@Oa.i_2
public enum ContentType {
    Series,
    Movies,
    Live;

    private static final f9.a entries = S4.f_2.B(values());
    public static final ContentTypeCompanion Companion = new ContentTypeCompanion();
    static final Y8.i_2 cachedSerializer = app.groups.ui.DurationConverter.I0(Y8.k_2.PUBLICATION, ContentTypeSerializerProvider.INSTANCE);

    public static f9.a getEntries() {
        return entries;
    }
}
