/*
 * Runtime-visible annotation naming a referenced class, with a null-safety flag that defaults to
 * true.
 */
package annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ReferencedType {
  Class<?> value();

  boolean nullSafe() default true;
}
