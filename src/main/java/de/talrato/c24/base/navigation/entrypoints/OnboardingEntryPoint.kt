package de.talrato.c24.base.navigation.entrypoints

/**
 * Screen the sign up was started from: the onboarding or the login screen.
 */
enum class OnboardingEntryPoint {
    ON_BOARDING_SCREEN,
    LOGIN_SCREEN
}
