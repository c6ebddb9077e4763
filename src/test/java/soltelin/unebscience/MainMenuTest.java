/*
 * Tests the freshly launched main menu: the toolbar title in white, and five section cards with
 * alternating backgrounds and icons. It also covers the launch counter in user_prefs, the copied
 * quiz database, a welcome notice that closes only once its box is ticked, when the rating prompt
 * appears, and the flashcards screen.
 */
package soltelin.unebscience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.codemybrainsout.ratingdialog.RatingDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import soltelin.unebscience.activities.FlashcardsActivity;
import soltelin.unebscience.activities.MainSectionActivity;

public class MainMenuTest extends Screens {

    @Test
    public void launchShowsTheSectionsCountsAndCopiesTheQuizDatabase() {
        MainSectionActivity main = launch();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // The toolbar's first child is taken as its title view, which holds only while no other
        // view, such as a navigation button, comes before it.
        TextView title = (TextView) toolbar.getChildAt(0);
        assertEquals(toolbar.getTitle(), title.getText());
        // Opaque white as ARGB.
        assertEquals(0xFFFFFFFF, title.getCurrentTextColor());
        RecyclerView list = main.findViewById(R.id.recyclerview_main);
        String[] labels = {"notes", "flashcards", "multiple choice", "my stats", "about us"};
        assertEquals(labels.length, list.getAdapter().getItemCount());
        for (int i = 0; i < labels.length; i++) {
            CardView card = (CardView) list.getChildAt(i);
            assertEquals(labels[i], ((TextView) card.findViewById(R.id.main_title)).getText().toString());
            // Even positions use colorPrimaryDark and odd ones colorAccent; for example, index 1
            // (flashcards) is colorAccent.
            int colour = main.getResources().getColor(i % 2 == 0 ? R.color.colorPrimaryDark : R.color.colorAccent);
            assertEquals(colour, ((ColorDrawable) card.getBackground()).getColor());
            assertIcon(card);
        }
        // Robolectric starts each test with empty prefs, so the count goes 1 after the first
        // launch and 2 after the second.
        assertEquals(1, prefs().getInt("launch_count", 0));
        // File.length() is 0 for a missing file, so this fails unless quiz.db was written to the
        // databases folder.
        assertTrue(main.getDatabasePath("quiz.db").length() > 0);
        assertFinishesOnBack(main);

        launch();
        assertEquals(2, prefs().getInt("launch_count", 0));
    }

    @Test
    public void welcomeNoticeClosesOnlyOnceTicked() {
        launch();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("Welcome", ((TextView) notice.findViewById(R.id.intro_tile)).getText().toString());
        // Accepting with the box unticked must only toast, leave the dialog open and leave
        // welcome_dialog_shown absent or "no".
        notice.findViewById(R.id.intro_accept).performClick();
        assertEquals("please read the notice", ShadowToast.getTextOfLatestToast());
        assertTrue(notice.isShowing());
        assertEquals("no", prefs().getString("welcome_dialog_shown", "no"));

        ((CheckBox) notice.findViewById(R.id.checkbox)).setChecked(true);
        notice.findViewById(R.id.intro_accept).performClick();
        assertFalse(notice.isShowing());
        assertEquals("yes", prefs().getString("welcome_dialog_shown", "no"));

        // a later launch shows no dialog: the rating prompt waits for its fifth session
        launch();
        // getLatestDialog still returns the notice, so this launch opened no new dialog.
        assertSame(notice, ShadowDialog.getLatestDialog());
    }

    @Test
    public void ratingPromptShowsOnTheFifthSessionAfterTheNotice() {
        // Marking the notice as seen leaves only the rating prompt able to appear; commit writes
        // synchronously, before the first launch reads it.
        prefs().edit().putString("welcome_dialog_shown", "yes").commit();
        for (int session = 1; session < 5; session++) {
            launch();
            // No dialog has been shown yet in this test, so getLatestDialog stays null through
            // sessions 1 to 4.
            assertEquals(null, ShadowDialog.getLatestDialog());
        }
        // The fifth session must show the rating prompt.
        launch();
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating instanceof RatingDialog);
        assertTrue(rating.isShowing());
    }

    @Test
    public void flashcardsOpensItsScreen() {
        MainSectionActivity main = launch();
        tap(main, R.id.recyclerview_main, 1);
        FlashcardsActivity flashcards = follow(main, FlashcardsActivity.class);
        // The flashcards layout must include the adView banner, which is found even though it
        // loads nothing.
        assertNotNull(flashcards.findViewById(R.id.adView));
        assertFinishesOnBack(flashcards);
    }
}
