/*
 * Holds one shared InformationNavigationDefaults instance in a static field; the private
 * constructor blocks instantiation.
 */
package de.talrato.c24.signup.pages.account.sofortident.information;

public final class SofortIdentInformationCompanionHolder {
    private SofortIdentInformationCompanionHolder() {
    }

    public static final InformationNavigationDefaults companion = new InformationNavigationDefaults(null);

}
