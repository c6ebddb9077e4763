/*
 * Starts NotesActivity for the list entry at this listener's position, passing that entry as an
 * extra.
 */
package app.adapter;

import soltelin.unebscience.R;
import soltelin.unebscience.activities.NotesActivity;

import android.content.Intent;
import android.view.View;

public final class NotesClickListener implements View.OnClickListener {
  public final MainSectionListAdapter adapter;
  public final int position;

  @Override
  public final void onClick(View view) {
     Intent intent = new Intent(this.adapter.context, NotesActivity.class);
     // The extra's key is read from the unit string resource, the same key TopicClickListener
     // uses, and the name is fetched from the adapter's list at tap time.
     intent.putExtra(this.adapter.context.getString(R.string.unit), this.adapter.activities.get(this.position));
     this.adapter.context.startActivity(intent);
  }

  public NotesClickListener(MainSectionListAdapter adapter, int position) {
     this.adapter = adapter;
     this.position = position;
  }
}
