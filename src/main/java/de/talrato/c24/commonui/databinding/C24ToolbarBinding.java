/*
 * Inflates the toolbar layout as its own ConstraintLayout, adds it to the caller's ViewGroup and
 * exposes its six required children: two image buttons, two title texts, a Lottie loading bar and
 * a text container. Unlike the bindings that inflate into parent, the root here is the inflated
 * view rather than parent, and getRoot narrows its type to ConstraintLayout. The lookups run after
 * the view has been added, and the first missing id ends them with an exception.
 */
package de.talrato.c24.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import de.c24.bankapp.R;
import androidx.viewbinding.ViewBindings;

public final class C24ToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cancelButton;

  @NonNull
  public final AppCompatImageView caretButton;

  @NonNull
  public final TextView customSubTitle;

  @NonNull
  public final TextView customTitle;

  @NonNull
  public final LottieAnimationView loadingBar;

  @NonNull
  public final LinearLayout textContainer;

  private C24ToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cancelButton, @NonNull AppCompatImageView caretButton,
      @NonNull TextView customSubTitle, @NonNull TextView customTitle,
      @NonNull LottieAnimationView loadingBar, @NonNull LinearLayout textContainer) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.caretButton = caretButton;
    this.customSubTitle = customSubTitle;
    this.customTitle = customTitle;
    this.loadingBar = loadingBar;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static C24ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Passing parent with attachToRoot false applies parent's layout params to root and returns
    // root itself instead of parent; the next line does the attaching.
    View root = inflater.inflate(R.layout.c24_toolbar, parent, false);
    // There is no explicit null check here; a null parent makes this addView call throw
    // NullPointerException.
    parent.addView(root);
    int id;
    missingId: {
      id = R.id.cancelButton;
      // Lookups search under root, so views elsewhere in parent that share an id are not picked
      // up.
      AppCompatImageView cancelButton = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.caretButton;
      AppCompatImageView caretButton = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (caretButton == null) {
        break missingId;
      }

      id = R.id.customSubTitle;
      TextView customSubTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (customSubTitle == null) {
        break missingId;
      }

      id = R.id.customTitle;
      TextView customTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      LottieAnimationView loadingBar = (LottieAnimationView) ViewBindings.findChildViewById(root, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.textContainer;
      LinearLayout textContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (textContainer == null) {
        break missingId;
      }

      // The cast relies on the layout's top element being a ConstraintLayout; any other type
      // throws ClassCastException here.
      return new C24ToolbarBinding((ConstraintLayout) root, cancelButton, caretButton,
          customSubTitle, customTitle, loadingBar, textContainer);
    }
    // id holds the first lookup that returned null, for example R.id.loadingBar when the four
    // views before it were found.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
