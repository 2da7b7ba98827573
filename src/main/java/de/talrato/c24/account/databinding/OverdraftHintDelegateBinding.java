/*
 * Binds a hint card whose root is a MaterialCardView with an icon, a title, a subtitle and a
 * comparison LoadingButton. inflate creates the layout without attaching it, adds it to the parent
 * only when asked, and then calls bind. bind requires all four IDs, exposes each as a field, and
 * throws a NullPointerException naming the first one missing.
 */
package de.talrato.c24.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;

public final class OverdraftHintDelegateBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final LoadingButton comparisonButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView verticalHeaderHintSubTitle;

  @NonNull
  public final TextView verticalHeaderHintTitle;

  private OverdraftHintDelegateBinding(@NonNull MaterialCardView rootView,
      @NonNull LoadingButton comparisonButton, @NonNull ImageView icon,
      @NonNull TextView verticalHeaderHintSubTitle, @NonNull TextView verticalHeaderHintTitle) {
    this.rootView = rootView;
    this.comparisonButton = comparisonButton;
    this.icon = icon;
    this.verticalHeaderHintSubTitle = verticalHeaderHintSubTitle;
    this.verticalHeaderHintTitle = verticalHeaderHintTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false. In the attaching case addView is called
   * on it.
   */
  @NonNull
  public static OverdraftHintDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater leaves attachment to the check below. Parent, when present,
    // only supplies the layout params the root is created with.
    View root = inflater.inflate(R.layout.overdraft_hint_delegate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the card was attached. In the attached case a missing ID throws
    // only after the card has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static OverdraftHintDelegateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order comparisonButton, icon, subtitle, title. That order determines
    // which ID the exception names when several are missing.
    missingId: {
      id = R.id.comparisonButton;
      LoadingButton comparisonButton = ViewBindings.findChildViewById(rootView, id);
      if (comparisonButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.verticalHeaderHintSubTitle;
      TextView verticalHeaderHintSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (verticalHeaderHintSubTitle == null) {
        break missingId;
      }

      id = R.id.verticalHeaderHintTitle;
      TextView verticalHeaderHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (verticalHeaderHintTitle == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after all four children resolve. Any other root
      // type throws ClassCastException here.
      return new OverdraftHintDelegateBinding((MaterialCardView) rootView, comparisonButton, icon,
          verticalHeaderHintSubTitle, verticalHeaderHintTitle);
    }
    // id holds the ID of the lookup that returned null. Its resource name becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
