/*
 * Outgoing content whose whole body is held in memory as a byte array, returned by bytes().
 */
package app.http.content;

public abstract class BytesContent extends OutgoingContent {
    
    public abstract byte[] bytes();
}
