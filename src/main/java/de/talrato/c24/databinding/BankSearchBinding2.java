/*
 * Binds an already-inflated bank search screen whose root is a CoordinatorLayout. bind checks
 * seven required descendants, from the text input layout through the app bar, strictly in order
 * and stops at the first null, so only a layout containing all seven yields a binding. The
 * resulting object keeps the root plus four views callers work with: the category list, the
 * toolbar, the sticky save buttons and the search field. Any missing view ends in a
 * NullPointerException whose message carries the resource name of the first id not found.
 */
package de.talrato.c24.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.stickybottom.PrimarySecondaryStickyButtonsView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class BankSearchBinding2 implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final RecyclerView categoryRecyclerView;

    public final C24ToolbarView customToolbar;

    public final PrimarySecondaryStickyButtonsView saveButton;

    public final MaterialAutoCompleteTextView searchEditText;

    /**
     * Private, so the only instances are those bind creates after every lookup returned non-null.
     */
    private BankSearchBinding2(@NonNull CoordinatorLayout rootView, @NonNull TextInputLayout bankSearchTextInputLayout, @NonNull RecyclerView categoryRecyclerView, @NonNull C24ToolbarView customToolbar, @NonNull LinearLayout mainLayout, @NonNull PrimarySecondaryStickyButtonsView saveButton, @NonNull MaterialAutoCompleteTextView searchEditText, @NonNull AppBarLayout securityAppBar) {
        this.rootView = rootView;
        this.categoryRecyclerView = categoryRecyclerView;
        this.customToolbar = customToolbar;
        this.saveButton = saveButton;
        this.searchEditText = searchEditText;
    }

    public static BankSearchBinding2 bind(View rootView) {
        // The nested checks form a chain in which each lookup runs only if the one before
        // succeeded, and id is updated before each lookup so the throw below reports the first
        // missing view; e.g. a missing mainLayout yields a message ending in id/mainLayout, while
        // saveButton, searchEditText and securityAppBar are never searched.
        int id = R.id.bankSearchTextInputLayout;
        TextInputLayout bankSearchTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
        if (bankSearchTextInputLayout != null) {
            id = R.id.categoryRecyclerView;
            RecyclerView categoryRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (categoryRecyclerView != null) {
                id = R.id.customToolbar;
                C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
                if (customToolbar != null) {
                    id = R.id.mainLayout;
                    LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (mainLayout != null) {
                        id = R.id.saveButton;
                        PrimarySecondaryStickyButtonsView saveButton = (PrimarySecondaryStickyButtonsView) ViewBindings.findChildViewById(rootView, id);
                        if (saveButton != null) {
                            id = R.id.searchEditText;
                            MaterialAutoCompleteTextView searchEditText = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
                            if (searchEditText != null) {
                                id = R.id.securityAppBar;
                                AppBarLayout securityAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
                                if (securityAppBar != null) {
                                    // The root is cast only after all lookups succeed, so a root
                                    // of another type surfaces as ClassCastException rather than
                                    // as the missing-view message.
                                    return new BankSearchBinding2((CoordinatorLayout) rootView, bankSearchTextInputLayout, categoryRecyclerView, customToolbar, mainLayout, saveButton, searchEditText, securityAppBar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any check in the chain fails; id still holds the id that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final CoordinatorLayout getRoot() {
        return rootView;
    }
}
