/*
 * Keeps a Context and builds an l.a from its application context rather than the stored one,
 * passing 5 as the second argument. Each createLoader call builds a new l.a.
 */
package domain.download;

import android.content.Context;

public final class ApkFileProvider {

    public final Context context;

    public ApkFileProvider(Context context) {
        g9.b_2.A(context, "context");
        this.context = context;
    }

    public final l.a createLoader() {
        Context applicationContext = this.context.getApplicationContext();
        g9.b_2.z(applicationContext, "getApplicationContext(...)");
        return new l.a(applicationContext, 5);
    }
}
