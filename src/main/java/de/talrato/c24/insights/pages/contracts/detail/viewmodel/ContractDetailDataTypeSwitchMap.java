/*
 * Only the single ContractAction constant set below gets case 1, and every other constant keeps 0.
 * A switch on this table can therefore separate that one constant from all the rest.
 */
package de.talrato.c24.insights.pages.contracts.detail.viewmodel;

import de.talrato.c24.insights.data.contracts.data.ContractAction;

// Maps ContractAction ordinals to the case labels of switches over it.
public abstract class ContractDetailDataTypeSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$insights$data$contracts$data$ContractAction;

    static {
        int[] iArr = new int[ContractAction.values().length];
        try {
            // If that constant is missing at run time, the NoSuchFieldError is swallowed and the
            // table stays all zeros.
            iArr[ContractAction.CHECK24ContractInfo.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$insights$data$contracts$data$ContractAction = iArr;
    }

}
