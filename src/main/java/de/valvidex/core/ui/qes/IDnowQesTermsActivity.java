/*
 * Presents terms acceptance before signing: a checkbox, an agreement line and a proceed button
 * that starts disabled. Click and check-change handling lives in separate listener classes built
 * with this activity, and setTermsAccepted is the static hook for termsAccepted. The checkbox
 * state survives recreation through the saved instance Bundle. Cancel routes through a
 * confirmation screen, the alternative method fragment or the cancel dialog, each ending the flow
 * with a CANCELLED result. A network callback, registered in onResume and unregistered in onStop,
 * posts connectivity changes to the UI thread through updateNetworkState.
 */
package de.valvidex.core.ui.qes;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Bundle;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.fragment.app.Fragment;
import de.talrato.c24.insights.pages.archivedContracts.ArchivedContractsCallbacks;
import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.IDnowResult;
import de.valvidex.core.ui.IDnowBaseActivity;
import de.valvidex.core.ui.FragmentNavigator;
import de.valvidex.core.ui.ThemeColors;
import de.valvidex.core.ui.component.IDnowLottieCheckBox;
import de.valvidex.core.ui.component.IDnowPrimaryButton;
import de.valvidex.core.ui.main.AlternativeMethodFragment;
import de.valvidex.core.ui.main.CancelConfirmFragment;
import de.valvidex.core.ui.main.ConfirmationScreen;
import de.valvidex.core.ui.main.MainScreenFragment;
import de.valvidex.core.util.AnalyticsHelper;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.LottieHelper;
import de.valvidex.core.util.NameResolver;
import de.valvidex.core.util.SessionConfig;
import de.valvidex.render.R;

public class IDnowQesTermsActivity extends IDnowBaseActivity {

    public IDnowLottieCheckBox consentCheckBox;
    public TextView agreementText;
    public IDnowPrimaryButton confirmButton;

    public static final int REQUEST_CODE = 0;
    /**
     * Tracks acceptance; set through setTermsAccepted and restored in onRestoreInstanceState.
     */
    public boolean termsAccepted = false;

    public static void onCancelConfirmed(IDnowQesTermsActivity activity, Boolean closingFinished, String message) {
        activity.cancelAndReturn(closingFinished, message);
    }

    /**
     * Returns the value it stores, so a caller can set and test it in one expression.
     */
    public static boolean setTermsAccepted(IDnowQesTermsActivity activity, boolean termsAccepted) {
        activity.termsAccepted = termsAccepted;
        return termsAccepted;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.idnow_activity_qes_terms);

        TextView title = findViewById(R.id.consentScreenHeader);
        // The title and agreement line are fixed strings rather than NameResolver lookups, so they
        // do not follow the localized keys used by the other labels.
        title.setText("Terms & Conditions");
        IDnowCommonUtils.setFont(this, title, "regular");

        TextView cancel = findViewById(R.id.cancel);
        cancel.setText(NameResolver.getDisplayName("idnow.platform.consent.v2.cancel"));
        IDnowCommonUtils.setFont(this, cancel, "regular");

