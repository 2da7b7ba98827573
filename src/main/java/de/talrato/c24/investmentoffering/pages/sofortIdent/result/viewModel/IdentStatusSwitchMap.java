/*
 * Lookup table indexed by IdentStatusEnum ordinal, giving Cancelled case 1, Finished case 2 and
 * every other constant 0, so a switch can branch on the stored number.
 */
package de.talrato.c24.investmentoffering.pages.sofortIdent.result.viewModel;

import de.talrato.c24.base.data.securityLock.IdentStatusEnum;

public abstract class IdentStatusSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$securityLock$IdentStatusEnum;

    static {
        int[] is = new int[IdentStatusEnum.values().length];
        // Each assignment has its own try, so if a constant is absent from the enum at runtime,
        // the NoSuchFieldError leaves only that slot at 0.
        try {
            is[IdentStatusEnum.Cancelled.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[IdentStatusEnum.Finished.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$base$data$securityLock$IdentStatusEnum = is;
    }
}
