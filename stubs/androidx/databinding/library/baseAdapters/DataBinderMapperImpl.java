// Stand-in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl (data-binding base adapters,
// not served here). That library ships no layouts, so it maps none.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import databinding.BaseBinding;
import databinding.BindingMapper;

public class DataBinderMapperImpl extends BindingMapper {
    @Override
    public List<BindingMapper> getDataBinderMappers() {
        return new ArrayList<>();
    }

    @Override
    public BaseBinding getDataBinder(View view, int layoutId) {
        return null;
    }

    @Override
    public BaseBinding getDataBinder(View[] views, int layoutId) {
        return null;
    }
}
