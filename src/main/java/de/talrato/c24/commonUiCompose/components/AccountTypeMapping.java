/*
 * Table from AccountType ordinal to a case number: C24Giro gives 1, C24JoinedGiro gives 2, and
 * other types 0. Each assignment is guarded, so a NoSuchFieldError leaves only that slot at 0.
 */
package de.talrato.c24.commonUiCompose.components;

import de.talrato.c24.base.data.account.AccountType;

public abstract class AccountTypeMapping {
    public static final int[] $SwitchMap$de$check24$c24$base$data$account$AccountType;

    static {
        int[] mapping = new int[AccountType.values().length];
        try {
            mapping[AccountType.C24Giro.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccountType.C24JoinedGiro.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$account$AccountType = mapping;
    }
}
