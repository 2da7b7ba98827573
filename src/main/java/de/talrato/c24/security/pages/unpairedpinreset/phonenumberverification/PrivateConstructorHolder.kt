package de.talrato.c24.security.pages.unpairedpinreset.phonenumberverification

/**
 * Holder without members; it cannot be instantiated from outside.
 */
class PrivateConstructorHolder private constructor()
