/*
 * Callbacks from the consent bottom sheet, and onConsentChanged carries the requested on or off
 * value for a given ConsentType.
 */
package de.talrato.c24.pages.profile.security.bottomsheetconsent;

import kotlin.Metadata;

@Metadata
public interface ConsentSheetCallbacks {
	void onConsentChanged(boolean shouldEnable, ConsentType consentType);

	void onConsentSelected(ConsentType consentType);

	void onSheetDismissed();
}
