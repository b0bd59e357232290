// Stand-in for com.davistin.widget.RulerView (a ruler-style value picker widget, not served here).
package com.davistin.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A ruler of whole values from android:min to android:max, the current one (android:progress)
 * marked; a touch or drag across it moves the value to the tick under the finger.
 */
public class RulerView extends View {
    public interface OnValueChangeListener {
        void onValueChange(float value);
    }

    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int min;
    private final int max;
    private int value;
    private OnValueChangeListener listener;

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        min = attrs.getAttributeIntValue(ANDROID, "min", 0);
        max = Math.max(min + 1, attrs.getAttributeIntValue(ANDROID, "max", 100));
        value = Math.max(min, Math.min(max, attrs.getAttributeIntValue(ANDROID, "progress", min)));
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    private float xOf(int v) {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) * (v - min) / (float) (max - min);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = getPaddingTop();
        float height = getHeight() - top - getPaddingBottom();
        paint.setColor(Color.GRAY);
        for (int v = min; v <= max; v++) {
            canvas.drawLine(xOf(v), top, xOf(v), top + height * (v % 5 == 0 ? 0.6f : 0.3f), paint);
        }
        paint.setColor(Color.RED);
        canvas.drawLine(xOf(value), top, xOf(value), top + height, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float span = getWidth() - getPaddingLeft() - getPaddingRight();
        float fraction = Math.max(0f, Math.min(1f, (event.getX() - getPaddingLeft()) / span));
        int next = min + Math.round(fraction * (max - min));
        if (next != value) {
            value = next;
            invalidate();
            if (listener != null) {
                listener.onValueChange(value);
            }
        }
        return true;
    }
}
