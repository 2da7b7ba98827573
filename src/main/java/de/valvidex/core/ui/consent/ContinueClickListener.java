/*
 * Handles the start button: with both consents given and a network present it launches the ident
 * activity and closes the consent screen, otherwise it shows a no-connection error.
 */
package de.valvidex.core.ui.consent;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.util.AnalyticsHelper;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.render.R;

public class ContinueClickListener implements View.OnClickListener {

	public final IDnowPrivacyActivity activity;

	public ContinueClickListener(IDnowPrivacyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AnalyticsHelper.recordEvent2("TnC_Continue Button");

		// Both consents are checked again here even though the button is normally disabled without
		// them; if either is missing, the click only records the analytics event.
		if (activity.privacyChecked && activity.videoRecordingChecked) {
			if (IDnowCommonUtils.isNetworkAvailable(activity)) {
				Activity hostActivity = IDnowOrchestrator.getInstance().hostActivity;
				Intent intent = new Intent(activity, IDnowActivity.class);
				// start the ident from the host activity if one is set
				if (hostActivity != null) {
					hostActivity.startActivityForResult(intent, 0);
				} else {
					activity.startActivityForResult(intent, 0);
				}
				activity.finish();
			} else {
				activity.showErrorMessage(activity.getResources().getString(R.string.idnow_platform_error_noConnection));
			}
		}
	}
}
