/*
 * Handles the decline button by recording an analytics event and showing a ConfirmationScreen with
 * the terms-denied reason; the activity's onAttachFragment routes that screen's answer to
 * onTermsResult.
 */
package de.valvidex.core.ui.consent;

import android.view.View;

import de.valvidex.core.ui.main.ConfirmationScreen;
import de.valvidex.core.util.AnalyticsHelper;
import de.valvidex.render.R;

public class CancelClickListener implements View.OnClickListener {

	public final IDnowPrivacyActivity activity;

	public CancelClickListener(IDnowPrivacyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AnalyticsHelper.recordEvent2("I do not agree Button");

		ConfirmationScreen.show(activity, R.id.id_list_privacy_root, "USER_CANCELLATION_TERMS_DENIED");
	}
}
