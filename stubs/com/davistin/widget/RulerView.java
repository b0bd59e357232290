// Stand-in for com.davistin.widget.RulerView (a ruler-style value picker widget, not served here).
package com.davistin.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RulerView extends View {
    public interface OnValueChangeListener {
        void onValueChange(float value);
    }

    private OnValueChangeListener listener;

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }
}
