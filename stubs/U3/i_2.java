// Stand-in for Coil 2's ImageRequest.Listener under its minified name (U3.i_2; U3 is coil.request), the
// interface itself: it adds nothing to Coil's.
package U3;

public interface i_2 extends coil.request.ImageRequest.Listener {
}
