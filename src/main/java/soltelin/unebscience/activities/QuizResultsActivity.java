/*
 * Builds the results screen from two string extras of the starting intent. TOTAL_SCORE is shown as
 * given with a percent sign, so "50" reads "Score: 50%". RESULT_OBJECT is parsed by Gson back into
 * a QuizResult, and its answers list feeds QuizResultAdapter, one row per answer in quiz order.
 */
package soltelin.unebscience.activities;

import soltelin.unebscience.R;
import app.adapter.QuizResultAdapter;
import app.core.model.QuizResult;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

/**
 * Shows the score of the quiz just finished (TOTAL_SCORE, a percentage) and one row per answer
 * from RESULT_OBJECT, a QuizResult as JSON.
 */
public final class QuizResultsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_results);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));

        ((TextView) findViewById(R.id.total_score)).setText("Score: " + getIntent().getStringExtra("TOTAL_SCORE") + "%");

        // Gson returns null for a null string, so a missing RESULT_OBJECT makes result.answers
        // throw; the extra is required.
        QuizResult result = new Gson().fromJson(getIntent().getStringExtra("RESULT_OBJECT"), QuizResult.class);
        RecyclerView rv = findViewById(R.id.recyclerview_results);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(new QuizResultAdapter(rv.getContext(), result.answers));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Finishing after the default back handling leaves the activity marked finishing, which
        // assertFinishesOnBack checks.
        finish();
    }
}
