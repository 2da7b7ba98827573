/*
 * Exposes RevokeResidualDebtOverviewFragmentArgs.Companion through a static field; the private
 * constructor prevents instances.
 */
package de.talrato.c24.loan.pages.revokeResidualDebt.overview;

public final class OverviewCompanion {
    public static final RevokeResidualDebtOverviewFragmentArgs.Companion Companion = RevokeResidualDebtOverviewFragmentArgs.Companion;

    private OverviewCompanion() {
    }
}
