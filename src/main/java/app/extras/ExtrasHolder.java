/*
 * Base for extras holders: a public, insertion-ordered map that subclasses fill.
 */
package app.extras;

import java.util.LinkedHashMap;

public abstract class ExtrasHolder {
    public final LinkedHashMap extras = new LinkedHashMap();
}
