/*
 * Sets up the flashcards screen: it inflates the layout, installs the toolbar as the action bar
 * with white title text, and starts loading a banner ad. Nothing else on the screen is filled in
 * here, and the toolbar lookups go through the id cache.
 */
package soltelin.unebscience.activities;

import soltelin.unebscience.R;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.HashMap;

public final class FlashcardsActivity extends AppCompatActivity {

    public HashMap<Integer, View> viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flashcards);
        setSupportActionBar((Toolbar) findCachedViewById(R.id.toolbar));
        ((Toolbar) findCachedViewById(R.id.toolbar)).setTitleTextColor(getResources().getColor(R.color.white));

        // The ads SDK is initialized with the app id from resources before the banner makes its
        // first request.
        MobileAds.initialize(getApplicationContext(),getString(R.string.admob_id));
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        getSharedPreferences("user_prefs", Context.MODE_PRIVATE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    // returns the view with the given id, looking it up only once
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            // Created on the first lookup, so the map exists only after findCachedViewById has
            // been called once.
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
