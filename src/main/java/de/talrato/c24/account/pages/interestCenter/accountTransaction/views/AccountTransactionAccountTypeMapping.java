/*
 * Builds, once when the class initialises, a static table that gives each listed
 * InterestCenterAccountType a case number from 1 to 5, regardless of declaration order.
 */
package de.talrato.c24.account.pages.interestCenter.accountTransaction.views;

import de.talrato.c24.account.pages.interestCenter.data.month.InterestCenterAccountType;

// Maps InterestCenterAccountType constants to the case indices used by switch statements.
public abstract class AccountTransactionAccountTypeMapping {
    /**
     * Indexed by ordinal(), so JointPocket's slot reads 4, while a constant with no entry reads 0.
     */
    public static final int[] $SwitchMap$de$check24$c24$account$pages$interestCenter$data$month$InterestCenterAccountType;

    static {
        int[] ordinals = new int[InterestCenterAccountType.values().length];
        // Separate try blocks mean a NoSuchFieldError on one constant leaves only its slot unset
        // and does not stop the rest.
        try {
            ordinals[InterestCenterAccountType.Giro.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[InterestCenterAccountType.JointGiro.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[InterestCenterAccountType.Pocket.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[InterestCenterAccountType.JointPocket.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[InterestCenterAccountType.PocketInterest.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // The table is published to the field only after every entry has been attempted.
        $SwitchMap$de$check24$c24$account$pages$interestCenter$data$month$InterestCenterAccountType = ordinals;
    }
}
