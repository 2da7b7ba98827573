/*
 * Sealed root of the card settings events, so a when over it can be exhaustive.
 */
package de.talrato.c24.payment.cardsettings.viewmodel.events

sealed class CardSettingsEvent
