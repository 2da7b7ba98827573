/*
 * Close-button handler for the consent screen: it runs the activity's cancelFlow on the privacy
 * root layout, then records the cancel analytics event.
 */
package de.valvidex.core.ui.consent;

import android.view.View;

import de.valvidex.core.util.AnalyticsHelper;
import de.valvidex.render.R;

public class BackClickListener implements View.OnClickListener {

	public final IDnowPrivacyActivity activity;

	public BackClickListener(IDnowPrivacyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.cancelFlow(activity, R.id.id_list_privacy_root);
		AnalyticsHelper.recordEvent2("TnC_Cancel Button");
	}
}
