/*
 * Passes the section name at this listener's position to the adapter's openSection, reading it
 * from the list only when the card is tapped.
 */
package app.adapter;

import android.view.View;

public final class MainSectionClickListener implements View.OnClickListener {
  public final MainSectionAdapter adapter;
  public final int position;

  @Override
  public final void onClick(View view) {
     this.adapter.openSection(this.adapter.activities.get(this.position));
  }

  public MainSectionClickListener(MainSectionAdapter adapter, int position) {
     this.adapter = adapter;
     this.position = position;
  }
}
