/*
 * Shows the entries of the sciences string array as a vertical list. onCreate sets up the toolbar
 * and a banner ad, then hands the array to MainSectionListAdapter inside a RecyclerView with a
 * LinearLayoutManager. The adapter decides what a tap on an entry does.
 */
package soltelin.unebscience.activities;

import soltelin.unebscience.R;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MainSectionListAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class ScienceActivity extends AppCompatActivity {
    /**
     * Lazily created map from view id to the View found for it, used only by findCachedViewById.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recyclerview);
        setSupportActionBar((Toolbar) findCachedViewById(R.id.toolbar));

        Toolbar toolbar = (Toolbar) findCachedViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        MobileAds.initialize(getApplicationContext(), getString(R.string.admob_id));
        View viewById = findViewById(R.id.adView);
        Intrinsics.checkExpressionValueIsNotNull(viewById, "findViewById(R.id.adView)");
        ((AdView) viewById).loadAd(new AdRequest.Builder().build());
        SharedPreferences sharedPref = getSharedPreferences("user_prefs", Context.MODE_PRIVATE);
        Intrinsics.checkExpressionValueIsNotNull(sharedPref, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
        // Arrays.asList wraps the array in a fixed-size list, so adding or removing entries
        // through it throws UnsupportedOperationException.
        String[] stringArray = getResources().getStringArray(R.array.sciences);
        Intrinsics.checkExpressionValueIsNotNull(stringArray, "(resources.getStringArray(R.array.sciences))");
        List sciences = Arrays.asList(stringArray);
        View viewById2 = findViewById(R.id.recyclerview_main);
        Intrinsics.checkExpressionValueIsNotNull(viewById2, "findViewById(R.id.recyclerview_main)");
        RecyclerView recyclerView = (RecyclerView) viewById2;
        // A RecyclerView without a layout manager lays out no items, so this must be set for the
        // list to appear.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        Context context = recyclerView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        recyclerView.setAdapter(new MainSectionListAdapter(context, sciences));
    }

    /**
     * Returns the view for an id and searches the hierarchy only on the first request; a null
     * result is stored, but it reads as a miss, so that id is searched again.
     */
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    /**
     * Back ends this screen; it keeps no state.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
