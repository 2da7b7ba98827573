/*
 * Inflates the delegate_text_button layout, optionally adds it to the given parent, and checks
 * that both the loading animation and the text button exist before returning a binding over the
 * LinearLayout root.
 */
package de.talrato.c24.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.lottie.LottieProgressAnimationView;

public final class DelegateTextButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LottieProgressAnimationView loadingAnimation;

  @NonNull
  public final TextView textButton;

  private DelegateTextButtonBinding(@NonNull LinearLayout root,
      @NonNull LottieProgressAnimationView loadingAnimation, @NonNull TextView textButton) {
    this.root = root;
    this.loadingAnimation = loadingAnimation;
    this.textButton = textButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DelegateTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView when attachToParent is true keeps the
    // returned root the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.delegate_text_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Ids are checked in order and the first missing one stops the search; for example, if
    // loadingAnimation is present but textButton is not, id equals R.id.textButton when the throw
    // runs.
    missingId: {
      id = R.id.loadingAnimation;
      LottieProgressAnimationView loadingAnimation = ViewBindings.findChildViewById(root, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.textButton;
      TextView textButton = ViewBindings.findChildViewById(root, id);
      if (textButton == null) {
        break missingId;
      }

      return new DelegateTextButtonBinding((LinearLayout) root, loadingAnimation, textButton);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
