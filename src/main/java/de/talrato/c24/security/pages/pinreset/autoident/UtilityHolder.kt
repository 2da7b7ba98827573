package de.talrato.c24.security.pages.pinreset.autoident

/**
 * The private constructor means no instance can ever be created, and the class declares no
 * members.
 */
@Suppress("unused")
class UtilityHolder private constructor()
