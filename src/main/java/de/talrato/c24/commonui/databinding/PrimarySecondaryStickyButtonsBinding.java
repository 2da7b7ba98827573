/*
 * Inflates the view_primary_secondary_sticky_buttons layout into a caller-supplied parent and
 * binds a Compose host view, a primary LoadingButton, a secondary LoadingButton and a top label.
 * The static inflate attaches the layout to the parent, resolves the four ids in a fixed order,
 * and returns a binding whose root is that parent. If a lookup fails, it throws a
 * NullPointerException naming the first id not found.
 */
package de.talrato.c24.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;

public final class PrimarySecondaryStickyButtonsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LoadingButton primaryButton;

  @NonNull
  public final LoadingButton secondaryButton;

  @NonNull
  public final TextView topLabel;

  private PrimarySecondaryStickyButtonsBinding(@NonNull View rootView,
      @NonNull ComposeView composeView, @NonNull LoadingButton primaryButton,
      @NonNull LoadingButton secondaryButton, @NonNull TextView topLabel) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.topLabel = topLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimarySecondaryStickyButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views go straight into parent and parent is the root, so a null parent is refused before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching during inflation means all four views become part of the parent's hierarchy, and
    // the lookups search there.
    inflater.inflate(R.layout.view_primary_secondary_sticky_buttons, parent);
    // On a missing view, id holds its resource id for the exception below.
    int id;
    missingId: {
      // The order is composeView, primaryButton, secondaryButton, topLabel; if only the two
      // buttons are missing, the error names primaryButton, because the search stops there.
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(parent, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      LoadingButton primaryButton = ViewBindings.findChildViewById(parent, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      LoadingButton secondaryButton = ViewBindings.findChildViewById(parent, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.topLabel;
      TextView topLabel = ViewBindings.findChildViewById(parent, id);
      if (topLabel == null) {
        break missingId;
      }

      // Reached only once all four lookups returned views, so no field of the binding is null.
      return new PrimarySecondaryStickyButtonsBinding(parent, composeView, primaryButton,
          secondaryButton, topLabel);
    }
    // The last id assigned before the break is the one turned into a resource name for the
    // message.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
