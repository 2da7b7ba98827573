/*
 * Holds a lookup table, filled once when the class loads, that turns an
 * AnalysisTransactionDirection ordinal into a switch case number: Outgoing gives 1 and Incoming
 * gives 2.
 */
package de.talrato.c24.insights.data.analysis.useCase.contract;

import de.talrato.c24.insights.data.analysis.data.AnalysisTransactionDirection;

public abstract class ContractDirectionSwitchMap {
    /**
     * Indexed by ordinal and sized to the enum's constant count at load time; any slot not
     * assigned below stays 0, which matches no case.
     */
    public static final int[] $SwitchMap$de$check24$c24$insights$data$analysis$data$AnalysisTransactionDirection;

    // Maps enum ordinals to switch case indices; constants missing at runtime are skipped.
    static {
        int[] ordinals = new int[AnalysisTransactionDirection.values().length];
        try {
            ordinals[AnalysisTransactionDirection.Outgoing.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AnalysisTransactionDirection.Incoming.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$insights$data$analysis$data$AnalysisTransactionDirection = ordinals;
    }
}
