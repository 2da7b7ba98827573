/*
 * Filled once at class load with cases 1 to 5 for five ContractDetailActionTypeLoading constants
 * in the listed order. The first listed constant gets 1, then ARCHIVE_CONTRACT, UNLINK_CONTRACT,
 * REACTIVATE and finally DELETE with 5.
 */
package de.talrato.c24.insights.pages.contracts.detail.viewmodel;

import de.talrato.c24.insights.pages.contracts.detail.adapter.data.ContractDetailActionTypeLoading;

// Maps ContractDetailActionTypeLoading ordinals to the case labels of switches over it.
public abstract class ContractDetailActionSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$insights$pages$contracts$detail$adapter$data$ContractDetailActionTypeLoading;

    static {
        // The length follows the enum size, so every ordinal is in range, and any constant not
        // listed reads 0.
        int[] iArr = new int[ContractDetailActionTypeLoading.values().length];
        try {
            // Each try covers one constant. If it is missing from the enum loaded at run time,
            // NoSuchFieldError skips just that entry and class loading continues.
            iArr[ContractDetailActionTypeLoading.CHECK24.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ContractDetailActionTypeLoading.ARCHIVE_CONTRACT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ContractDetailActionTypeLoading.UNLINK_CONTRACT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ContractDetailActionTypeLoading.REACTIVATE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ContractDetailActionTypeLoading.DELETE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$insights$pages$contracts$detail$adapter$data$ContractDetailActionTypeLoading = iArr;
    }

}
