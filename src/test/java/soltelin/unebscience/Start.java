/*
 * Runs as a JUnit test only to print the launcher screen: the toolbar title, each section card's
 * label, and then the welcome notice if a dialog is showing.
 */
package soltelin.unebscience;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import soltelin.unebscience.activities.MainSectionActivity;

/**
 * The start, not a test: Robolectric does the host's part of Android, launches the
 * launcher activity and this prints what its first screen shows. Run it with the README's start
 * command.
 */
public class Start extends Screens {

    @Test
    public void start() {
        MainSectionActivity activity = launch();
        System.out.println("title: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        RecyclerView sections = activity.findViewById(R.id.recyclerview_main);
        // getChildCount counts only laid-out rows, so sections outside the visible area would not
        // be printed.
        for (int i = 0; i < sections.getChildCount(); i++) {
            System.out.println("section: " + ((TextView) sections.getChildAt(i).findViewById(R.id.main_title)).getText());
        }
        Dialog notice = ShadowDialog.getLatestDialog();
        if (notice != null && notice.isShowing()) {
            TextView title = notice.findViewById(R.id.intro_tile);
            TextView info = notice.findViewById(R.id.intro_info);
            // When the dialog has no intro_tile view, the dialog object itself is printed instead.
            System.out.println("notice: " + (title == null ? notice : title.getText() + ": " + info.getText()));
        }
    }
}
