package app.annotations2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A marker with no members, kept at runtime for type uses and type parameters.
 */
@meta.Repeatable(QuantifiedContainer.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Quantifier(prefix = Base64Codec.kilo, quantity = Level.class)
public @interface Quantified {}
