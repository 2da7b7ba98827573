/*
 * Binds the powered_by_layout layout, a FrameLayout root holding an ImageView and a LinearLayout.
 * Callers get an instance through either inflate overload or by calling bind on an existing tree.
 * bind resolves both views and fails with NullPointerException naming the first ID it cannot find.
 */
package de.valvidex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.valvidex.sdk.R;

public final class PoweredByLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iconPoweredBy;

  @NonNull
  public final LinearLayout poweredByView;

  private PoweredByLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView iconPoweredBy, @NonNull LinearLayout poweredByView) {
    this.rootView = rootView;
    this.iconPoweredBy = iconPoweredBy;
    this.poweredByView = poweredByView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoweredByLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's XML layout params are not applied until
    // the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoweredByLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.powered_by_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoweredByLayoutBinding bind(@NonNull View rootView) {
    int id;
    // icon_powered_by is checked before poweredByView, so if both are missing the message names
    // icon_powered_by.
    missingId: {
      id = R.id.icon_powered_by;
      ImageView iconPoweredBy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconPoweredBy == null) {
        break missingId;
      }

      id = R.id.poweredByView;
      LinearLayout poweredByView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (poweredByView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new PoweredByLayoutBinding((FrameLayout) rootView, iconPoweredBy, poweredByView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
