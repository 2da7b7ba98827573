package de.talrato.c24.security.pages.phonenumberchange.newphonenumber

/**
 * The private constructor and empty body mean no instance can be created.
 */
class NewPhoneNumberArgsPlaceholder private constructor()
