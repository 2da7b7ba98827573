/*
 * Inflates the icon text button layout and collects four required children under its LinearLayout
 * root: a loading animation, a text view, an image view and an icon view. inflate checks them in
 * that order and stops at the first one missing, throwing a NullPointerException that names its
 * resource. The returned object only holds these references and keeps no other state.
 */
package de.talrato.c24.insights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;
import de.talrato.c24.commonui.views.lottie.LottieProgressAnimationView;
import androidx.viewbinding.ViewBindings;

public final class DelegateIconTextButtonBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout root;

  public final LottieProgressAnimationView loadingAnimation;

  public final TextView textButton;

  public final AppCompatImageView textButtonDrawable;

  public final FontAwesome textButtonIcon;

  private DelegateIconTextButtonBinding(
      @androidx.annotation.NonNull LinearLayout root,
      @androidx.annotation.NonNull LottieProgressAnimationView loadingAnimation,
      @androidx.annotation.NonNull TextView textButton,
      @androidx.annotation.NonNull AppCompatImageView textButtonDrawable,
      @androidx.annotation.NonNull FontAwesome textButtonIcon
  ) {
    this.root = root;
    this.loadingAnimation = loadingAnimation;
    this.textButton = textButton;
    this.textButtonDrawable = textButtonDrawable;
    this.textButtonIcon = textButtonIcon;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static DelegateIconTextButtonBinding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent
  ) {
    // The layout is inflated against the parent for layout params but not attached, so the
    // returned view is the layout root. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.delegate_icon_text_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    // The order of lookups decides which id is reported. If textButton and textButtonIcon are both
    // missing, id still holds textButton when the block is left, since that is the second lookup.
    missingId: {
      id = R.id.loadingAnimation;
      LottieProgressAnimationView loadingAnimation = ViewBindings.findChildViewById(root, R.id.loadingAnimation);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.textButton;
      TextView textButton = ViewBindings.findChildViewById(root, R.id.textButton);
      if (textButton == null) {
        break missingId;
      }

      id = R.id.textButtonDrawable;
      AppCompatImageView textButtonDrawable = ViewBindings.findChildViewById(root, R.id.textButtonDrawable);
      if (textButtonDrawable == null) {
        break missingId;
      }

      id = R.id.textButtonIcon;
      FontAwesome textButtonIcon = ViewBindings.findChildViewById(root, R.id.textButtonIcon);
      if (textButtonIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed, so a layout with another
      // root type fails with ClassCastException rather than with the missing-view message.
      return new DelegateIconTextButtonBinding((LinearLayout) root, loadingAnimation, textButton, textButtonDrawable,
          textButtonIcon);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
