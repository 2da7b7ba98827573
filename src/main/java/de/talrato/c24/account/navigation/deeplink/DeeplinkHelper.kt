/*
 * Declares an internal class with no members that nothing outside it can instantiate.
 */
package de.talrato.c24.account.navigation.deeplink

internal class DeeplinkHelper private constructor()
