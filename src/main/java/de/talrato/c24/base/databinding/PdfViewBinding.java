/*
 * Binds a CoordinatorLayout screen with an app bar, a custom toolbar and a RecyclerView under the
 * pdfView id, exposing the root, toolbar and recycler. bind checks appBar, then customToolbar,
 * then pdfView, and throws naming the first one missing.
 */
package de.talrato.c24.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class PdfViewBinding implements ViewBinding {
    public final CoordinatorLayout rootLayout;

    public final C24ToolbarView toolbar;

    public final RecyclerView pdfView;

    private PdfViewBinding(
            @NonNull CoordinatorLayout rootLayout,
            @NonNull AppBarLayout appBar,
            @NonNull C24ToolbarView toolbar,
            @NonNull RecyclerView pdfView
    ) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.pdfView = pdfView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Expects a view already inflated from the matching layout; the toolbar field comes from the
     * customToolbar id.
     */
    public static PdfViewBinding bind(View rootView) {
        int id = R.id.appBar;
        AppBarLayout appBarLayoutParam = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBarLayoutParam != null) {
            id = R.id.customToolbar;
            C24ToolbarView customToolbarParam = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
            if (customToolbarParam != null) {
                id = R.id.pdfView;
                RecyclerView pdfViewParam = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (pdfViewParam != null) {
                    // The root is cast only after all three lookups succeed, so a wrong root type
                    // surfaces as ClassCastException rather than as a missing-view error.
                    return new PdfViewBinding((CoordinatorLayout) rootView, appBarLayoutParam, customToolbarParam, pdfViewParam);
                }
            }
        }
        // If the app bar is present but the toolbar is not, id is R.id.customToolbar and the
        // message reports that name.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))
        );
    }
}
