/*
 * Inflates the delegate_start_page_onboarding_entry card layout and binds its action button,
 * dismiss checkbox, icon, subtitle and title. inflate attaches the card to parent only when asked,
 * then looks up the five children in order. The first absent child stops the process with a
 * NullPointerException naming it; otherwise the private constructor stores them all. Callers reach
 * the card itself through getRoot() or rootView.
 */
package de.talrato.c24.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.button.C24Button;
import androidx.viewbinding.ViewBindings;

public final class DelegateStartPageOnboardingEntryBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final C24Button actionButton;

  public final MaterialCheckBox dismissCheckbox;

  public final ImageView icon;

  public final TextView subTitle;

  public final TextView title;

  private DelegateStartPageOnboardingEntryBinding(@NonNull MaterialCardView rootView,
      @NonNull C24Button actionButton, @NonNull MaterialCheckBox dismissCheckbox,
      @NonNull ImageView icon, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.dismissCheckbox = dismissCheckbox;
    this.icon = icon;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static DelegateStartPageOnboardingEntryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false applies the parent's layout parameters to the card without
    // adding it; the conditional addView does the attaching, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.delegate_start_page_onboarding_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.actionButton;
      C24Button actionButton = (C24Button) ViewBindings.findChildViewById(root, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.dismissCheckbox;
      MaterialCheckBox dismissCheckbox = (MaterialCheckBox) ViewBindings.findChildViewById(root, id);
      if (dismissCheckbox == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(root, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a MaterialCardView root; once all five children are found, this cast is
      // the remaining way inflate can fail.
      return new DelegateStartPageOnboardingEntryBinding((MaterialCardView) root, actionButton,
          dismissCheckbox, icon, subTitle, title);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
