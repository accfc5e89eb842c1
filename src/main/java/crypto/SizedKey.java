/*
 * Passes the key bytes to KeyedPrimitive and records the id argument as size.
 */
package crypto;

import java.security.GeneralSecurityException;

public final class SizedKey extends KeyedPrimitive {

    public SizedKey(byte[] keyBytes, int id)
            throws GeneralSecurityException {
        super(keyBytes);
        this.size = id;
    }

    public final int size;
}
