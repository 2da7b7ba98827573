/*
 * Binds a bottom-sheet layout whose root is a ConstraintLayout. It holds a continue loading
 * button, a content text view, a Lottie loading animation, and a terms checkbox view. bind
 * resolves seven ids in a fixed order and throws a NullPointerException naming the first missing
 * one. The grapple handle, share icon and title must exist but are not exposed as fields.
 */
package de.talrato.c24.kws.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.bottomSheetHandle.BottomSheetGrappleView;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.termsandconditions.TermsAndConditionsView;

public final class AccountChangeServiceBinding implements ViewBinding {
    @NonNull
    public final LoadingButton changeServiceContinueButton;
    @NonNull
    public final TextView content;
    /**
     * Exposed as found. This binding neither starts nor stops the animation, so its playback state
     * is set by the layout or by the caller.
     */
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TermsAndConditionsView termsCheckBox;

    /**
     * bottomSheetHandle, shareIcon and title are accepted only because bind verified them, and
     * they are not stored.
     */
    private AccountChangeServiceBinding(
        @NonNull ConstraintLayout root,
        @NonNull BottomSheetGrappleView bottomSheetHandle,
        @NonNull LoadingButton changeServiceContinueButton,
        @NonNull TextView content,
        @NonNull LottieAnimationView loadingAnimation,
        @NonNull FontAwesome shareIcon,
        @NonNull TermsAndConditionsView termsCheckBox,
        @NonNull TextView title
    ) {
        this.root = root;
        this.changeServiceContinueButton = changeServiceContinueButton;
        this.content = content;
        this.loadingAnimation = loadingAnimation;
        this.termsCheckBox = termsCheckBox;
    }

    /**
     * Precondition: view must be the sheet's root and must be a ConstraintLayout, or the cast in
     * the return throws after all seven lookups succeed.
     */
    @NonNull
    public static AccountChangeServiceBinding bind(@NonNull View view) {
        // Remembers which id is being looked up so the final throw can report it.
        int id;
        id = R.id.bottomSheetHandle;
        BottomSheetGrappleView bottomSheetHandle = (BottomSheetGrappleView) ViewBindings.findChildViewById(view, id);
        if (bottomSheetHandle != null) {
            id = R.id.changeServiceContinueButton;
            LoadingButton changeServiceContinueButton = (LoadingButton) ViewBindings.findChildViewById(view, id);
            if (changeServiceContinueButton != null) {
                id = R.id.content;
                TextView content = (TextView) ViewBindings.findChildViewById(view, id);
                if (content != null) {
                    id = R.id.loadingAnimation;
                    LottieAnimationView loadingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
                    if (loadingAnimation != null) {
                        // shareIcon is required here even though no field exposes it, so deleting
                        // it from the layout makes bind fail.
                        id = R.id.shareIcon;
                        FontAwesome shareIcon = (FontAwesome) ViewBindings.findChildViewById(view, id);
                        if (shareIcon != null) {
                            id = R.id.termsCheckBox;
                            TermsAndConditionsView termsCheckBox = (TermsAndConditionsView) ViewBindings.findChildViewById(view, id);
                            if (termsCheckBox != null) {
                                id = R.id.title;
                                TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                                if (title != null) {
                                    // Arguments are positional; content and title are both
                                    // TextViews, and swapping them here would compile but drop the
                                    // wrong one.
                                    return new AccountChangeServiceBinding(
                                            (ConstraintLayout) view,
                                            bottomSheetHandle,
                                            changeServiceContinueButton,
                                            content,
                                            loadingAnimation,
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
        // For example, if the layout lacks termsCheckBox, the five lookups before it succeed and
        // id is R.id.termsCheckBox. title is then never looked up, and the message names only
        // termsCheckBox.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns the same ConstraintLayout that was passed to bind.
     */
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
