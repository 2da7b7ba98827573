/*
 * Shows the full name held in SessionData and asks the user to confirm it before the signing flow
 * continues. Confirming launches either the privacy screen or the main identification activity,
 * depending on SessionConfig, and then finishes this screen. Choosing details incorrect opens a
 * ConfirmationScreen, whose outcome can reach cancelAndReturn through the static onCancelConfirmed
 * bridge. Every cancel route, whether that confirmation, the alternative method fragment or the
 * cancel dialog, records a cancellation reason on the orchestrator and ends the flow with a
 * CANCELLED result. Fragment listeners are attached in onAttachFragment, and a network callback,
 * registered in onResume and unregistered in onStop, reports connectivity changes.
 */
package de.valvidex.core.ui.qes;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.fragment.app.Fragment;
import de.talrato.c24.insights.pages.archivedContracts.ArchivedContractsCallbacks;
import de.talrato.c24.signup.pages.pairedaccountreset.textaccountcreationpinreset.ButtonClickListener;
import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.IDnowResult;
import de.valvidex.core.dto.SessionData;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.ui.IDnowBaseActivity;
import de.valvidex.core.ui.FragmentNavigator;
import de.valvidex.core.ui.ThemeColors;
import de.valvidex.core.ui.component.IDnowPrimaryButton;
import de.valvidex.core.ui.consent.IDnowPrivacyActivity;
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

public class IDnowQesNameConfirmingActivity extends IDnowBaseActivity {

    /**
     * Static bridges so code outside this class can reach the private handlers; each one forwards
     * to the given activity.
     */
    public static void onCancelConfirmed(IDnowQesNameConfirmingActivity activity, Boolean confirmed, String reason) {
        activity.cancelAndReturn(confirmed, reason);
    }

