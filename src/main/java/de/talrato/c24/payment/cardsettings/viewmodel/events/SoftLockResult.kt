/*
 * Card settings event carrying one result message string for a soft lock.
 */
package de.talrato.c24.payment.cardsettings.viewmodel.events

data class SoftLockResult(val message: String) : CardSettingsEvent()
