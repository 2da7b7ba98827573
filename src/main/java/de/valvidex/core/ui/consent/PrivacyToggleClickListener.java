/*
 * Makes the privacy consent text a second tap target: each click toggles the activity's privacy
 * checkbox.
 */
package de.valvidex.core.ui.consent;

import android.view.View;

public class PrivacyToggleClickListener implements View.OnClickListener {

	public final IDnowPrivacyActivity activity;

	public PrivacyToggleClickListener(IDnowPrivacyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.privacyCheckbox.toggle();
	}
}
