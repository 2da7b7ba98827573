/*
 * Wraps an already inflated analysis dashboard layout in one object of typed view fields. bind
 * looks up six required children by id, one after another, under the given root. It then returns
 * an instance exposing the root, the list, the toolbar, the save button and the refresh layout, or
 * throws a NullPointerException naming the first id it could not find. Callers then read getRoot
 * and the public fields; no view is looked up again after bind.
 */
package de.talrato.c24.insights.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonUiCompose.componentsview.maintabtoolbar.MainTabToolbarComposableView;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;

public final class AnalysisDashboardBinding implements ViewBinding {
    /**
     * Same object that was passed to bind, narrowed to CoordinatorLayout; getRoot returns it.
     */
    public final CoordinatorLayout rootView;

    public final RecyclerView analysisDashboardRecyclerView;

    public final MainTabToolbarComposableView mainTabToolbar;

    public final LoadingButton saveOrderButton;

    public final SwipeRefreshLayout swipeToRefresh;

    private AnalysisDashboardBinding(@NonNull CoordinatorLayout rootView,
                                     @NonNull FullScreenLoadingView analysisDashboardProgressBar,
                                     @NonNull RecyclerView analysisDashboardRecyclerView,
                                     @NonNull ConstraintLayout content,
                                     @NonNull MainTabToolbarComposableView mainTabToolbar,
                                     @NonNull LoadingButton saveOrderButton,
                                     @NonNull SwipeRefreshLayout swipeToRefresh) {
        this.rootView = rootView;
        this.analysisDashboardRecyclerView = analysisDashboardRecyclerView;
        this.mainTabToolbar = mainTabToolbar;
        this.saveOrderButton = saveOrderButton;
        this.swipeToRefresh = swipeToRefresh;
    }

    @Override
    public final CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Unlike the inflate methods of the other bindings, this takes a view that is already
     * inflated. rootView must be a CoordinatorLayout, or the cast on return throws
     * ClassCastException, but only after all six children were found.
     */
    public static AnalysisDashboardBinding bind(View rootView) {
        // A missing child view breaks out of the block and is reported by its id.
        int id;
        // id is reassigned before every lookup, so when a break leaves the block it still holds
        // the id that failed. Example: if content and saveOrderButton are both absent, the check
        // stops at content, the third lookup, and the message names content.
        missingId:
        {
            id = R.id.analysisDashboardProgressBar;
            FullScreenLoadingView analysisDashboardProgressBar =
                    ViewBindings.findChildViewById(rootView, id);
            if (analysisDashboardProgressBar == null) {
                break missingId;
            }

            id = R.id.analysisDashboardRecyclerView;
            RecyclerView analysisDashboardRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (analysisDashboardRecyclerView == null) {
                break missingId;
            }

            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.mainTabToolbar;
            MainTabToolbarComposableView mainTabToolbar =
                    ViewBindings.findChildViewById(rootView, id);
            if (mainTabToolbar == null) {
                break missingId;
            }

            id = R.id.saveOrderButton;
            LoadingButton saveOrderButton = ViewBindings.findChildViewById(rootView, id);
            if (saveOrderButton == null) {
                break missingId;
            }

            id = R.id.swipeToRefresh;
            SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeToRefresh == null) {
                break missingId;
            }

            return new AnalysisDashboardBinding((CoordinatorLayout) rootView,
                    analysisDashboardProgressBar, analysisDashboardRecyclerView, content, mainTabToolbar,
                    saveOrderButton, swipeToRefresh);
        }
        // getResourceName turns the numeric id into its readable resource name for the message; it
        // runs only on the failure path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
