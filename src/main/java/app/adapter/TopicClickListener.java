/*
 * Starts WebViewActivity for the topic at this listener's position. It passes the topic name as an
 * extra keyed by the unit string resource, the same key NotesClickListener uses.
 */
package app.adapter;

import soltelin.unebscience.R;
import soltelin.unebscience.activities.WebViewActivity;

import android.content.Intent;
import android.view.View;

public final class TopicClickListener implements View.OnClickListener {
  public final TopicAdapter adapter;
  public final int position;

  @Override
  public final void onClick(View view) {
     Intent intent = new Intent(this.adapter.context, WebViewActivity.class);
     intent.putExtra(this.adapter.context.getString(R.string.unit), this.adapter.topics.get(this.position));
     this.adapter.context.startActivity(intent);
  }

  public TopicClickListener(TopicAdapter adapter, int position) {
     this.adapter = adapter;
     this.position = position;
  }
}
