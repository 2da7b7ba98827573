/*
 * Declares a class with a private constructor and no members.
 */
package de.talrato.c24.pages.pairing.cardcode

class PairingCardCodeHelper private constructor()
