/*
 * Stateless dialog button listener; one shared INSTANCE serves every dialog, which closes itself
 * after the click.
 */
package soltelin.unebscience.activities;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    public static final DismissListener INSTANCE = new DismissListener();
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
