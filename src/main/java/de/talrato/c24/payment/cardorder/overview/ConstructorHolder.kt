package de.talrato.c24.payment.cardorder.overview

/**
 * Private constructor and no members, so this class can never be instantiated.
 */
internal class ConstructorHolder private constructor()
