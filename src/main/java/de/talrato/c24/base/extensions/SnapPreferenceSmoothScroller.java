/*
 * A LinearSmoothScroller whose vertical snap preference is fixed at construction instead of
 * derived from the scroll direction. The value is returned as given, so callers should pass one of
 * the LinearSmoothScroller SNAP_TO constants. Horizontal snapping keeps the inherited behaviour.
 */
package de.talrato.c24.base.extensions;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class SnapPreferenceSmoothScroller extends LinearSmoothScroller {
   @Override
   public final int getVerticalSnapPreference() {
      return this.snapPreference;
   }

   public SnapPreferenceSmoothScroller(int snapPreference, Context context) {
      super(context);
      this.snapPreference = snapPreference;
   }

   public final int snapPreference;
}
