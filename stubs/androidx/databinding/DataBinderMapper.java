// Stand-in for androidx.databinding.DataBinderMapper (data-binding runtime, not served here).
package androidx.databinding;

import android.view.View;

import java.util.List;

import databinding.BaseBinding;

public abstract class DataBinderMapper {
    public abstract List<DataBinderMapper> getDataBinderMappers();

    public abstract BaseBinding getDataBinder(View view, int layoutId);

    public abstract BaseBinding getDataBinder(View[] views, int layoutId);
}
