// Stand-in for androidx.databinding.DataBindingUtil (data-binding runtime, not served here): inflates a
// layout and returns the binding that the app's DataBinderMapperImpl (or one it depends on) makes for it.
package androidx.databinding;

import android.app.Activity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ai.dalleai.DataBinderMapperImpl;

public class DataBindingUtil {
    private static final DataBinderMapper MAPPER = new DataBinderMapperImpl();

    public static ViewDataBinding inflate(int layoutId, LayoutInflater inflater, ViewGroup parent) {
        // This never attaches to parent; androidx's inflate takes an attachToParent flag for that.
        return bind(inflater.inflate(layoutId, parent, false), layoutId);
    }

    public static ViewDataBinding setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    public static ViewDataBinding bind(View root, int layoutId) {
        // A layout named as an alias of another binds as the layout it names.
        TypedValue value = new TypedValue();
        root.getResources().getValue(layoutId, value, true);
        layoutId = value.resourceId;
        ViewDataBinding binding = MAPPER.getDataBinder(root, layoutId);
        if (binding == null) {
            for (DataBinderMapper mapper : MAPPER.getDataBinderMappers()) {
                binding = mapper.getDataBinder(root, layoutId);
                if (binding != null) {
                    break;
                }
            }
        }
        return binding;
    }
}
