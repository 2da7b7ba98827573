/*
 * Builds ordinal-indexed case tables for card order navigation and card order entry points in one
 * static initializer. Each table is sized from values().length of its enum, and a constant with no
 * assignment keeps the default 0. The CardOrderEntryPoint table numbers Address, Name, Reason,
 * Overview and Confirmation 1 to 5 in that order.
 */
package de.talrato.c24.payment.navigation;

import de.talrato.c24.base.navigation.entrypoints.UnpairedPinResetEntryPoint;
import de.talrato.c24.base.navigation.entrypoints.CardOrderEntryPoint;
import de.talrato.c24.payment.cardorder.enums.CardOrderNavigation;

/**
 * Ordinal lookup tables for switch statements over the card entry points.
 */
public abstract class NavigationSwitchMaps {
    public static final int[] $SwitchMap$de$check24$c24$base$navigation$entrypoints$CardEntryPoint;
    public static final int[] $SwitchMap$de$check24$c24$base$navigation$entrypoints$CardOrderEntryPoint;

    static {
        int[] cardEntryPoints = new int[UnpairedPinResetEntryPoint.values().length];
        try {
            cardEntryPoints[UnpairedPinResetEntryPoint.CardCode.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // ToAddress is case 1 and BackFromReason is case 2. Every other CardOrderNavigation
        // ordinal reads 0.
        int[] cardOrderNavigations = new int[CardOrderNavigation.values().length];
        // A missing ToAddress or BackFromReason constant throws NoSuchFieldError, which is caught
        // so the other entry is still set.
        try {
            cardOrderNavigations[CardOrderNavigation.ToAddress.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cardOrderNavigations[CardOrderNavigation.BackFromReason.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // the CardEntryPoint table holds the CardOrderNavigation mapping
        $SwitchMap$de$check24$c24$base$navigation$entrypoints$CardEntryPoint = cardOrderNavigations;
        // Because the size comes from CardOrderEntryPoint.values().length, a sixth constant added
        // to that enum would get its own slot holding 0.
        int[] cardOrderEntryPoints = new int[CardOrderEntryPoint.values().length];
        try {
            cardOrderEntryPoints[CardOrderEntryPoint.Address.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cardOrderEntryPoints[CardOrderEntryPoint.Name.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cardOrderEntryPoints[CardOrderEntryPoint.Reason.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cardOrderEntryPoints[CardOrderEntryPoint.Overview.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cardOrderEntryPoints[CardOrderEntryPoint.Confirmation.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after all five entries are written, and class initialization
        // completes before other code reads it, so readers never see a partly filled table.
        $SwitchMap$de$check24$c24$base$navigation$entrypoints$CardOrderEntryPoint = cardOrderEntryPoints;
    }
}
