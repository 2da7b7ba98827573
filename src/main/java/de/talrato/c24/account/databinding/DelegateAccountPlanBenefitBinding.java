/*
 * Inflates an account plan benefit card and binds its inner container, icon, subtitle and title.
 * inflate runs the lookups inside a labeled block, so any missing child breaks out with its id
 * recorded. The code after the block then throws naming that id. Reaching the return means all
 * four children were found and the root is a MaterialCardView.
 */
package de.talrato.c24.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.actionicon.ActionIconView;

public final class DelegateAccountPlanBenefitBinding implements ViewBinding {
  public final MaterialCardView root;

  /**
   * This is the child found under R.id.constraintlayout, not the root card that root and getRoot
   * expose.
   */
  public final ConstraintLayout constraintLayout;

  public final ActionIconView icon;

  public final TextView subTitle;

  public final TextView title;

  private DelegateAccountPlanBenefitBinding(@NonNull MaterialCardView root,
      @NonNull ConstraintLayout constraintLayout, @NonNull MaterialCardView constraintlayout,
      @NonNull ActionIconView icon, @NonNull TextView subTitle, @NonNull TextView title) {
    this.root = root;
    this.constraintLayout = constraintLayout;
    this.icon = icon;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  public final MaterialCardView getRoot() {
    return root;
  }

  public static DelegateAccountPlanBenefitBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the card itself rather than parent. The card is
    // attached by addView only when attachToParent is true.
    View rootView = inflater.inflate(R.layout.delegate_account_plan_benefit, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Each step sets id before its lookup. For example, if icon is found but subTitle is not, the
    // block exits with id equal to R.id.subTitle.
    missingId: {
      id = R.id.constraintlayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // This cast of the root becomes the constructor's constraintlayout argument, so it and root
      // end up as the same card.
      MaterialCardView constraintlayout = (MaterialCardView) rootView;

      id = R.id.icon;
      ActionIconView icon = (ActionIconView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DelegateAccountPlanBenefitBinding((MaterialCardView) rootView, constraintLayout,
          constraintlayout, icon, subTitle, title);
    }
    // Runs only through break, since a full pass returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
