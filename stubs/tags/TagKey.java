// Stand-in for the class a request's tags are read by (app/ui/model's Tags.findTag: the map's key and the value's
// type), under its minified name; the caller names nothing of it but the class.
package tags;

public final class TagKey {
    private TagKey() {
    }
}
