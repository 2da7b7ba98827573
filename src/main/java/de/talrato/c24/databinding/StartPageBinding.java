/*
 * Binds the start page, which has a CoordinatorLayout root, to a full-screen loading view, a
 * toolbar view from the Compose component package, a RecyclerView and a SwipeRefreshLayout. bind
 * looks up the four children by ID in a fixed order. It passes them to the private constructor
 * only when all are found, and otherwise throws a NullPointerException naming the first missing
 * ID. All fields are public, final and set once.
 */
package de.talrato.c24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonUiCompose.componentsview.maintabtoolbar.MainTabToolbarComposableView;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;

public final class StartPageBinding implements ViewBinding {
    public final CoordinatorLayout root;

    /**
     * Same view type that the menu and settings bindings use for their loading views, here bound
     * under the fullScreenLoading ID.
     */
    public final FullScreenLoadingView fullScreenLoading;

    /**
     * MainTabToolbarComposableView comes from the Compose components package, but it is fetched by
     * ID like any classic view.
     */
    public final MainTabToolbarComposableView mainTabToolbar;

    public final RecyclerView startPageRecyclerView;

    /**
     * Held as a separate field from the RecyclerView, so callers can reach the refresh layout and
     * the list independently.
     */
    public final SwipeRefreshLayout swipeToRefresh;

    private StartPageBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FullScreenLoadingView fullScreenLoading,
            @NonNull MainTabToolbarComposableView mainTabToolbar,
            @NonNull RecyclerView startPageRecyclerView,
            @NonNull SwipeRefreshLayout swipeToRefresh) {
        this.root = rootView;
        this.fullScreenLoading = fullScreenLoading;
        this.mainTabToolbar = mainTabToolbar;
        this.startPageRecyclerView = startPageRecyclerView;
        this.swipeToRefresh = swipeToRefresh;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Never returns null. It either yields a binding with all four views set or throws.
     */
    public static StartPageBinding bind(View rootView) {
        // Carries the ID of the lookup in progress past the labeled block, so the failure path
        // knows which view was missing.
        int id;
        missingId: {
            // Checked first, so a layout lacking the loading view reports fullScreenLoading even
            // if other IDs are also absent.
            id = R.id.fullScreenLoading;
            FullScreenLoadingView fullScreenLoading = ViewBindings.findChildViewById(rootView, id);
            if (fullScreenLoading == null) {
                break missingId;
            }

            id = R.id.mainTabToolbar;
            MainTabToolbarComposableView mainTabToolbar = ViewBindings.findChildViewById(rootView, id);
            if (mainTabToolbar == null) {
                break missingId;
            }

            id = R.id.startPageRecyclerView;
            RecyclerView startPageRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (startPageRecyclerView == null) {
                break missingId;
            }

            id = R.id.swipeToRefresh;
            SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeToRefresh == null) {
                break missingId;
            }

            // Every argument has a distinct type, so a misordered call would not compile. The cast
            // still requires a CoordinatorLayout root.
            return new StartPageBinding((CoordinatorLayout) rootView, fullScreenLoading, mainTabToolbar,
                    startPageRecyclerView, swipeToRefresh);
        }
        // getResourceName converts the failing numeric ID into its full resource name, which is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
