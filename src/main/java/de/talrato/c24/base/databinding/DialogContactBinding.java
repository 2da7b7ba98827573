/*
 * Binds an already inflated contact dialog view, checking that nine child views exist and exposing
 * seven of them as fields. bind does no inflation, so the caller supplies a view whose root is a
 * ConstraintLayout. Any missing child aborts the lookup with a NullPointerException naming that
 * child.
 */
package de.talrato.c24.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

public final class DialogContactBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView dismissButton;

  @NonNull
  public final TextView mail;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneExplanation;

  @NonNull
  public final TextView sentryId;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Receives every view that bind found, including mailExplanation and separator, which the layout
   * must therefore contain.
   */
  private DialogContactBinding(@NonNull ConstraintLayout root, @NonNull TextView dismissButton,
      @NonNull TextView mail, @NonNull TextView mailExplanation, @NonNull TextView phone,
      @NonNull TextView phoneExplanation, @NonNull TextView sentryId, @NonNull View separator,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.root = root;
    this.dismissButton = dismissButton;
    this.mail = mail;
    this.phone = phone;
    this.phoneExplanation = phoneExplanation;
    this.sentryId = sentryId;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DialogContactBinding bind(@NonNull View rootView) {
    int id;
    // Ids are tried in the order listed; with dismissButton and mail present but mailExplanation
    // absent, the break leaves id at R.id.mailExplanation and the remaining six ids are never
    // looked up.
    missingId: {
      id = R.id.dismissButton;
      TextView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.mail;
      TextView mail = ViewBindings.findChildViewById(rootView, id);
      if (mail == null) {
        break missingId;
      }

      id = R.id.mailExplanation;
      TextView mailExplanation = ViewBindings.findChildViewById(rootView, id);
      if (mailExplanation == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneExplanation;
      TextView phoneExplanation = ViewBindings.findChildViewById(rootView, id);
      if (phoneExplanation == null) {
        break missingId;
      }

      id = R.id.sentryId;
      TextView sentryId = ViewBindings.findChildViewById(rootView, id);
      if (sentryId == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after all
      // nine lookups succeed.
      return new DialogContactBinding((ConstraintLayout) rootView, dismissButton, mail,
          mailExplanation, phone, phoneExplanation, sentryId, separator, subTitle, title);
    }
    // getResourceName turns the int id back into its resource name for the error text and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
