/*
 * Holds one shared UpgradeSuccessCompanion instance built with a null argument; the holder cannot
 * be instantiated.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.upgrade;

public final class UpgradeSuccessCompanion2 {
    public static final UpgradeSuccessCompanion companion = new UpgradeSuccessCompanion(null);

    private UpgradeSuccessCompanion2() {
    }
}
