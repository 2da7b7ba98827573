/*
 * Inflates the delegate_card_quick_actions_more_tab layout and exposes its card root and four
 * quick-action item views as final fields. The static inflate method is the only way to get an
 * instance, since the constructor is private. It inflates the layout detached, optionally adds the
 * root to the parent, then looks up each child by ID in a fixed order. The first lookup that
 * returns null ends the search and is reported as a NullPointerException naming that ID; otherwise
 * the constructor stores the root and the four views.
 */
package de.talrato.c24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.quickactionitem.QuickActionItemMoreTabView;

@SuppressWarnings("unused") public final class DelegateCardQuickActionsMoreTabBinding implements ViewBinding {
  @NonNull public final MaterialCardView root;

  @NonNull public final QuickActionItemMoreTabView quickActionCashback;

  @NonNull public final QuickActionItemMoreTabView quickActionGiroCard;

  /**
   * Holds the view found under R.id.quickActionMasterCard, the third lookup in inflate.
   */
  @NonNull public final QuickActionItemMoreTabView masterCardView;

  @NonNull public final QuickActionItemMoreTabView quickActionVirtualCard;

  private DelegateCardQuickActionsMoreTabBinding(@NonNull MaterialCardView root,
      @NonNull QuickActionItemMoreTabView cashbackView,
      @NonNull QuickActionItemMoreTabView giroCardView,
      @NonNull QuickActionItemMoreTabView masterCardView,
      @NonNull QuickActionItemMoreTabView virtualCardView) {
    this.root = root;
    this.quickActionCashback = cashbackView;
    this.quickActionGiroCard = giroCardView;
    this.masterCardView = masterCardView;
    this.quickActionVirtualCard = virtualCardView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DelegateCardQuickActionsMoreTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated layout root itself rather than the parent,
    // so the later cast applies to that root, while a non-null parent still supplies its layout
    // parameters.
    View root = inflater.inflate(R.layout.delegate_card_quick_actions_more_tab, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The first required child view that is missing is reported by its resource name.
    int id;
    // Each break leaves id set to the lookup that just failed, so the code after the block knows
    // which view is missing; reaching the return means all four were found.
    missingId: {
      id = R.id.quickActionCashback;
      QuickActionItemMoreTabView cashbackView = (QuickActionItemMoreTabView) ViewBindings.findChildViewById(root, id);
      if (cashbackView == null) {
        break missingId;
      }

      id = R.id.quickActionGiroCard;
      QuickActionItemMoreTabView giroCardView = (QuickActionItemMoreTabView) ViewBindings.findChildViewById(root, id);
      if (giroCardView == null) {
        break missingId;
      }

      id = R.id.quickActionMasterCard;
      QuickActionItemMoreTabView masterCardView = (QuickActionItemMoreTabView) ViewBindings.findChildViewById(root, id);
      if (masterCardView == null) {
        break missingId;
      }

      id = R.id.quickActionVirtualCard;
      QuickActionItemMoreTabView virtualCardView = (QuickActionItemMoreTabView) ViewBindings.findChildViewById(root, id);
      if (virtualCardView == null) {
        break missingId;
      }

      // The layout's top element must be a MaterialCardView, or this cast throws
      // ClassCastException.
      return new DelegateCardQuickActionsMoreTabBinding((MaterialCardView) root, cashbackView,
          giroCardView, masterCardView, virtualCardView);
    }
    // getResourceName yields the package:type/entry form, so a missing giro-card item gives a
    // message ending in id/quickActionGiroCard.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
