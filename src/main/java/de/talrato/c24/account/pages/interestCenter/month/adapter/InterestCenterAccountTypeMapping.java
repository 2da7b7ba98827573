/*
 * Builds a lookup table that turns InterestCenterAccountType ordinals into case numbers 1 to 5,
 * which switch statements over that type use.
 */
package de.talrato.c24.account.pages.interestCenter.month.adapter;

import de.talrato.c24.account.pages.interestCenter.data.month.InterestCenterAccountType;

// Maps InterestCenterAccountType ordinals to switch case indices.
public abstract class InterestCenterAccountTypeMapping {
    public static final int[] $SwitchMap$de$check24$c24$account$pages$interestCenter$data$month$InterestCenterAccountType;

    static {
        // The table is sized to the enum's constant count at runtime. A slot that is not set below
        // stays 0, and 0 matches no case, so that value falls to the switch default.
        int[] mapping = new int[InterestCenterAccountType.values().length];
        // Each assignment has its own try block. If a constant is missing at runtime and throws
        // NoSuchFieldError, only its slot stays 0 and the rest are still filled.
        try {
            mapping[InterestCenterAccountType.Giro.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[InterestCenterAccountType.JointGiro.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[InterestCenterAccountType.Pocket.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[InterestCenterAccountType.JointPocket.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[InterestCenterAccountType.PocketInterest.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        // The static field is assigned only after every slot has been attempted.
        $SwitchMap$de$check24$c24$account$pages$interestCenter$data$month$InterestCenterAccountType = mapping;
    }

    public InterestCenterAccountTypeMapping() {
    }
}
