package unnamed;

import android.arch.lifecycle.Lifecycle;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method with the lifecycle event it belongs to.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MethodTarget {
    /**
     * The lifecycle event for the marked method. Runtime retention lets it be read by reflection.
     */
    Lifecycle.Event value();
}
