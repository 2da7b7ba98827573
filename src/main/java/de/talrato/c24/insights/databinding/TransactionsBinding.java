/*
 * Binds the views of a layout whose root is a CoordinatorLayout. bind checks six child ids in
 * order and casts the root partway through, and the private constructor then stores the recycler,
 * the swipe-refresh container, the info tile, the tab toolbar and the search toolbar in public
 * final fields. The id variable follows each lookup, so the exception names the first view not
 * found.
 */
package de.talrato.c24.insights.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonUiCompose.componentsview.maintabtoolbar.MainTabToolbarComposableView;
import de.talrato.c24.commonui.views.infotile.InfoTileView;
import de.talrato.c24.commonui.views.toolbar.SearchToolBarView;

public final class TransactionsBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final RecyclerView transactionsRecycler;

  public final SwipeRefreshLayout swipeRefresh;

  public final InfoTileView apiDownInfo;

  public final MainTabToolbarComposableView mainTabToolbar;

  public final SearchToolBarView searchToolbar;

  /**
   * Also receives rootLayout and searchCard but gives them no field; bind still requires
   * searchCard to exist.
   */
  private TransactionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView transactionsRecycler, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull InfoTileView apiDownInfo, @NonNull MainTabToolbarComposableView mainTabToolbar,
      @NonNull CoordinatorLayout rootLayout, @NonNull MaterialCardView searchCard,
      @NonNull SearchToolBarView searchToolbar) {
    this.rootView = rootView;
    this.transactionsRecycler = transactionsRecycler;
    this.swipeRefresh = swipeRefresh;
    this.apiDownInfo = apiDownInfo;
    this.mainTabToolbar = mainTabToolbar;
    this.searchToolbar = searchToolbar;
  }

  @Override
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  public static TransactionsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bankingAllTransactionsRecyclerView;
      RecyclerView transactionsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.bankingAllTransactionsRecyclerView);
      if (transactionsRecycler == null) {
        break missingId;
      }

      id = R.id.bankingAllTransactionsSwipeToRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.bankingAllTransactionsSwipeToRefresh);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.finApiDownInfo;
      InfoTileView apiDownInfo = (InfoTileView) ViewBindings.findChildViewById(rootView, R.id.finApiDownInfo);
      if (apiDownInfo == null) {
        break missingId;
      }

      id = R.id.mainTabToolbar;
      MainTabToolbarComposableView mainTabToolbar = (MainTabToolbarComposableView) ViewBindings.findChildViewById(rootView, R.id.mainTabToolbar);
      if (mainTabToolbar == null) {
        break missingId;
      }

      // Cast before the searchCard and searchEditText checks, so a root that is not a
      // CoordinatorLayout fails with ClassCastException even if those two are missing; the root is
      // cast again in the return and passed as both rootView and rootLayout.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.searchCard;
      MaterialCardView searchCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.searchCard);
      if (searchCard == null) {
        break missingId;
      }

      // In this layout R.id.searchEditText must be a SearchToolBarView, while
      // CategorySelectionBinding casts the same id to MaterialAutoCompleteTextView.
      id = R.id.searchEditText;
      SearchToolBarView searchToolbar = (SearchToolBarView) ViewBindings.findChildViewById(rootView, R.id.searchEditText);
      if (searchToolbar == null) {
        break missingId;
      }

      return new TransactionsBinding((CoordinatorLayout) rootView, transactionsRecycler,
          swipeRefresh, apiDownInfo, mainTabToolbar, rootLayout, searchCard, searchToolbar);
    }
    // Example: without mainTabToolbar, id stays R.id.mainTabToolbar, and the message ends with a
    // name of the form package:id/mainTabToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
