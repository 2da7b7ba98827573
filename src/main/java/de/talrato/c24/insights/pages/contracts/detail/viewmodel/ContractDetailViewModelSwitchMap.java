/*
 * Builds two independent tables in one static initializer. PaymentChangeType gives AMOUNT_RAISED
 * case 1 and SAVINGS_POTENTIAL case 2. ContractsFilterEntryPoint gives INSURANCE, POWER_GAS and
 * DSL_MOBILE cases 1 to 3. In both enums, constants not listed keep 0.
 */
package de.talrato.c24.insights.pages.contracts.detail.viewmodel;

import de.talrato.c24.base.navigation.entrypoints.ContractsFilterEntryPoint;
import de.talrato.c24.insights.pages.contracts.detail.adapter.delegates.PaymentChangeType;

// Maps PaymentChangeType and ContractsFilterEntryPoint ordinals to the case labels of switches over them.
public abstract class ContractDetailViewModelSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$insights$pages$contracts$detail$adapter$delegates$PaymentChangeType;
    public static final int[] $SwitchMap$de$check24$c24$base$navigation$entrypoints$ContractsFilterEntryPoint;

    static {
        // Each assignment is guarded alone, so a constant missing at run time raises
        // NoSuchFieldError and skips only its own entry, never the second table.
        int[] iArr = new int[PaymentChangeType.values().length];
        try {
            iArr[PaymentChangeType.AMOUNT_RAISED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PaymentChangeType.SAVINGS_POTENTIAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$insights$pages$contracts$detail$adapter$delegates$PaymentChangeType = iArr;
        // The second array numbers its cases from 1 again, so a case number means something only
        // within its own table; case 1 here is INSURANCE, not AMOUNT_RAISED.
        int[] iArr2 = new int[ContractsFilterEntryPoint.values().length];
        try {
            iArr2[ContractsFilterEntryPoint.INSURANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[ContractsFilterEntryPoint.POWER_GAS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[ContractsFilterEntryPoint.DSL_MOBILE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$base$navigation$entrypoints$ContractsFilterEntryPoint = iArr2;
    }

}
