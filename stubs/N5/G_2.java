// Stand-in for Gson's TypeAdapter under its minified name (N5.G_2), as the copies in app/sqltypes
// extend it: their write was stripped, so it declares the read (b) alone, with the exceptions
// SqlTimestampTypeAdapter's read declares (the minified build's, which its delegate's read throws).
package N5;

import java.net.MalformedURLException;
import java.net.UnknownHostException;

public abstract class G_2 {
    /** read */
    public abstract Object b(V5.a reader) throws V5.d_2, MalformedURLException, UnknownHostException;
}
