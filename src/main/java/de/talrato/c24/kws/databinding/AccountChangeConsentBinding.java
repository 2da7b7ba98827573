/*
 * Holds typed references to the views of a bottom-sheet consent layout whose root is a
 * ConstraintLayout, and is built by the static bind from a view that is already inflated. bind
 * looks up each child id in a fixed order and stops at the first one that is missing, throwing a
 * NullPointerException that names it. A layout edit that drops or renames one of these ids
 * therefore fails at bind time instead of later. The grapple handle, share icon and title are
 * looked up only to enforce that they exist, and are not kept as fields.
 */
package de.talrato.c24.kws.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.bottomSheetHandle.BottomSheetGrappleView;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.termsandconditions.TermsAndConditionsView;

public final class AccountChangeConsentBinding implements ViewBinding {
    @NonNull
    public final TextView content;
    @NonNull
    public final FullScreenLoadingView loadingOverlay;
    @NonNull
    public final LoadingButton nextButton;
    @NonNull
    public final LoadingButton privacyPolicyButton;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TermsAndConditionsView termsCheckBox;

    /**
     * Receives the grapple handle, share icon and title only because bind has already checked
     * them; they are dropped here. Code that needs them must look them up from root itself or add
     * fields.
     */
    private AccountChangeConsentBinding(
        @NonNull ConstraintLayout root,
        @NonNull BottomSheetGrappleView bottomSheetHandle,
        @NonNull TextView content,
        @NonNull FullScreenLoadingView loadingOverlay,
        @NonNull LoadingButton nextButton,
        @NonNull LoadingButton privacyPolicyButton,
        @NonNull FontAwesome shareIcon,
        @NonNull TermsAndConditionsView termsCheckBox,
        @NonNull TextView title
    ) {
        this.root = root;
        this.content = content;
        this.loadingOverlay = loadingOverlay;
        this.nextButton = nextButton;
        this.privacyPolicyButton = privacyPolicyButton;
        this.termsCheckBox = termsCheckBox;
    }

    /**
     * Precondition: view must be the root of the consent layout and must be a ConstraintLayout.
     * Otherwise the cast in the return statement throws ClassCastException, even after all eight
     * lookups have succeeded.
     */
    @NonNull
    public static AccountChangeConsentBinding bind(@NonNull View view) {
        // Tracks the id of the lookup in progress. When a check fails, the throw at the end can
        // then name exactly the view that was missing.
        int id;
        id = R.id.bottomSheetHandle;
        // findChildViewById returns null when no descendant of view carries the id, and each
        // nested if tests for that null.
        BottomSheetGrappleView bottomSheetHandle = (BottomSheetGrappleView) ViewBindings.findChildViewById(view, id);
        if (bottomSheetHandle != null) {
            id = R.id.content;
            TextView content = (TextView) ViewBindings.findChildViewById(view, id);
            if (content != null) {
                id = R.id.loadingOverlay;
                FullScreenLoadingView loadingOverlay = (FullScreenLoadingView) ViewBindings.findChildViewById(view, id);
                if (loadingOverlay != null) {
                    id = R.id.nextButton;
                    LoadingButton nextButton = (LoadingButton) ViewBindings.findChildViewById(view, id);
                    if (nextButton != null) {
                        id = R.id.privacyPolicyButton;
                        LoadingButton privacyPolicyButton = (LoadingButton) ViewBindings.findChildViewById(view, id);
                        if (privacyPolicyButton != null) {
                            id = R.id.shareIcon;
                            FontAwesome shareIcon = (FontAwesome) ViewBindings.findChildViewById(view, id);
                            if (shareIcon != null) {
                                id = R.id.termsCheckBox;
                                TermsAndConditionsView termsCheckBox = (TermsAndConditionsView) ViewBindings.findChildViewById(view, id);
                                if (termsCheckBox != null) {
                                    id = R.id.title;
                                    TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (title != null) {
                                        // The argument order must match the private constructor
                                        // exactly, because several parameters share a type.
                                        // Swapping content and title, both TextViews, would
                                        // compile and silently bind the wrong views.
                                        return new AccountChangeConsentBinding(
                                                (ConstraintLayout) view,
                                                bottomSheetHandle,
                                                content,
                                                loadingOverlay,
                                                nextButton,
                                                privacyPolicyButton,
                                                shareIcon,
                                                termsCheckBox,
                                                title
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, if the layout lacks
        // nextButton, the first four lookups succeed and id holds R.id.nextButton. The message
        // then ends with that id's full resource name in package:id/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns the ConstraintLayout that bind received as view, so it is the same object the caller
     * passed in.
     */
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
