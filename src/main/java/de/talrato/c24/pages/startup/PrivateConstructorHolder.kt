/*
 * Declares no members and cannot be constructed outside its own body.
 */
package de.talrato.c24.pages.startup

internal class PrivateConstructorHolder private constructor()
