/*
 * Shows the consent screen that comes before an ident: a privacy-terms checkbox, a video-recording
 * checkbox shown only when session data enables recording, terms and policy links, and cancel and
 * close controls. The listener classes in this package write the two consent flags and call
 * updateStartButton, which posts an EnableButtonTask that enables the start button only when both
 * flags are set and the passed network flag is true. Cancellation ends in cancelIdent, either
 * directly or through fragments whose listeners are wired in onAttachFragment. When recording is
 * enabled but no recording profile exists, onCreate swaps in a list fragment and skips all view
 * setup, so the view fields stay null.
 */
package de.valvidex.core.ui.consent;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.IDnowResult;
import de.valvidex.core.capture.video.RecordingConfig;
import de.valvidex.core.dto.SessionData;
import de.valvidex.core.ui.FragmentNavigator;
import de.valvidex.core.ui.IDnowBaseActivity;
import de.valvidex.core.ui.ThemeColors;
import de.valvidex.core.ui.component.IDnowLottieCheckBox;
import de.valvidex.core.ui.component.IDnowPrimaryButton;
import de.valvidex.core.ui.main.AlternativeMethodFragment;
import de.valvidex.core.ui.main.CancelConfirmFragment;
import de.valvidex.core.ui.main.ConfirmationScreen;
import de.valvidex.core.ui.main.MainScreen2;
import de.valvidex.core.ui.main.PrivacyListFragment;
import de.valvidex.core.util.AnalyticsHelper;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.LottieHelper;
import de.valvidex.core.util.NameResolver;
import de.valvidex.core.util.SessionConfig;
import de.valvidex.render.R;

import androidx.fragment.app.Fragment;

public class IDnowPrivacyActivity extends IDnowBaseActivity {

	/**
	 * Passed as the last argument of FragmentNavigator.navigateTo in onCreate.
	 */
	public static final int NO_FLAGS = 0;

	/**
	 * Bundle keys under which onSaveInstanceState stores the two checkbox states and
	 * onRestoreInstanceState reads them back.
	 */
	private static final String PRIVACY_CHECKBOX_DATA = "privacy_checkbox_data";
	private static final String VIDEO_RECORDING_DATA = "videorec_checkbox_data";

	// Layout views
	public IDnowPrimaryButton startButton;
	public TextView documentHeader;
	public IDnowLottieCheckBox privacyCheckbox;
	public TextView videoRecordingHeader;
	public IDnowLottieCheckBox videoRecordingCheckbox;
	public TextView privacyPolicyLink;
	public TextView termsLink;

	/**
	 * Consent flags written by the check listeners and read by EnableButtonTask and
	 * ContinueClickListener; videoRecordingChecked is preset to true in onCreate when no recording
	 * consent is asked.
	 */
	public boolean privacyChecked;
	public boolean videoRecordingChecked;

