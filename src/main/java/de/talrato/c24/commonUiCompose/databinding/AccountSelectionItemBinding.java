/*
 * Binds the account_selection_item layout to typed fields. The two-argument inflate inflates the
 * layout without attaching it, then looks up nine required children by id in a fixed order inside
 * a labeled block. The binding is built only when every lookup succeeds; otherwise it throws a
 * NullPointerException that names the first missing id. The three-argument inflate calls the
 * two-argument one and then attaches the root itself. imageBarrier and sharedAccountOwnerName must
 * exist, but no field keeps them.
 */
package de.talrato.c24.commonUiCompose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonUiCompose.components.pocketIcon.PocketIconView;
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTextView;

public final class AccountSelectionItemBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. The cast in inflate requires the layout's outermost view to
   * be a MaterialCardView, or a ClassCastException is thrown.
   */
  public final MaterialCardView root;

  public final AppCompatImageView accountImage;

  public final ImageView additionalIcon;

  public final ImageView arrow;

  public final PocketIconView pocketImage;

  public final BlurrableTextView subTitle;

  public final ConstraintLayout subTitleLayout;

  public final TextView title;

  /**
   * Receives every checked view, including imageBarrier and sharedAccountOwnerName, but stores
   * only the eight that have fields.
   */
  private AccountSelectionItemBinding(@NonNull MaterialCardView root,
      @NonNull AppCompatImageView accountImage, @NonNull ImageView additionalIcon,
      @NonNull ImageView arrow, @NonNull Barrier imageBarrier,
      @NonNull PocketIconView pocketImage, @NonNull TextView sharedAccountOwnerName,
      @NonNull BlurrableTextView subTitle, @NonNull ConstraintLayout subTitleLayout,
      @NonNull TextView title) {
    this.root = root;
    this.accountImage = accountImage;
    this.additionalIcon = additionalIcon;
    this.arrow = arrow;
    this.pocketImage = pocketImage;
    this.subTitle = subTitle;
    this.subTitleLayout = subTitleLayout;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Inflates against parent and attaches the root to it when attachToParent is true.
   */
  public static AccountSelectionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    AccountSelectionItemBinding binding = inflate(inflater, parent);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly. The view is added only after all lookups have succeeded, so a failed inflate
    // leaves parent untouched.
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }

  public static AccountSelectionItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // With attachToRoot false, parent only supplies layout parameters and the view is not added,
    // so every lookup below searches this returned root.
    View root = inflater.inflate(de.c24.bankapp.R.layout.account_selection_item, parent, false);
    int id;
    // Leaves the block with the id of the first view that is missing.
    missingId: {
      // id is reassigned before each lookup, so after a break it holds exactly the id whose lookup
      // returned null.
      id = R.id.accountImage;
      AppCompatImageView accountImage = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.accountImage);
      if (accountImage == null) {
        break missingId;
      }
      id = R.id.additionalIcon;
      ImageView additionalIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.additionalIcon);
      if (additionalIcon == null) {
        break missingId;
      }
      id = R.id.arrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(root, R.id.arrow);
      if (arrow == null) {
        break missingId;
      }
      id = R.id.imageBarrier;
      Barrier imageBarrier = (Barrier) ViewBindings.findChildViewById(root, R.id.imageBarrier);
      if (imageBarrier == null) {
        break missingId;
      }
      id = R.id.pocketImage;
      PocketIconView pocketImage = (PocketIconView) ViewBindings.findChildViewById(root, R.id.pocketImage);
      if (pocketImage == null) {
        break missingId;
      }
      id = R.id.sharedAccountOwnerName;
      TextView sharedAccountOwnerName = (TextView) ViewBindings.findChildViewById(root, R.id.sharedAccountOwnerName);
      if (sharedAccountOwnerName == null) {
        break missingId;
      }
      id = R.id.subTitle;
      BlurrableTextView subTitle = (BlurrableTextView) ViewBindings.findChildViewById(root, R.id.subTitle);
      if (subTitle == null) {
        break missingId;
      }
      id = R.id.subTitleLayout;
      ConstraintLayout subTitleLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.subTitleLayout);
      if (subTitleLayout == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(root, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new AccountSelectionItemBinding((MaterialCardView) root, accountImage, additionalIcon, arrow, imageBarrier, pocketImage, sharedAccountOwnerName, subTitle, subTitleLayout, title);
    }
    // Example: if accountImage is found but additionalIcon is not, id still holds
    // R.id.additionalIcon. The message then ends with that id's full resource name in
    // package:id/name form, and later ids are never checked.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
