// Stand-in for Media3's Player.Events under its minified name (P1.U_2): the events of one batch, as flags.
package P1;

import androidx.media3.common.Player;

public final class U_2 {
    public final p_2 a;

    public U_2(Player.Events events) {
        this.a = new p_2(events);
    }
}
