/*
 * Holds typed references into the individual overdraft scoring loading screen, whose root is a
 * ConstraintLayout. bind casts the root first, then checks six required children through nested
 * null tests. It either builds the binding or reports the first id that was absent. getRoot
 * returns the same ConstraintLayout that bind cast.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.error.ErrorTileBigView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import androidx.viewbinding.ViewBindings;

public final class FragmentIndividualOverdraftScoringLoadingBinding implements ViewBinding {

    public final ErrorTileBigView errorView;

    public final MaterialCardView loadingCard;

    public final TextView loadingMessage;

    public final ConstraintLayout rootView;

    public final C24ToolbarView toolbar;

    /**
     * bind passes the cast root twice, as rootView and as constraintLayout, so both parameters
     * always refer to the same view.
     */
    private FragmentIndividualOverdraftScoringLoadingBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull ConstraintLayout constraintLayout, @androidx.annotation.NonNull ErrorTileBigView errorView, @androidx.annotation.NonNull MaterialCardView loadingCard, @androidx.annotation.NonNull TextView loadingMessage, @androidx.annotation.NonNull TextView loadingTitle, @androidx.annotation.NonNull LottieAnimationView progressBar, @androidx.annotation.NonNull C24ToolbarView toolbar) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.loadingCard = loadingCard;
        this.loadingMessage = loadingMessage;
        this.toolbar = toolbar;
    }

    public static FragmentIndividualOverdraftScoringLoadingBinding bind(View rootView) {
        // The cast happens before any lookup, so a root of another type throws ClassCastException
        // rather than the missing-view exception.
        ConstraintLayout root = (ConstraintLayout) rootView;
        // id is updated just before each lookup. When a null check fails, control falls out of the
        // nesting to the throw with id still naming that view; a missing loadingTitle, for
        // example, reports id/loadingTitle.
        int id = R.id.errorView;
        // Each lookup names its R.id constant directly instead of reading id. The assignment to id
        // above it must use the same constant, or the error message names the wrong view.
        ErrorTileBigView errorView = (ErrorTileBigView) ViewBindings.findChildViewById(rootView, R.id.errorView);
        if (errorView != null) {
            id = R.id.loadingCard;
            MaterialCardView loadingCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.loadingCard);
            if (loadingCard != null) {
                id = R.id.loadingMessage;
                TextView loadingMessage = (TextView) ViewBindings.findChildViewById(rootView, R.id.loadingMessage);
                if (loadingMessage != null) {
                    id = R.id.loadingTitle;
                    TextView loadingTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.loadingTitle);
                    if (loadingTitle != null) {
                        id = R.id.progressBar;
                        // An explicit cast to LottieAnimationView: a view with this id but another
                        // class throws ClassCastException at this line.
                        LottieAnimationView progressBar = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.progressBar);
                        if (progressBar != null) {
                            id = R.id.toolbar;
                            C24ToolbarView toolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                            if (toolbar != null) {
                                // Reached only when all six lookups returned non-null; root fills
                                // both the rootView and constraintLayout parameters.
                                return new FragmentIndividualOverdraftScoringLoadingBinding(root, root, errorView, loadingCard, loadingMessage, loadingTitle, progressBar, toolbar);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some null check above failed, because a complete chain returns from
        // the innermost if.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
