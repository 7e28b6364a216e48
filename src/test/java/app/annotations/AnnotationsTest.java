/*
 * Checks by reflection that FieldAnnotation is still readable on a field at run time, while
 * TypeUseAnnotation on another field is not returned.
 */
package app.annotations;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class AnnotationsTest {

    @FieldAnnotation
    private int marked;

    @TypeUseAnnotation
    private int sourceOnly;

    @Test
    public void runtimeAnnotationIsReadByReflectionAndSourceOneIsNot() throws Exception {
        assertNotNull(getClass().getDeclaredField("marked").getAnnotation(FieldAnnotation.class));
        assertNull(getClass().getDeclaredField("sourceOnly").getAnnotation(TypeUseAnnotation.class));
    }
}
