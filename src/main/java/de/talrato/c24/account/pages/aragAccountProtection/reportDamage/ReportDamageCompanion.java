/*
 * Holds one shared ReportDamageDirections instance, built with a null argument, as a static field.
 */
package de.talrato.c24.account.pages.aragAccountProtection.reportDamage;

public final class ReportDamageCompanion {
    public static final ReportDamageDirections Companion = new ReportDamageDirections(null);

    private ReportDamageCompanion() {}
}
