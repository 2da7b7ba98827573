/*
 * Binds the savings-rule selection screen, whose root is a CoordinatorLayout. bind looks up nine
 * required children by resource id in a fixed order and hands them to a private constructor. The
 * constructor exposes eight of them, including four RuleSelectionView sections, as public final
 * fields. The first missing id stops bind with a NullPointerException naming that id, so a
 * returned binding has every field set.
 */
package de.talrato.c24.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.account.pages.savingsRules.views.RuleSelectionView;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.stickybottom.PrimarySecondaryStickyButtonsView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

/**
 * The four RuleSelectionView fields, amountSelection, dateSelection, sourceSelection and
 * targetSelection, share one type. Callers tell them apart only by which field they read, and each
 * field is backed by its own layout id.
 */
public final class SavingsRuleSelectionBinding2 implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RuleSelectionView amountSelection;

  @NonNull
  public final PrimarySecondaryStickyButtonsView buttons;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final C24ToolbarView customToolbar;

  @NonNull
  public final RuleSelectionView dateSelection;

  @NonNull
  public final FullScreenLoadingView fullScreenLoading;

  @NonNull
  public final RuleSelectionView sourceSelection;

  @NonNull
  public final RuleSelectionView targetSelection;

  /**
   * appBar is checked and passed in, but nothing keeps it. Every other argument is assigned to the
   * field of the same name.
   */
  private SavingsRuleSelectionBinding2(@NonNull CoordinatorLayout rootView,
      @NonNull RuleSelectionView amountSelection, @NonNull AppBarLayout appBar,
      @NonNull PrimarySecondaryStickyButtonsView buttons, @NonNull NestedScrollView content,
      @NonNull C24ToolbarView customToolbar, @NonNull RuleSelectionView dateSelection,
      @NonNull FullScreenLoadingView fullScreenLoading,
      @NonNull RuleSelectionView sourceSelection, @NonNull RuleSelectionView targetSelection) {
    this.rootView = rootView;
    this.amountSelection = amountSelection;
    this.buttons = buttons;
    this.content = content;
    this.customToolbar = customToolbar;
    this.dateSelection = dateSelection;
    this.fullScreenLoading = fullScreenLoading;
    this.sourceSelection = sourceSelection;
    this.targetSelection = targetSelection;
  }

  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * The root is expected to be a CoordinatorLayout. Each child is searched for by id under that
   * root, and the first one not found ends the lookup sequence.
   */
  @NonNull
  public static SavingsRuleSelectionBinding2 bind(@NonNull View rootView) {
    // A missing required child view breaks out with its id, which is then reported.
    int id;
    // At each break, id holds the value assigned just before the failing lookup. Ids checked
    // earlier are known to be present, and ids checked later are untested.
    missingId: {
      id = R.id.amountSelection;
      RuleSelectionView amountSelection = ViewBindings.findChildViewById(rootView, id);
      if (amountSelection == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.buttons;
      PrimarySecondaryStickyButtonsView buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.dateSelection;
      RuleSelectionView dateSelection = ViewBindings.findChildViewById(rootView, id);
      if (dateSelection == null) {
        break missingId;
      }

      id = R.id.fullScreenLoading;
      FullScreenLoadingView fullScreenLoading = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenLoading == null) {
        break missingId;
      }

      id = R.id.sourceSelection;
      RuleSelectionView sourceSelection = ViewBindings.findChildViewById(rootView, id);
      if (sourceSelection == null) {
        break missingId;
      }

      id = R.id.targetSelection;
      RuleSelectionView targetSelection = ViewBindings.findChildViewById(rootView, id);
      if (targetSelection == null) {
        break missingId;
      }

      // The cast is done only after all nine lookups succeed, so a root of another type gives a
      // ClassCastException rather than the missing-view message.
      return new SavingsRuleSelectionBinding2((CoordinatorLayout) rootView, amountSelection, appBar,
          buttons, content, customToolbar, dateSelection, fullScreenLoading, sourceSelection,
          targetSelection);
    }
    // Example: if content is absent while amountSelection, appBar and buttons exist, id is
    // R.id.content here, and the thrown message ends with that resource's package:id/content name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
