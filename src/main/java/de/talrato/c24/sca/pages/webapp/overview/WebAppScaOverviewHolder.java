/*
 * Holds a single shared OverviewArgsDefaults instance, and the private constructor prevents
 * instances of the holder.
 */
package de.talrato.c24.sca.pages.webapp.overview;

public final class WebAppScaOverviewHolder {

    public static final OverviewArgsDefaults companion = new OverviewArgsDefaults(null);

    private WebAppScaOverviewHolder() {
    }
}
