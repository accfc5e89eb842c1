// Stand-ins for the Media3 types under their minified names that the app's Player.Listener
// (app.player.PlayerEventHandler, through P1.V_2) names only as the arguments of callbacks it ignores.
package P1

class i0_2

class T_2

class M

class W_2

class m_2

class Q

class H_2

class K_2

class k0_2

class n0_2
