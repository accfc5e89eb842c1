/*
 * Holds the account details of a login response as an immutable value: two required strings,
 * nullable status and number fields, and a list of output formats. Instances come either from the
 * public constructor, which throws when username or password is null, or from
 * XtreamAuthInfoSerializer through the mask-checked constructor. Equality, hashing and the text
 * form cover all nine fields, so two decoded responses with the same content compare equal.
 */
package app.xtream.entities;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

@Serializable
public final class XtreamAuthInfo {

    /**
     * Per-element serializers indexed like the descriptor; XtreamAuthInfoSerializer reads only
     * slot 7, the list-of-strings serializer for allowed_output_formats, from here.
     */
    public static final KSerializer[] $childSerializers;
    /**
     * Entry point for getting the serializer from the class, as
     * XtreamAuthInfo.Companion.serializer().
     */
    public static final XtreamAuthInfoCompanion Companion = new XtreamAuthInfoCompanion();
    public final Integer auth;
    public final List allowedOutputFormats;
    public final Long createdAt;
    public final Long expDate;
    public final Integer isTrial;
    public final Integer maxConnections;
    public final String password;
    public final String status;
    public final String username;

    // Used by the generated serializer; every bit of the seen mask must be set.
    public XtreamAuthInfo(int seen, String username, String password, String status, Long expDate, Integer isTrial, Long createdAt, Integer maxConnections, List allowedOutputFormats, Integer auth) {
        // 511 is the low nine bits, one per element; if password is absent, seen is 511 - 2 = 509,
        // and 509 & 511 = 509 differs from 511, so construction stops with a missing-field error
        // built from seen and the descriptor.
        if (511 != (seen & 511)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 511, XtreamAuthInfoSerializer.descriptor);
            throw null;
        }
        this.username = username;
        this.password = password;
        this.status = status;
        this.expDate = expDate;
        this.isTrial = isTrial;
        this.createdAt = createdAt;
        this.maxConnections = maxConnections;
        this.allowedOutputFormats = allowedOutputFormats;
        this.auth = auth;
    }

    static {
        // Nine slots, one per element index; slots other than 7 stay null and are never read.
        KSerializer[] serializers = new KSerializer[9];
        serializers[7] = new ArrayListSerializer(StringSerializer.INSTANCE);
        $childSerializers = serializers;
    }

    public XtreamAuthInfo(String username, String password, String status, Long expDate, Integer isTrial, Long createdAt, Integer maxConnections, List allowedOutputFormats, Integer auth) {
        // Only username and password are checked; the other arguments are stored as given.
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        this.username = username;
        this.password = password;
        this.status = status;
        this.expDate = expDate;
        this.isTrial = isTrial;
        this.createdAt = createdAt;
        this.maxConnections = maxConnections;
        this.allowedOutputFormats = allowedOutputFormats;
        this.auth = auth;
    }

    @Override
    public final String toString() {
        return "Info(username=" + this.username + ", password=" + this.password + ", status=" + this.status + ", exp_date=" + this.expDate + ", is_trial=" + this.isTrial + ", created_at=" + this.createdAt + ", max_connections=" + this.maxConnections + ", allowed_output_formats=" + this.allowedOutputFormats + ", auth=" + this.auth + ")";
    }

    @Override
    public final int hashCode() {
        // Standard 31-based chain in field order; username, password and allowedOutputFormats are
        // hashed without null checks, so they must be non-null, while each nullable field adds 0
        // when null.
        int result = (((((((((((((this.username.hashCode() * 31) + this.password.hashCode()) * 31) + (this.status == null ? 0 : this.status.hashCode())) * 31) + (this.expDate == null ? 0 : this.expDate.hashCode())) * 31) + (this.isTrial == null ? 0 : this.isTrial.hashCode())) * 31) + (this.createdAt == null ? 0 : this.createdAt.hashCode())) * 31) + (this.maxConnections == null ? 0 : this.maxConnections.hashCode())) * 31 + this.allowedOutputFormats.hashCode()) * 31;
        return result + (this.auth != null ? this.auth.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof XtreamAuthInfo)) {
            return false;
        }
        // Intrinsics.areEqual compares null-safely, so two null fields count as equal; the list is
        // compared with its own equals, element by element.
        return Intrinsics.areEqual(this.username, ((XtreamAuthInfo) other).username) && Intrinsics.areEqual(this.password, ((XtreamAuthInfo) other).password) && Intrinsics.areEqual(this.status, ((XtreamAuthInfo) other).status) && Intrinsics.areEqual(this.expDate, ((XtreamAuthInfo) other).expDate) && Intrinsics.areEqual(this.isTrial, ((XtreamAuthInfo) other).isTrial) && Intrinsics.areEqual(this.createdAt, ((XtreamAuthInfo) other).createdAt) && Intrinsics.areEqual(this.maxConnections, ((XtreamAuthInfo) other).maxConnections) && Intrinsics.areEqual(this.allowedOutputFormats, ((XtreamAuthInfo) other).allowedOutputFormats) && Intrinsics.areEqual(this.auth, ((XtreamAuthInfo) other).auth);
    }
}
