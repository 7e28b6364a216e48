package app.annotations2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Repeats are grouped under LevelContainer and kept at runtime, so reflection can read them.
 */
@meta.Repeatable(LevelContainer.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface Level {
    // Uses Base64Codec.one when a use site gives no value.
    Base64Codec value() default Base64Codec.one;
}
