/*
 * Shows the topic list for one subject. The subject comes from an intent extra whose key is itself
 * a string resource, and it selects one of three string arrays, whose list goes to TopicAdapter in
 * the shared recycler layout. The toolbar and a banner ad are set up the same way as on the other
 * screens that show ads.
 */
package soltelin.unebscience.activities;

import soltelin.unebscience.R;
import app.adapter.TopicAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class NotesActivity extends AppCompatActivity {

    public HashMap<Integer, View> viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recyclerview);
        setSupportActionBar((Toolbar) findCachedViewById(R.id.toolbar));
        ((Toolbar) findCachedViewById(R.id.toolbar)).setTitleTextColor(getResources().getColor(R.color.white));

        MobileAds.initialize(getApplicationContext(),getString(R.string.admob_id));
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        getSharedPreferences("user_prefs", Context.MODE_PRIVATE);

        //getting quiz unit from intent extra
        String unit = getIntent().getStringExtra(getString(R.string.unit));
        // The unit is null when the starting intent carries no such extra; this empty, immutable
        // default is kept for a missing or unrecognized unit, so the list simply shows no topics.
        List<String> stringList= Collections.emptyList();

        // Objects.equals accepts a null unit; matching is exact and case-sensitive, so "Physics"
        // falls through all three branches and keeps the empty list.
        if(Objects.equals(unit, "physics")){
            String[] strings = getResources().getStringArray(R.array.physics);
            stringList=Arrays.asList(strings);
        }else if(Objects.equals(unit, "chemistry")){
            String[] strings = getResources().getStringArray(R.array.chemistry);
            stringList=Arrays.asList(strings);
        }else if(Objects.equals(unit, "biology")){
            String[] strings = getResources().getStringArray(R.array.biology);
            stringList=Arrays.asList(strings);
        }

        //show list of Topics section
        RecyclerView rv=findViewById(R.id.recyclerview_main);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(new TopicAdapter(rv.getContext(),stringList));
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
        // A null from an absent id still counts as a miss on every call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

}
