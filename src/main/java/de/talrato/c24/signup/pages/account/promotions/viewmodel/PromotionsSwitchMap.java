/*
 * At class load, maps PromotionType ordinals to cases: promo code only gets 1, friend referral
 * only 2, and both together 3.
 */
package de.talrato.c24.signup.pages.account.promotions.viewmodel;

// Maps enum ordinals to the case indices used by switch statements.
public abstract class PromotionsSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$signup$pages$account$promotions$viewmodel$PromotionType;

    static {
        // One slot per PromotionType constant; a constant left unmapped keeps 0, which matches
        // none of the cases 1 to 3.
        int[] is = new int[PromotionType.values().length];
        // A constant absent at run time throws NoSuchFieldError, which is caught so the slot stays
        // 0 rather than class initialization failing.
        try {
            is[PromotionType.OnlyPromoCode.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PromotionType.OnlyFriendReferral.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PromotionType.PromoAndFriendReferral.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$signup$pages$account$promotions$viewmodel$PromotionType = is;
    }
}
