/*
 * Holds one shared NavArgsDefaults instance built with a null argument; the private constructor
 * keeps the holder itself from being instantiated.
 */
package de.talrato.c24.account.pages.accountPlanChange.downgradeInformation;

public final class DowngradeInformationCompanion {
    public static final NavArgsDefaults companion = new NavArgsDefaults(null);

    private DowngradeInformationCompanion() {
    }
}
