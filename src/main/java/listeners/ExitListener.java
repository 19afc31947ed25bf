/*
 * A dialog button that ends the given activity, along with every activity below it in its task,
 * whichever button it is attached to.
 */
package listeners;

import android.app.Activity;
import android.content.DialogInterface;

public class ExitListener implements DialogInterface.OnClickListener {
    private final Activity activity;

    public ExitListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finishAffinity();
    }
}