    public static void onDetailsIncorrect(IDnowQesNameConfirmingActivity activity, View view) {
        activity.onDetailsIncorrectClicked(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.idnow_activity_qes_name_confirming);
        setupViews();
        // Connectivity callbacks arrive off the main thread, so the state update is posted with
        // runOnUiThread. On loss, the no-connection error is also shown, called directly from the
        // callback thread.
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {

                IDnowQesNameConfirmingActivity.this.runOnUiThread(new NameConfirmingNetworkUpdate(IDnowQesNameConfirmingActivity.this, true));
            }

            @Override
            public void onLost(Network network) {

                IDnowQesNameConfirmingActivity.this.runOnUiThread(new NameConfirmingNetworkUpdate(IDnowQesNameConfirmingActivity.this, false));
                IDnowQesNameConfirmingActivity.this.showError(IDnowQesNameConfirmingActivity.this.getResources().getString(R.string.idnow_platform_error_noConnection));
            }
        };
    }

    /**
     * Request code for whichever next activity the confirm button starts; onActivityResult does
     * not check it.
     */
    public static final int REQUEST_CODE = 0;
    public IDnowPrimaryButton confirmButton;

    /**
     * Removes the confirmation screen first in every case. Only a true answer then stores the
     * reason and ends the flow with a CANCELLED result; false leaves the user on this screen.
     */
    private void cancelAndReturn(Boolean confirmed, String reason) {

        FragmentNavigator.removeFragment(this, ConfirmationScreen.class);

        if (confirmed) {

            IDnowOrchestrator.getInstance().setCancellationReason(reason);
            IDnowResult result = new IDnowResult(IDnowResult.ResultType.CANCELLED, reason);
            IDnowOrchestrator.getInstance().finishFlow(this, R.id.qes_confirm_root, reason, result);
        }
    }

    public final void setupViews() {


        LottieAnimationView lottieAnimationView = findViewById(R.id.idnow_close_button);
        LottieHelper.setAnimation(lottieAnimationView, "animation_close.json", R.raw.idnow_animation_close_button);
        // Grey fill for the animation's disabledState layer; tapping the close button opens the
        // cancel dialog anchored to this screen's root.
        LottieHelper.setColor(lottieAnimationView, "disabledState", ThemeColors.getColor(ThemeColors.ThemeColor.BUTTON_GREY));
        lottieAnimationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCancelDialog(IDnowQesNameConfirmingActivity.this, R.id.qes_confirm_root);
            }
        });
        lottieAnimationView.setContentDescription(NameResolver.getDisplayName("idnow.platform.label.close"));

        TextView header = findViewById(R.id.header);
        // Each label falls back to fixed English text when NameResolver has no entry for the key.
        header.setText(NameResolver.getDisplayNameOrDefault("idnow.platform.qes.contract.nameConfirmation.header", "Confirm to continue"));
        IDnowCommonUtils.setFont(this, header, "regular");

        TextView message = findViewById(R.id.message);
        message.setText(NameResolver.getDisplayNameOrDefault("idnow.platform.qes.contract.nameConfirmation.message", "To begin the signing process, please ensure the name is correct."));
        message.setTextColor(ThemeColors.getColor(ThemeColors.ThemeColor.TEXT));
        IDnowCommonUtils.setFont(this, message, "regular");


        TextView nameLabel = findViewById(R.id.name_label);
        nameLabel.setText(NameResolver.getDisplayNameOrDefault("idnow.platform.qes.contract.nameConfirmation.nameLabel", "Name"));
        nameLabel.setTextColor(ThemeColors.getColor(ThemeColors.ThemeColor.GRAY_2));
        IDnowCommonUtils.setFont(this, nameLabel, "regular");


        TextView name = findViewById(R.id.full_name);
        SessionData sessionData = SessionData.getInstance();
        // The name is read once here, so later changes to SessionData do not update the screen.
        name.setText(sessionData.fullName);
        name.setTextColor(ThemeColors.getColor(ThemeColors.ThemeColor.TEXT));
        IDnowCommonUtils.setFont(this, name, "bold");

        confirmButton = findViewById(R.id.confirm_button);
        // Starts disabled; setupViews never enables it.
        confirmButton.setEnabled(false);
        confirmButton.setText(NameResolver.getDisplayNameOrDefault("idnow.platform.qes.contract.nameConfirmation.confirmButton", "Confirm"));
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AnalyticsHelper.recordEvent("Confirm name_Confirm Button");

                Intent cameraIntent;
                Activity activity = IDnowOrchestrator.getInstance().callingActivity;
                SessionConfig sessionConfig = SessionConfig.getInstance();
                // The privacy screen is shown only when showPrivacyScreen is TRUE; null counts as
                // false and goes straight to IDnowActivity.
                Boolean showPrivacy = sessionConfig.showPrivacyScreen;

                if (showPrivacy != null && showPrivacy.booleanValue()) {

                    cameraIntent = new Intent(IDnowQesNameConfirmingActivity.this, IDnowPrivacyActivity.class);

                } else {

                    cameraIntent = new Intent(IDnowQesNameConfirmingActivity.this, IDnowActivity.class);
                }
                // Started from the orchestrator's calling activity when one is set, so that
                // activity receives the result; otherwise it is started from this one. In both
                // cases this screen finishes right after.
                if (activity != null) {
                    activity.startActivityForResult(cameraIntent, REQUEST_CODE);
                } else {
                    IDnowQesNameConfirmingActivity.this.startActivityForResult(cameraIntent, REQUEST_CODE);
                }
                finish();
            }
        });

        TextView incorrect = findViewById(R.id.incorrect);
        incorrect.setText(NameResolver.getDisplayNameOrDefault("idnow.platform.qes.contract.nameConfirmation.incorrectDetailsButton", "Details incorrect?"));
        incorrect.setTextColor(ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY));
        IDnowCommonUtils.setFont(this, incorrect, "regular");

        // ColorStateList uses the first matching state set, so the pressed entry must come before
        // the empty set, which matches every state. Pressed text is GRAY_2, otherwise PRIMARY;
        // this replaces the plain color set just above.
        int[][] states = new int[][]{new int[]{android.R.attr.state_pressed}, new int[]{}};
        int[] colors = new int[]{ThemeColors.getColor(ThemeColors.ThemeColor.GRAY_2), ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY)};
        incorrect.setTextColor(new ColorStateList(states, colors));

        incorrect.setOnClickListener(new ButtonClickListener(this,18));

        ThemeColors.applyStatusBarColor(this);

    }


    /**
     * Logs the tap and shows the confirmation screen carrying the rejection reason code; the
     * answer goes to the resultListener wired in onAttachFragment.
     */
    private void onDetailsIncorrectClicked(View view) {

        AnalyticsHelper.recordEvent("Confirm name_Details incorrect Button");

        ConfirmationScreen.show(this, R.id.qes_confirm_root,  "USER_CANCELLATION_ESIGNING_NAME_CONFIRMATION_REJECTED");
    }


    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume and unregistered in onStop, so no connectivity updates arrive
        // while the screen is stopped.
        registerNetworkCallback();
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsHelper.onStart(this);
        AnalyticsHelper.recordEvent("Confirm name screen shown");
        // The timed event started here is closed in onStop, so each visible period yields one
        // duration.
        AnalyticsHelper.startEvent("TS_Confirm name Screen");
    }

    @Override
    public void onStop() {
        // Ends the timed event before the analytics session stops.
        AnalyticsHelper.endEvent("TS_Confirm name Screen");
        AnalyticsHelper.onStop();
        unregisterNetworkCallback();
        super.onStop();
    }

    @Override
    public void onAttachFragment(Fragment fragment) {

        if (fragment instanceof ConfirmationScreen) {

            ((ConfirmationScreen) fragment).resultListener = new ArchivedContractsCallbacks(this, 22);

        } else if (fragment instanceof AlternativeMethodFragment) {

            AlternativeMethodFragment alternativeMethodFragment = (AlternativeMethodFragment) fragment;
            alternativeMethodFragment.listener = new AlternativeMethodFragment.AlternativeMethodListener() {
                @Override
                public void onTryAlternative() {

                    IDnowOrchestrator.getInstance().setCancellationReason("USER_CANCELLATION_TRY_ALTERNATIVE_METHOD");
                    IDnowResult result = new IDnowResult(IDnowResult.ResultType.CANCELLED,
                            "USER_CANCELLATION_TRY_ALTERNATIVE_METHOD");
                    IDnowOrchestrator.getInstance().finishFlow(IDnowQesNameConfirmingActivity.this, R.id.qes_confirm_root,
                            "USER_CANCELLATION_TRY_ALTERNATIVE_METHOD", result);
                }

                @Override
                public void onDismiss() {
                    // Dismissing only removes the fragment; the flow carries on.
                    FragmentNavigator.removeFragment(IDnowQesNameConfirmingActivity.this, AlternativeMethodFragment.class);
                }
            };

        } else if (fragment instanceof CancelConfirmFragment) {

            ((CancelConfirmFragment) fragment).cancelListener = new CancelConfirmFragment.CancelConfirmListener() {
                // Continuing needs no action here; the cancel fragment handles its own closing.
                @Override
                public void onContinue() {
                }

                @Override
                public void onCancel(String reason) {

                    // The reason comes from the cancel fragment and is passed unchanged to both
                    // the orchestrator and the result.
                    IDnowOrchestrator.getInstance().setCancellationReason(reason);
                    IDnowResult result = new IDnowResult(IDnowResult.ResultType.CANCELLED, reason);
                    IDnowOrchestrator.getInstance().finishFlow(IDnowQesNameConfirmingActivity.this, R.id.qes_confirm_root, reason, result);
                }
            };

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Any returning result, whatever its codes, closes this screen.
        super.onActivityResult(requestCode, resultCode, data);
        finish();
    }

    @Override
    public void onBackPressed() {

        //called when back button pressed
        Fragment cancelConfirmScreen = CancelConfirmFragment.find(this);

        // While the cancel dialog is visible, back closes it unless the session config makes it
        // persistent; in both cases the press is consumed.
        if (cancelConfirmScreen != null && cancelConfirmScreen.isVisible()) {

            SessionConfig sessionConfig = SessionConfig.getInstance();
            if (!sessionConfig.isCancelDialogPersistent()) {

                FragmentNavigator.removeFragment(this, CancelConfirmFragment.class);
            }
            return;
        }

        Fragment mainScreen = MainScreenFragment.find(this);

        // Otherwise back opens the cancel dialog unless the main screen fragment is visible, in
        // which case it does nothing. super is never called, so back never finishes the activity
        // directly.
        if (mainScreen == null || !mainScreen.isVisible()) {
            showCancelDialog(this, R.id.qes_confirm_root);
        }
    }


}
