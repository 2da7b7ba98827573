/*
 * Declares a class with no members whose only constructor is private.
 */
package de.talrato.c24.signup.pages.account.address

public class ArgsMarkerHolder private constructor()
