/*
 * Inflates the view_info_row_with_assistive_chip layout into a caller-supplied parent and binds an
 * AssistiveChipView and a label. The static inflate attaches the layout to the parent, resolves
 * the two ids in turn, and returns a binding rooted at the parent, or throws a
 * NullPointerException naming the first id that is missing.
 */
package de.talrato.c24.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.chip.AssistiveChipView;

public final class InfoRowWithAssistiveChipBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AssistiveChipView assistiveChip;

  @NonNull
  public final TextView infoLabel;

  private InfoRowWithAssistiveChipBinding(@NonNull View rootView,
      @NonNull AssistiveChipView assistiveChip, @NonNull TextView infoLabel) {
    this.rootView = rootView;
    this.assistiveChip = assistiveChip;
    this.infoLabel = infoLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoRowWithAssistiveChipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected early, because the views are added into it and it is returned as
    // the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_info_row_with_assistive_chip, parent);
    // On a missing view, id holds its resource id for the exception below.
    int id;
    missingId: {
      // The assistiveChip field is filled from the view with id assistiveText, so any edit to the
      // layout must keep that id, and a failure here reports assistiveText.
      id = R.id.assistiveText;
      AssistiveChipView assistiveChip = ViewBindings.findChildViewById(parent, id);
      if (assistiveChip == null) {
        break missingId;
      }

      id = R.id.infoLabel;
      TextView infoLabel = ViewBindings.findChildViewById(parent, id);
      if (infoLabel == null) {
        break missingId;
      }

      // Both lookups succeeded, so both fields are non-null.
      return new InfoRowWithAssistiveChipBinding(parent, assistiveChip, infoLabel);
    }
    // The resource name of the failed id completes the error message.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
