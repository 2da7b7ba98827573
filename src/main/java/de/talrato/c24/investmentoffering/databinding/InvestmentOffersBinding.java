/*
 * Binds an already-inflated offers page under a CoordinatorLayout root. bind checks five children
 * in order and breaks to a single throw at the first absent one. It keeps the toolbar, recycler
 * view, search form and error tile as fields.
 */
package de.talrato.c24.investmentoffering.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.errortile.ErrorTileView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.investmentoffering.views.investmentformtile.InvestmentFormTileView;
import androidx.viewbinding.ViewBindings;

public final class InvestmentOffersBinding implements ViewBinding {

    /**
     * Named root rather than rootView. getRoot returns it typed as plain View, so callers that
     * need CoordinatorLayout methods must cast.
     */
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final C24ToolbarView customToolbar;

    @NonNull
    public final RecyclerView investmentOfferingsRecyclerView;

    @NonNull
    public final InvestmentFormTileView investmentSearchForm;

    @NonNull
    public final ErrorTileView pageErrorTile;

    /**
     * securityAppBar is accepted but not stored; it only has to exist for bind to succeed.
     */
    private InvestmentOffersBinding(@NonNull CoordinatorLayout root, @NonNull C24ToolbarView customToolbar, @NonNull RecyclerView investmentOfferingsRecyclerView, @NonNull InvestmentFormTileView investmentSearchForm, @NonNull ErrorTileView pageErrorTile, @NonNull AppBarLayout securityAppBar) {
        this.root = root;
        this.customToolbar = customToolbar;
        this.investmentOfferingsRecyclerView = investmentOfferingsRecyclerView;
        this.investmentSearchForm = investmentSearchForm;
        this.pageErrorTile = pageErrorTile;
    }

    @NonNull
    public static InvestmentOffersBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.customToolbar;
            C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(view, id);
            if (customToolbar == null) break missingId;
            id = R.id.investmentOfferingsRecyclerView;
            // The local names differ from the field names, but the constructor call maps them by
            // position: recyclerView becomes investmentOfferingsRecyclerView,
            // investmentFormTileView becomes investmentSearchForm, and so on.
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) break missingId;
            id = R.id.investmentSearchForm;
            InvestmentFormTileView investmentFormTileView = (InvestmentFormTileView) ViewBindings.findChildViewById(view, id);
            if (investmentFormTileView == null) break missingId;
            id = R.id.pageErrorTile;
            ErrorTileView errorTileView = (ErrorTileView) ViewBindings.findChildViewById(view, id);
            if (errorTileView == null) break missingId;
            id = R.id.securityAppBar;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) break missingId;

            // The cast requires the bound view itself to be a CoordinatorLayout; any other root
            // type throws ClassCastException.
            return new InvestmentOffersBinding(
                    (CoordinatorLayout) view, customToolbar, recyclerView, investmentFormTileView,
                    errorTileView, appBarLayout
            );
        }
        // Built with the + operator instead of concat, giving the same message format as the other
        // bindings. id holds the last lookup attempted.
        throw new NullPointerException("Missing required view with ID: " +
                view.getResources().getResourceName(id));

    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
