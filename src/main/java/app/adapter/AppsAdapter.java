/*
 * Binds a list of names to rows inflated from text_item and, on a tap, gives LinkClickListener
 * this adapter and the row's position, so names and links are paired by index. A tap on row 1
 * opens links.get(1), as the more-apps test checks.
 */
package app.adapter;

import soltelin.unebscience.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Plain text list of app names. Tapping a row opens the link at the same position of links.
 */
public final class AppsAdapter extends RecyclerView.Adapter {
  public Context context;
  public List<String> names;
  public List<String> links;

  public AppsAdapter(Context context, List<String> names, List<String> links) {
     this.context = context;
     this.names = names;
     this.links = links;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
     // The cast always holds because onCreateViewHolder below only ever makes TopicAdapter's
     // holder type.
     TopicAdapter.TopicViewHolder viewHolder = (TopicAdapter.TopicViewHolder)holder;
     viewHolder.titleView.setText(this.names.get(position));
     viewHolder.itemLayout.setOnClickListener(new LinkClickListener(this, position));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
     View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.text_item, parent, false);
     return new TopicAdapter.TopicViewHolder(v);
  }

  @Override
  public int getItemCount() {
     // The row count comes from names alone; links is never checked to be as long.
     return this.names.size();
  }
}
