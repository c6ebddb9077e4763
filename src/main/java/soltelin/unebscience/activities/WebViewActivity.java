/*
 * Takes a topic name from the intent extra keyed by the R.string.unit resource, shows it as the
 * title and loads the asset page notes/<topic>.html into the WebView.
 */
package soltelin.unebscience.activities;

import soltelin.unebscience.R;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Shows the notes page of the topic passed under the R.string.unit key, from assets/notes.
 */
public final class WebViewActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));

        // The topic goes into the file name verbatim, so it must match the asset's name exactly,
        // case included. A missing extra becomes "null" in the concatenation, giving
        // notes/null.html.
        String topic = getIntent().getStringExtra(getString(R.string.unit));
        setTitle(topic);
        ((WebView) findViewById(R.id.webview)).loadUrl("file:///android_asset/notes/" + topic + ".html");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
