// Stand-in for play-services' client supervisor connection under its minified name (U_2): a connection
// that play-services binds itself, which connection's ConnectionTracker does not track.
package com.google.android.gms.common.internal;

import android.content.ServiceConnection;

public interface U_2 extends ServiceConnection {
}
