package de.talrato.c24.security.pages.unpairedphonenumberchange.oldphonenumberinput

/**
 * The private constructor means no instance can be created from outside.
 */
class UnpairedPhoneNumberChangeOldNumberFragmentDirections private constructor()
