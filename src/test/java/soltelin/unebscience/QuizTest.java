/*
 * Tests the quiz end to end. The third main-menu card opens a dialog whose three buttons start
 * quizzes of 20, 40 and 50 distinct questions. Helpers answer every question with a chosen number
 * right, then the tests check the results rows, the stored pass, fail, best and lowest scores, the
 * attempt counters, and the best scores sent to analytics.
 */
package soltelin.unebscience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

import app.core.model.Question;
import soltelin.unebscience.activities.MainSectionActivity;
import soltelin.unebscience.activities.QuizActivity;
import soltelin.unebscience.activities.QuizResultsActivity;

public class QuizTest extends Screens {

    /** Opens the quiz from the main menu's length dialog. */
    static QuizActivity startQuiz(MainSectionActivity main, int lengthButton) {
        // Position 2 is the multiple choice card; the length button must close its dialog before
        // the quiz is followed.
        tap(main, R.id.recyclerview_main, 2);
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(lengthButton).performClick();
        assertTrue(!menu.isShowing());
        return follow(main, QuizActivity.class);
    }

    /** Answers every question, the first right ones correctly, and returns the results screen. */
    static QuizResultsActivity answer(QuizActivity quiz, int right) {
        int[] buttons = {R.id.answer_one, R.id.answer_two, R.id.answer_three, R.id.answer_four};
        // currentIndex is read afresh on every turn, because each next click moves the quiz on by
        // one question.
        for (int i = 0; i < quiz.questionCount; i++) {
            // The letters a to d become 0 to 3, the index of the matching button.
            int correct = quiz.questions.get(quiz.currentIndex).correctOption.charAt(0) - 'a';
            // The first right questions get the correct button and the rest get the next one
            // round; for example, correct 3 (d) gives (3+1)%4 = 0, answer_one.
            quiz.answerOptions.check(buttons[i < right ? correct : (correct + 1) % 4]);
            quiz.nextButton.performClick();
        }
        // After the last answer the quiz must finish itself, having started the results screen.
        assertTrue(quiz.isFinishing());
        return follow(quiz, QuizResultsActivity.class);
    }

    @Test
    public void eachMenuLengthStartsAQuizOfThatLength() {
        MainSectionActivity main = launch();
        int[] buttons = {R.id.btn_quiz20, R.id.btn_quiz40, R.id.btn_quiz50};
        int[] lengths = {20, 40, 50};
        for (int i = 0; i < buttons.length; i++) {
            QuizActivity quiz = startQuiz(main, buttons[i]);
            assertEquals("Question 1 of " + lengths[i], quiz.questionNumberView.getText().toString());
            Set<Integer> ids = new HashSet<>();
            for (Question question : quiz.questions) {
                ids.add(question.id);
            }
            // Counting distinct ids shows each quiz holds that many different questions, with no
            // repeats.
            assertEquals(lengths[i], ids.size());
        }
        // Each started quiz adds one to quiz_attempts, three here, even though none is answered.
        assertEquals(3, prefs().getInt("quiz_attempts", 0));
    }

    @Test
    public void quizChecksEachAnswerAndShowsTheResults() {
        QuizActivity quiz = startQuiz(launch(), R.id.btn_quiz20);
        Question first = quiz.questions.get(0);
        assertEquals(first.question, quiz.questionView.getText().toString());
        assertEquals(first.optionD, quiz.answerFourButton.getText().toString());

        // Next with nothing ticked must only toast and stay on question 1.
        quiz.nextButton.performClick();
        assertEquals("Please select an answer", ShadowToast.getTextOfLatestToast());
        assertEquals("Question 1 of 20", quiz.questionNumberView.getText().toString());

        // 10 right of 20 gives 10 × 100 / 20 = 50, shown as "Score: 50%".
        QuizResultsActivity results = answer(quiz, 10);
        assertEquals("Score: 50%", ((TextView) results.findViewById(R.id.total_score)).getText().toString());
        RecyclerView rows = results.findViewById(R.id.recyclerview_results);
        assertEquals(20, rows.getAdapter().getItemCount());
        // Row 0 was answered correctly, so your answer equals the correct text and the goodmark
        // icon shows.
        assertRow(rows, 0, first, first.getCorrectAnswerText(), R.drawable.goodmark);
        Question wrong = quiz.questions.get(10);
        // Row 10 may lie off screen; scrolling and idling the looper lets RecyclerView lay it out
        // so findViewHolderForAdapterPosition returns a holder.
        rows.scrollToPosition(10);
        shadowOf(rows.getContext().getMainLooper()).idle();
        String[] options = {wrong.optionA, wrong.optionB, wrong.optionC, wrong.optionD};
        // Question 10 was the first answered wrong, with the option after the correct one; for
        // example, correct "b" gives options[2], optionC, and "d" wraps to optionA.
        assertRow(rows, 10, wrong, options[(wrong.correctOption.charAt(0) - 'a' + 1) % 4], R.drawable.badmark);
        assertFinishesOnBack(results);
    }

    static void assertRow(RecyclerView rows, int position, Question question, String yourAnswer, int mark) {
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(position);
        // The row label uses the question's database id, not its place in the quiz.
        assertEquals("question " + question.id, text(row, R.id.question_number));
        assertEquals(question.question, text(row, R.id.real_question));
        assertEquals("Your answer: " + yourAnswer, text(row, R.id.your_answer));
        assertEquals("Correct answer: " + question.getCorrectAnswerText(), text(row, R.id.correct_answer));
        ImageView icon = row.itemView.findViewById(R.id.question_icon);
        // getCreatedFromResId tells which drawable resource the icon came from.
        assertEquals(mark, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    static String text(RecyclerView.ViewHolder row, int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void scoresKeepTheBestTheLowestAndPassesAtFifty() {
        MainSectionActivity main = launch();
        // 10 of 20 is 50%, which counts as a pass, so best and lowest both become 50.
        answer(startQuiz(main, R.id.btn_quiz20), 10);
        assertScores(1, 0, 50, 50);
        // 9 of 20 is 45%, a fail, which lowers the lowest score to 45.
        answer(startQuiz(main, R.id.btn_quiz20), 9);
        assertScores(1, 1, 50, 45);
        answer(startQuiz(main, R.id.btn_quiz20), 20);
        assertScores(2, 1, 100, 45);
        // 12 of 20 is 60%: a pass that beats neither 100 nor 45.
        answer(startQuiz(main, R.id.btn_quiz20), 12);
        assertScores(3, 1, 100, 45);
        assertEquals(4, prefs().getInt("complete_attempts", 0));
        assertEquals(4, prefs().getInt("quiz_attempts", 0));

        StringBuilder sent = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
            sent.append(item.msg).append(' ');
        }
        // A value is logged only when the best rises, at 50 and then 100; 45 and 60 send nothing.
        assertEquals("BEST_SCORE=50 BEST_SCORE=100 ", sent.toString());
    }

    /**
     * Arguments are in the order passes, fails, best, lowest, compared with the user_prefs keys
     * below.
     */
    static void assertScores(int passes, int fails, int best, int low) {
        assertEquals(passes, prefs().getInt("quiz_passes", 0));
        assertEquals(fails, prefs().getInt("quiz_fails", 0));
        assertEquals(best, prefs().getInt("quiz_score", 0));
        assertEquals(low, prefs().getInt("quiz_score_low", 0));
    }
}
