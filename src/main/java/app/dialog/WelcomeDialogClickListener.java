/*
 * Handles the confirm tap on the welcome dialog. When the checkbox is ticked, it records in the
 * activity's shared preferences that the welcome was shown and then closes the dialog; an unticked
 * box shows a toast and leaves the dialog open.
 */
package app.dialog;

import soltelin.unebscience.activities.MainSectionActivity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

import app.core.prefs.UserPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class WelcomeDialogClickListener implements View.OnClickListener {
  public final MainSectionActivity activity;
  public final CheckBox checkBox;
  public final Dialog dialog;

  @Override
  public final void onClick(View view) {
     // A null checkbox throws a NullPointerException rather than being treated as unticked.
     if (checkBox != null) {
        // The dialog only closes once the notice has been acknowledged
        if (checkBox.isChecked()) {
           UserPreferences userPrefs = this.activity.userPrefs;
           if (userPrefs != null) {
              SharedPreferences.Editor editor = userPrefs.sharedPref.edit();
              Intrinsics.checkExpressionValueIsNotNull(editor, "sharedPref.edit()");
              editor.putString("welcome_dialog_shown", "yes");
              // commit writes before returning, so the flag is stored by the time the dialog is
              // dismissed.
              editor.commit();
              this.dialog.dismiss();
           } else {
              // Reached when the activity's userPrefs has not been set yet; the Kotlin helper
              // throws, naming that property, and nothing is written.
              Intrinsics.throwUninitializedPropertyAccessException("userPrefs");
              throw null;
           }

        } else {
           MainSectionActivity.displayToast(this.activity, "please read the notice");
        }
     } else {
        Intrinsics.throwNpe();
        throw null;
     }
  }

  public WelcomeDialogClickListener(MainSectionActivity activity, CheckBox checkBox, Dialog dialog) {
     this.activity = activity;
     this.checkBox = checkBox;
     this.dialog = dialog;
  }
}
