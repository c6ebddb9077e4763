/*
 * Checks the stats screen after one quiz answered 15 of 20 (75%) and a second quiz started but
 * left unanswered. The expected figures are 2 attempts, 1 complete, 1 pass, 0 fails, and 75 as
 * both best and worst.
 */
package soltelin.unebscience;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;

import soltelin.unebscience.activities.MainSectionActivity;
import soltelin.unebscience.activities.StatsActivity;

public class StatsTest extends Screens {

    @Test
    public void myStatsShowsTheQuizNumbers() {
        MainSectionActivity main = launch();
        QuizTest.answer(QuizTest.startQuiz(main, R.id.btn_quiz20), 15);
        // Left unanswered, so it counts as an attempt but not a complete one.
        QuizTest.startQuiz(main, R.id.btn_quiz20);
        tap(main, R.id.recyclerview_main, 3);
        StatsActivity stats = follow(main, StatsActivity.class);
        int[] views = {R.id.tv_attempts, R.id.tv_attempts_complete, R.id.tv_passes, R.id.tv_fails, R.id.tv_best, R.id.tv_worst};
        String[] shown = {"2", "1", "1", "0", "75", "75"};
        for (int i = 0; i < views.length; i++) {
            assertEquals(shown[i], ((TextView) stats.findViewById(views[i])).getText().toString());
        }
        assertFinishesOnBack(stats);
    }
}
