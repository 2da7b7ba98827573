/*
 * Runnable posted by updateStartButton: it enables the start button only if both consent flags and
 * enabled are true, so consents given while offline keep it disabled.
 */
package de.valvidex.core.ui.consent;

import de.valvidex.core.ui.component.IDnowPrimaryButton;

public class EnableButtonTask implements Runnable {

	public final IDnowPrivacyActivity activity;
	public final boolean enabled;

	public EnableButtonTask(IDnowPrivacyActivity activity, boolean enabled) {
		this.activity = activity;
		this.enabled = enabled;
	}

	@Override
	public void run() {
		IDnowPrimaryButton startButton = activity.startButton;
		if (startButton != null) {
			startButton.setEnabled(activity.privacyChecked && activity.videoRecordingChecked && enabled);
		}
	}
}
