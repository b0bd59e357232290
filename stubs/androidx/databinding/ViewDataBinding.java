// Stand-in for androidx.databinding.ViewDataBinding (data-binding runtime, not served here): maps a
// layout's views into the binding's slots, keeps the root tag and schedules rebinds of dirty bindings.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.ai.dalleai.R;

public abstract class ViewDataBinding {
    public final View root;
    public ViewDataBinding containingBinding;
    private boolean pendingRebind;
    private final Runnable rebind = () -> {
        synchronized (this) {
            pendingRebind = false;
        }
        executePendingBindings();
    };

    /**
     * Ignores the component and local field count; the library stores the component and sizes its
     * field observers by the count.
     */
    public ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract void executeBindings();

    /**
     * Never forwards to containingBinding, unlike the library, which runs the containing binding's
     * pending bindings instead.
     */
    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    public void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        // Posts through a main-looper Handler; the library uses a Choreographer frame callback.
        new Handler(Looper.getMainLooper()).post(rebind);
    }

    public void setRootTag(View view) {
        view.setTag(R.id.dataBinding, this);
    }

    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds,
                                    boolean isRoot) {
        if (view.getTag(R.id.dataBinding) instanceof ViewDataBinding) {
            return;
        }
        String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        } else if (tag != null && tag.startsWith("binding_")) {
            index = Integer.parseInt(tag.substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = includes == null ? -1 : includeIndex(child, includes);
            if (include >= 0) {
                bindings[includes.indexes[include]] = DataBindingUtil.bind(child, includes.layoutIds[include]);
            } else {
                mapBindings(child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int includeIndex(View child, IncludedLayouts includes) {
        for (int i = 0; i < includes.layouts.length; i++) {
            if (("layout/" + includes.layouts[i] + "_0").equals(child.getTag())) {
                return i;
            }
        }
        return -1;
    }

    // Stand-in for androidx.databinding.ViewDataBinding.IncludedLayouts (data-binding runtime, not served here).
    public static class IncludedLayouts {
        public String[] layouts = new String[0];
        public int[] indexes = new int[0];
        public int[] layoutIds = new int[0];

        public IncludedLayouts(int bindingCount) {
        }

        public void setIncludes(String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts = layouts;
            this.indexes = indexes;
            this.layoutIds = layoutIds;
        }
    }
}
