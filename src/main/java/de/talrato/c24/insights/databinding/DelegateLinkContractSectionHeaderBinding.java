/*
 * Inflates a section header layout and checks that four children exist below its ConstraintLayout
 * root: two icons, a barrier and the header text. The icons and the text are kept as public fields
 * for callers to fill. The first child that cannot be found aborts inflation with a
 * NullPointerException naming its id.
 */
package de.talrato.c24.insights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.actionicon.ActionIconView;
import androidx.viewbinding.ViewBindings;

public final class DelegateLinkContractSectionHeaderBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView c24BankIcon;

  public final ActionIconView check24Icon;

  public final TextView sectionHeaderText;

  private DelegateLinkContractSectionHeaderBinding(
      @androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ImageView c24BankIcon,
      @androidx.annotation.NonNull ActionIconView check24Icon,
      @androidx.annotation.NonNull Barrier iconBarrier,
      @androidx.annotation.NonNull TextView sectionHeaderText
  ) {
    this.rootView = rootView;
    this.c24BankIcon = c24BankIcon;
    this.check24Icon = check24Icon;
    this.sectionHeaderText = sectionHeaderText;
  }

  @Override
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  public static DelegateLinkContractSectionHeaderBinding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent
  ) {
    // Uses the same attach pattern as the other bindings: the returned root is the inflated
    // ConstraintLayout, never the parent.
    View root = inflater.inflate(R.layout.delegate_link_contract_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.c24BankIcon;
      ImageView c24BankIcon = ViewBindings.findChildViewById(root, R.id.c24BankIcon);
      if (c24BankIcon == null) {
        break missingId;
      }

      id = R.id.check24Icon;
      ActionIconView check24Icon = ViewBindings.findChildViewById(root, R.id.check24Icon);
      if (check24Icon == null) {
        break missingId;
      }

      // The barrier is required just like the visible children. A layout without iconBarrier fails
      // inflation at this step, after both icons were found.
      id = R.id.iconBarrier;
      Barrier iconBarrier = ViewBindings.findChildViewById(root, R.id.iconBarrier);
      if (iconBarrier == null) {
        break missingId;
      }

      id = R.id.sectionHeaderText;
      TextView sectionHeaderText = ViewBindings.findChildViewById(root, R.id.sectionHeaderText);
      if (sectionHeaderText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs last, so a root of another type surfaces as
      // ClassCastException only once every child lookup has passed.
      return new DelegateLinkContractSectionHeaderBinding((ConstraintLayout) root, c24BankIcon, check24Icon, iconBarrier,
          sectionHeaderText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
