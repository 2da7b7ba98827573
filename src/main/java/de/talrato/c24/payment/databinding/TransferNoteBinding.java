/*
 * Binds an inflated layout rooted at a CoordinatorLayout to a toolbar, a LoadingButton, a
 * TextInputLayout and a TextInputEditText. bind checks eight child ids in alphabetical order and
 * throws a NullPointerException naming the first missing one. On success it passes the cast root
 * both as rootView and as the separate coordinatorLayout argument.
 */
package de.talrato.c24.payment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class TransferNoteBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    /**
     * Found independently of transferNote; bind checks only that both ids exist, not how the two
     * views are nested.
     */
    public final TextInputLayout transferNoteInputLayout;

    public final C24ToolbarView customToolbar;

    public final TextInputEditText transferNote;

    public final LoadingButton saveButton;

    /**
     * constraintLayout, scrollView, securityAppBar and subTitleText must exist for bind to succeed
     * but are not stored; coordinatorLayout is the same object as rootView and is not kept a
     * second time.
     */
    private TransferNoteBinding(final CoordinatorLayout rootView, final ConstraintLayout constraintLayout, final CoordinatorLayout coordinatorLayout, final C24ToolbarView customToolbar, final LoadingButton saveButton, final NestedScrollView scrollView, final AppBarLayout securityAppBar, final TextView subTitleText, final TextInputEditText transferNote, final TextInputLayout transferNoteInputLayout) {
        this.rootView = rootView;
        this.customToolbar = customToolbar;
        this.saveButton = saveButton;
        this.transferNote = transferNote;
        this.transferNoteInputLayout = transferNoteInputLayout;
    }

    @Override
    public final CoordinatorLayout getRoot() {
        return rootView;
    }

    public static TransferNoteBinding bind(final View view) {
        // viewId follows each lookup; e.g. if every child up to transferNote exists but
        // transferNoteInputLayout does not, the message names transferNoteInputLayout.
        int viewId = R.id.constraintLayout;
        final ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.constraintLayout);
        if (constraintLayout != null) {
            // The root is cast right after the first lookup succeeds, so a root of another type
            // throws ClassCastException here whenever constraintLayout exists.
            final CoordinatorLayout coordinatorLayout = (CoordinatorLayout)view;
            viewId = R.id.customToolbar;
            final C24ToolbarView customToolbar = (C24ToolbarView)ViewBindings.findChildViewById(view, R.id.customToolbar);
            if (customToolbar != null) {
                viewId = R.id.saveButton;
                final LoadingButton saveButton = (LoadingButton)ViewBindings.findChildViewById(view, R.id.saveButton);
                if (saveButton != null) {
                    viewId = R.id.scrollView;
                    final NestedScrollView scrollView = (NestedScrollView)ViewBindings.findChildViewById(view, R.id.scrollView);
                    if (scrollView != null) {
                        viewId = R.id.securityAppBar;
                        final AppBarLayout securityAppBar = (AppBarLayout)ViewBindings.findChildViewById(view, R.id.securityAppBar);
                        if (securityAppBar != null) {
                            viewId = R.id.subTitleText;
                            final TextView subTitleText = (TextView)ViewBindings.findChildViewById(view, R.id.subTitleText);
                            if (subTitleText != null) {
                                viewId = R.id.transferNote;
                                final TextInputEditText transferNote = (TextInputEditText)ViewBindings.findChildViewById(view, R.id.transferNote);
                                if (transferNote != null) {
                                    viewId = R.id.transferNoteInputLayout;
                                    final TextInputLayout transferNoteInputLayout = (TextInputLayout)ViewBindings.findChildViewById(view, R.id.transferNoteInputLayout);
                                    if (transferNoteInputLayout != null) {
                                        // coordinatorLayout fills both the rootView slot and the
                                        // third parameter, so the two always refer to one view.
                                        return new TransferNoteBinding(coordinatorLayout, constraintLayout, coordinatorLayout, customToolbar, saveButton, scrollView, securityAppBar, subTitleText, transferNote, transferNoteInputLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here with viewId still naming the id whose lookup
        // returned null.
        final String resourceName = view.getResources().getResourceName( viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
