/*
 * Opens the privacy policy when its link is tapped, resolving the address through NameResolver
 * under a key distinct from the visible label, recording an analytics event, then calling
 * UrlOpener.
 */
package de.valvidex.core.ui.consent;

import android.view.View;

import de.valvidex.core.util.AnalyticsHelper;
import de.valvidex.core.util.NameResolver;
import de.valvidex.core.util.UrlOpener;

public class PrivacyPolicyClickListener implements View.OnClickListener {

	public final IDnowPrivacyActivity activity;

	public PrivacyPolicyClickListener(IDnowPrivacyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		final String privacypolicyLinkUrl = NameResolver.getDisplayName("idnow.platform.consent.privacyPolicy.link");

		AnalyticsHelper.recordEvent2("Privacy Policy link");
		UrlOpener.open(activity, privacypolicyLinkUrl);
	}
}
