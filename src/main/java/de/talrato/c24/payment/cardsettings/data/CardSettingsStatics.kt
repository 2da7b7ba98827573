/*
 * Cannot be instantiated; its only member is an empty companion object.
 */
package de.talrato.c24.payment.cardsettings.data

class CardSettingsStatics private constructor() {
    companion object
}
