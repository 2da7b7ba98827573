/*
 * Internal class with no members; its private constructor forbids outside instantiation.
 */
package de.talrato.c24.account.navigation.deeplink

internal class DeeplinkConstants private constructor()
