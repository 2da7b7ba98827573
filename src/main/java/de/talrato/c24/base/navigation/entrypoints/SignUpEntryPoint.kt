package de.talrato.c24.base.navigation.entrypoints

/**
 * Which sign-up flow was started: the full or the shortened one (the constants EntryPointSwitchMaps names).
 */
enum class SignUpEntryPoint {
    SignUp,
    ShortenedSignUp
}
