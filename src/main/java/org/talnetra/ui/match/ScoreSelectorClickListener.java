/*
 * Click handler that a score selector installs on itself; it flips the view's selected flag
 * through setSelected so the visuals change with it.
 */
package org.talnetra.ui.match;

import android.view.View;

final class ScoreSelectorClickListener implements View.OnClickListener {
  private final ScoreSelectorView view;

  private ScoreSelectorClickListener(ScoreSelectorView view) {
    this.view = view;
  }

  public static View.OnClickListener create(ScoreSelectorView view) {
    return new ScoreSelectorClickListener(view);
  }

  @Override
  public void onClick(View v) {
    // Toggle the selection and report the new state
    this.view.setSelected(!view.selected);
		// Only the optional listener is null-checked; it receives the flag that setSelected has
		// just stored.
		if(this.view.selectionListener != null)
			this.view.selectionListener.selected(this.view.selected);
  }
}
