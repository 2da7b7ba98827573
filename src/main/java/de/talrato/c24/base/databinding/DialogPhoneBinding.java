/*
 * Inflates the dialog_phone layout without a parent and checks six child views, exposing the
 * dismiss button, phone number, explanation, subtitle and title as fields. Each id is looked up in
 * turn, the first absent one ends the search, and its resource name goes into a
 * NullPointerException.
 */
package de.talrato.c24.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

public final class DialogPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView dismissButton;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneExplanation;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Takes separator alongside the exposed views, so inflate succeeds only when the layout has a
   * separator child.
   */
  private DialogPhoneBinding(@NonNull ConstraintLayout root, @NonNull TextView dismissButton,
      @NonNull TextView phone, @NonNull TextView phoneExplanation, @NonNull View separator,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.root = root;
    this.dismissButton = dismissButton;
    this.phone = phone;
    this.phoneExplanation = phoneExplanation;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DialogPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the returned root detached, so whoever shows it must attach getRoot()
    // itself.
    View root = inflater.inflate(R.layout.dialog_phone, null, false);
    int id;
    // For example, if dismissButton, phone and phoneExplanation exist but separator does not, id
    // is R.id.separator when the block is left and subTitle and title are not checked.
    missingId: {
      id = R.id.dismissButton;
      TextView dismissButton = ViewBindings.findChildViewById(root, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(root, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneExplanation;
      TextView phoneExplanation = ViewBindings.findChildViewById(root, id);
      if (phoneExplanation == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(root, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(root, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the inflated top-level view to be a ConstraintLayout.
      return new DialogPhoneBinding((ConstraintLayout) root, dismissButton, phone,
          phoneExplanation, separator, subTitle, title);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
