/*
 * Inflates the delegate_arag_account_protection_header layout, whose root is a MaterialCardView,
 * and exposes typed references to its insurance begin and number text views and to an inner
 * ConstraintLayout. The two-argument inflate looks up seven required children in a fixed order. It
 * then either builds the binding or throws an exception naming the first missing ID. The
 * three-argument overload calls it and then optionally attaches the card to parent.
 */
package de.talrato.c24.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;

public final class AragAccountProtectionHeaderBinding implements ViewBinding {
  public final MaterialCardView root;

  public final TextView insuranceBegin;

  public final TextView insuranceNumber;

  public final ConstraintLayout rootLayout;

  /**
   * Every required view is passed in, but only root, insuranceBegin, insuranceNumber and
   * rootLayout are kept; aragLogo, both title labels and title are checked for presence only.
   */
  private AragAccountProtectionHeaderBinding(@NonNull MaterialCardView root, @NonNull ImageView aragLogo,
      @NonNull TextView insuranceBegin, @NonNull TextView insuranceBeginTitle, @NonNull TextView insuranceNumber,
      @NonNull TextView insuranceNumberTitle, @NonNull ConstraintLayout rootLayout, @NonNull TextView title) {
    this.root = root;
    this.insuranceBegin = insuranceBegin;
    this.insuranceNumber = insuranceNumber;
    this.rootLayout = rootLayout;
  }

  @Override
  public final MaterialCardView getRoot() {
    return root;
  }

  public static AragAccountProtectionHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The root is never attached here, so parent only supplies layout params; the root must be a
    // MaterialCardView or the cast in the return throws ClassCastException.
    View rootView = inflater.inflate(R.layout.delegate_arag_account_protection_header, parent, false);
    int id;
    // A break skips the return and falls through to the throw, where id still holds the last ID
    // requested; with both insuranceBegin and title missing, the lookups stop at insuranceBegin
    // and the message names it.
    missingId: {
      id = R.id.aragLogo;
      ImageView aragLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (aragLogo == null) {
        break missingId;
      }

      id = R.id.insuranceBegin;
      TextView insuranceBegin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (insuranceBegin == null) {
        break missingId;
      }

      id = R.id.insuranceBeginTitle;
      TextView insuranceBeginTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (insuranceBeginTitle == null) {
        break missingId;
      }

      id = R.id.insuranceNumber;
      TextView insuranceNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (insuranceNumber == null) {
        break missingId;
      }

      id = R.id.insuranceNumberTitle;
      TextView insuranceNumberTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (insuranceNumberTitle == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      ConstraintLayout rootLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AragAccountProtectionHeaderBinding((MaterialCardView) rootView, aragLogo,
          insuranceBegin, insuranceBeginTitle, insuranceNumber, insuranceNumberTitle, rootLayout,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    /**
     * Inflates without attaching, then adds the root to parent when attachToParent is set.
     */
    public static AragAccountProtectionHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException; with false, a null parent is simply passed on to the two-argument
        // inflate.
        AragAccountProtectionHeaderBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
