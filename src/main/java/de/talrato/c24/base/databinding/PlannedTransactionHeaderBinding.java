/*
 * Binds the planned_transaction_header card layout, a MaterialCardView holding an exclamation-mark
 * bubble, an expand icon, a guideline, a FontAwesome image and two header texts. The two-argument
 * inflate checks all six children in a fixed order and throws naming the first one absent; the
 * three-argument overload wraps it and adds the root to parent on request. Callers get the root,
 * exclamationMark and expandIcon; the other four are checked but not kept.
 */
package de.talrato.c24.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.bubbletextview.BubbleTextView;
import de.talrato.c24.commonui.views.expandIcon.ExpandIconView;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;

public final class PlannedTransactionHeaderBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final BubbleTextView exclamationMark;

  @NonNull
  public final ExpandIconView expandIcon;

  /**
   * Seven views come in; the guideline, image and both header texts are dropped once inflate has
   * proved they exist.
   */
  private PlannedTransactionHeaderBinding(@NonNull MaterialCardView rootView,
      @NonNull BubbleTextView exclamationMark, @NonNull ExpandIconView expandIcon,
      @NonNull Guideline guideline, @NonNull FontAwesome image,
      @NonNull TextView itemHeaderName, @NonNull TextView itemHeaderSubtitle) {
    this.rootView = rootView;
    this.exclamationMark = exclamationMark;
    this.expandIcon = expandIcon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
  /**
   * Inflates against parent and attaches the root to it when attachToParent is true.
   */
  public static PlannedTransactionHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The inner call never attaches, so the addView below is the only place the card joins
      // parent, and only when attachToParent is true.
      PlannedTransactionHeaderBinding binding = inflate(inflater, parent);
      if (attachToParent) {
          parent.addView(binding.getRoot());
      }
      return binding;
  }


  @NonNull
  public static PlannedTransactionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    View root = inflater.inflate(R.layout.planned_transaction_header, parent, false);
    int id;
    // Order matters for the message: with exclamationMark present but expandIcon and guideline
    // missing, id is expandIcon at the break, so the exception names expandIcon.
    missingId: {
      id = R.id.exclamationMark;
      BubbleTextView exclamationMark = ViewBindings.findChildViewById(root, id);
      if (exclamationMark == null) {
        break missingId;
      }

      id = R.id.expandIcon;
      ExpandIconView expandIcon = ViewBindings.findChildViewById(root, id);
      if (expandIcon == null) {
        break missingId;
      }

      // guideline is a required child even though the binding keeps no reference to it; removing
      // it from the layout makes inflate throw.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(root, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image;
      FontAwesome image = ViewBindings.findChildViewById(root, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.itemHeaderName;
      TextView itemHeaderName = ViewBindings.findChildViewById(root, id);
      if (itemHeaderName == null) {
        break missingId;
      }

      id = R.id.itemHeaderSubtitle;
      TextView itemHeaderSubtitle = ViewBindings.findChildViewById(root, id);
      if (itemHeaderSubtitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters, because both header texts share
      // the TextView type and a swap would still compile.
      return new PlannedTransactionHeaderBinding((MaterialCardView) root, exclamationMark,
          expandIcon, guideline, image, itemHeaderName, itemHeaderSubtitle);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
