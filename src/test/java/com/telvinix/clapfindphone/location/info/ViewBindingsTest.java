/*
 * Checks each generated view binding class by reflection under Robolectric. bindingClasses
 * collects the binding classes from the package's class directory, and each is built through its
 * static inflate(LayoutInflater) using an activity's inflater. layoutOf turns the class name into
 * a layout id, and rootTag reads that layout's root element name. tagOf then maps the inflated
 * root's class to the same form so the two can be compared. Each public non-static View field must
 * be set and must reach the root through its parent chain.
 */
package com.telvinix.clapfindphone.location.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.telvinix.clapfindphone.location.info.databinding.ActivityMainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/** Every class in databinding/ inflates its own layout and binds all of its views. */
@RunWith(RobolectricTestRunner.class)
public class ViewBindingsTest {

    @Test
    public void everyBindingInflatesItsLayoutAndBindsEveryView() throws Exception {
        Phone.boot();
        // A themed FragmentActivity: some layouts need the AppCompat theme, activity_maps its map fragment.
        LayoutInflater inflater = Robolectric.buildActivity(Stating_activity.class).setup().get().getLayoutInflater();
        List<Class<?>> bindings = bindingClasses();
        // Pins the number of binding classes, so adding or removing a layout means changing this
        // count.
        assertEquals(33, bindings.size());
        for (Class<?> cls : bindings) {
            String name = cls.getSimpleName();
            ViewBinding binding;
            try {
                binding = (ViewBinding) cls.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            } catch (InvocationTargetException e) {
                throw new AssertionError(name, e.getCause());
            }
            View root = binding.getRoot();
            // The one-argument inflate attaches the root to no parent.
            assertNull(name, root.getParent());
            // A root written as LinearLayout inflates to android.widget.LinearLayout, and tagOf
            // shortens it to "LinearLayout"; a custom view keeps its full class name.
            assertEquals(name, rootTag(layoutOf(name)), tagOf(root));
            for (Field field : cls.getFields()) {
                // Static fields and non-View fields, such as nested bindings, are skipped.
                if (View.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())) {
                    View view = (View) field.get(binding);
                    assertNotNull(name + "." + field.getName(), view);
                    assertTrue(name + "." + field.getName(), isWithin(view, root));
                }
            }
        }
    }

    private static List<Class<?>> bindingClasses() throws Exception {
        String pkg = ActivityMainBinding.class.getPackage().getName();
        // The resource URL is opened as a File, so the binding classes must lie in a directory on
        // the classpath.
        File dir = new File(ActivityMainBinding.class.getClassLoader().getResource(pkg.replace('.', '/')).toURI());
        List<Class<?>> classes = new ArrayList<>();
        for (String file : dir.list()) {
            // Other files in the directory are ignored; the listing order is unspecified, so
            // classes are tested in no fixed order.
            if (file.endsWith("Binding.class")) {
                classes.add(Class.forName(pkg + "." + file.substring(0, file.length() - ".class".length())));
            }
        }
        return classes;
    }

    /** ActivityMapsBinding -> activity_maps. */
    private static int layoutOf(String bindingName) {
        // For example, ActivityMainBinding becomes ActivityMain, then Activity_Main, then
        // activity_main.
        String layout = bindingName.substring(0, bindingName.length() - "Binding".length())
                .replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
        int id = Phone.app().getResources().getIdentifier(layout, "layout", Phone.app().getPackageName());
        // getIdentifier answers 0 when no such layout exists.
        assertNotEquals(bindingName + " -> " + layout, 0, id);
        return id;
    }

    private static String rootTag(int layout) throws Exception {
        XmlResourceParser parser = Phone.app().getResources().getLayout(layout);
        // The first START_TAG after the document start is the root element.
        while (parser.next() != XmlPullParser.START_TAG) {
            // skip to the root element
        }
        return parser.getName();
    }

    /** The layout tag a view of this class is written with: android.widget / android.view classes by simple name. */
    private static String tagOf(View view) {
        String cls = view.getClass().getName();
        return cls.startsWith("android.widget.") || cls.startsWith("android.view.") ? view.getClass().getSimpleName() : cls;
    }

    private static boolean isWithin(View view, View root) {
        // Stops when getParent returns null or a ViewParent that is not a View.
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (v == root) {
                return true;
            }
        }
        return false;
    }
}
