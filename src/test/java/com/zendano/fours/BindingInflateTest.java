/*
 * Finds every generated view-binding class by listing the databinding package folder on the test
 * classpath. It calls each class's static inflate(inflater, parent, false) through reflection
 * under the app theme, and gathers every failure before asserting, so one run reports all broken
 * layouts at once.
 */
package com.zendano.fours;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A screen that can't open shows up here: every binding class inflates its layout under the app
 * theme and its bind() finds each view with the id and class it expects.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void everyBindingInflatesAndBindsItsLayout() throws Exception {
        // Inflating under the app theme lets layouts that refer to theme attributes resolve them
        // the way the running app would.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        String[] files = new File(getClass().getClassLoader()
                .getResource("com/zendano/fours/databinding").toURI()).list();
        // File.list gives no fixed order, so sorting keeps the order, and with it the failure
        // report, the same on every run.
        Arrays.sort(files);
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (String file : files) {
            // Inner classes such as those with a $ suffix don't end in Binding.class, so only the
            // binding classes themselves are inflated.
            if (!file.endsWith("Binding.class")) {
                continue;
            }
            Class<?> type = Class.forName("com.zendano.fours.databinding." + file.replace(".class", ""));
            try {
                // With attachToParent false the FrameLayout only supplies layout params; the
                // inflated root is not added to it.
                ViewBinding binding = (ViewBinding) type
                        .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, new FrameLayout(context), false);
                if (binding.getRoot() == null) {
                    failures.add(type.getSimpleName() + ": no root");
                }
                bound++;
            } catch (InvocationTargetException e) {
                // An exception thrown inside inflate arrives wrapped, and its cause names the
                // layout or view problem.
                failures.add(type.getSimpleName() + ": " + e.getCause());
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
        // Pins the number of bindings that inflated, so adding or removing a layout binding
        // changes this total and must be matched here.
        assertEquals(174, bound);
    }
}
