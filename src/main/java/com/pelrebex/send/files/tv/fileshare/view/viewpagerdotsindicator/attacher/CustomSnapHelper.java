/*
 * Picks snap targets like LinearSnapHelper, with one exception: when the first or last item is
 * already fully visible, that end item becomes the snap target. The list then rests against its
 * edge instead of pulling an item to the centre. needToDoSnap chooses which of the two paths
 * findSnapView takes.
 */
package com.pelrebex.send.files.tv.fileshare.view.viewpagerdotsindicator.attacher;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CustomSnapHelper extends LinearSnapHelper {

  @Override
  public View findSnapView(RecyclerView.LayoutManager layoutManager) {
    // Only a LinearLayoutManager reports completely visible positions, so any other manager gets
    // the default centre snap.
    if (layoutManager instanceof LinearLayoutManager) {
      LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
      if (!needToDoSnap(linearLayoutManager)) {
        // Reached when an end item is fully visible; if both are, as in a list shorter than the
        // viewport, the first item wins.
        if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
          return linearLayoutManager.findViewByPosition(0);
        } else {
          return linearLayoutManager.findViewByPosition(linearLayoutManager.getItemCount() - 1);
        }
      }
    }

    return super.findSnapView(layoutManager);
  }

  /**
   * With 10 items, fully visible positions 3..5 give true, while 0..2 or 7..9 give false, which
   * keeps the current edge.
   */
  public boolean needToDoSnap(LinearLayoutManager linearLayoutManager) {
    return (linearLayoutManager.findFirstCompletelyVisibleItemPosition()
            != 0) // Not first position is completely visible
        && (linearLayoutManager.findLastCompletelyVisibleItemPosition()
            != linearLayoutManager.getItemCount() - 1); // Not last position is completely visible
  }
}
