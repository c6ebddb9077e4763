/*
 * Robolectric tests of the About screen, reached from the fifth main-menu card. They check the
 * version label, the info dialog's text and closing, and that the more-apps list shows app_names
 * and opens the app_links entry at the same index.
 */
package soltelin.unebscience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import soltelin.unebscience.activities.AboutActivity;
import soltelin.unebscience.activities.MainSectionActivity;
import soltelin.unebscience.activities.MoreAppsActivity;

public class AboutTest extends Screens {

    /**
     * Position 4 is "about us", the last of the five sections MainMenuTest lists.
     */
    static AboutActivity openAbout() {
        MainSectionActivity main = launch();
        tap(main, R.id.recyclerview_main, 4);
        return follow(main, AboutActivity.class);
    }

    @Test
    public void aboutShowsTheVersionAndTheInfoDialog() {
        AboutActivity about = openAbout();
        // The expected version text is fixed here and has to change whenever the shown version
        // does.
        assertEquals("version 2 build 1.1.a", ((TextView) about.findViewById(R.id.tv_app_ver)).getText().toString());
        about.findViewById(R.id.abtBtn).performClick();
        AlertDialog info = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) info.findViewById(android.R.id.message)).getText().toString();
        // The message must be the about text and the licenses text joined by one blank line.
        assertEquals(about.getString(R.string.about_text) + "\n\n" + about.getString(R.string.licenses_text), message);
        info.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog is dismissed through a message posted by the button, so the main looper is
        // idled before isShowing is read.
        shadowOf(about.getMainLooper()).idle();
        assertFalse(info.isShowing());
        assertFinishesOnBack(about);
    }

    @Test
    public void moreAppsOpensTheLinkOfTheTappedName() {
        AboutActivity about = openAbout();
        about.findViewById(R.id.moreBtn).performClick();
        MoreAppsActivity more = follow(about, MoreAppsActivity.class);
        String[] names = more.getResources().getStringArray(R.array.app_names);
        RecyclerView list = more.findViewById(R.id.recyclerview_main);
        assertEquals(names.length, list.getAdapter().getItemCount());
        // Child 1 is the second name only because the freshly laid-out list is unscrolled.
        assertEquals(names[1], ((TextView) list.getChildAt(1).findViewById(R.id.textitem_tv)).getText().toString());

        // Tapping row 1 must start an ACTION_VIEW intent whose data is app_links[1], proving names
        // and links are paired by index.
        tap(more, R.id.recyclerview_main, 1);
        Intent view = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(more.getResources().getStringArray(R.array.app_links)[1], view.getDataString());
        assertFinishesOnBack(more);
    }
}
