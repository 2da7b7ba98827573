package de.talrato.c24.signup.pages.account.promotions.viewmodel

/** Which codes the promotions page takes: a promo code, a friend's referral code, or either. */
enum class PromotionType {
    OnlyPromoCode,
    OnlyFriendReferral,
    PromoAndFriendReferral
}
