package listeners;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/** Consumes every touch on the viewer's strip (0) and bottom bar (1). */
public class TouchListener implements View.OnTouchListener {
    public TouchListener(int area) {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning true consumes every touch, so none reaches the views underneath. The area
        // argument is ignored.
        return true;
    }
}
