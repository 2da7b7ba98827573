/*
 * Builds three ordinal lookup tables in one static block, for switches over card settings actions,
 * card settings statuses and card types. Each table gives its listed constants consecutive numbers
 * from 1 and leaves every other constant at 0.
 */
package de.talrato.c24.payment.cardsettings.viewmodel;

import de.talrato.c24.base.data.banking.card.CardType;
import de.talrato.c24.payment.cardsettings.data.CardSettingsStatus;
import de.talrato.c24.payment.cardsettings.enums.CardSettingsAction;

public abstract class CardSettingsSwitchMaps {
    public static final int[] $SwitchMap$de$check24$c24$payment$cardsettings$enums$CardSettingsOption;
    public static final int[] $SwitchMap$de$check24$c24$payment$cardsettings$data$CardStatus;
    public static final int[] $SwitchMap$de$check24$c24$base$data$banking$card$CardType;

    static {
        // Sized from CardSettingsAction.values(), so every action has a slot. The eight listed
        // actions get 1 to 8 in listing order; for example, GooglePay reads 5 and ChangeCardLabel
        // reads 8.
        int[] optionOrdinals = new int[CardSettingsAction.values().length];
        // A NoSuchFieldError means the constant is absent from the enum at run time. Catching it
        // leaves that slot at 0 and still lets the remaining entries and tables be built.
        try {
            optionOrdinals[CardSettingsAction.CardInformation.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            optionOrdinals[CardSettingsAction.SecuritySettings.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            optionOrdinals[CardSettingsAction.CardPinChange.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            optionOrdinals[CardSettingsAction.CardReOrder.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            optionOrdinals[CardSettingsAction.GooglePay.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            optionOrdinals[CardSettingsAction.LinkedAccount.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            optionOrdinals[CardSettingsAction.VirtualCardDelete.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            optionOrdinals[CardSettingsAction.ChangeCardLabel.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$payment$cardsettings$enums$CardSettingsOption = optionOrdinals;
        // Only Active, CardNotActivated and Deactivated are numbered, 1 to 3, so any other status,
        // such as Gone, reads 0 in this table.
        int[] statusOrdinals = new int[CardSettingsStatus.values().length];
        try {
            statusOrdinals[CardSettingsStatus.Active.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusOrdinals[CardSettingsStatus.CardNotActivated.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusOrdinals[CardSettingsStatus.Deactivated.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$payment$cardsettings$data$CardStatus = statusOrdinals;
        // VirtualCard reads 3 here, while CardTypeSwitchMap gives it no entry and leaves it at 0,
        // so each table must be read with the switch it was built for.
        int[] typeOrdinals = new int[CardType.values().length];
        try {
            typeOrdinals[CardType.DebitMasterCard.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeOrdinals[CardType.GiroCard.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeOrdinals[CardType.VirtualCard.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$base$data$banking$card$CardType = typeOrdinals;
    }
}
