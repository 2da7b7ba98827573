/*
 * Builds a typed holder for one account filter item. inflate creates the item's view tree from its
 * layout without attaching it, looks up each required child by ID, and hands the views to the
 * private constructor. If any view is absent, the lookup stops at the first missing ID and throws
 * a NullPointerException naming it. Callers therefore get either a complete holder or an
 * exception, never a partial one. getRoot exposes the top FrameLayout so the caller can add it to
 * a list or container.
 */
package de.talrato.c24.insights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import de.c24.bankapp.R;
import de.talrato.c24.commonUiCompose.components.pocketIcon.PocketIconView;

public final class AccountFilterItemBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final MaterialCardView accountCard;

  public final AppCompatImageView accountImage;

  public final MaterialCheckBox checkBox;

  public final TextView iban;

  public final TextView name;

  public final PocketIconView pocketImage;

  private AccountFilterItemBinding(@androidx.annotation.NonNull FrameLayout rootView,
      @androidx.annotation.NonNull MaterialCardView accountCard,
      @androidx.annotation.NonNull AppCompatImageView accountImage,
      @androidx.annotation.NonNull MaterialCheckBox checkBox, @androidx.annotation.NonNull TextView iban,
      @androidx.annotation.NonNull TextView name, @androidx.annotation.NonNull PocketIconView pocketImage,
      @androidx.annotation.NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.accountCard = accountCard;
    this.accountImage = accountImage;
    this.checkBox = checkBox;
    this.iban = iban;
    this.name = name;
    this.pocketImage = pocketImage;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * parent is passed only so the inflater can produce layout params for the root. Because
   * attachToRoot is false, the root is not added to parent, and the caller must attach getRoot
   * itself. parent may be null, in which case no such params are produced.
   */
  public static AccountFilterItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.analysis_account_filter_item, parent, false);
    int id;
    // Each step writes id before its lookup, so a break out of this labelled block leaves id
    // holding exactly the ID that was not found. The checks run in a fixed order: if accountCard
    // and name are both absent, the message names accountCard.
    missingId: {
      id = R.id.accountCard;
      MaterialCardView accountCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (accountCard == null) {
        break missingId;
      }

      id = R.id.accountImage;
      AppCompatImageView accountImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (accountImage == null) {
        break missingId;
      }

      id = R.id.checkBox;
      MaterialCheckBox checkBox = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.iban;
      TextView iban = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (iban == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pocketImage;
      PocketIconView pocketImage = (PocketIconView) ViewBindings.findChildViewById(rootView, id);
      if (pocketImage == null) {
        break missingId;
      }

      // verticalGuideline must be present even though the holder has no field for it; a layout
      // without it fails here.
      id = R.id.verticalGuideline;
      Guideline verticalGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a FrameLayout; any other type throws
      // ClassCastException rather than the missing-ID exception.
      return new AccountFilterItemBinding((FrameLayout) rootView, accountCard, accountImage,
          checkBox, iban, name, pocketImage, verticalGuideline);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its full
    // resource name, such as package:id/accountCard, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
