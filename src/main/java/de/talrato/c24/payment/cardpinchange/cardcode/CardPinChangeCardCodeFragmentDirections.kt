/*
 * Holds no navigation actions, and the private constructor leaves nothing to create.
 */
package de.talrato.c24.payment.cardpinchange.cardcode

class CardPinChangeCardCodeFragmentDirections private constructor() {
    companion object
}
