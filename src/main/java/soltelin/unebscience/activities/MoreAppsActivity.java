/*
 * Lists other apps. The toolbar is set up as in the other screens, then two string arrays, names
 * and links, are read from resources and handed together to AppsAdapter, which fills the shared
 * recycler layout. Unlike the other screens that use this layout, it loads no ad.
 */
package soltelin.unebscience.activities;

import soltelin.unebscience.R;
import app.adapter.AppsAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class MoreAppsActivity extends AppCompatActivity {

    public HashMap<Integer, View> viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recyclerview);
        setSupportActionBar((Toolbar) findCachedViewById(R.id.toolbar));
        ((Toolbar) findCachedViewById(R.id.toolbar)).setTitleTextColor(getResources().getColor(R.color.white));


        getSharedPreferences("user_prefs", Context.MODE_PRIVATE);

        String[] strings = getResources().getStringArray(R.array.app_names);
        // Each list keeps the positions of its resource array, so a name and a link share an index
        // only while both arrays list the apps in the same order.
        List<String> stringList=Arrays.asList(strings);
        String[] strings2 = getResources().getStringArray(R.array.app_links);
        List<String> stringList2=Arrays.asList(strings2);

        //show additional app list
        RecyclerView rv2=findViewById(R.id.recyclerview_main);
        rv2.setLayoutManager(new LinearLayoutManager(this));
        rv2.setAdapter(new AppsAdapter(rv2.getContext(),stringList,stringList2));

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
        // Null results from absent ids are cached as null and looked up again on later calls.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
