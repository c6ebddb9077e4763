/*
 * Opens the private "user_prefs" file once per instance; QuizPreferences opens the same file, so
 * each sees the other's keys.
 */
package app.core.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings file "user_prefs" (launch count, welcome notice).
 */
public final class UserPreferences {
    public final SharedPreferences sharedPref;

    public UserPreferences(Context context) {
        sharedPref = context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE);
    }
}
