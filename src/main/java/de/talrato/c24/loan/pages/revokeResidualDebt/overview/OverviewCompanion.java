package de.talrato.c24.loan.pages.revokeResidualDebt.overview;

public final class OverviewCompanion {
    /**
     * Shared instance created at class load; the private constructor prevents more holders.
     */
    public static final ArgsDefaults Companion = new ArgsDefaults(null);

    private OverviewCompanion() {
    }
}
