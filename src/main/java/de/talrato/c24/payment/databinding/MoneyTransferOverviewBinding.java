/*
 * Binds a money-transfer overview layout whose root is a CoordinatorLayout to typed references for
 * its container, toolbar, list and next button. bind looks up four child IDs in order and throws
 * on the first that is absent. On success, the private constructor stores the found views as
 * public fields.
 */
package de.talrato.c24.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class MoneyTransferOverviewBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final ConstraintLayout constraintLayout;

  public final LoadingButton nextButton;

  public final RecyclerView recyclerView;

  /**
   * Filled from the view with ID customToolbar; recyclerView likewise comes from the ID
   * moneyTransferOverviewRecyclerView.
   */
  public final C24ToolbarView toolbar;

  /**
   * The root parameter receives the same object as rootView, because bind passes its cast root for
   * both, and it is not kept as a field.
   */
  private MoneyTransferOverviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull CoordinatorLayout root,
      @NonNull C24ToolbarView customToolbar, @NonNull RecyclerView moneyTransferOverviewRecyclerView,
      @NonNull LoadingButton nextButton) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.toolbar = customToolbar;
    this.recyclerView = moneyTransferOverviewRecyclerView;
    this.nextButton = nextButton;
  }

  @Override
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  public static MoneyTransferOverviewBinding bind(View rootView) {
    // Looks up every required child view; the first missing one fails with its resource name.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The cast comes after the constraintLayout lookup. A layout missing that view reports it as
      // missing, while a non-CoordinatorLayout root that has it fails here with ClassCastException
      // before the other lookups run.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.moneyTransferOverviewRecyclerView;
      RecyclerView moneyTransferOverviewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moneyTransferOverviewRecyclerView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      LoadingButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      return new MoneyTransferOverviewBinding(root, constraintLayout, root,
          customToolbar, moneyTransferOverviewRecyclerView, nextButton);
    }
    // id still holds the ID of the failed lookup, for example R.id.nextButton when only the button
    // is absent. getResourceName turns that ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
