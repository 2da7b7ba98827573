package de.talrato.c24.base.navigation.entrypoints

/**
 * Sign up flow the promo code screen was opened from.
 */
enum class PromoCodeEntryPoint {
    SignUp,
    ShortenedSignUp
}
