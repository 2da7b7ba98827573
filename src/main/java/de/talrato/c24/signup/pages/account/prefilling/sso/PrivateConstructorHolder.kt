/*
 * Declares a class whose only constructor is private, so no other code can create instances of it.
 */
package de.talrato.c24.signup.pages.account.prefilling.sso

internal class PrivateConstructorHolder private constructor()
