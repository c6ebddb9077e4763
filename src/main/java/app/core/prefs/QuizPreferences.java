/*
 * Reads quiz counters from the same private "user_prefs" file that UserPreferences opens, and
 * builds an AnalyticsService for the given context when constructed. getQuizAttempts gives 0 when
 * the key was never written.
 */
package app.core.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import analytics.AnalyticsService;

/**
 * The quiz counters and scores in "user_prefs", and the analytics service that the best score
 * is sent to.
 */
public final class QuizPreferences {
    public final SharedPreferences prefs;
    public final AnalyticsService analytics;

    public QuizPreferences(Context context) {
        prefs = context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE);
        analytics = new AnalyticsService(context);
    }

    /** How many quizzes were started. */
    public final int getQuizAttempts() {
        return prefs.getInt("quiz_attempts", 0);
    }
}
