/*
 * Source-only annotation for fields that carry a single int value; it is limited to the same
 * library group and is dropped from compiled classes.
 */
package unnamed;

import android.support.annotation.RestrictTo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.SOURCE)
@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public @interface IntValue {
    int value();
}
