/*
 * Maps each AccountContractType ordinal to a branch number, C24Giro to 1 and C24JointGiro to 2,
 * and leaves every other ordinal at 0.
 */
package de.talrato.c24.account.data.pockets.data.pocketCreationInfo;

import de.talrato.c24.base.data.account.contract.AccountContractType;

// Ordinal-to-branch table for switches over AccountContractType.
public abstract class ContractTypeWhenMappings {
    public static final int[] $SwitchMap$de$check24$c24$base$data$account$contract$AccountContractType = new int[AccountContractType.values().length];

    static {
        // Each assignment sits in its own try. If a constant is missing from the enum at run time,
        // NoSuchFieldError affects only that entry: its slot stays 0 and the other entry is still
        // filled.
        try {
            $SwitchMap$de$check24$c24$base$data$account$contract$AccountContractType[AccountContractType.C24Giro.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$check24$c24$base$data$account$contract$AccountContractType[AccountContractType.C24JointGiro.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
