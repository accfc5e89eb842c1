// Stand-in for kotlin.reflect.KProperty1 (a Realm property's accessor) under the name app/schema's
// PropertyInfo keeps it by.
package reflection;

import kotlin.reflect.KProperty1;

public interface KotlinClass extends KProperty1<Object, Object> {
}
