// Stand-in for androidx.databinding.DataBinderMapper (data-binding runtime, not served here).
package databinding;

import android.view.View;

import java.util.List;

public abstract class BindingMapper {
    public abstract List<BindingMapper> getDataBinderMappers();

    public abstract BaseBinding getDataBinder(View view, int layoutId);

    public abstract BaseBinding getDataBinder(View[] views, int layoutId);
}
