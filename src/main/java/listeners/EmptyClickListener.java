/*
 * A click listener that does nothing: setting it makes the view clickable, so its taps are
 * consumed there.
 */
package listeners;

import android.view.View;

public class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
