package de.talrato.c24.commonui.views.newPasswordInput

/**
 * How a new password rates: rejected for its length or for breaking a rule, or accepted at one of
 * four strengths.
 */
enum class PasswordStrength {
    NotAcceptedLength,
    NotAcceptedRules,
    AcceptedWeak,
    AcceptedMedium,
    AcceptedStrong,
    AcceptedVeryStrong
}
