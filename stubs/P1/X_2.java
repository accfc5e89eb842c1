// Stand-in for Media3's Player under its minified name (P1.X_2): the player that P1.V_2 hands to the
// app's listener is an X1.G_2.
package P1;

public interface X_2 {
}
