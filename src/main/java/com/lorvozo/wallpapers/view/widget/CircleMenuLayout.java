/*
 * Builds a radial menu. The child at index 0 is the centre. setMenuItemIconsAndTexts appends one
 * TextView per icon and title, and setOnMenuItemClickListener routes centre and item taps to a
 * single listener. onLayout then spreads the items evenly around a circle, starting at the top.
 * Positions passed to itemClick start at 0 for the first appended item, so position p is child p +
 * 1.
 */
package com.lorvozo.wallpapers.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Lays its items out on a circle around its first child, the centre view. */
public class CircleMenuLayout extends ViewGroup {
    public interface OnMenuItemClickListener {
        void itemClick(View view, int pos);

        void itemCenterClick(View view);
    }

    private OnMenuItemClickListener onMenuItemClickListener;

    public CircleMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMenuItemIconsAndTexts(int[] icons, String[] titles) {
        for (int i = 0; i < icons.length; i++) {
            // A per-iteration copy of i, because the lambda needs an effectively final value.
            int pos = i;
            TextView item = new TextView(getContext());
            // Icons and titles are read at the same index, so titles needs at least as many
            // entries as icons.
            item.setCompoundDrawablesWithIntrinsicBounds(0, icons[i], 0, 0);
            item.setText(titles[i]);
            item.setTextColor(0xFFFFFFFF);
            item.setGravity(Gravity.CENTER);
            // The field is read at click time, so the listener may be set after the items are
            // added.
            item.setOnClickListener(v -> onMenuItemClickListener.itemClick(v, pos));
            addView(item);
        }
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        onMenuItemClickListener = listener;
        // A child must already exist at index 0, or getChildAt returns null here.
        getChildAt(0).setOnClickListener(listener::itemCenterClick);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured without limits, so each reports its natural size, which onLayout
        // uses to centre it on its point.
        measureChildren(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The radius is a third of the shorter side. Example: 900 by 1200 gives 300.
        int radius = Math.min(r - l, b - t) / 3;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Items are spaced 2π/(count−1) apart, offset by −π/2 so that item 1 sits at the top.
            // Example: with four items (five children), i = 2 gives angle 0, to the right, centred
            // at (450 + 300, 600) in a 900 by 1200 view. For i = 0 the angle is computed but
            // ignored.
            double angle = 2 * Math.PI * (i - 1) / (getChildCount() - 1) - Math.PI / 2;
            int x = (r - l) / 2 + (i == 0 ? 0 : (int) (radius * Math.cos(angle))) - child.getMeasuredWidth() / 2;
            int y = (b - t) / 2 + (i == 0 ? 0 : (int) (radius * Math.sin(angle))) - child.getMeasuredHeight() / 2;
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }
}
