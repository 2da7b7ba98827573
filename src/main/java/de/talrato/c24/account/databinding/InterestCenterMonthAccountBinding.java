/*
 * Binds one account row layout: inflate builds the row, looks up each required child by id, and
 * wraps them in an immutable holder whose public fields callers use to fill in the icon, amount,
 * text, pocket icon and tax chip. Lookups run in a fixed order inside a labelled block. The first
 * missing child ends the block and raises an exception naming it.
 */
package de.talrato.c24.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

import de.c24.bankapp.R;
import de.talrato.c24.commonUiCompose.components.pocketIcon.PocketIconView;
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTextView;

public final class InterestCenterMonthAccountBinding implements ViewBinding {
  /**
   * Root card returned by getRoot. inflate passes the same card here and as rootCard, so both
   * fields point to one view.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView accountIcon;

  @NonNull
  public final BlurrableTextView amountText;

  @NonNull
  public final TextView content;

  @NonNull
  public final PocketIconView pocketIcon;

  @NonNull
  public final Chip taxChip;

  @NonNull
  public final MaterialCardView rootCard;

  /**
   * inflate must find amountIcon and endBarrier before it builds the holder, but they are not
   * stored as fields.
   */
  private InterestCenterMonthAccountBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView accountIcon, @NonNull FrameLayout amountIcon,
      @NonNull BlurrableTextView amountText, @NonNull MaterialCardView rootCard,
      @NonNull TextView content, @NonNull Barrier endBarrier, @NonNull PocketIconView pocketIcon,
      @NonNull Chip taxChip) {
    this.rootView = rootView;
    this.accountIcon = accountIcon;
    this.amountText = amountText;
    this.content = content;
    this.pocketIcon = pocketIcon;
    this.taxChip = taxChip;
    this.rootCard = rootCard;
  }

  public static InterestCenterMonthAccountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own top view, so it can be
    // added afterwards. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.delegate_interest_center_month_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // id is set before each lookup, so after a break it still holds the id of the child that was
    // not found. If several children are missing, the first one in this order is reported.
    missingId: {
      id = R.id.accountIcon;
      ImageView accountIcon = (ImageView) ViewBindings.findChildViewById(root, id);
      if (accountIcon == null) {
        break missingId;
      }

      id = R.id.amountIcon;
      FrameLayout amountIcon = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (amountIcon == null) {
        break missingId;
      }

      id = R.id.amountText;
      BlurrableTextView amountText = (BlurrableTextView) ViewBindings.findChildViewById(root, id);
      if (amountText == null) {
        break missingId;
      }

      // The layout's top view must be a MaterialCardView. Otherwise this cast throws
      // ClassCastException instead of the missing-view error.
      MaterialCardView rootCard = (MaterialCardView) root;

      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(root, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.endBarrier;
      Barrier endBarrier = (Barrier) ViewBindings.findChildViewById(root, id);
      if (endBarrier == null) {
        break missingId;
      }

      id = R.id.pocketIcon;
      PocketIconView pocketIcon = (PocketIconView) ViewBindings.findChildViewById(root, id);
      if (pocketIcon == null) {
        break missingId;
      }

      id = R.id.taxChip;
      Chip taxChip = (Chip) ViewBindings.findChildViewById(root, id);
      if (taxChip == null) {
        break missingId;
      }

      return new InterestCenterMonthAccountBinding(rootCard, accountIcon,
          amountIcon, amountText, rootCard, content, endBarrier, pocketIcon, taxChip);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view instead of showing a raw number.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final MaterialCardView getRoot() {
    return rootView;
  }
}
