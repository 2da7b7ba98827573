/*
 * Binds the terms acceptance screen. bind takes the inflated root and looks up seventeen required
 * children one after another. Thirteen of them are exposed as public final fields alongside the
 * root. The app bar, the arrow icon, the bottom layout and the card are checked for presence but
 * not kept. The first missing child breaks out of the labeled block and is reported by resource
 * name in a NullPointerException. The root is cast to CoordinatorLayout after the progressBar
 * lookup and before the shared account icons are checked. A root of the wrong type therefore
 * produces ClassCastException at that point instead of a missing-view report for the later ids.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonUiCompose.components.pocketIcon.PocketIconView;
import de.talrato.c24.commonui.views.button.C24Button;
import de.talrato.c24.commonui.views.error.OldErrorView;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.termsandconditions.TermsAndConditionsView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

@SuppressWarnings("all")
public final class TermsAcceptanceBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView body;

  /**
   * The checkbox field is a TermsAndConditionsView, not a platform CheckBox.
   */
  @NonNull
  public final TermsAndConditionsView checkbox;

  @NonNull
  public final C24ToolbarView customToolbar;

  /**
   * declineButton and nextButton are both C24Button instances with separate ids. bind requires
   * each of them.
   */
  @NonNull
  public final C24Button declineButton;

  /**
   * Typed as OldErrorView, one of the commonui view classes.
   */
  @NonNull
  public final OldErrorView errorView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final C24Button nextButton;

  /**
   * Declared as a TextView even though its name speaks of an icon. sharedAccountIcon is the
   * ImageView in this binding.
   */
  @NonNull
  public final TextView ownerIcon;

  /**
   * Typed as FullScreenLoadingView, not the platform ProgressBar that its name might suggest.
   */
  @NonNull
  public final FullScreenLoadingView progressBar;

  @NonNull
  public final ImageView sharedAccountIcon;

  /**
   * PocketIconView comes from the commonUiCompose components package. The other custom views here
   * come from the view-based commonui packages.
   */
  @NonNull
  public final PocketIconView sharedAccountPocketIcon;

  @NonNull
  public final TextView subTitle;

  /**
   * Of the eighteen child parameters, appBar, arrow, bottomLayout and cardLayout are not assigned.
   * root is the same object as rootView and is not stored either.
   */
  private TermsAcceptanceBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FontAwesome arrow, @NonNull TextView body, @NonNull LinearLayout bottomLayout,
      @NonNull MaterialCardView cardLayout, @NonNull TermsAndConditionsView checkbox,
      @NonNull C24ToolbarView customToolbar, @NonNull C24Button declineButton,
      @NonNull OldErrorView errorView, @NonNull TextView infoText,
      @NonNull ConstraintLayout layoutContainer, @NonNull C24Button nextButton,
      @NonNull TextView ownerIcon, @NonNull FullScreenLoadingView progressBar,
      @NonNull CoordinatorLayout root, @NonNull ImageView sharedAccountIcon,
      @NonNull PocketIconView sharedAccountPocketIcon, @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.body = body;
    this.checkbox = checkbox;
    this.customToolbar = customToolbar;
    this.declineButton = declineButton;
    this.errorView = errorView;
    this.infoText = infoText;
    this.layoutContainer = layoutContainer;
    this.nextButton = nextButton;
    this.ownerIcon = ownerIcon;
    this.progressBar = progressBar;
    this.sharedAccountIcon = sharedAccountIcon;
    this.sharedAccountPocketIcon = sharedAccountPocketIcon;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsAcceptanceBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that gets reported.
    int id;
    // The lookups run in the order written, starting with appBar. Take a layout lacking both body
    // and subTitle: the break happens at body, so only body is named and subTitle is never
    // checked.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // arrow is a FontAwesome view, and it is required even though no field keeps it.
      id = R.id.arrow;
      FontAwesome arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // bottomLayout is checked for presence only. A layout without it fails bind even though
      // callers never reach it through this class.
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      MaterialCardView cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.checkbox;
      TermsAndConditionsView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.declineButton;
      C24Button declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.errorView;
      OldErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.nextButton;
      C24Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.ownerIcon;
      TextView ownerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ownerIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      FullScreenLoadingView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Cast placed between the progressBar and sharedAccountIcon lookups. Any child checked
      // before this point is reported as missing before the root type is examined.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.sharedAccountIcon;
      ImageView sharedAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (sharedAccountIcon == null) {
        break missingId;
      }

      id = R.id.sharedAccountPocketIcon;
      PocketIconView sharedAccountPocketIcon = ViewBindings.findChildViewById(rootView, id);
      if (sharedAccountPocketIcon == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside root. Both refer to the same
      // CoordinatorLayout, and only the first is stored.
      return new TermsAcceptanceBinding((CoordinatorLayout) rootView, appBar, arrow, body,
          bottomLayout, cardLayout, checkbox, customToolbar, declineButton, errorView, infoText,
          layoutContainer, nextButton, ownerIcon, progressBar, root, sharedAccountIcon,
          sharedAccountPocketIcon, subTitle);
    }
    // Only reachable by a break, so id names the first child in lookup order whose find returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
