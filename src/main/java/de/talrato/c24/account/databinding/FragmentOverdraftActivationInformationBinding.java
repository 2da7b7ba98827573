/*
 * Binds the overdraft activation information screen, rooted at a CoordinatorLayout, to typed view
 * fields. bind looks up nine children one after another and casts each result explicitly. At the
 * first null it leaves a labeled block, so the id of that view ends up in the thrown message. On
 * success the root and all children go to the private constructor, which fills the public fields;
 * getRoot hands back the root.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.advantageItem.AdvantageItemView;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class FragmentOverdraftActivationInformationBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to CoordinatorLayout; getRoot returns this field.
   */
  public final CoordinatorLayout root;

  public final HtmlTextView cardSubTitle;

  public final TextView cardTitle;

  public final C24ToolbarView customToolbar;

  /**
   * firstAdvantage, secondAdvantage and thirdAdvantage each map to the layout id of the same name,
   * and all three must be present for bind to succeed.
   */
  public final AdvantageItemView firstAdvantage;

  public final TextView moreOverdraftInformationTitle;

  public final LoadingButton nextButton;

  public final AdvantageItemView secondAdvantage;

  public final AdvantageItemView thirdAdvantage;

  /**
   * Argument order must match the call in bind exactly. The first and fourth parameters receive
   * the same CoordinatorLayout.
   */
  private FragmentOverdraftActivationInformationBinding(@NonNull CoordinatorLayout root, @NonNull HtmlTextView cardSubTitle,
      @NonNull TextView cardTitle, @NonNull CoordinatorLayout rootLayout, @NonNull C24ToolbarView customToolbar,
      @NonNull AdvantageItemView firstAdvantage, @NonNull MaterialCardView informationCard,
      @NonNull TextView moreOverdraftInformationTitle, @NonNull LoadingButton nextButton,
      @NonNull AdvantageItemView secondAdvantage, @NonNull AdvantageItemView thirdAdvantage) {
    this.root = root;
    this.cardSubTitle = cardSubTitle;
    this.cardTitle = cardTitle;
    this.customToolbar = customToolbar;
    this.firstAdvantage = firstAdvantage;
    this.moreOverdraftInformationTitle = moreOverdraftInformationTitle;
    this.nextButton = nextButton;
    this.secondAdvantage = secondAdvantage;
    this.thirdAdvantage = thirdAdvantage;
  }

  @Override
  public final CoordinatorLayout getRoot() {
    return root;
  }

  public static FragmentOverdraftActivationInformationBinding bind(View rootView) {
    int id;
    // A null from any lookup breaks here with id holding the constant just searched; success
    // returns from inside the block.
    missingId: {
      id = R.id.cardSubTitle;
      // An explicit cast: a view under this id that is not an HtmlTextView throws
      // ClassCastException instead of taking the missing-view path.
      HtmlTextView cardSubTitle = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
      if (cardSubTitle == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      TextView cardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      // The cast sits between lookups. If cardSubTitle and cardTitle exist but the root is not a
      // CoordinatorLayout, a ClassCastException escapes instead of the missing-view exception.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.firstAdvantage;
      AdvantageItemView firstAdvantage = (AdvantageItemView) ViewBindings.findChildViewById(rootView, id);
      if (firstAdvantage == null) {
        break missingId;
      }

      // The information card is required like the other children, so a layout without it makes
      // bind throw.
      id = R.id.informationCard;
      MaterialCardView informationCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (informationCard == null) {
        break missingId;
      }

      id = R.id.moreOverdraftInformationTitle;
      TextView moreOverdraftInformationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moreOverdraftInformationTitle == null) {
        break missingId;
      }

      id = R.id.nextButton;
      // Both the id and the LoadingButton class must match. A missing view breaks out, and a view
      // of another class fails the cast.
      LoadingButton nextButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.secondAdvantage;
      AdvantageItemView secondAdvantage = (AdvantageItemView) ViewBindings.findChildViewById(rootView, id);
      if (secondAdvantage == null) {
        break missingId;
      }

      id = R.id.thirdAdvantage;
      AdvantageItemView thirdAdvantage = (AdvantageItemView) ViewBindings.findChildViewById(rootView, id);
      if (thirdAdvantage == null) {
        break missingId;
      }

      // Every child has been found and cast by this point, so only the root cast in this call can
      // still fail.
      return new FragmentOverdraftActivationInformationBinding((CoordinatorLayout) rootView, cardSubTitle, cardTitle,
          rootLayout, customToolbar, firstAdvantage, informationCard, moreOverdraftInformationTitle,
          nextButton, secondAdvantage, thirdAdvantage);
    }
    // getResourceName returns package:type/entry, so a missing nextButton gives a message ending
    // in id/nextButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
