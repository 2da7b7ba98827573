/*
 * Declares control of the contact sheet: turning it on or off, showing it with title, subtitle,
 * style color and entry point, and opening a contact link.
 */
package de.talrato.c24.base.navigation;

import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint;

public interface ContactBottomSheetNavigator {

	void setContactSheetEnabled(boolean enabled);

	void showContactSheet(
			String title,
			String subtitle,
			String styleColor,
			ContactBottomSheetEntryPoint entrypoint);

	void openContactLink(String link);

}
