// Stand-in for Media3's Player.Listener under its minified name (P1.V_2), as the app's listener
// (app.player.PlayerEventHandler) implements it. Media3 calls the real listener: its onEvents and onCues
// hand on to s() and f(), the two callbacks the app's listener acts on, with the minified views of their
// arguments (X1.G_2, P1.U_2, R1.c_2). The other callbacks are declared under their minified names for the
// listener's overrides, which do nothing; nothing calls them.
package P1;

import androidx.media3.common.Player;
import androidx.media3.common.text.CueGroup;

import java.util.List;

public interface V_2 extends Player.Listener {
    void C(i0_2 value);

    void D(T_2 value);

    void F(int first, int second);

    void J(boolean value);

    void a(int value);

    void b(X1.m_2 error);

    void c(int reason, W_2 oldPosition, W_2 newPosition);

    void d(boolean value);

    void e(M value);

    void f(R1.c_2 cueGroup);

    void g(X1.m_2 error);

    void h(int value, boolean flag);

    void i(int value);

    void j(m_2 value);

    void k(Q value);

    void l(H_2 value, int reason);

    void m(K_2 value);

    void p(k0_2 value);

    void q(int value);

    void s(X_2 player, U_2 events);

    void v(boolean value);

    void w(List cues);

    void x(int value, boolean flag);

    void y(n0_2 value);

    @Override
    default void onEvents(Player player, Player.Events events) {
        s(new X1.G_2(player), new U_2(events));
    }

    @Override
    default void onCues(CueGroup cueGroup) {
        f(new R1.c_2(cueGroup));
    }
}
