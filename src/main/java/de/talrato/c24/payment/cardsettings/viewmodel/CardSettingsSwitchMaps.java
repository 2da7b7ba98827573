package de.talrato.c24.payment.cardsettings.viewmodel;

import de.talrato.c24.base.data.banking.card.CardType;
import de.talrato.c24.payment.cardsettings.data.CardStatus;
import de.talrato.c24.payment.cardsettings.enums.CardSettingsOption;

public abstract class CardSettingsSwitchMaps {
    public static final int[] $SwitchMap$de$check24$c24$payment$cardsettings$enums$CardSettingsOption;
    public static final int[] $SwitchMap$de$check24$c24$payment$cardsettings$data$CardStatus;
    public static final int[] $SwitchMap$de$check24$c24$base$data$banking$card$CardType;

    static {
        // Three independent tables, each indexed by ordinal and sized to its enum. Case numbers
        // restart at 1 in every table. All eight options are numbered 1 to 8.
        int[] optionOrdinals = new int[CardSettingsOption.values().length];
        try {
            optionOrdinals[CardSettingsOption.CardInformation.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            optionOrdinals[CardSettingsOption.SecuritySettings.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            optionOrdinals[CardSettingsOption.CardPinChange.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            optionOrdinals[CardSettingsOption.CardReOrder.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            optionOrdinals[CardSettingsOption.GooglePay.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            optionOrdinals[CardSettingsOption.LinkedAccount.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            optionOrdinals[CardSettingsOption.VirtualCardDelete.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            optionOrdinals[CardSettingsOption.ChangeCardLabel.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$payment$cardsettings$enums$CardSettingsOption = optionOrdinals;
        // Only Active, CardNotActivated and Deactivated are numbered (1 to 3). Every other status
        // stays 0 here.
        int[] statusOrdinals = new int[CardStatus.values().length];
        try {
            statusOrdinals[CardStatus.Active.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusOrdinals[CardStatus.CardNotActivated.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusOrdinals[CardStatus.Deactivated.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$payment$cardsettings$data$CardStatus = statusOrdinals;
        // DebitMasterCard, GiroCard and VirtualCard get 1 to 3. Any other card type stays 0.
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