        // The first matching state set wins, so pressed (GRAY_2) must come before the empty
        // catch-all set (PRIMARY).
        int[][] states = new int[][]{new int[]{android.R.attr.state_pressed}, new int[]{}};
        int[] colors = new int[]{ThemeColors.getColor(ThemeColors.ThemeColor.GRAY_2), ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY)};
        cancel.setTextColor(new ColorStateList(states, colors));


        agreementText = findViewById(R.id.checkScreenDocumentHeader);
        agreementText.setText("I agree to the Terms of Service and Privacy Policy of IDnow and Namirial.");
        agreementText.setTextColor(ThemeColors.getColor(ThemeColors.ThemeColor.TEXT));
        IDnowCommonUtils.setFont(this, agreementText, "regular");

        LottieAnimationView lottieAnimationView = findViewById(R.id.idnow_close_button);
        LottieHelper.setAnimation(lottieAnimationView, "animation_close.json", R.raw.idnow_animation_close_button);
        LottieHelper.setColor(lottieAnimationView, "disabledState", ThemeColors.getColor(ThemeColors.ThemeColor.BUTTON_GREY));
        lottieAnimationView.setOnClickListener(new TermsCloseClickListener(this) );
        lottieAnimationView.setContentDescription(NameResolver.getDisplayName("idnow.platform.label.close"));

        consentCheckBox = findViewById(R.id.privacy_item_body_checkbox);
        consentCheckBox.setContentDescription(NameResolver.getDisplayName("idnow.platform.label.checkbox.unchecked"));
        LottieHelper.setCheckBoxAnimation(consentCheckBox, "animation_checkbox.json", R.raw.idnow_animation_checkbox);
        consentCheckBox.setOnCheckedChangeListener(new TermsCheckedChangeListener(this));

        agreementText.setOnClickListener(new TermsAgreementClickListener(this));

        confirmButton = findViewById(R.id.buttonStartIdent);
        // Starts disabled; nothing in onCreate enables it.
        confirmButton.setEnabled(false);
        confirmButton.setText(NameResolver.getDisplayName("idnow.platform.consent.v2.proceedButton"));
        confirmButton.setOnClickListener(  new TermsProceedClickListener(this));

        cancel.setOnClickListener(  new TermsCancelClickListener(this));

        ThemeColors.applyStatusBarColor(this);

        // Connectivity callbacks come off the main thread. updateNetworkState posts the change to
        // the UI thread, while the no-connection error on loss is shown directly from the callback
        // thread.
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {

                IDnowQesTermsActivity.updateNetworkState(IDnowQesTermsActivity.this, true);
            }

            @Override
            public void onLost(Network network) {

                IDnowQesTermsActivity.updateNetworkState(IDnowQesTermsActivity.this, false);
                IDnowQesTermsActivity.this.showError(IDnowQesTermsActivity.this.getResources().getString(R.string.idnow_platform_error_noConnection));
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with unregisterNetworkCallback in onStop, so updates stop while the screen is not
        // visible.
        registerNetworkCallback();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only the analytics session is started here; unlike the name screen, no screen events are
        // recorded.
        AnalyticsHelper.onStart(this);
    }

    @Override
    public void onStop() {

        AnalyticsHelper.onStop();
        unregisterNetworkCallback();
        super.onStop();

    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {

        super.onSaveInstanceState(bundle);
        // Saves the checkbox's own checked state, not termsAccepted, under term_of_service_data.
        bundle.putBoolean("term_of_service_data", consentCheckBox.isChecked());
    }

    /**
     * Android calls this after onStart, so the views found in onCreate already exist. A missing
     * key reads as false, leaving the box untouched.
     */
    @Override
    public void onRestoreInstanceState(Bundle bundle) {

        super.onRestoreInstanceState(bundle);

        if (bundle != null) {

            boolean termsOfServiceData = bundle.getBoolean("term_of_service_data");
            termsAccepted = termsOfServiceData;

            if (termsOfServiceData) {
                // Forcing unchecked and then toggling always ends with the box checked, whatever
                // state the view restored on its own.
                consentCheckBox.setChecked(false);
                consentCheckBox.toggle();
            }
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {

        // Runs as each fragment attaches, including fragments restored after recreation, so
        // listeners are set before the fragment can call back.
        if (fragment instanceof ConfirmationScreen) {

            ((ConfirmationScreen) fragment).resultListener = new ArchivedContractsCallbacks(this,23);

        } else if (fragment instanceof AlternativeMethodFragment) {

            AlternativeMethodFragment alternativeMethodFragment2 = (AlternativeMethodFragment) fragment;
            alternativeMethodFragment2.listener = new AlternativeMethodFragment.AlternativeMethodListener() {
                // Trying another method counts as a cancellation with its own fixed reason code.
                @Override
                public void onTryAlternative() {

                    IDnowOrchestrator.getInstance().setCancellationReason("USER_CANCELLATION_TRY_ALTERNATIVE_METHOD");
                    IDnowResult result = new IDnowResult(IDnowResult.ResultType.CANCELLED,
                            "USER_CANCELLATION_TRY_ALTERNATIVE_METHOD");
                    IDnowOrchestrator.getInstance().finishFlow(IDnowQesTermsActivity.this, R.id.qes_terms_root,
                            "USER_CANCELLATION_TRY_ALTERNATIVE_METHOD", result);
                }

                @Override
                public void onDismiss() {
                    FragmentNavigator.removeFragment(IDnowQesTermsActivity.this, AlternativeMethodFragment.class);
                }
            };

        } else if (fragment instanceof CancelConfirmFragment) {

            ((CancelConfirmFragment) fragment).cancelListener = new CancelConfirmFragment.CancelConfirmListener() {
                // Continuing needs no action here.
                @Override
                public void onContinue() {
                }

                @Override
                public void onCancel(String reason) {

                    // The reason from the cancel fragment is passed unchanged to both the
                    // orchestrator and the result.
                    IDnowOrchestrator.getInstance().setCancellationReason(reason);
                    IDnowResult result = new IDnowResult(IDnowResult.ResultType.CANCELLED, reason);
                    IDnowOrchestrator.getInstance().finishFlow(IDnowQesTermsActivity.this, R.id.qes_terms_root, reason, result);
                }
            };

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Any result from the launched activity closes this screen, whatever its codes.
        finish();
    }

    @Override
    public void onBackPressed() {

        //called when back button pressed
        Fragment cancelConfirmScreen = CancelConfirmFragment.find(this);

        // Back closes the visible cancel dialog unless the session config makes it persistent, and
        // the press is consumed either way.
        if (cancelConfirmScreen != null && cancelConfirmScreen.isVisible()) {

            SessionConfig sessionConfig = SessionConfig.getInstance();
            if (!sessionConfig.isCancelDialogPersistent()) {

                FragmentNavigator.removeFragment(this, CancelConfirmFragment.class);
            }
            return;
        }

        Fragment mainScreen = MainScreenFragment.find(this);

        // A visible main screen swallows back; otherwise the cancel dialog opens. super is never
        // called, so back never finishes the activity directly.
        if (mainScreen != null && mainScreen.isVisible()) {

            return;
        }

        showCancelDialog(this, R.id.qes_terms_root);
    }


    /**
     * Removes the confirmation screen in every case. On true, the flow ends with the fixed
     * terms-denied reason, so the message argument does not affect the result.
     */
    private void cancelAndReturn( Boolean closingFinished, String message) {

        FragmentNavigator.removeFragment(this, ConfirmationScreen.class);

        if (closingFinished) {

            IDnowOrchestrator.getInstance().setCancellationReason("USER_CANCELLATION_TERMS_DENIED");
            IDnowResult result = new IDnowResult(IDnowResult.ResultType.CANCELLED, "USER_CANCELLATION_TERMS_DENIED");
            IDnowOrchestrator.getInstance().finishFlow(this, R.id.qes_terms_root, "USER_CANCELLATION_TERMS_DENIED", result);
        }
    }

    /**
     * Static entry used by the network callback; the update itself runs as a TermsNetworkUpdate
     * posted to the UI thread.
     */
    public static void updateNetworkState(IDnowQesTermsActivity iDnowQesTermsActivity, boolean networkAvailable) {

        iDnowQesTermsActivity.runOnUiThread(new TermsNetworkUpdate(iDnowQesTermsActivity, networkAvailable));
    }

}
