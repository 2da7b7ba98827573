/*
 * Makes the video recording consent text a second tap target: each click toggles the activity's
 * recording checkbox.
 */
package de.valvidex.core.ui.consent;

import android.view.View;

public class VideoRecordingToggleClickListener implements View.OnClickListener {

	public final IDnowPrivacyActivity activity;

	public VideoRecordingToggleClickListener(IDnowPrivacyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.videoRecordingCheckbox.toggle();
	}
}
