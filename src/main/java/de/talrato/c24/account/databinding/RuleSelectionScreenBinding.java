/*
 * Binds an already inflated rule selection screen under a CoordinatorLayout root. Its parts are
 * three RuleSelectionView sections for account, amount and card, a scrolling content area, a
 * toolbar and a pair of sticky buttons. bind checks seven children in a fixed order and throws a
 * NullPointerException naming the first one missing. The app bar is verified but not exposed.
 */
package de.talrato.c24.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.account.pages.savingsRules.views.RuleSelectionView;
import de.talrato.c24.commonui.views.stickybottom.PrimarySecondaryStickyButtonsView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import androidx.viewbinding.ViewBindings;

public final class RuleSelectionScreenBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  /**
   * The three selection fields share the type RuleSelectionView, so only the ids used in bind tell
   * them apart.
   */
  public final RuleSelectionView accountSelection;

  public final RuleSelectionView amountSelection;

  public final PrimarySecondaryStickyButtonsView buttons;

  public final RuleSelectionView cardSelection;

  public final NestedScrollView content;

  public final C24ToolbarView customToolbar;

  /**
   * appBar is the only parameter that is not stored.
   */
  private RuleSelectionScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RuleSelectionView accountSelection, @NonNull RuleSelectionView amountSelection,
      @NonNull AppBarLayout appBar, @NonNull PrimarySecondaryStickyButtonsView buttons,
      @NonNull RuleSelectionView cardSelection, @NonNull NestedScrollView content,
      @NonNull C24ToolbarView customToolbar) {
    this.rootView = rootView;
    this.accountSelection = accountSelection;
    this.amountSelection = amountSelection;
    this.buttons = buttons;
    this.cardSelection = cardSelection;
    this.content = content;
    this.customToolbar = customToolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static RuleSelectionScreenBinding bind(View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the exception.
    int id;
    missingId: {
      id = R.id.accountSelection;
      // Each section is found by its own id; swapping two ids in bind would compile and bind, for
      // example, the amount section to accountSelection.
      RuleSelectionView accountSelection = (RuleSelectionView) ViewBindings.findChildViewById(rootView, id);
      if (accountSelection == null) {
        break missingId;
      }

      id = R.id.amountSelection;
      RuleSelectionView amountSelection = (RuleSelectionView) ViewBindings.findChildViewById(rootView, id);
      if (amountSelection == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The sticky buttons view is required like every other child; a layout without it fails here
      // with its resource name.
      id = R.id.buttons;
      PrimarySecondaryStickyButtonsView buttons =
          (PrimarySecondaryStickyButtonsView) ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.cardSelection;
      RuleSelectionView cardSelection = (RuleSelectionView) ViewBindings.findChildViewById(rootView, id);
      if (cardSelection == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      // The root is cast only here, after all seven views were found, so a wrong root type shows
      // up as ClassCastException rather than the missing-view error.
      return new RuleSelectionScreenBinding((CoordinatorLayout) rootView, accountSelection,
          amountSelection, appBar, buttons, cardSelection, content, customToolbar);
    }
    // Reached only through a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
