/*
 * Text response body that encodes its string once, in the constructor, using the charset named by
 * the content type, or Charsets.DEFAULT when the type names none. The length, type and bytes
 * accessors then return these stored values, so the text is never re-encoded per request.
 */
package app.http.content;

import charsets.CharsetUtils;
import encoding.StringEncoder;
import io.ktor.http.ContentType;
import kotlin.jvm.internal.Intrinsics;
import strings.Charsets;
import strings.StringChecks;
import strings.Strings;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

public final class TextContent extends BytesContent {
    
    public final String text;
    
    public final ContentType contentType;
    
    public final byte[] bytes;
    
    public TextContent(String text, ContentType contentType) {
        super();
        Intrinsics.checkNotNullParameter((Object)text, "text");
        Intrinsics.checkNotNullParameter((Object)contentType, "contentType");
        
        this.text = text;
        this.contentType = contentType;
        
        // Encode the text with the content type's charset, falling back to the default one
        Charset charset = CharsetUtils.charsetOf(contentType);
        if(charset == null)
            charset = Charsets.DEFAULT;
        
        // The default charset goes through StringChecks.toBytes, while any other charset gets a
        // fresh encoder run over the full string length.
        if(Intrinsics.areEqual(charset, Charsets.DEFAULT)) {
            bytes = StringChecks.toBytes(text);
        } else {
            CharsetEncoder encoder = charset.newEncoder();
            Intrinsics.checkNotNullExpressionValue((Object)encoder, "charset.newEncoder()");
            bytes = StringEncoder.encode(encoder, text, text.length());
        }
    }
    
    @Override
    public final Long contentLength() {
        // The length counts encoded bytes, not characters, so a character that its charset encodes
        // in two bytes adds 2 here.
        return Long.valueOf(bytes.length);
    }
    
    @Override
    public final ContentType contentType() {
        return contentType;
    }
    
    @Override
    public final byte[] bytes() {
        // The stored array itself is returned, so any change a caller makes to it changes this
        // body as well.
        return bytes;
    }
    
    @Override
    public final String toString() {
        // Strings.truncate with limit 30 keeps the text shown in logs short even for large bodies.
        return "TextContent[" + contentType + "] \"" + Strings.truncate(30, text) + "\"";
    }
}
