package app.annotations;

import app.qualifiers.TypeQualifierFlag;
import app.qualifiers.TypeQualifierMarker;
import app.qualifiers.TypeQualifierParents;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Source retention means javac drops it, so neither class files nor reflection ever see it. It may
 * be placed on any type use or type parameter.
 */
@TypeQualifierParents({})
@TypeQualifierMarker
@TypeQualifierFlag
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeUseAnnotation {
}
