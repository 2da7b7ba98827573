/*
 * Binds the debug screen layout under a ConstraintLayout root. bind looks up nine children in
 * nested ifs, each only after the one before it is found, and on the first gap it throws
 * NullPointerException with that view's resource name. Several fields are named differently from
 * their layout ids, so the ids to search for in the layout are not the field names.
 */
package de.talrato.c24.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.SearchView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class FragmentDebugBinding implements ViewBinding {
    /**
     * Bound from R.id.debugClear.
     */
    public final FontAwesomeButton debugClearButton;

    /**
     * Bound from R.id.debugSentry.
     */
    public final Button debugSentryButton;

    /**
     * Bound from R.id.debugFilterTabs.
     */
    public final TabLayout filterTabs;

    public final RecyclerView recyclerView;

    public final FontAwesomeButton shareButton;

    /**
     * Bound from R.id.svDebug.
     */
    public final SearchView searchView;

    /**
     * Bound from R.id.svSpinner.
     */
    public final Spinner spinner;

    public final C24ToolbarView toolbar;

    public final ConstraintLayout rootView;

    /**
     * Parameters come in layout-id order, not field order, and bind passes them the same way.
     * debugClearButton and shareButton are both FontAwesomeButton, so exchanging them compiles but
     * binds each field to the other button.
     */
    private FragmentDebugBinding(@NonNull ConstraintLayout rootView, @NonNull FontAwesomeButton debugClearButton, @NonNull TabLayout debugFilterTabs, @NonNull Button debugSentryButton, @NonNull Guideline guideline5, @NonNull RecyclerView recyclerView, @NonNull FontAwesomeButton shareButton, @NonNull SearchView svDebug, @NonNull Spinner svSpinner, @NonNull C24ToolbarView toolbar) {
        this.rootView = rootView;
        this.debugClearButton = debugClearButton;
        this.filterTabs = debugFilterTabs;
        this.debugSentryButton = debugSentryButton;
        this.recyclerView = recyclerView;
        this.shareButton = shareButton;
        this.searchView = svDebug;
        this.spinner = svSpinner;
        this.toolbar = toolbar;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * id moves to each next id just before its lookup, so when a lookup returns null the
     * fall-through to the throw reports that id. For example, a layout lacking svSpinner passes
     * seven checks and fails naming svSpinner.
     */
    public static FragmentDebugBinding bind(View rootView) {
        int id = R.id.debugClear;
        FontAwesomeButton debugClearButton = ViewBindings.findChildViewById(rootView, R.id.debugClear);
        if (debugClearButton != null) {
            id = R.id.debugFilterTabs;
            TabLayout debugFilterTabs = ViewBindings.findChildViewById(rootView, R.id.debugFilterTabs);
            if (debugFilterTabs != null) {
                id = R.id.debugSentry;
                Button debugSentryButton = ViewBindings.findChildViewById(rootView, R.id.debugSentry);
                if (debugSentryButton != null) {
                    id = R.id.guideline5;
                    Guideline guideline5 = ViewBindings.findChildViewById(rootView, R.id.guideline5);
                    if (guideline5 != null) {
                        id = R.id.recyclerView;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
                        if (recyclerView != null) {
                            id = R.id.shareButton;
                            FontAwesomeButton shareButton = ViewBindings.findChildViewById(rootView, R.id.shareButton);
                            if (shareButton != null) {
                                id = R.id.svDebug;
                                SearchView svDebug = ViewBindings.findChildViewById(rootView, R.id.svDebug);
                                if (svDebug != null) {
                                    id = R.id.svSpinner;
                                    Spinner svSpinner = ViewBindings.findChildViewById(rootView, R.id.svSpinner);
                                    if (svSpinner != null) {
                                        id = R.id.toolbar;
                                        C24ToolbarView toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                        if (toolbar != null) {
                                            // The ConstraintLayout cast on the root runs only
                                            // after all nine children are found, so a wrong root
                                            // type surfaces as ClassCastException.
                                            return new FragmentDebugBinding((ConstraintLayout) rootView, debugClearButton, debugFilterTabs, debugSentryButton, guideline5, recyclerView, shareButton, svDebug, svSpinner, toolbar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
