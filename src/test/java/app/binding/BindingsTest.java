/*
 * Finds every class in app.binding by its source file name and inflates each through its static
 * inflate method under AppTheme. It then checks that the root and every public View field are
 * non-null. Failures are collected rather than thrown, so one run reports all broken bindings
 * together.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.galvovel.gifdtn.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /** Every binding inflates its layout under the app theme and finds each view it binds. */
    @Test
    public void everyBindingInflatesAndBindsItsLayout() throws Exception {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        // The path is relative, so the working directory must be the module root; otherwise
        // listFiles returns null and the loop throws.
        File[] sources = new File("src/main/java/app/binding").listFiles();
        for (File source : sources) {
            // For example, Foo.java in that directory becomes the class name app.binding.Foo.
            String name = "app.binding." + source.getName().replace(".java", "");
            try {
                Class<?> type = Class.forName(name);
                ViewBinding binding = (ViewBinding) type
                        .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, new FrameLayout(activity), false);
                assertNotNull(binding.getRoot());
                for (Field field : type.getFields()) {
                    if (View.class.isAssignableFrom(field.getType())) {
                        assertNotNull(name + "." + field.getName(), field.get(binding));
                    }
                }
            } catch (Throwable t) {
                // Reflection wraps errors from inflate in InvocationTargetException, so the
                // deepest cause is recorded to show the real inflation error.
                Throwable cause = t;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(name + ": " + cause);
            }
        }
        // Pins the number of binding sources at 32, so adding or deleting one also needs this
        // count changed.
        assertEquals(32, sources.length);
        assertEquals(new ArrayList<String>(), failures);
    }
}
