package app.billing;

import java.util.Map;

/**
 * Adds nothing to PurchaseMapBase and passes both constructor arguments straight through.
 */
public final class PurchaseMap extends PurchaseMapBase {
    public PurchaseMap(PlaylistSource $receiver, Map observer) {
        super($receiver, observer);
    }
}
