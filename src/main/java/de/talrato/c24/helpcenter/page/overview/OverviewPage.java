/*
 * Non-instantiable holder for one static HelpCenterFragmentCompanion, created with a null
 * argument.
 */
package de.talrato.c24.helpcenter.page.overview;

public final class OverviewPage {
    public static final HelpCenterFragmentCompanion companion = new HelpCenterFragmentCompanion(null);

    private OverviewPage() {
    }
}
