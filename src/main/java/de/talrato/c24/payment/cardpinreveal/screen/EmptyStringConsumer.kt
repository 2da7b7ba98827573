/*
 * Singleton string function that ignores every value it receives.
 */
package de.talrato.c24.payment.cardpinreveal.screen

object EmptyStringConsumer : (String) -> Unit {
    override fun invoke(p1: String) {}
}
