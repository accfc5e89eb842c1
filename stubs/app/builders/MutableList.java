// The list that kotlin's buildList builds into, under the name the decompiled guide types it by (app.builders.MutableList).
package app.builders;

import java.util.ArrayList;

public final class MutableList extends ArrayList<Object> {
}
