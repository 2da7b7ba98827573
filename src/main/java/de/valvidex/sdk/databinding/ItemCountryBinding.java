/*
 * Exposes the image view, inner LinearLayout and text view of the item_country layout, whose root
 * is itself a LinearLayout. Both inflate overloads funnel into bind, which finds the three views
 * in a fixed order. bind either builds the holder or throws NullPointerException with the resource
 * name of the first missing view.
 */
package de.valvidex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.valvidex.sdk.R;

public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * spinnerBackground is a child LinearLayout distinct from rootView, which is what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout spinnerBackground;

  @NonNull
  public final TextView textView;

  private ItemCountryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout spinnerBackground, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.spinnerBackground = spinnerBackground;
    this.textView = textView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error. With imageView present and both spinnerBackground and textView
    // missing, id stops at spinnerBackground and only that name is reported.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.spinnerBackground;
      // If a view with this ID exists but is not a LinearLayout, the cast throws
      // ClassCastException instead of the missing-view exception.
      LinearLayout spinnerBackground = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (spinnerBackground == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemCountryBinding((LinearLayout) rootView, imageView, spinnerBackground,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
