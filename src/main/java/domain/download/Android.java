/*
 * Value object pairing an API level with a TV flag, compared and hashed on both fields.
 */
package domain.download;

public final class Android {
    public final boolean isAndroidTv;
    public final int api;

    /**
     * The constructor takes the API level first, although isAndroidTv comes first in toString and
     * hashCode.
     */
    public Android(int api, boolean isAndroidTv) {
        this.isAndroidTv = isAndroidTv;
        this.api = api;
    }

    @Override
    public String toString() {
        return "Android(isAndroidTv=" + this.isAndroidTv + ", api=" + this.api + ")";
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are what Boolean.hashCode gives for true and false, so this equals
        // Boolean.hashCode(isAndroidTv) * 31 + api.
        return ((!this.isAndroidTv ? 1237 : 1231) * 31) + this.api;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Android)) {
            return false;
        }
        Android android2 = (Android) obj;
        if (this.isAndroidTv != android2.isAndroidTv) {
            return false;
        }
        return this.api == android2.api;
    }
}
