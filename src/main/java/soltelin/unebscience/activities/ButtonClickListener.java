/*
 * Handles clicks for the about screen's buttons, choosing its action from the index given at
 * construction: 0 shows the about and license texts, joined by a blank line, in an info dialog,
 * and 1 starts MoreAppsActivity.
 */
package soltelin.unebscience.activities;

import soltelin.unebscience.R;

import android.content.Intent;
import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {

    public final int index;
    /**
     * Typed as Object but cast to AboutActivity on each click, so any other object fails with
     * ClassCastException.
     */
    public final Object activity;

    public ButtonClickListener(int index, Object activity) {
        this.index = index;
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                AboutActivity.showInfo((AboutActivity)activity,((AboutActivity)activity).getString(R.string.about_text)
                        +"\n\n"+((AboutActivity)activity).getString(R.string.licenses_text));
                break;
            case 1:
                Intent intent = new Intent((AboutActivity)activity, MoreAppsActivity.class);
                ((AboutActivity)activity).startActivity(intent);
                break;
            default:
                throw new NullPointerException();
        }
    }
}
