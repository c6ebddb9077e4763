/*
 * Opens the link at this listener's position in the adapter's links list, in whatever app handles
 * an ACTION_VIEW intent for that URI.
 */
package app.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class LinkClickListener implements View.OnClickListener {
  public final AppsAdapter adapter;
  public final int position;

  @Override
  public final void onClick(View view) {
     // The link is looked up when the view is tapped, not when the listener is built, so the tap
     // uses whatever the list holds at that moment.
     Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.adapter.links.get(this.position)));
     this.adapter.context.startActivity(intent);
  }

  public LinkClickListener(AppsAdapter adapter, int position) {
     this.adapter = adapter;
     this.position = position;
  }
}
