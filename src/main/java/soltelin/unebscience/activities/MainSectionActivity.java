/*
 * Runs the app's main screen. Each time it is created it counts the launch in shared preferences.
 * It then shows either the welcome dialog, until "welcome_dialog_shown" reads "yes", or the rating
 * dialog from its library. Next it lists the main sections from a string array, and last it
 * overwrites the quiz database file with the copy bundled in the assets before building a Room
 * database on it. An IOException from the copy leaves onCreate unchanged through rethrow.
 */
package soltelin.unebscience.activities;

import soltelin.unebscience.R;
import soltelin.unebscience.database.QuizDB;
import app.adapter.MainSectionAdapter;
import app.database.DatabaseCopier;
import app.dialog.WelcomeDialogClickListener;
import app.core.prefs.UserPreferences;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import com.codemybrainsout.ratingdialog.RatingDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class MainSectionActivity extends AppCompatActivity {

    /**
     * Created in onCreate; its sharedPref holds the launch count and the welcome flag read below.
     */
    public UserPreferences userPrefs;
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

        //initialize user preference class
        userPrefs = new UserPreferences(this);

        //increase launch count.
        SharedPreferences.Editor editor = userPrefs.sharedPref.edit();
        // A missing key reads as 0, so the first launch stores 1 and the fifth stores 5.
        editor.putInt("launch_count", userPrefs.sharedPref.getInt("launch_count", 0) + 1);
        // commit writes synchronously and returns only once the new count is stored.
        editor.commit();

        //if welcome intro pop_up has not been marked as shown,
        // show it otherwise,
        // show the app link dialog
        String welcomeDialogShown = userPrefs.sharedPref.getString("welcome_dialog_shown", "no");
        // Any value other than exactly "yes", including the default "no" on a first run, brings up
        // the welcome dialog.
        if (!welcomeDialogShown.equals("yes")){

            //create a check_box_dialog layout to guide user use about on the app
            final Dialog checkBoxDialog = new Dialog(this);
            checkBoxDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            checkBoxDialog.setContentView(R.layout.check_box_dialog);
            // Not cancelable, so back presses and outside taps cannot close it; it stays until its
            // own button is handled.
            checkBoxDialog.setCancelable(false);
            Button okBtn = checkBoxDialog.findViewById(R.id.intro_accept);
            final CheckBox checkbox = checkBoxDialog.findViewById(R.id.checkbox);
            TextView title = checkBoxDialog.findViewById(R.id.intro_tile);
            TextView info = checkBoxDialog.findViewById(R.id.intro_info);

            title.setText(getString(R.string.intro_title));
            info.setText(getString(R.string.intro_info));

            okBtn.setOnClickListener(new WelcomeDialogClickListener(this,checkbox,checkBoxDialog));
            checkBoxDialog.show();

        }else {

            // set up the library's rating dialog, which shows itself by its own session rules
            RatingDialog.Builder builder = new RatingDialog.Builder(this);
            builder.session(5);
            builder.ratingBarColor(R.color.colorAccent, 0);
            builder.playstoreUrl(getString(R.string.app_link));
            new RatingDialog(this, builder).show();

        }


        //show list of main section
        String[] strings = getResources().getStringArray(R.array.main_sections);
        // Arrays.asList wraps the array in a fixed-size list, so the adapter sees the sections in
        // resource order.
        List<String> stringList=Arrays.asList(strings);
        RecyclerView rv_main=findViewById(R.id.recyclerview_main);
        rv_main.setLayoutManager(new LinearLayoutManager(this));
        rv_main.setAdapter(new MainSectionAdapter(rv_main.getContext(),stringList));

        //replace the database with the copy from assets, then build it
        try{
            DatabaseCopier copier = new DatabaseCopier(this, "quiz.db");
            // Only the helper's context and dbName are used here; the path is the app's standard
            // database location for "quiz.db".
            File dbFile = copier.context.getDatabasePath(copier.dbName);
            if (dbFile.exists()) {
                dbFile.delete();
            }
            // The databases directory may not exist yet on a fresh install, so it is created
            // before the output stream opens the file.
            dbFile.getParentFile().mkdirs();
            InputStream input = copier.context.getAssets().open("databases/" + copier.dbName);
            FileOutputStream output = new FileOutputStream(dbFile);
            byte[] buffer = new byte[1024];
            int length;
            // Copies in chunks of up to 1024 bytes until read returns -1 at end of stream, so a
            // 2500-byte asset is written as 1024, 1024 and 452 bytes.
            while ((length = input.read(buffer)) > 0) {
                output.write(buffer, 0, length);
                // Logged once per chunk, so the 2500-byte example above logs three lines.
                Log.d("Copy Database Class", "copying database...");
            }
            // The streams are flushed and closed only after the whole copy, before Room is pointed
            // at the same file.
            output.flush();
            output.close();
            input.close();
            Log.d("Copy Database Class", "database copy complete");
            // QuizDB.MIGRATION is registered so Room can bring the copied file to QuizDB's
            // declared version when they differ and the migration covers that step.
            Room.databaseBuilder(copier.context, QuizDB.class, copier.dbName)
                    .addMigrations(QuizDB.MIGRATION)
                    .build();
        }catch (IOException e){
            // Written as a throw so the compiler treats onCreate as ending here; rethrow itself
            // never returns.
            throw rethrow(e);
        }
    }

    public final void showToast(String message){
        Toast toast= Toast.makeText(this,message,Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.show();
    }

    /**
     * Static form of showToast that takes the activity explicitly.
     */
    public static void displayToast(MainSectionActivity activity, String message) {
        activity.showToast(message);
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

    // rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a checked exception passes
        // through without a throws clause; through erasure the cast does nothing at run time.
        throw (T) thrown;
    }

}
