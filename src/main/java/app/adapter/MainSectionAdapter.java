/*
 * Shows the home screen's sections as cards in a RecyclerView and turns a tap on a card into
 * navigation. onCreateViewHolder inflates a card, and MainSectionViewHolder caches its three
 * views. onBindViewHolder fills those views from the name at that position, loads an icon from
 * assets and attaches a MainSectionClickListener. That listener hands the name back to
 * openSection, which maps it to an activity or, for the quiz, to a dialog of length choices. The
 * list of names is shared state: it supplies the title, the icon file name and the routing key for
 * each card.
 */
package app.adapter;

import soltelin.unebscience.R;
import soltelin.unebscience.activities.AboutActivity;
import soltelin.unebscience.activities.FlashcardsActivity;
import soltelin.unebscience.activities.QuizActivity;
import soltelin.unebscience.activities.ScienceActivity;
import soltelin.unebscience.activities.StatsActivity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class MainSectionAdapter extends RecyclerView.Adapter {
  /**
   * Used to start activities, build the quiz dialog, and read colours and assets; the constructor
   * requires it to be non-null.
   */
  public Context context;
  /**
   * Read by index on each bind and again when a card is clicked. If it changes without the adapter
   * being notified, a click can open a different section than the card shows.
   */
  public List<String> activities;

  /**
   * Compares the name exactly, case included, against five known labels. Four of them start an
   * activity at the end of the method. Multiple choice instead shows a dialog and returns early.
   */
  public final void openSection(String section) {
     Intent intent;
     if (Intrinsics.areEqual(section, "notes")) {
        intent = new Intent(this.context, ScienceActivity.class);
     } else if (Intrinsics.areEqual(section, "flashcards")) {
        intent = new Intent(this.context, FlashcardsActivity.class);
     } else {
        if (Intrinsics.areEqual(section, "multiple choice")) {
           // Let the user pick the quiz length before starting
           Dialog dialog = new Dialog(this.context);
           // The quiz menu has no title bar.
           dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
           dialog.setContentView(R.layout.quiz_menu_dialog);
           dialog.setCancelable(true);
           Button quiz20Button = dialog.findViewById(R.id.btn_quiz20);
           Button quiz40Button = dialog.findViewById(R.id.btn_quiz40);
           Button quiz50Button = dialog.findViewById(R.id.btn_quiz50);
           // The dialog is shown only when all three buttons are found in quiz_menu_dialog; if any
           // is missing, a NullPointerException is thrown and nothing is shown.
           if (quiz20Button != null) {
              quiz20Button.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public final void onClick(View view) {
                    Intent quizIntent = new Intent(MainSectionAdapter.this.context, QuizActivity.class);
                    // The extra key comes from the quiz_option string resource and the value is
                    // the question count, here 20; the 40 and 50 buttons differ only in this
                    // number.
                    quizIntent.putExtra(MainSectionAdapter.this.context.getString(R.string.quiz_option), 20);
                    MainSectionAdapter.this.context.startActivity(quizIntent);
                    // Dismissing after startActivity closes the menu so it does not stay open over
                    // the home screen.
                    dialog.dismiss();
                 }
              });
              if (quiz40Button != null) {
                 quiz40Button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                       Intent quizIntent = new Intent(MainSectionAdapter.this.context, QuizActivity.class);
                       quizIntent.putExtra(MainSectionAdapter.this.context.getString(R.string.quiz_option), 40);
                       MainSectionAdapter.this.context.startActivity(quizIntent);
                       dialog.dismiss();
                    }
                 });
                 if (quiz50Button != null) {
                    quiz50Button.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public final void onClick(View view) {
                          Intent quizIntent = new Intent(MainSectionAdapter.this.context, QuizActivity.class);
                          quizIntent.putExtra(MainSectionAdapter.this.context.getString(R.string.quiz_option), 50);
                          MainSectionAdapter.this.context.startActivity(quizIntent);
                          dialog.dismiss();
                       }
                    });
                    dialog.show();
                    return;
                 }

                 Intrinsics.throwNpe();
              } else {
                 Intrinsics.throwNpe();
              }

              throw null;
           }

           Intrinsics.throwNpe();
           throw null;
        }

        if (Intrinsics.areEqual(section, "my stats")) {
           intent = new Intent(this.context, StatsActivity.class);
        } else {
           // Any label other than the five handled ones ends here with no navigation.
           if (!Intrinsics.areEqual(section, "about us")) {
              return;
           }

           intent = new Intent(this.context, AboutActivity.class);
        }
     }

     this.context.startActivity(intent);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
     // The cast expects a holder made by onCreateViewHolder below.
     MainSectionAdapter.MainSectionViewHolder viewHolder = (MainSectionAdapter.MainSectionViewHolder)holder;
     Bitmap bitmap = null;
     if (viewHolder != null) {
        // Alternate the card colour from row to row
        FrameLayout frame;
        Resources resources;
        int colorRes;
        // Even positions get colorPrimaryDark and odd ones colorAccent, so rows 0, 1, 2 come out
        // dark, accent, dark.
        if (position % 2 == 0) {
           frame = viewHolder.cardView;
           resources = this.context.getResources();
           colorRes = R.color.colorPrimaryDark;
        } else {
           frame = viewHolder.cardView;
           resources = this.context.getResources();
           colorRes = R.color.colorAccent;
        }
        frame.setBackgroundColor(resources.getColor(colorRes));

        viewHolder.titleView.setText(this.activities.get(position));
        ImageView imageView = viewHolder.imageView;
        // The icon path is built from the label itself, so a section named notes loads
        // icons/notes.png; the asset name must match the label exactly.
        StringBuilder pathBuilder = (new StringBuilder()).append("icons/");
        pathBuilder.append(this.activities.get(position));
        pathBuilder.append(".png");
        String fileName = pathBuilder.toString();
        AssetManager assetManager = this.context.getAssets();

        try {
           InputStream stream = assetManager.open(fileName);
           Intrinsics.checkExpressionValueIsNotNull(stream, "assetManager.open(fileName)");
           bitmap = BitmapFactory.decodeStream(stream);
           stream.close();
        } catch (IOException exception) {
           exception.printStackTrace();
        }

        imageView.setImageBitmap(bitmap);
        // A new listener is set on every bind, replacing the one from the row this holder showed
        // before, so the click follows the current position.
        viewHolder.cardView.setOnClickListener(new MainSectionClickListener(this, position));
     } else {
        // Reached only for a null holder; the Kotlin check throws, reporting the parameter name.
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        throw null;
     }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
     if (parent != null) {
        // attachToRoot is false because RecyclerView adds the view itself; parent is still passed
        // so the item's layout parameters resolve against it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_section_item, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(v, "v");
        return new MainSectionAdapter.MainSectionViewHolder(v);
     } else {
        Intrinsics.checkNotNullParameter(parent, "viewGroup");
        throw null;
     }
  }

  @Override
  public int getItemCount() {
     return this.activities.size();
  }

  /**
   * Both arguments must be non-null; a null one makes the Kotlin parameter check throw before any
   * field is set.
   */
  public MainSectionAdapter(Context context, List<String> activities) {
     if (context != null) {
        if (activities != null) {
           this.context = context;
           this.activities = activities;
        } else {
           Intrinsics.checkNotNullParameter(activities, "activities");
           throw null;
        }
     } else {
        Intrinsics.checkNotNullParameter(context, "context");
        throw null;
     }
  }

  /**
   * Looks up the card, title and image once per inflated view, so binding only sets values. Each
   * cast fails if an id in main_section_item points at a view of another type.
   */
  public static final class MainSectionViewHolder extends RecyclerView.ViewHolder {
     public final CardView cardView;
     public final TextView titleView;
     public final ImageView imageView;

     public MainSectionViewHolder(View v) {
        super(v);
        if (v != null) {
           View layoutRef = v.findViewById(R.id.main_card);
           Intrinsics.checkExpressionValueIsNotNull(layoutRef, "v.findViewById(R.id.main_card)");
           this.cardView = (CardView)layoutRef;
           layoutRef = v.findViewById(R.id.main_title);
           Intrinsics.checkExpressionValueIsNotNull(layoutRef, "v.findViewById(R.id.main_title)");
           this.titleView = (TextView)layoutRef;
           layoutRef = v.findViewById(R.id.main_image);
           Intrinsics.checkExpressionValueIsNotNull(layoutRef, "v.findViewById(R.id.main_image)");
           this.imageView = (ImageView)layoutRef;
        } else {
           Intrinsics.checkNotNullParameter(v, "v");
           throw null;
        }
     }
  }
}
