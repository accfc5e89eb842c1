/*
 * Base of the playlist value kinds, whose toString yields the raw value alone, without a class
 * name.
 */
package app.domain.entities;

@Oa.i_2
public abstract class PlaylistValue {
    public static final LazySerializerCompanion Companion = new LazySerializerCompanion();
    public static final Y8.i_2 serializerLazy = app.groups.ui.DurationConverter.I0(Y8.k_2.PUBLICATION, IdentifierSerializer2.instance);

    @Override
    public final String toString() {
        String result;
        // OneStreamId prints its string and CategoryId its number, so a CategoryId holding 42
        // prints as 42. Any other subclass throws NoWhenBranchMatchedException.
        if (this instanceof OneStreamId) {
            result = ((OneStreamId) this).stringValue;
        } else {
            if (!(this instanceof CategoryId)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            result = String.valueOf(((CategoryId) this).intValue);
        }
        return result;
    }
}
