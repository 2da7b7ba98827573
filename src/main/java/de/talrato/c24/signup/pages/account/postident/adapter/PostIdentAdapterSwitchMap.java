/*
 * Builds, once at class load, a lookup from each PostIdentOption ordinal to a case number: ID card
 * gets 1, coupon 2 and steps 3.
 */
package de.talrato.c24.signup.pages.account.postident.adapter;

import de.talrato.c24.signup.pages.account.postident.data.PostIdentOption;

// Maps enum ordinals to the case indices used by switch statements.
public abstract class PostIdentAdapterSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$signup$pages$account$postident$data$PostIdentOption;

    static {
        // Sized to the enum's constant count so every ordinal is in range; slots left unset stay
        // 0.
        int[] is = new int[PostIdentOption.values().length];
        // A constant missing at run time throws NoSuchFieldError, which is caught so its slot
        // stays 0 instead of class initialization failing.
        try {
            is[PostIdentOption.POST_IDENT_ID_CARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PostIdentOption.POST_IDENT_COUPON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PostIdentOption.POST_IDENT_STEPS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // final fixes the reference only; the array's contents stay writable.
        $SwitchMap$de$check24$c24$signup$pages$account$postident$data$PostIdentOption = is;
    }
}
