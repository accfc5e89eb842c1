// Stand-in for Gson's $Gson$Types under the name the renamed copy of Gson's TypeToken (app.typeref)
// uses: each member hands on to Gson's.
package types;

import com.google.gson.internal.$Gson$Types;
import java.lang.reflect.Type;

public final class TypeUtil {
    private TypeUtil() {
    }

    /** $Gson$Types.canonicalize */
    public static Type canonicalize(Type type) {
        return $Gson$Types.canonicalize(type);
    }

    /** $Gson$Types.getRawType */
    public static Class<?> getRawType(Type type) {
        return $Gson$Types.getRawType(type);
    }

    /** $Gson$Types.equals */
    public static boolean typesEqual(Type first, Type second) {
        return $Gson$Types.equals(first, second);
    }

    /** $Gson$Types.typeToString */
    public static String typeToString(Type type) {
        return $Gson$Types.typeToString(type);
    }
}
