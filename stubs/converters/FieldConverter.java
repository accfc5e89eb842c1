// Stand-in for play-services-base's FastJsonResponse.FieldConverter (play-services-base is not on the
// class path) as app/parcel's StringIntMapParcel implements it: it implements none of its members.
package converters;

public interface FieldConverter {
}
