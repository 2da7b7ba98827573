package de.talrato.c24.payment.cardsettings.viewmodel;

import de.talrato.c24.payment.cardsettings.data.CardSettingsStatus;

public abstract class CardStatusSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$payment$cardsettings$data$CardStatus;

    static {
        // Six statuses are numbered 1 to 6, with any other status at 0. These numbers differ from
        // the CardSettingsStatus table in CardSettingsSwitchMaps, for example CardNotActivated is 4 here
        // and 2 there. The two tables are not interchangeable.
        int[] ordinals = new int[CardSettingsStatus.values().length];
        try {
            ordinals[CardSettingsStatus.Active.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CardSettingsStatus.Deactivated.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CardSettingsStatus.CardLockedByCustomer.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CardSettingsStatus.CardNotActivated.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CardSettingsStatus.CardOrderNotPossible.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CardSettingsStatus.Gone.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$payment$cardsettings$data$CardStatus = ordinals;
    }
}
