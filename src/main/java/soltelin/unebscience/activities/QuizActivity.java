/*
 * Runs a multiple-choice quiz. onCreate counts a started attempt in preferences, loads every
 * stored question from the Room database, shuffles them and keeps the first questionCount, then
 * binds the views and shows the first question. Each press of the next button grades the checked
 * radio button against the question's correctOption letter and appends an Answer to quizResult. It
 * then either advances currentIndex and calls showQuestion, or, after the last question, computes
 * a percentage, updates the best, lowest, pass, fail and completion values in preferences and
 * hands the serialized result to QuizResultsActivity. currentIndex, questions and quizResult are
 * the state shared between the click listener and showQuestion.
 */
package soltelin.unebscience.activities;

import soltelin.unebscience.R;
import soltelin.unebscience.database.QuizDB;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.core.model.Answer;
import app.core.model.Question;
import app.core.model.QuizResult;
import app.core.prefs.QuizPreferences;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class QuizActivity extends AppCompatActivity {
    /**
     * Lazily created map from view id to the View found for it, filled and read only by
     * findCachedViewById.
     */
    public HashMap viewCache;

    /**
     * Zero-based position in questions of the question on screen; it grows by one per graded
     * answer and stays below questionCount.
     */
    public int currentIndex;

    /**
     * Number of questions in this run, taken from the QUIZ_NUMBER extra; it bounds currentIndex
     * and appears as N in the "Question i of N" label.
     */
    public int questionCount;

    /**
     * Starts as an immutable empty list and is replaced in onCreate by the shuffled subset;
     * showQuestion indexes it, so it must be filled before the first call.
     */
    public List<Question> questions = Collections.emptyList();

    /**
     * Every question read from the database; the shuffle works on a copy, so this list keeps the
     * order getAll returned.
     */
    public List<Question> allQuestions = questions;

    public RadioButton answerFourButton;

    public RadioGroup answerOptions;

    public RadioButton answerOneButton;

    public RadioButton answerThreeButton;

    public RadioButton answerTwoButton;

    /**
     * Holds the Room instance after onCreate, which closes it as soon as the questions are read.
     */
    public QuizDB database;

    public Button nextButton;

    public ImageView questionImage;

    public TextView questionNumberView;

    public TextView questionView;

    /**
     * Collects one Answer per graded question and is serialized to JSON when the quiz ends.
     */
    public QuizResult quizResult = new QuizResult();

    /**
     * Wrapper whose prefs field is read and written directly for every counter and score below.
     */
    public QuizPreferences quizPrefs;

    /**
     * Back ends the activity, so an unfinished quiz leaves no trace except the quiz_attempts
     * increment made in onCreate.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_main);
        setSupportActionBar((Toolbar) findCachedViewById(R.id.toolbar));
        Toolbar toolbar = (Toolbar) findCachedViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        MobileAds.initialize(getApplicationContext(), getString(R.string.admob_id));
        View viewById = findViewById(R.id.adView);
        Intrinsics.checkExpressionValueIsNotNull(viewById, "findViewById(R.id.adView)");
        ((AdView) viewById).loadAd(new AdRequest.Builder().build());
        SharedPreferences sharedPref = getSharedPreferences("user_prefs", Context.MODE_PRIVATE);
        Intrinsics.checkExpressionValueIsNotNull(sharedPref, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
        quizPrefs = new QuizPreferences(this);
        QuizPreferences quizPreferences = this.quizPrefs;
        if (quizPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("quizPrefs");
        }
        // Counts the start before any question loads, so quiz_attempts includes runs left with
        // back; StatsActivity shows it beside complete_attempts.
        SharedPreferences.Editor attemptsEditor = quizPreferences.prefs.edit();
        attemptsEditor.putInt("quiz_attempts", quizPreferences.getQuizAttempts() + 1);
        attemptsEditor.apply();

        // Falls back to 50 questions when the launching intent carries no QUIZ_NUMBER extra.
        this.questionCount = getIntent().getIntExtra("QUIZ_NUMBER", 50);

        // The question table is read synchronously inside onCreate, so the builder must permit
        // main-thread access, or Room throws on the getAll call.
        RoomDatabase.Builder<QuizDB> builder = Room.databaseBuilder(getApplicationContext(), QuizDB.class, "quiz.db");
        // allow queries on the main thread
        builder.allowMainThreadQueries();
        RoomDatabase roomDatabase = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(roomDatabase, "Room.databaseBuilder(\n  \u2026inThreadQueries().build()");
        this.database = (QuizDB) roomDatabase;
        QuizDB quizDB = this.database;
        if (quizDB == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
        }
        // All rows are loaded into memory at once and the database is closed right away, so
        // nothing later in this activity may query it.
        this.allQuestions = quizDB.getQuestionDao().getAll();
        quizDB.close();

        // pick a random subset of the questions
        List copy = new ArrayList(this.allQuestions);
        // Shuffling the copy and taking its first questionCount items gives a random sample with
        // no repeats. subList throws IndexOutOfBoundsException when fewer rows are stored than
        // questionCount, for example 40 rows with the default of 50.
        Collections.shuffle(copy);
        // subList is a view backed by the shuffled copy, which is reached only through it from
        // here on.
        List selectedQuestions = copy.subList(0, this.questionCount);
        Intrinsics.checkExpressionValueIsNotNull(selectedQuestions, "copy.subList(0, n)");
        this.questions = selectedQuestions;

        // Every view field must be assigned before showQuestion runs, because it throws on any
        // field still unassigned.
        View viewById2 = findViewById(R.id.question_number);
        Intrinsics.checkExpressionValueIsNotNull(viewById2, "findViewById(R.id.question_number)");
        this.questionNumberView = (TextView) viewById2;
        View viewById3 = findViewById(R.id.question);
        Intrinsics.checkExpressionValueIsNotNull(viewById3, "findViewById(R.id.question)");
        this.questionView = (TextView) viewById3;
        View viewById4 = findViewById(R.id.imageView);
        Intrinsics.checkExpressionValueIsNotNull(viewById4, "findViewById(R.id.imageView)");
        this.questionImage = (ImageView) viewById4;
        View viewById5 = findViewById(R.id.answer_options);
        Intrinsics.checkExpressionValueIsNotNull(viewById5, "findViewById(R.id.answer_options)");
        this.answerOptions = (RadioGroup) viewById5;
        View viewById6 = findViewById(R.id.answer_one);
        Intrinsics.checkExpressionValueIsNotNull(viewById6, "findViewById(R.id.answer_one)");
        this.answerOneButton = (RadioButton) viewById6;
        View viewById7 = findViewById(R.id.answer_two);
        Intrinsics.checkExpressionValueIsNotNull(viewById7, "findViewById(R.id.answer_two)");
        this.answerTwoButton = (RadioButton) viewById7;
        View viewById8 = findViewById(R.id.answer_three);
        Intrinsics.checkExpressionValueIsNotNull(viewById8, "findViewById(R.id.answer_three)");
        this.answerThreeButton = (RadioButton) viewById8;
        View viewById9 = findViewById(R.id.answer_four);
        Intrinsics.checkExpressionValueIsNotNull(viewById9, "findViewById(R.id.answer_four)");
        this.answerFourButton = (RadioButton) viewById9;
        View viewById10 = findViewById(R.id.next_quiz);
        Intrinsics.checkExpressionValueIsNotNull(viewById10, "findViewById(R.id.next_quiz)");
        this.nextButton = (Button) viewById10;
        // Shows index 0; this call must come after the view lookups above.
        showQuestion();
        Button button = this.nextButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("next_quiz");
        }
        // Grades the current question, records it, and then either moves on or finishes the quiz;
        // this listener is the only code that changes currentIndex after onCreate.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                int checkedRadioButtonId = QuizActivity.this.getAnswerGroup().getCheckedRadioButtonId();
                // With no checked button nothing is recorded and the index does not move.
                if (checkedRadioButtonId == View.NO_ID) {
                    QuizActivity.this.showToast("Please select an answer");
                } else {
                    QuizActivity activity = QuizActivity.this;
                    int selectedId = activity.getAnswerGroup().getCheckedRadioButtonId();
                    // Each branch needs both the matching button and the matching letter a to d.
                    // For example, with correctOption "c" and the third button checked, the first
                    // two tests fail on the id and the third passes. A letter outside a to d marks
                    // every choice wrong.
                    String correctOption = activity.questions.get(activity.currentIndex).correctOption;
                    boolean isCorrect;
                    RadioButton answerOne = activity.answerOneButton;
                    if (answerOne == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("answer_one");
                    }
                    if (selectedId == answerOne.getId() && Intrinsics.areEqual(correctOption, "a")) {
                        isCorrect = true;
                    } else {
                        RadioButton answerTwo = activity.answerTwoButton;
                        if (answerTwo == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("answer_two");
                        }
                        if (selectedId == answerTwo.getId() && Intrinsics.areEqual(correctOption, "b")) {
                            isCorrect = true;
                        } else {
                            RadioButton answerThree = activity.answerThreeButton;
                            if (answerThree == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("answer_three");
                            }
                            if (selectedId == answerThree.getId() && Intrinsics.areEqual(correctOption, "c")) {
                                isCorrect = true;
                            } else {
                                RadioButton answerFour = activity.answerFourButton;
                                if (answerFour == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("answer_four");
                                }
                                isCorrect = selectedId == answerFour.getId()
                                        && Intrinsics.areEqual(correctOption, "d");
                            }
                        }
                    }
                    // The Answer stores the question id and text, the label of the chosen button,
                    // the correct answer text taken from the Question, and the grade.
                    QuizResult result = QuizActivity.this.getQuizResult();
                    Question current = QuizActivity.this.getQuestions().get(QuizActivity.this.getCurrentIndex());
                    result.addAnswer(new Answer(current.id, current.question,
                            QuizActivity.this.getSelectedAnswerText(checkedRadioButtonId),
                            current.getCorrectAnswerText(), isCorrect));
                    // With questionCount 10, answers at indexes 0 through 8 advance; the answer at
                    // index 9 ends the quiz.
                    if (QuizActivity.this.getCurrentIndex() < QuizActivity.this.getQuestionCount() - 1) {
                        QuizActivity.this.setCurrentIndex(QuizActivity.this.getCurrentIndex() + 1);
                        QuizActivity.this.showQuestion();
                    } else {
                        Intent intent = new Intent(QuizActivity.this, QuizResultsActivity.class);
                        // The later putExtra under the same RESULT_OBJECT key replaces this value,
                        // so the intent carries the whole QuizResult as JSON rather than only its
                        // answers list.
                        intent.putExtra("RESULT_OBJECT", new GsonBuilder().create().toJson(QuizActivity.this.getQuizResult().answers));
                        // Integer percentage, truncated: a score of 7 over 10 questions gives 70,
                        // and 2 over 3 gives 66. The divisor is questions.size(), which equals
                        // questionCount after the subList.
                        int totalScore = QuizActivity.this.getQuizResult().score * 100 / QuizActivity.this.getQuestions().size();
                        intent.putExtra("TOTAL_SCORE", String.valueOf(totalScore));
                        intent.putExtra("RESULT_OBJECT", new GsonBuilder().create().toJson(QuizActivity.this.getQuizResult()));
                        QuizPreferences prefs1 = activity.quizPrefs;
                        if (prefs1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("quizPrefs");
                        }
                        // Both stored values are read before any write, so the lowest-score tests
                        // below compare against the values from before this run.
                        int bestScore = prefs1.prefs.getInt("quiz_score", 0);
                        QuizPreferences prefs2 = activity.quizPrefs;
                        if (prefs2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("quizPrefs");
                        }
                        int lowestScore = prefs2.prefs.getInt("quiz_score_low", 0);
                        // The best score is written only when strictly higher; with the default of
                        // 0, the first run above 0 sets it. The new best is also passed to the
                        // wrapper's analytics.
                        if (totalScore > bestScore) {
                            QuizPreferences bestPrefs = activity.quizPrefs;
                            if (bestPrefs == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("quizPrefs");
                            }
                            SharedPreferences.Editor editor = bestPrefs.prefs.edit();
                            editor.putInt("quiz_score", totalScore);
                            editor.apply();
                            bestPrefs.analytics.send("BEST_SCORE", Integer.toString(totalScore));
                        }
                        // A stored lowest of 0 is treated as no record yet and replaced by this
                        // score. Because lowestScore still holds the old 0, the next test cannot
                        // also fire, since totalScore is never below 0.
                        if (lowestScore == 0) {
                            QuizPreferences lowPrefs = activity.quizPrefs;
                            if (lowPrefs == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("quizPrefs");
                            }
                            SharedPreferences.Editor editor = lowPrefs.prefs.edit();
                            editor.putInt("quiz_score_low", totalScore);
                            editor.apply();
                        }
                        // Otherwise the lowest only drops for a strictly smaller score; for
                        // example, stored 60 and this run 45 writes 45.
                        if (totalScore < lowestScore) {
                            QuizPreferences lowPrefs = activity.quizPrefs;
                            if (lowPrefs == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("quizPrefs");
                            }
                            SharedPreferences.Editor editor = lowPrefs.prefs.edit();
                            editor.putInt("quiz_score_low", totalScore);
                            editor.apply();
                        }
                        // 50 percent or more counts as a pass; each completed run adds one to
                        // exactly one of quiz_passes or quiz_fails.
                        if (totalScore >= 50) {
                            QuizPreferences passPrefs = activity.quizPrefs;
                            if (passPrefs == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("quizPrefs");
                            }
                            SharedPreferences.Editor editor = passPrefs.prefs.edit();
                            editor.putInt("quiz_passes", passPrefs.prefs.getInt("quiz_passes", 0) + 1);
                            editor.apply();
                        } else {
                            QuizPreferences failPrefs = activity.quizPrefs;
                            if (failPrefs == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("quizPrefs");
                            }
                            SharedPreferences.Editor editor = failPrefs.prefs.edit();
                            editor.putInt("quiz_fails", failPrefs.prefs.getInt("quiz_fails", 0) + 1);
                            editor.apply();
                        }
                        // complete_attempts grows only on this path, so it counts quizzes answered
                        // through the last question.
                        QuizPreferences completePrefs = activity.quizPrefs;
                        if (completePrefs == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("quizPrefs");
                        }
                        SharedPreferences.Editor editor = completePrefs.prefs.edit();
                        editor.putInt("complete_attempts", completePrefs.prefs.getInt("complete_attempts", 0) + 1);
                        editor.apply();
                        QuizActivity.this.startActivity(intent);
                        // Finishing after starting the results screen means back from there does
                        // not return to the finished quiz.
                        QuizActivity.this.finish();
                    }
                }
            }
        });
    }

    /**
     * Renders questions[currentIndex]. It clears the previous selection so a fresh answer must be
     * chosen, hides the image, writes the one-based position label, and fills the four buttons
     * from optionA to optionD in order. It throws if any view field is unassigned, so onCreate
     * must bind them first.
     */
    public final void showQuestion() {
        RadioGroup radioGroup = this.answerOptions;
        if (radioGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("answer_options");
        }
        radioGroup.clearCheck();
        ImageView imageView = this.questionImage;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageView");
        }
        // The image is hidden for every question and takes no space.
        imageView.setVisibility(View.GONE);
        TextView textView = this.questionNumberView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("question_number");
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Question ");
        // Index 0 with questionCount 10 is shown as "Question 1 of 10".
        sb.append(this.currentIndex + 1);
        sb.append(" of ");
        sb.append(this.questionCount);
        textView.setText(sb.toString());
        TextView questionView2 = this.questionView;
        if (questionView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("question");
        }
        questionView2.setText(this.questions.get(this.currentIndex).question);
        RadioButton radioButton = this.answerOneButton;
        if (radioButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("answer_one");
        }
        radioButton.setText(this.questions.get(this.currentIndex).optionA);
        RadioButton radioButton2 = this.answerTwoButton;
        if (radioButton2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("answer_two");
        }
        radioButton2.setText(this.questions.get(this.currentIndex).optionB);
        RadioButton radioButton3 = this.answerThreeButton;
        if (radioButton3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("answer_three");
        }
        radioButton3.setText(this.questions.get(this.currentIndex).optionC);
        RadioButton radioButton4 = this.answerFourButton;
        if (radioButton4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("answer_four");
        }
        radioButton4.setText(this.questions.get(this.currentIndex).optionD);
    }

    /**
     * Short toast moved to the centre of the screen; the listener uses it when next is pressed
     * with no answer checked.
     */
    public final void showToast(String message) {
        Toast toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        Intrinsics.checkExpressionValueIsNotNull(toast, "Toast.makeText(this@Quiz\u2026sage, Toast.LENGTH_SHORT)");
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Returns the view for an id and searches the hierarchy only on the first request. A null
     * result is stored too, but because a null entry reads as a miss, that id is searched again on
     * every later call.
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
     * Maps a checked button id to that button's current label, which showQuestion set from the
     * option text. Any other id, including View.NO_ID, yields an empty string; the listener calls
     * it only after ruling out NO_ID.
     */
    public final String getSelectedAnswerText(int id) {
        RadioButton radioButton;
        switch (id) {
            case R.id.answer_four:
                radioButton = this.answerFourButton;
                if (radioButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("answer_four");
                }
                return radioButton.getText().toString();
            case R.id.answer_one:
                radioButton = this.answerOneButton;
                if (radioButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("answer_one");
                }
                return radioButton.getText().toString();
            case R.id.answer_three:
                radioButton = this.answerThreeButton;
                if (radioButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("answer_three");
                }
                return radioButton.getText().toString();
            case R.id.answer_two:
                radioButton = this.answerTwoButton;
                if (radioButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("answer_two");
                }
                return radioButton.getText().toString();
            default:
                return "";
        }
    }

    /**
     * Returns the radio group and throws if onCreate has not assigned it yet.
     */
    public final RadioGroup getAnswerGroup() {
        RadioGroup radioGroup = this.answerOptions;
        if (radioGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("answer_options");
        }
        return radioGroup;
    }

    public final int getCurrentIndex() {
        return this.currentIndex;
    }

    public final int getQuestionCount() {
        return this.questionCount;
    }

    public final List<Question> getQuestions() {
        return this.questions;
    }

    public final QuizResult getQuizResult() {
        return this.quizResult;
    }

    /**
     * Only stores the index; the screen changes only when showQuestion is called afterwards, as
     * the listener does.
     */
    public final void setCurrentIndex(int i) {
        this.currentIndex = i;
    }
}
