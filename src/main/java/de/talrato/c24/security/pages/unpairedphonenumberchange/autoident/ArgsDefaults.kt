package de.talrato.c24.security.pages.unpairedphonenumberchange.autoident

/**
 * Private constructor and no members, so this can never be instantiated.
 */
class ArgsDefaults private constructor()
