/*
 * Opens the terms and conditions when their link is tapped; the address comes from NameResolver
 * under the link key, not the label key set in the activity, and an analytics event is recorded
 * before UrlOpener runs.
 */
package de.valvidex.core.ui.consent;

import android.view.View;

import de.valvidex.core.util.AnalyticsHelper;
import de.valvidex.core.util.NameResolver;
import de.valvidex.core.util.UrlOpener;

public class TermsClickListener implements View.OnClickListener {

	public final IDnowPrivacyActivity activity;

	public TermsClickListener(IDnowPrivacyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		final String termsLinkUrl = NameResolver.getDisplayName("idnow.platform.consent.terms.link");

		AnalyticsHelper.recordEvent2("Terms and Conditions Link");
		UrlOpener.open(activity, termsLinkUrl);
	}
}
