/*
 * Shows the app's about screen: a toolbar, a fixed version label and two buttons whose clicks go
 * through ButtonClickListener, which calls back into this activity. Index 0 reaches showInfoDialog
 * through the static showInfo helper, and index 1 opens MoreAppsActivity. Views are fetched
 * through findCachedViewById, which keeps one lookup per id for as long as the activity lives.
 */
package soltelin.unebscience.activities;

import soltelin.unebscience.R;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import java.util.HashMap;

public final class AboutActivity extends AppCompatActivity {

    /**
     * Created lazily by findCachedViewById; maps a view id to the view found for it in this
     * activity's layout.
     */
    public HashMap<Integer, View> viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any lookup, or the toolbar and button ids below would
        // find nothing.
        setContentView(R.layout.activity_about);
        setSupportActionBar((Toolbar) findCachedViewById(R.id.toolbar));
        ((Toolbar) findCachedViewById(R.id.toolbar)).setTitleTextColor(getResources().getColor(R.color.white));

        getSharedPreferences("user_prefs", Context.MODE_PRIVATE);

        //show app version in TextView
        ((AppCompatTextView) findCachedViewById(R.id.tv_app_ver)).setText("version 2 build 1.1.a");


        //about button
        ((Button) findCachedViewById(R.id.abtBtn)).setOnClickListener(new ButtonClickListener(0,this));


        //more app button
        ((Button) findCachedViewById(R.id.moreBtn)).setOnClickListener(new ButtonClickListener(1,this));

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public final void showInfoDialog(final String infoMessage){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(infoMessage);
        builder.setTitle("INFO");
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setCancelable(true);
        // The shared listener does nothing itself, and the dialog still closes when the button is
        // pressed.
        builder.setPositiveButton("OK, GOT IT", DismissListener.INSTANCE);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public static void showInfo(AboutActivity activity, String infoMessage) {
        activity.showInfoDialog(infoMessage);
    }

    // returns the view with the given id, looking it up only once
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // An absent id yields null, which is stored but still counts as a miss, so such ids are
        // searched again on every call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

}
