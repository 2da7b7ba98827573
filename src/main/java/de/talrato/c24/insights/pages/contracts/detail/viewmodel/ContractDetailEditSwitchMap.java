/*
 * Only EditContract gets case 1, and every other ContractAction constant keeps 0. This array is
 * separate from the same-named field in ContractDetailDataTypeSwitchMap.
 */
package de.talrato.c24.insights.pages.contracts.detail.viewmodel;

import de.talrato.c24.insights.data.contracts.data.ContractAction;

// Maps ContractAction ordinals to the case labels of switches over it.
public abstract class ContractDetailEditSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$insights$data$contracts$data$ContractAction;

    static {
        int[] iArr = new int[ContractAction.values().length];
        try {
            // If EditContract is missing at run time, the NoSuchFieldError is swallowed and the
            // table stays all zeros.
            iArr[ContractAction.EditContract.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$insights$data$contracts$data$ContractAction = iArr;
    }

}
