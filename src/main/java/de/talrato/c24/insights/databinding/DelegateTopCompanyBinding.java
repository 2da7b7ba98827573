/*
 * Inflates a company tile on a MaterialCardView root with five required children: a blurrable
 * amount text, its LinearLayout container, a counterpart name, a counterpart image and an expand
 * icon. inflate looks them up in that order and throws a NullPointerException that names the first
 * missing id. Otherwise it returns an object whose final fields hold the card and the views
 * callers update.
 */
package de.talrato.c24.insights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTextView;
import de.talrato.c24.commonui.views.expandIcon.ExpandIconView;
import androidx.viewbinding.ViewBindings;

public final class DelegateTopCompanyBinding implements androidx.viewbinding.ViewBinding {
  public final MaterialCardView rootView;

  public final BlurrableTextView amount;

  public final TextView counterPart;

  public final AppCompatImageView counterpartImage;

  public final ExpandIconView expandIcon;

  private DelegateTopCompanyBinding(
      @androidx.annotation.NonNull MaterialCardView rootView,
      @androidx.annotation.NonNull BlurrableTextView amount,
      @androidx.annotation.NonNull LinearLayout amountLayoutContainer,
      @androidx.annotation.NonNull TextView counterPart,
      @androidx.annotation.NonNull AppCompatImageView counterpartImage,
      @androidx.annotation.NonNull ExpandIconView expandIcon
  ) {
    this.rootView = rootView;
    this.amount = amount;
    this.counterPart = counterPart;
    this.counterpartImage = counterpartImage;
    this.expandIcon = expandIcon;
  }

  @Override
  public final MaterialCardView getRoot() {
    return rootView;
  }

  public static DelegateTopCompanyBinding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent
  ) {
    // The layout is inflated without attaching so that the returned root is the card. The manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.delegate_top_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.amount;
      BlurrableTextView amount = ViewBindings.findChildViewById(root, R.id.amount);
      if (amount == null) {
        break missingId;
      }

      // The container around the amount must be present too. If it and counterPart are both
      // absent, the message names amountLayoutContainer because it is checked first.
      id = R.id.amountLayoutContainer;
      LinearLayout amountLayoutContainer = ViewBindings.findChildViewById(root, R.id.amountLayoutContainer);
      if (amountLayoutContainer == null) {
        break missingId;
      }

      id = R.id.counterPart;
      TextView counterPart = ViewBindings.findChildViewById(root, R.id.counterPart);
      if (counterPart == null) {
        break missingId;
      }

      id = R.id.counterpartImage;
      AppCompatImageView counterpartImage = ViewBindings.findChildViewById(root, R.id.counterpartImage);
      if (counterpartImage == null) {
        break missingId;
      }

      id = R.id.expandIcon;
      ExpandIconView expandIcon = ViewBindings.findChildViewById(root, R.id.expandIcon);
      if (expandIcon == null) {
        break missingId;
      }

      // root must be a MaterialCardView. The cast happens only after every lookup succeeded, so a
      // wrong root type shows up as ClassCastException, not as a missing view.
      return new DelegateTopCompanyBinding((MaterialCardView) root, amount, amountLayoutContainer, counterPart,
          counterpartImage, expandIcon);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
