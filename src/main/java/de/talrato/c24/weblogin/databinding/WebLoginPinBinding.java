/*
 * View binding for the web login PIN screen. bind looks up ten child views in a fixed order, stops
 * at the first missing one with an exception naming its resource, and otherwise wraps them with
 * the CoordinatorLayout root. Eight views are exposed as public fields next to the root; the PIN
 * headline and the time-expired information text are checked for presence but not stored. Several
 * fields are named differently from their resource ids, so the id behind each field is noted where
 * it is looked up. The two Group fields are ConstraintLayout groups, so setting one's visibility
 * shows or hides all views it references together.
 */
package de.talrato.c24.weblogin.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.button.C24Button;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import androidx.viewbinding.ViewBindings;

public final class WebLoginPinBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final C24ToolbarView toolbar;
    public final C24Button moreInfoButton;
    /**
     * Looked up from R.id.percentageTimeLeft.
     */
    public final ProgressBar progressBar;
    public final C24Button scanNewQrCodeButton;
    /**
     * Group found at R.id.timeExpiredGroup; kept separately from timerGroup so either set of views
     * can be toggled on its own.
     */
    public final Group timeExpiredGroup;
    /**
     * Looked up from R.id.timeLeft.
     */
    public final TextView timeLeftText;
    public final Group timerGroup;
    /**
     * Looked up from R.id.webLoginPin.
     */
    public final TextView pinText;

    /**
     * pinHeadline and timeExpiredInformation are accepted but not stored, so code needing them
     * must read them from the root view.
     */
    private WebLoginPinBinding(final CoordinatorLayout root, final C24ToolbarView toolbar,
                               final C24Button moreInfoButton, final ProgressBar progressBar, final TextView pinHeadline,
                               final C24Button scanNewQrCodeButton, final Group timeExpiredGroup,
                               final TextView timeExpiredInformation, final TextView timeLeftText, final Group timerGroup,
                               final TextView pinText) {
        this.root = root;
        this.toolbar = toolbar;
        this.moreInfoButton = moreInfoButton;
        this.progressBar = progressBar;
        this.scanNewQrCodeButton = scanNewQrCodeButton;
        this.timeExpiredGroup = timeExpiredGroup;
        this.timeLeftText = timeLeftText;
        this.timerGroup = timerGroup;
        this.pinText = pinText;
    }

    /**
     * view must be the layout's CoordinatorLayout root; the cast on success throws
     * ClassCastException for any other type.
     */
    public static WebLoginPinBinding bind(View view) {
        // viewId always holds the id of the current lookup, so a miss at, say, R.id.timerGroup
        // leaves viewId set to it and the exception names timerGroup.
        int viewId = R.id.customToolbar;
        C24ToolbarView toolbar = (C24ToolbarView) ViewBindings.findChildViewById(view, viewId);
        if (toolbar != null) {
            viewId = R.id.moreInfo;
            C24Button moreInfoButton = (C24Button) ViewBindings.findChildViewById(view, viewId);
            if (moreInfoButton != null) {
                viewId = R.id.percentageTimeLeft;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, viewId);
                if (progressBar != null) {
                    viewId = R.id.pinHeadline;
                    TextView pinHeadline = (TextView) ViewBindings.findChildViewById(view, viewId);
                    if (pinHeadline != null) {
                        // The button is looked up from R.id.scanNewQrCode.
                        viewId = R.id.scanNewQrCode;
                        C24Button scanNewQrCodeButton = (C24Button) ViewBindings.findChildViewById(view, viewId);
                        if (scanNewQrCodeButton != null) {
                            viewId = R.id.timeExpiredGroup;
                            Group timeExpiredGroup = (Group) ViewBindings.findChildViewById(view, viewId);
                            if (timeExpiredGroup != null) {
                                viewId = R.id.timeExpiredInformation;
                                TextView timeExpiredInformation = (TextView) ViewBindings.findChildViewById(view, viewId);
                                if (timeExpiredInformation != null) {
                                    viewId = R.id.timeLeft;
                                    TextView timeLeftText = (TextView) ViewBindings.findChildViewById(view, viewId);
                                    if (timeLeftText != null) {
                                        viewId = R.id.timerGroup;
                                        Group timerGroup = (Group) ViewBindings.findChildViewById(view, viewId);
                                        if (timerGroup != null) {
                                            viewId = R.id.webLoginPin;
                                            TextView pinText = (TextView) ViewBindings.findChildViewById(view, viewId);
                                            if (pinText != null) {
                                                // Reached only when all ten lookups returned a view;
                                                // arguments follow the lookup order.
                                                return new WebLoginPinBinding((CoordinatorLayout) view, toolbar,
                                                        moreInfoButton, progressBar, pinHeadline, scanNewQrCodeButton, timeExpiredGroup,
                                                        timeExpiredInformation, timeLeftText, timerGroup, pinText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached after the first null lookup; getResourceName turns viewId into its resource name
        // for the message.
        throw new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(viewId));
    }

    /**
     * Returns the root passed to bind.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
