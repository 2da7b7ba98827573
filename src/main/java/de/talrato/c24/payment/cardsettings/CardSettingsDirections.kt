package de.talrato.c24.payment.cardsettings

/**
 * The private constructor prevents instances, and the class declares no members of its own.
 */
internal class CardSettingsDirections private constructor()
