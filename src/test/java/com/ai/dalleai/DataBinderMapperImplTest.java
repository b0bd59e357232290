/*
 * Checks the layout-to-binding mapping in DataBinderMapperImpl by inflating layouts through
 * DataBindingUtil with an AppTheme-wrapped inflater. One test walks every id in layoutIds and
 * reflects over each binding class up to ViewDataBinding, requiring each non-static object field
 * to be set and of its declared type. Other tests cover the nested binding of an included layout,
 * pending rebinds that are flushed by idling the main looper, lookups for views with no tag or the
 * wrong tag, and an alias layout set as activity content. The plain Application in @Config keeps
 * the app's own application class out of these tests.
 */
package com.ai.dalleai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import app.binding.MainContentAdBinding;
import app.binding.SettingsBinding;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBinderMapperImplTest {
    /**
     * Wrapping the application in AppTheme lets layouts that use theme attributes inflate outside
     * an activity.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void everyMappedLayoutBindsAllItsFields() throws Exception {
        // layoutIds is walked by position, and keyAt gives the layout id stored at each position.
        for (int i = 0; i < DataBinderMapperImpl.layoutIds.size(); i++) {
            int layoutId = DataBinderMapperImpl.layoutIds.keyAt(i);
            String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layoutId);
            ViewDataBinding binding = DataBindingUtil.inflate(layoutId, inflater, null);
            assertNotNull(name, binding);
            // Climbs from the concrete binding class and stops before ViewDataBinding, so only
            // fields of the generated classes are checked.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    // Primitive fields such as dirtyFlags cannot be null, so they are skipped
                    // along with static fields.
                    if (Modifier.isStatic(field.getModifiers()) || field.getType().isPrimitive()) {
                        continue;
                    }
                    Object value = field.get(binding);
                    assertNotNull(name + "." + field.getName(), value);
                    assertTrue(name + "." + field.getName(), field.getType().isInstance(value));
                }
            }
            // The root view's dataBinding tag must point back to its binding, which is how
            // DataBindingUtil finds a binding from a view.
            assertSame(name, binding, binding.root.getTag(R.id.dataBinding));
        }
    }

    @Test
    public void includedLayoutGetsItsOwnBindingLinkedToTheOuterOne() {
        // This layout maps to MainContentAdBinding, and its adBinding field holds the binding of
        // the included layout.
        MainContentAdBinding binding = (MainContentAdBinding) DataBindingUtil.inflate(
                R.layout.activity_generated_face_swap, inflater, null);
        assertSame(binding, binding.adBinding.containingBinding);
        assertSame(binding.adBinding, binding.adBinding.root.getTag(R.id.dataBinding));
        // The root of the included layout must sit directly inside the outer root.
        assertSame(binding.root, binding.adBinding.root.getParent());
    }

    @Test
    public void dirtyBindingsAreRebuiltOnTheNextLoop() {
        MainContentAdBinding binding = (MainContentAdBinding) DataBindingUtil.inflate(
                R.layout.activity_generated_face_swap, inflater, null);
        // A new binding stays pending until the main looper runs its rebind.
        assertTrue(binding.hasPendingBindings());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.hasPendingBindings());
        assertFalse(binding.adBinding.hasPendingBindings());

        // Invalidating the inner binding also marks the outer binding as pending.
        binding.adBinding.invalidateAll();
        assertTrue(binding.hasPendingBindings());
        shadowOf(Looper.getMainLooper()).idle();
        // dirtyFlags back at 0 shows that the outer rebind cleared every flag.
        assertEquals(0L, binding.dirtyFlags);
        assertFalse(binding.adBinding.hasPendingBindings());
    }

    @Test
    public void unknownOrMistaggedLayoutsGiveNoBinding() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View plain = inflater.inflate(R.layout.add_text_dialog, null, false);
        // A view with no tag, for a layout that has no binding, gives null.
        assertNull(mapper.getDataBinder(plain, R.layout.add_text_dialog));
        // The same untagged view, asked for under a layout that does have a binding, throws.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(plain, R.layout.activity_intro));
        plain.setTag("layout/activity_main_0");
        // A tag that names a different layout is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(plain, R.layout.activity_intro));
    }

    @Test
    public void aliasLayoutSetAsContentBindsAsTheLayoutItNames() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        activity.setTheme(R.style.AppTheme);
        // activity_edit comes back as a SettingsBinding, and its root becomes the first child of
        // the content frame.
        SettingsBinding binding = (SettingsBinding) DataBindingUtil.setContentView(activity, R.layout.activity_edit);
        assertSame(binding.root, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }
}
