// Stand-in for Media3's BasePlayer under its minified name (P1.i_2): the member the app's listener calls.
package P1;

public abstract class i_2 implements X_2 {
    /** isPlaying */
    public abstract boolean b();
}
