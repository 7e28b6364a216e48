package app.annotations2;

import org.checkerframework.checker.units.qual.Prefix;
import org.checkerframework.framework.qual.SubtypeOf;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A subtype of ModeContainer, kept at runtime, so reflection can read it.
 */
@SubtypeOf(ModeContainer.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface Mode {
    // Uses Prefix.one when a use site gives no value.
    Prefix value() default Prefix.one;
}
