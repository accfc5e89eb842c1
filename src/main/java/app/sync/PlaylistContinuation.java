/*
 * Saves the loop state of CatalogSync.syncPlaylists across suspensions, including the playlist
 * list, its iterator and the current playlist. Keeping the iterator lets the loop resume at the
 * same element.
 */
package app.sync;

import fr.selleren.database.tables.RealmPlaylist;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class PlaylistContinuation extends ContinuationImpl {
    public Y8.i_2 L$0;
    public List L$1;
    public Iterator L$2;
    public RealmPlaylist L$3;
    public int label;
    public Object result;
    public final CatalogSync this$0;

    public PlaylistContinuation(CatalogSync catalogSync, Continuation<? super PlaylistContinuation> continuation2) {
        super((Continuation) continuation2);
        this.this$0 = catalogSync;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // syncPlaylists is static, so the owning CatalogSync is passed explicitly along with this
        // frame.
        return CatalogSync.syncPlaylists(this.this$0, this);
    }
}
