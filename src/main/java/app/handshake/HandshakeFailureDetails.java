/*
 * Value holder for the HTTP status code and extra text of a failed handshake, where either field
 * may be null; equality, hashing and the text form all cover both fields.
 */
package app.handshake;

import kotlin.jvm.internal.Intrinsics;

public final class HandshakeFailureDetails {
    public final java.lang.Integer statusCode;
    public final java.lang.String additionalInfo;
    public HandshakeFailureDetails(java.lang.Integer statusCode, java.lang.String additionalInfo) {
        this.statusCode = statusCode;
        this.additionalInfo = additionalInfo;
    }

    @java.lang.Override
    public final java.lang.String toString() {
        return "HandshakeFailureDetails(statusCode=" + this.statusCode + ", additionalInfo=" + ((Object)this.additionalInfo) + ')';
    }

    @java.lang.Override
    public final int hashCode() {
        // A null field hashes as 0, so status 404 with no info gives 404 * 31 + 0 = 12524.
        return ((this.statusCode == null ? 0 : this.statusCode.hashCode()) * 31) + (this.additionalInfo == null ? 0 : this.additionalInfo.hashCode());
    }

    @java.lang.Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.handshake.HandshakeFailureDetails)) {
            return false;
        }
        app.handshake.HandshakeFailureDetails it = (app.handshake.HandshakeFailureDetails)other;
        // areEqual treats two nulls as equal, so two details with both fields null compare equal.
        if (!Intrinsics.areEqual(this.statusCode, it.statusCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additionalInfo, it.additionalInfo)) {
            return false;
        }
        return true;
    }
}
