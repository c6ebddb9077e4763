/*
 * Shows topic names as plain text rows and makes each row open the web view screen for its topic.
 * onCreateViewHolder inflates text_item, and TopicViewHolder keeps its row layout and text view.
 * onBindViewHolder sets the text and attaches a TopicClickListener, which reads the same topics
 * list when tapped.
 */
package app.adapter;

import soltelin.unebscience.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TopicAdapter extends RecyclerView.Adapter {
  public Context context;
  /**
   * Shared with TopicClickListener, which looks up the name by position at click time.
   */
  public List<String> topics;

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
     TopicAdapter.TopicViewHolder viewHolder = (TopicAdapter.TopicViewHolder)holder;
     if (viewHolder != null) {
        viewHolder.titleView.setText(this.topics.get(position));
        // The listener goes on the whole row layout, so a tap anywhere in the row counts;
        // rebinding replaces it for the new position.
        viewHolder.itemLayout.setOnClickListener(new TopicClickListener(this, position));
     } else {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        throw null;
     }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
     if (parent != null) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.text_item, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(v, "v");
        return new TopicAdapter.TopicViewHolder(v);
     } else {
        Intrinsics.checkNotNullParameter(parent, "viewGroup");
        throw null;
     }
  }

  @Override
  public int getItemCount() {
     return this.topics.size();
  }

  /**
   * A null context or list makes the Kotlin parameter check throw before any field is set.
   */
  public TopicAdapter(Context context, List<String> topics) {
     if (context != null) {
        if (topics != null) {
           this.context = context;
           this.topics = topics;
        } else {
           Intrinsics.checkNotNullParameter(topics, "topics");
           throw null;
        }
     } else {
        Intrinsics.checkNotNullParameter(context, "context");
        throw null;
     }
  }

  /**
   * Each cast fails if text_item binds either id to a different view type.
   */
  public static final class TopicViewHolder extends RecyclerView.ViewHolder {
     public final LinearLayout itemLayout;
     public final TextView titleView;

     public TopicViewHolder(View v) {
        super(v);
        if (v != null) {
           View layoutRef = v.findViewById(R.id.textitem_linlayout);
           Intrinsics.checkExpressionValueIsNotNull(layoutRef, "v.findViewById(R.id.textitem_linlayout)");
           this.itemLayout = (LinearLayout)layoutRef;
           layoutRef = v.findViewById(R.id.textitem_tv);
           Intrinsics.checkExpressionValueIsNotNull(layoutRef, "v.findViewById(R.id.textitem_tv)");
           this.titleView = (TextView)layoutRef;
        } else {
           Intrinsics.checkNotNullParameter(v, "v");
           throw null;
        }
     }
  }
}
