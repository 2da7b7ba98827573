/*
 * Binds the view_rerouting layout to final fields for its LinearLayout root and five children: an
 * ImageButton, three TextViews and a Button. inflate creates the tree from the layout and hands
 * the root to bind, which finds each child by id in field order, casts it and only then calls the
 * private constructor. The first absent child stops the lookups and is reported as a
 * NullPointerException carrying its resource name.
 */
package de.valvidex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.valvidex.sdk.R;

public final class ViewReroutingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton cancelRerouting;

  /**
   * continueRerouting is typed TextView, not Button; bind casts the view under that id to
   * TextView, so any TextView subclass in the layout, a Button included, still binds.
   */
  @NonNull
  public final TextView continueRerouting;

  @NonNull
  public final TextView descRerouting;

  @NonNull
  public final TextView titleRerouting;

  @NonNull
  public final Button tryRerouting;

  private ViewReroutingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton cancelRerouting, @NonNull TextView continueRerouting,
      @NonNull TextView descRerouting, @NonNull TextView titleRerouting,
      @NonNull Button tryRerouting) {
    this.rootView = rootView;
    this.cancelRerouting = cancelRerouting;
    this.continueRerouting = continueRerouting;
    this.descRerouting = descRerouting;
    this.titleRerouting = titleRerouting;
    this.tryRerouting = tryRerouting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReroutingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReroutingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so this call returns the layout root; attaching afterwards
    // keeps bind working on that root rather than on parent.
    View root = inflater.inflate(R.layout.view_rerouting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReroutingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancelRerouting;
      ImageButton cancelRerouting = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelRerouting == null) {
        break missingId;
      }

      id = R.id.continueRerouting;
      TextView continueRerouting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (continueRerouting == null) {
        break missingId;
      }

      id = R.id.descRerouting;
      TextView descRerouting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descRerouting == null) {
        break missingId;
      }

      id = R.id.titleRerouting;
      TextView titleRerouting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleRerouting == null) {
        break missingId;
      }

      id = R.id.tryRerouting;
      Button tryRerouting = (Button) ViewBindings.findChildViewById(rootView, id);
      if (tryRerouting == null) {
        break missingId;
      }

      // Casting rootView here means bind also fails, with ClassCastException, when handed a root
      // that is not a LinearLayout.
      return new ViewReroutingBinding((LinearLayout) rootView, cancelRerouting, continueRerouting,
          descRerouting, titleRerouting, tryRerouting);
    }
    // id holds the last id tried, for example R.id.titleRerouting if the first three lookups
    // succeeded and that one returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
