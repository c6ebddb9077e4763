/*
 * Displays the quiz counters that QuizActivity keeps in preferences: attempts started, attempts
 * completed, passes, fails, and the best and lowest percentage. Each value is read once in
 * onCreate through QuizPreferences.prefs and written into its TextView as text. The screen
 * therefore shows the values as they were when it opened and does not refresh while it stays open.
 */
package soltelin.unebscience.activities;

import soltelin.unebscience.R;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.core.prefs.QuizPreferences;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class StatsActivity extends AppCompatActivity {
    /**
     * Lazily created map from view id to View, used only by findCachedViewById.
     */
    public HashMap viewCache;

    /**
     * Gives access to the same preference store QuizActivity writes; it is assigned in onCreate
     * before any read.
     */
    public QuizPreferences quizPrefs;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stats);
        setSupportActionBar((Toolbar) findCachedViewById(R.id.toolbar));
        Toolbar toolbar = (Toolbar) findCachedViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        MobileAds.initialize(getApplicationContext(), getString(R.string.admob_id));
        View viewById = findViewById(R.id.adView);
        Intrinsics.checkExpressionValueIsNotNull(viewById, "findViewById(R.id.adView)");
        ((AdView) viewById).loadAd(new AdRequest.Builder().build());
        SharedPreferences sharedPref = getSharedPreferences("user_prefs", Context.MODE_PRIVATE);
        Intrinsics.checkExpressionValueIsNotNull(sharedPref, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
        this.quizPrefs = new QuizPreferences(this);
        // quiz_attempts is counted when a quiz opens, so it includes runs left early;
        // complete_attempts below counts only runs answered to the end.
        TextView textView = findViewById(R.id.tv_attempts);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_attempts");
        QuizPreferences quizPreferences = this.quizPrefs;
        if (quizPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("quizPrefs");
        }
        StringBuilder sb = new StringBuilder();
        // Appending an empty string turns the int into text; passing the bare int to setText would
        // treat it as a string resource id instead.
        sb.append(quizPreferences.prefs.getInt("quiz_attempts", 0));
        sb.append("");
        textView.setText(sb.toString());
        TextView textView2 = findViewById(R.id.tv_attempts_complete);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "tv_attempts_complete");
        QuizPreferences quizPreferences2 = this.quizPrefs;
        if (quizPreferences2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("quizPrefs");
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(quizPreferences2.prefs.getInt("complete_attempts", 0));
        sb2.append("");
        textView2.setText(sb2.toString());
        // QuizActivity adds one to either passes or fails for each completed run, with 50 percent
        // as the pass mark.
        TextView textView3 = findViewById(R.id.tv_passes);
        Intrinsics.checkExpressionValueIsNotNull(textView3, "tv_passes");
        QuizPreferences quizPreferences3 = this.quizPrefs;
        if (quizPreferences3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("quizPrefs");
        }
        StringBuilder sb3 = new StringBuilder();
        sb3.append(quizPreferences3.prefs.getInt("quiz_passes", 0));
        sb3.append("");
        textView3.setText(sb3.toString());
        TextView textView4 = findViewById(R.id.tv_fails);
        Intrinsics.checkExpressionValueIsNotNull(textView4, "tv_fails");
        QuizPreferences quizPreferences4 = this.quizPrefs;
        if (quizPreferences4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("quizPrefs");
        }
        StringBuilder sb4 = new StringBuilder();
        sb4.append(quizPreferences4.prefs.getInt("quiz_fails", 0));
        sb4.append("");
        textView4.setText(sb4.toString());
        // Highest percentage reached; it stays 0 until a run scores above 0.
        TextView textView5 = findViewById(R.id.tv_best);
        Intrinsics.checkExpressionValueIsNotNull(textView5, "tv_best");
        QuizPreferences quizPreferences5 = this.quizPrefs;
        if (quizPreferences5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("quizPrefs");
        }
        StringBuilder sb5 = new StringBuilder();
        sb5.append(quizPreferences5.prefs.getInt("quiz_score", 0));
        sb5.append("");
        textView5.setText(sb5.toString());
        // A 0 here can also mean no completed run yet, because QuizActivity treats a stored lowest
        // of 0 as unset and overwrites it.
        TextView textView6 = findViewById(R.id.tv_worst);
        Intrinsics.checkExpressionValueIsNotNull(textView6, "tv_worst");
        QuizPreferences quizPreferences6 = this.quizPrefs;
        if (quizPreferences6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("quizPrefs");
        }
        StringBuilder sb6 = new StringBuilder();
        sb6.append(quizPreferences6.prefs.getInt("quiz_score_low", 0));
        sb6.append("");
        textView6.setText(sb6.toString());
    }

    /**
     * Returns the view for an id and searches the hierarchy only on the first request; a null
     * result reads as a miss, so that id is searched again.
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
}