	/**
	 * Removes the confirmation screen and cancels the ident if requested.
	 *
	 * @param result true if the ident should be cancelled
	 */
	private void onTermsResult(final Boolean result, String message) {
		FragmentNavigator.removeFragment(this, ConfirmationScreen.class);

		// result is unboxed here, so it must not be null; false only removes the confirmation
		// screen.
		if (result) {
			cancelIdent("USER_CANCELLATION_TERMS_DENIED");
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result delivered here closes this screen, whatever the request or result code.
		finish();
	}

	@Override
	public void onAttachFragment(Fragment fragment) {
		// Listeners are assigned by fragment type each time one attaches, so restored fragments
		// are wired again too; other fragment types get no listener.
		if (fragment instanceof ConfirmationScreen) {
			((ConfirmationScreen) fragment).listener = this::onTermsResult;
		} else if (fragment instanceof AlternativeMethodFragment) {
			((AlternativeMethodFragment) fragment).listener = new AlternativeMethodFragment.AlternativeMethodListener() {
				@Override
				public void onTryAlternativeMethod() {
					// Trying the alternative method cancels the ident with its own reason, while
					// onShowAlternativeMethod only removes the fragment.
					cancelIdent("USER_CANCELLATION_TRY_ALTERNATIVE_METHOD");
				}

				@Override
				public void onShowAlternativeMethod() {
					FragmentNavigator.removeFragment(IDnowPrivacyActivity.this, AlternativeMethodFragment.class);
				}
			};
		} else if (fragment instanceof CancelConfirmFragment) {
			((CancelConfirmFragment) fragment).listener = new CancelConfirmFragment.CancelConfirmListener() {
				@Override
				public void onContinue() {

				}

				@Override
				public void onCancel(String reason) {
					// The reason comes from the fragment and is passed unchanged to cancelIdent.
					cancelIdent(reason);
				}
			};
		}
	}

	@Override
	public void onBackPressed() {
		// Prevent the back button from doing something while a dialog is shown
		Fragment cancelFragment = CancelConfirmFragment.findFragment(this);
		// Checks run in order: a visible cancel dialog absorbs the press, then a visible
		// MainScreen2 absorbs it, and only otherwise does back cancel the flow the same way the
		// close button does.
		if (cancelFragment != null && cancelFragment.isVisible()) {
			// dismiss the cancel dialog unless the session config forbids it
			if (!SessionConfig.getInstance().isEnabledO()) {
				FragmentNavigator.removeFragment(this, CancelConfirmFragment.class);
			}
			return;
		}

		// Filter if back fragment screen is shown
		Fragment fragment = MainScreen2.findFragment(this);
		if (fragment != null && fragment.isVisible()) {
			return;
		}

		// Handle cancellation of the ident process
		cancelFlow(this, R.id.id_list_privacy_root);
		AnalyticsHelper.recordEvent2("TnC_Cancel Button");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.idnow_activity_privacy);

		// When session recording is enabled but RecordingConfig yields no profile, the consent
		// views are cleared and PrivacyListFragment is shown instead; the early return leaves
		// startButton, the checkboxes and the network callback unset for the rest of the
		// activity's life.
		if (SessionData.getInstance().videoRecording != null
			&& SessionData.getInstance().videoRecording.isEnabled()
			&& new RecordingConfig(this).profile == null) {

			ViewGroup rootView = findViewById(R.id.id_list_privacy_root);
			rootView.removeAllViews();

			int rootId = R.id.id_list_privacy_root;
			Bundle args = new Bundle();
			args.putInt("fragment_type", 0);

			FragmentNavigator.navigateTo(this, rootId, PrivacyListFragment.class, args, true, 0, NO_FLAGS);

			return;
		}

		// timed event for this screen, ended in onDestroy
		AnalyticsHelper.startEvent2("TS_TnC Screen");
		AnalyticsHelper.recordEvent2("TnC Screen shown");

		startButton = findViewById(R.id.buttonStartIdent);
		// Starts disabled; an EnableButtonTask enables it later once both consents are set and the
		// network flag is true.
		startButton.setEnabled(false);

		final TextView title = findViewById(R.id.consentScreenHeader);
		final String consentHeaderText = NameResolver.getDisplayName("idnow.platform.consent.v2.header");
		title.setText(consentHeaderText);
		IDnowCommonUtils.applyFont(this, title, "regular");

		TextView cancelButton = findViewById(R.id.cancel);
		cancelButton.setText(NameResolver.getDisplayName("idnow.platform.consent.v2.cancel"));
		IDnowCommonUtils.applyFont(this, cancelButton, "regular");

		// The pressed state is listed first because the empty state set matches any state; e.g.
		// while pressed the text is GRAY_2, otherwise PRIMARY.
		cancelButton.setTextColor(new ColorStateList(new int[][]{
			new int[]{android.R.attr.state_pressed},
			new int[]{}
		}, new int[]{
			ThemeColors.getColor(ThemeColors.ThemeColor.GRAY_2),
			ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY)
		}));

