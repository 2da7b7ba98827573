/*
 * Builds two static lookup tables in one static block: SenderEnum ordinals to case numbers (USER
 * 1, C24 2) and OpeningHoursType ordinals to 1 through 7, from FULL_WEEK to SUNDAY. Constants not
 * listed keep 0.
 */
package de.talrato.c24.pages.profile.messagecenter.message.adapter;

import de.talrato.c24.base.data.messagecenter.enums.SenderEnum;
import de.talrato.c24.base.data.supportinformation.OpeningHoursType;

public abstract class MessageAdapterSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$data$messagecenter$enums$SenderEnum;
    /**
     * Indexed by OpeningHoursType ordinals.
     */
    public static final int[] $SwitchMap$de$check24$c24$base$data$supportinformation$OpeningDays;

    static {
        int[] senderMapping = new int[SenderEnum.values().length];
        // Each constant is set in its own try, so a NoSuchFieldError at run time leaves only that
        // slot 0.
        try {
            senderMapping[SenderEnum.USER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            senderMapping[SenderEnum.C24.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$messagecenter$enums$SenderEnum = senderMapping;
        // The second table is sized by OpeningHoursType.values(), so its length follows the enum;
        // constants added later get slots that stay 0.
        int[] daysMapping = new int[OpeningHoursType.values().length];
        try {
            daysMapping[OpeningHoursType.FULL_WEEK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            daysMapping[OpeningHoursType.WORKDAYS_AND_SATURDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            daysMapping[OpeningHoursType.WORKDAYS_AND_SUNDAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            daysMapping[OpeningHoursType.WORKDAYS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            daysMapping[OpeningHoursType.WEEKEND.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            daysMapping[OpeningHoursType.SATURDAY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            daysMapping[OpeningHoursType.SUNDAY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$supportinformation$OpeningDays = daysMapping;
    }
}
