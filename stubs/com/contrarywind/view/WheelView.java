/*
 * Stand-in for the WheelView library's com.contrarywind.view.WheelView. It draws the visible items
 * around the current one with the label after the centre item and divider lines around it. A tap
 * above the centre item steps back one item, a tap below steps forward one, and the listener gets
 * the new index; setCurrentItem does not notify.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int itemsVisibleCount = 11;
    private float textSize = 40;
    private String label;
    private int dividerColor = 0xFFd5d5d5;
    private WheelAdapter adapter;
    private int currentItem;
    private OnItemSelectedListener listener;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItemsVisibleCount(int count) {
        itemsVisibleCount = count;
        invalidate();
    }

    public void setTextSize(float size) {
        textSize = size;
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public void setCurrentItem(int index) {
        currentItem = index;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Only flat text is drawn, with no scroll offset and none of the curved wheel look the
     * library's view draws.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null) {
            return;
        }
        float itemHeight = (float) getHeight() / itemsVisibleCount;
        float centerTop = (getHeight() - itemHeight) / 2;
        paint.setColor(dividerColor);
        canvas.drawLine(0, centerTop, getWidth(), centerTop, paint);
        canvas.drawLine(0, centerTop + itemHeight, getWidth(), centerTop + itemHeight, paint);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        int half = itemsVisibleCount / 2;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (index < 0 || index >= adapter.getItemsCount()) {
                continue;
            }
            String text = String.valueOf(adapter.getItem(index));
            if (i == 0 && label != null) {
                text = text + label;
            }
            paint.setColor(i == 0 ? 0xFF2a2a2a : 0xFFa8a8a8);
            float baseline = centerTop + i * itemHeight + (itemHeight - paint.ascent() - paint.descent()) / 2;
            canvas.drawText(text, getWidth() / 2f, baseline, paint);
        }
    }

    /**
     * The library's WheelView scrolls by drag and fling, but this stub acts only on ACTION_UP. It
     * moves exactly one item for a tap above or below the centre band and reports the new index at
     * once.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && adapter != null) {
            float itemHeight = (float) getHeight() / itemsVisibleCount;
            float centerTop = (getHeight() - itemHeight) / 2;
            int index = currentItem;
            if (event.getY() < centerTop) {
                index--;
            } else if (event.getY() > centerTop + itemHeight) {
                index++;
            }
            if (index != currentItem && index >= 0 && index < adapter.getItemsCount()) {
                currentItem = index;
                invalidate();
                if (listener != null) {
                    listener.onItemSelected(index);
                }
            }
        }
        return true;
    }
}
