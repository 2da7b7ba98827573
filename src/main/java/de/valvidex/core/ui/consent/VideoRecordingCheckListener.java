/*
 * Copies the video recording checkbox state into the activity's videoRecordingChecked flag and
 * recomputes the start button with current network availability; unlike the privacy listener, it
 * records no analytics event.
 */
package de.valvidex.core.ui.consent;

import de.valvidex.core.ui.component.IDnowLottieCheckBox;
import de.valvidex.core.util.IDnowCommonUtils;

public class VideoRecordingCheckListener implements IDnowLottieCheckBox.OnCheckedChangeListener {

	public final IDnowPrivacyActivity activity;

	public VideoRecordingCheckListener(IDnowPrivacyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(IDnowLottieCheckBox view, boolean isChecked) {
		activity.videoRecordingChecked = isChecked;

		IDnowPrivacyActivity.updateStartButton(activity, IDnowCommonUtils.isNetworkAvailable(activity));
	}
}
