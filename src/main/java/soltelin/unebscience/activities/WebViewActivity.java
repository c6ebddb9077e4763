package soltelin.unebscience.activities;

import soltelin.unebscience.R;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.HashMap;

/**
 * Shows the notes page of the topic passed under the R.string.unit key, from assets/notes.
 */
public final class WebViewActivity extends AppCompatActivity {

    public HashMap<Integer, View> viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        setSupportActionBar((Toolbar) findCachedViewById(R.id.toolbar));
        ((Toolbar) findCachedViewById(R.id.toolbar)).setTitleTextColor(getResources().getColor(R.color.white));

        String topic = getIntent().getStringExtra(getString(R.string.unit));
        setTitle(topic);
        ((WebView) findCachedViewById(R.id.webview)).loadUrl("file:///android_asset/notes/" + topic + ".html");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    // returns the view with the given id, looking it up only once
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
