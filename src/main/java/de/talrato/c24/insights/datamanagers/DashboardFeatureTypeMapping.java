/*
 * Gives RecurringExpenses, Budgets, PieChart and TopPartner the case numbers 1 to 4 in an
 * ordinal-indexed array. The array is filled once, during static initialisation.
 */
package de.talrato.c24.insights.datamanagers;

import de.talrato.c24.insights.data.analysis.settings.DashboardFeatureType;

// Ordinal lookup table for switch statements over DashboardFeatureType.
public abstract class DashboardFeatureTypeMapping {
    public static final int[] $SwitchMap$de$check24$c24$insights$data$analysis$settings$DashboardFeatureType;

    static {
        int[] map = new int[DashboardFeatureType.values().length];
        // A NoSuchFieldError for one constant is swallowed, so only that entry stays at the
        // default 0 and the other entries are still written.
        try {
            map[DashboardFeatureType.RecurringExpenses.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DashboardFeatureType.Budgets.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DashboardFeatureType.PieChart.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DashboardFeatureType.TopPartner.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$insights$data$analysis$settings$DashboardFeatureType = map;
    }
}
