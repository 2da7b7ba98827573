/*
 * Inflates the view_info_row layout into a caller-supplied parent and binds a chevron image plus
 * label and text views. The static inflate attaches the layout to the parent, finds the three
 * views by id in order, and returns a binding rooted at the parent. If any view is absent, it
 * throws instead, naming the first missing id.
 */
package de.talrato.c24.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

public final class InfoRowBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView infoLabel;

  @NonNull
  public final TextView infoText;

  private InfoRowBinding(@NonNull View rootView, @NonNull ImageView chevron,
      @NonNull TextView infoLabel, @NonNull TextView infoText) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.infoLabel = infoLabel;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent doubles as the binding's root and as the container the views are inflated into,
    // so null cannot be accepted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_info_row, parent);
    // On a missing view, id holds its resource id for the exception below.
    int id;
    missingId: {
      // Lookups stop at the first miss; for example, if chevron resolves but infoLabel does not,
      // infoText is never searched and the message names infoLabel.
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(parent, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.infoLabel;
      TextView infoLabel = ViewBindings.findChildViewById(parent, id);
      if (infoLabel == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(parent, id);
      if (infoText == null) {
        break missingId;
      }

      // All three views are present here, so each @NonNull field is filled.
      return new InfoRowBinding(parent, chevron, infoLabel, infoText);
    }
    // Resolves the id left by the failed step into its resource name for the error text.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
