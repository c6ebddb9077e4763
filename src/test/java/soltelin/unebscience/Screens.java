/*
 * Base for the Robolectric tests, which all run under RobolectricTestRunner through the inherited
 * @RunWith. launch builds the launcher activity, tap clicks a list row, and follow builds whatever
 * that click started, so tests chain tap then follow screen by screen. prefs reads the same
 * "user_prefs" file the app writes.
 */
package soltelin.unebscience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import soltelin.unebscience.activities.MainSectionActivity;

/** Walks the app from its launcher as a user would: tap, then open the screen the tap started. */
@RunWith(RobolectricTestRunner.class)
public abstract class Screens {

    static MainSectionActivity launch() {
        // setup() runs the activity through create, start, resume and visible, so its views and
        // any dialog exist on return.
        return Robolectric.buildActivity(MainSectionActivity.class).setup().get();
    }

    /** Opens the activity that from started last, which must be of class next. */
    static <T extends Activity> T follow(Activity from, Class<T> next) {
        // getNextStartedActivity hands back and removes the oldest unread started intent; if
        // nothing was started it is null and getComponent throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(next, intent).setup().get();
    }

    static void tap(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // getChildAt counts laid-out children, so position equals the adapter position only while
        // the list is unscrolled. performClick returns false when no click listener is set, which
        // fails the assertion.
        assertTrue(list.getChildAt(position).performClick());
    }

    /** The card shows the icon loaded from its label's asset. */
    static void assertIcon(View card) {
        // The cast fails unless the icon is a bitmap drawable, and its bitmap must be non-null.
        assertNotNull(((BitmapDrawable) ((ImageView) card.findViewById(R.id.main_image)).getDrawable()).getBitmap());
    }

    static void assertFinishesOnBack(Activity activity) {
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE, so this opens the same file the app uses.
        return RuntimeEnvironment.getApplication().getSharedPreferences("user_prefs", 0);
    }
}
