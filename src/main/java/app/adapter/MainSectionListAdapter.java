/*
 * Shows a list of names as alternating-colour cards with an icon from assets, like the home screen
 * cards, but a tap opens the notes for that name. onCreateViewHolder inflates main_section_item,
 * and the holder caches its card, title and image. onBindViewHolder fills those views and attaches
 * a NotesClickListener, which reads the same list to pass the tapped name on.
 */
package app.adapter;

import soltelin.unebscience.R;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class MainSectionListAdapter extends RecyclerView.Adapter {
  public Context context;
  public List<String> activities;

  /**
   * Rejects a null context or list through the Kotlin parameter check, which throws before either
   * field is assigned.
   */
  public MainSectionListAdapter(Context context, List<String> activities) {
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

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

     // The cast expects a holder made by onCreateViewHolder below.
     MainSectionListViewHolder mainSectionListViewHolder = (MainSectionListViewHolder)holder;
     Bitmap bitmap = null;
     if (mainSectionListViewHolder != null) {
        // Alternate the card colour from row to row
        FrameLayout frame;
        Resources resources;
        int colorRes;
        // Row parity picks the colour: position 4 is dark and position 5 is accent.
        if (position % 2 == 0) {
           frame = mainSectionListViewHolder.cardView;
           resources = this.context.getResources();
           colorRes = R.color.colorPrimaryDark;
        } else {
           frame = mainSectionListViewHolder.cardView;
           resources = this.context.getResources();
           colorRes = R.color.colorAccent;
        }
        frame.setBackgroundColor(resources.getColor(colorRes));

        mainSectionListViewHolder.titleView.setText(this.activities.get(position));
        ImageView imageView = mainSectionListViewHolder.imageView;
        // A name such as Unit 1 resolves to icons/Unit 1.png with the space kept, so asset names
        // must match the list entries exactly.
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
        // Passes this adapter and the position, not the name, so the listener looks the name up
        // when tapped.
        mainSectionListViewHolder.cardView.setOnClickListener(new NotesClickListener(this, position));
     } else {
        Intrinsics.checkNotNullParameter(mainSectionListViewHolder, "viewHolder");
        throw null;
     }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
     if (parent != null) {
        // Reuses the home screen's card layout; attachToRoot is false because RecyclerView
        // attaches item views itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_section_item, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(v, "v");
        return new MainSectionListAdapter.MainSectionListViewHolder(v);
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
   * Does the same lookups as the home screen holder; each cast fails if an id is bound to a
   * different view type.
   */
  public static final class MainSectionListViewHolder extends RecyclerView.ViewHolder {
     public final CardView cardView;
     public final TextView titleView;
     public final ImageView imageView;

     public MainSectionListViewHolder(View v) {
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