		final LottieAnimationView closeButton = findViewById(R.id.idnow_close_button);
		LottieHelper.setAnimation(closeButton, "animation_close.json", R.raw.idnow_animation_close_button);
		LottieHelper.setColorProperty(closeButton, "disabledState", ThemeColors.getColor(ThemeColors.ThemeColor.BUTTON_GREY));

		// The close button uses the same cancel path as the last branch of onBackPressed.
		closeButton.setOnClickListener(new BackClickListener(this));
		closeButton.setContentDescription(NameResolver.getDisplayName("idnow.platform.label.close"));

		// PRIVACY INFO
		privacyPolicyLink = findViewById(R.id.textViewPrivacyPolicy);
		privacyPolicyLink.setPaintFlags(privacyPolicyLink.getPaintFlags());
		privacyPolicyLink.setTextColor(ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY));

		termsLink = findViewById(R.id.textTermsOfService);
		termsLink.setPaintFlags(termsLink.getPaintFlags());
		termsLink.setTextColor(ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY));

		// CHECKBOXES
		privacyCheckbox = findViewById(R.id.privacy_item_body_checkbox);
		privacyCheckbox.setContentDescription(NameResolver.getDisplayName("idnow.platform.label.checkbox.unchecked"));
		LottieHelper.setCheckboxAnimation(privacyCheckbox, "animation_checkbox.json", R.raw.idnow_animation_checkbox);
		privacyCheckbox.setOnCheckedChangeListener(new PrivacyCheckListener(this));

		documentHeader = findViewById(R.id.checkScreenDocumentHeader);
		documentHeader.setText(NameResolver.getDisplayName("idnow.platform.consent.v2.message"));
		documentHeader.setTextColor(ThemeColors.getColor(ThemeColors.ThemeColor.TEXT));

		videoRecordingCheckbox = findViewById(R.id.video_recording_checkbox);
		videoRecordingCheckbox.setContentDescription(NameResolver.getDisplayName("idnow.platform.label.checkbox.unchecked"));
		LottieHelper.setCheckboxAnimation(videoRecordingCheckbox, "animation_checkbox.json", R.raw.idnow_animation_checkbox);
		videoRecordingCheckbox.setOnCheckedChangeListener(new VideoRecordingCheckListener(this));

		videoRecordingHeader = findViewById(R.id.checkVideoRecordingHeader);
		videoRecordingHeader.setTextColor(ThemeColors.getColor(ThemeColors.ThemeColor.TEXT));

		// Same recording check as the early branch, but here either a profile exists or recording
		// is off; if recording is on, the header shows the consent text, with a built-in English
		// fallback.
		if (SessionData.getInstance().videoRecording != null && SessionData.getInstance().videoRecording.isEnabled()) {
			videoRecordingHeader.setText(NameResolver.getDisplayName("idnow.platform.recording.consent.message",
				"I give my consent to record video of steps in the identification process for the purpose of compliance with local regulations."));
		} else {
			videoRecordingCheckbox.setVisibility(View.GONE);
			videoRecordingHeader.setVisibility(View.GONE);
			// if no consent is needed then set it to true
			videoRecordingChecked = true;
		}

		// click listeners
		documentHeader.setOnClickListener(new PrivacyToggleClickListener(this));
		// Tapping either consent text toggles the matching checkbox, and the links resolve and
		// open their addresses on each click.
		videoRecordingHeader.setOnClickListener(new VideoRecordingToggleClickListener(this));
		privacyPolicyLink.setOnClickListener(new PrivacyPolicyClickListener(this));
		termsLink.setOnClickListener(new TermsClickListener(this));

		// START IDENT BUTTON
		startButton.setText(NameResolver.getDisplayName("idnow.platform.consent.v2.proceedButton"));
		startButton.setOnClickListener(new ContinueClickListener(this));
		cancelButton.setOnClickListener(new CancelClickListener(this));

		ThemeColors.applyStatusBarColor(this);

		// link labels
		final String termsLinkUrl = NameResolver.getDisplayName("idnow.platform.consent.v2.terms");
		final String privacypolicyLink = NameResolver.getDisplayName("idnow.platform.consent.v2.privacyPolicy");

		privacyPolicyLink.setText(privacypolicyLink);
		termsLink.setText(termsLinkUrl);

		IDnowCommonUtils.applyFont(this, documentHeader, "regular");
		IDnowCommonUtils.applyFont(this, videoRecordingHeader, "regular");
		IDnowCommonUtils.applyFont(this, privacyPolicyLink, "regular");
		IDnowCommonUtils.applyFont(this, termsLink, "regular");

		// Assigned to the inherited networkCallback field: onAvailable passes true, so the button
		// re-enables if both consents are set, while onLost passes false and shows the
		// no-connection error.
		this.networkCallback = new ConnectivityManager.NetworkCallback() {

			@Override
			public void onAvailable(Network network) {
				updateStartButton(IDnowPrivacyActivity.this, true);
			}

			@Override
			public void onLost(Network network) {
				updateStartButton(IDnowPrivacyActivity.this, false);
				showErrorMessage(getResources().getString(R.string.idnow_platform_error_noConnection));
			}
		};
	}

	// enables the start button on the UI thread if both consents are given and the network is available
	public static void updateStartButton(IDnowPrivacyActivity activity, boolean enabled) {
		// Posted through runOnUiThread so it can be called from the network callback as well as
		// from the checkbox listeners.
		activity.runOnUiThread(new EnableButtonTask(activity, enabled));
	}

	// cancels the ident with the given reason
	public void cancelIdent(String reason) {
		// The reason is stored on the orchestrator and also carried in a CANCELLED result, which
		// notifyResult receives along with the privacy root layout id.
		IDnowOrchestrator.getInstance().setCancelReason(reason);
		IDnowResult result = new IDnowResult(IDnowResult.ResultType.CANCELLED, reason);
		IDnowOrchestrator.getInstance().notifyResult(this, R.id.id_list_privacy_root, reason, result);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		AnalyticsHelper.endEvent2("TS_TnC Screen");
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);

		//restore states of the checkboxes
		if (savedInstanceState != null) {
			// The assignment inside the condition restores privacyChecked; setChecked(false)
			// before toggle() makes the box end checked whatever its current state.
			if (privacyChecked = savedInstanceState.getBoolean(PRIVACY_CHECKBOX_DATA)) {
				privacyCheckbox.setChecked(false);
				privacyCheckbox.toggle();
			}
			// The OR keeps the true preset from onCreate when recording consent isn't asked, and
			// the visibility test then skips the hidden box; e.g. saved false with recording off
			// gives flag true and no toggle. After the early fragment branch both keys are absent,
			// getBoolean returns false and neither checkbox is touched.
			if ((videoRecordingChecked = savedInstanceState.getBoolean(VIDEO_RECORDING_DATA) || videoRecordingChecked)
				&& videoRecordingCheckbox.getVisibility() == View.VISIBLE) {
				videoRecordingCheckbox.setChecked(false);
				videoRecordingCheckbox.toggle();
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// registerNetworkCallbacks runs on each resume, paired with unregisterNetworkCallbacks in
		// onStop.
		registerNetworkCallbacks();
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		//save the states of the checkboxes to the savedInstanceState bundle
		if (privacyCheckbox != null) {
			// Saves the widgets' checked state rather than the flags; the null checks cover the
			// early fragment branch of onCreate.
			savedInstanceState.putBoolean(PRIVACY_CHECKBOX_DATA, privacyCheckbox.isChecked());
		}
		if (videoRecordingCheckbox != null) {
			savedInstanceState.putBoolean(VIDEO_RECORDING_DATA, videoRecordingCheckbox.isChecked());
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		AnalyticsHelper.onStart2(this);
	}

	@Override
	public void onStop() {
		AnalyticsHelper.onStop2();
		unregisterNetworkCallbacks();
		super.onStop();
	}

}
