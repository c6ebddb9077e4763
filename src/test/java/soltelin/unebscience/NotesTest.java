/*
 * Walks the notes path from the main menu. The first card opens three science cards, and the first
 * of those opens NotesActivity with unit "physics", listing the physics string array. A topic tap
 * then opens WebViewActivity on that topic's asset page, which must exist and start with '<'. The
 * second test starts NotesActivity directly with a unit name that matches no list.
 */
package soltelin.unebscience;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;

import soltelin.unebscience.activities.MainSectionActivity;
import soltelin.unebscience.activities.NotesActivity;
import soltelin.unebscience.activities.ScienceActivity;
import soltelin.unebscience.activities.WebViewActivity;

public class NotesTest extends Screens {

    @Test
    public void aTopicOfAScienceOpensItsNotesPage() throws Exception {
        MainSectionActivity main = launch();
        tap(main, R.id.recyclerview_main, 0);
        ScienceActivity sciences = follow(main, ScienceActivity.class);
        RecyclerView cards = sciences.findViewById(R.id.recyclerview_main);
        assertEquals(3, cards.getAdapter().getItemCount());
        assertEquals("chemistry", ((TextView) cards.getChildAt(1).findViewById(R.id.main_title)).getText().toString());
        assertIcon(cards.getChildAt(1));

        tap(sciences, R.id.recyclerview_main, 0);
        NotesActivity notes = follow(sciences, NotesActivity.class);
        // The card passes its name in lower case under "unit"; the second test shows the match is
        // exact, since "Physics" lists nothing.
        assertEquals("physics", notes.getIntent().getStringExtra("unit"));
        RecyclerView topics = notes.findViewById(R.id.recyclerview_main);
        String[] physics = notes.getResources().getStringArray(R.array.physics);
        assertEquals(physics.length, topics.getAdapter().getItemCount());
        assertEquals(physics[1], ((TextView) topics.getChildAt(1).findViewById(R.id.textitem_tv)).getText().toString());

        tap(notes, R.id.recyclerview_main, 1);
        WebViewActivity page = follow(notes, WebViewActivity.class);
        String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals("file:///android_asset/notes/" + physics[1] + ".html", url);
        // Stripping the asset URL prefix leaves notes/<topic>.html for AssetManager.open, which
        // throws if the page is missing and so fails the test.
        try (InputStream html = page.getAssets().open(url.substring("file:///android_asset/".length()))) {
            // A first byte of '<' shows the page is non-empty and starts like HTML.
            assertEquals('<', html.read());
        }
        // Back is pressed from the innermost screen outwards, and each screen must finish.
        assertFinishesOnBack(page);
        assertFinishesOnBack(notes);
        assertFinishesOnBack(sciences);
    }

    @Test
    public void aUnitThatIsNoScienceListsNoTopics() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotesActivity.class).putExtra("unit", "Physics");
        // Built straight from an intent, skipping the menu, so only the extra decides the list.
        NotesActivity notes = Robolectric.buildActivity(NotesActivity.class, intent).setup().get();
        assertEquals(0, ((RecyclerView) notes.findViewById(R.id.recyclerview_main)).getAdapter().getItemCount());
    }
}
