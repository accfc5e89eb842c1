// Stand-in for Kotlin's list builder (buildList's receiver) under the name the decompiled code uses.
package builders;

import java.util.ArrayList;

public final class ListBuilder extends ArrayList<Object> {
}
