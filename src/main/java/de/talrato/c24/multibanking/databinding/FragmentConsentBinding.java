/*
 * Binds the consent screen's layout, whose root is a ConstraintLayout, to typed fields for a bank
 * image and name, an HTML content text, confirm and cancel buttons, and an inner layout. The
 * inflate overloads inflate the layout and delegate to bind. bind finds five children by id, takes
 * the root itself as parentLayout without a lookup, and then finds the inner layout. The first
 * child it cannot find is named in a NullPointerException, so a returned binding has every field
 * set.
 */
package de.talrato.c24.multibanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.talrato.c24.commonui.views.button.C24Button;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;
import de.talrato.c24.multibanking.R;

/**
 * Typed view binding for the {@link R.layout#fragment_consent} layout.
 */
public final class FragmentConsentBinding implements ViewBinding {

  /**
   * Holds the same object as parentLayout; getRoot returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bankImage;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final C24Button cancelButton;

  @NonNull
  public final C24Button confirmButton;

  @NonNull
  public final HtmlTextView contentText;

  /**
   * The root view of the layout.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  /**
   * Found by id under the root, so unlike parentLayout it can be missing and make bind throw.
   */
  @NonNull
  public final ConstraintLayout promoSuccessDialogInnerLayout;

  private FragmentConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bankImage, @NonNull TextView bankName,
      @NonNull C24Button cancelButton, @NonNull C24Button confirmButton,
      @NonNull HtmlTextView contentText, @NonNull ConstraintLayout parentLayout,
      @NonNull ConstraintLayout promoSuccessDialogInnerLayout) {
    this.rootView = rootView;
    this.bankImage = bankImage;
    this.bankName = bankName;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.contentText = contentText;
    this.parentLayout = parentLayout;
    this.promoSuccessDialogInnerLayout = promoSuccessDialogInnerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent because addView is called on it; otherwise the
   * inflater uses parent only to build layout params.
   */
  @NonNull
  public static FragmentConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull View root = inflater.inflate(R.layout.fragment_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in field order, and only the first missing one is reported even if several
   * are absent.
   */
  @NonNull
  public static FragmentConsentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bankImage;
      ImageView bankImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bankImage == null) {
        break missingId;
      }

      id = R.id.bankName;
      TextView bankName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      C24Button cancelButton = (C24Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      C24Button confirmButton = (C24Button) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.contentText;
      HtmlTextView contentText = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The root is reused instead of searched for, so this step cannot fail and does not change
      // id; a missing promoSuccessDialogInnerLayout after it is still reported under its own id.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.promoSuccessDialogInnerLayout;
      ConstraintLayout promoSuccessDialogInnerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (promoSuccessDialogInnerLayout == null) {
        break missingId;
      }

      // The rootView and parentLayout arguments are the same cast root view.
      return new FragmentConsentBinding((ConstraintLayout) rootView, bankImage, bankName,
          cancelButton, confirmButton, contentText, parentLayout, promoSuccessDialogInnerLayout);
    }
    // Converts the last id assigned before the break into its resource name for the message.
    @NonNull String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
