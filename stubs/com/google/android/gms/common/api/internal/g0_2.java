// Stand-in for an R8-merged ThreadLocal of Tink's ciphers under a play-services name (Tink's EngineFactory
// makes it): each thread's Cipher, by the case number the minified build gave it (2: AES-GCM).
package com.google.android.gms.common.api.internal;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class g0_2 extends ThreadLocal<Cipher> {
    public final int kind;

    public g0_2(int kind) {
        this.kind = kind;
    }

    @Override
    protected final Cipher initialValue() {
        if (kind != 2) {
            throw new IllegalArgumentException("Unknown cipher kind: " + kind);
        }
        try {
            return com.google.crypto.tink.subtle.EngineFactory.CIPHER.getInstance("AES/GCM/NoPadding");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
