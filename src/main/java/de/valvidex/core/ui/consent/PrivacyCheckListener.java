/*
 * Reacts to the privacy checkbox changing: records an analytics event, copies the new state into
 * the activity's privacyChecked flag, then recomputes the start button with current network
 * availability.
 */
package de.valvidex.core.ui.consent;

import de.valvidex.core.ui.component.IDnowLottieCheckBox;
import de.valvidex.core.util.AnalyticsHelper;
import de.valvidex.core.util.IDnowCommonUtils;

public class PrivacyCheckListener implements IDnowLottieCheckBox.OnCheckedChangeListener {

	public final IDnowPrivacyActivity activity;

	public PrivacyCheckListener(IDnowPrivacyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(IDnowLottieCheckBox view, boolean isChecked) {
		AnalyticsHelper.recordEvent2("TnC approval checkbox clicked");

		activity.privacyChecked = isChecked;

		IDnowPrivacyActivity.updateStartButton(activity, IDnowCommonUtils.isNetworkAvailable(activity));
	}
}
