package de.talrato.c24.security.exceptions

/**
 * Signals that the shared preferences could not be reset while the stored keys were invalidated.
 * No message or cause is passed to Exception.
 */
class SharedPreferencesResetException : Exception()
