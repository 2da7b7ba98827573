/*
 * Filled once at class load: FEEDBACK maps to case 1, TRANSACTIONS to case 2, and every other
 * ContractDetailSection constant keeps 0.
 */
package de.talrato.c24.insights.pages.contracts.detail.viewmodel;

import de.talrato.c24.insights.pages.contracts.detail.adapter.data.ContractDetailSection;

// Maps ContractDetailSection ordinals to the case labels of switches over it.
public abstract class ContractDetailSectionSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$insights$pages$contracts$detail$adapter$data$ContractDetailSection;

    static {
        int[] iArr = new int[ContractDetailSection.values().length];
        try {
            // Each constant has its own try, so a NoSuchFieldError for one that is absent at run
            // time skips only that entry, and the rest of the initializer still runs.
            iArr[ContractDetailSection.FEEDBACK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ContractDetailSection.TRANSACTIONS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$insights$pages$contracts$detail$adapter$data$ContractDetailSection = iArr;
    }

}
