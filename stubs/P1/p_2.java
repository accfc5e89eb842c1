// Stand-in for Media3's FlagSet under its minified name (P1.p_2): the flags of an event batch, read by
// index (a.size(), a(index)).
package P1;

import androidx.media3.common.Player;

public final class p_2 {
    public final Player.Events a;

    public p_2(Player.Events events) {
        this.a = events;
    }

    /** get(index) */
    public int a(int index) {
        return a.get(index);
    }
}
