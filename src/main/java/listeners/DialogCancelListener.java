/*
 * Closes whichever dialog its button belongs to, whatever type number it was built with.
 */
package listeners;

import android.content.DialogInterface;

public class DialogCancelListener implements DialogInterface.OnClickListener {
    public DialogCancelListener(int dialogType) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
