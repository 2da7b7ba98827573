/*
 * Re-exposes LoanSettingsFragmentArgs.Companion statically; the private constructor prevents
 * instances.
 */
package de.talrato.c24.loan.pages.settings;

public final class SettingsCompanion {
    public static final LoanSettingsFragmentArgs.Companion Companion = LoanSettingsFragmentArgs.Companion;

    private SettingsCompanion() {
    }
}
