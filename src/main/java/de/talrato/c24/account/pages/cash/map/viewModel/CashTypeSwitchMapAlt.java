/*
 * Maps CashType ordinals to case numbers for a switch: PayIn gives 1, PayOut gives 2, and every
 * other constant stays 0.
 */
package de.talrato.c24.account.pages.cash.map.viewModel;

import de.talrato.c24.base.data.cash.CashType;

public abstract class CashTypeSwitchMapAlt {
    public static final int[] $SwitchMap$de$check24$c24$base$data$cash$CashType;

    static {
        int[] map = new int[CashType.values().length];
        try {
            map[CashType.PayIn.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[CashType.PayOut.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$de$check24$c24$base$data$cash$CashType = map;
    }
}
