/*
 * Immutable key value made of a code and a long-press flag, with value equality. DEFAULT uses code
 * -1 and no long press.
 */
package app.home3;

public final class KeyCode {
    public static final KeyCode DEFAULT = new KeyCode(-1, false);
    public final int code;
    public final boolean longPress;

    public KeyCode(int i, boolean z) {
        this.longPress = z;
        this.code = i;
    }

    public final int getCode() {
        return this.code;
    }

    public final boolean getLongPress() {
        return this.longPress;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyCode)) {
            return false;
        }
        KeyCode keyCode = (KeyCode) obj;
        return this.longPress == keyCode.longPress && this.code == keyCode.code;
    }

    public final int hashCode() {
        // Code 23 with longPress true hashes to 23 + 1231 * 31 = 38184. Equal instances always
        // hash alike.
        return this.code + ((this.longPress ? 1231 : 1237) * 31);
    }

    public final String toString() {
        return "KeyCode(longPress=" + this.longPress + ", code=" + this.code + ")";
    }
}
