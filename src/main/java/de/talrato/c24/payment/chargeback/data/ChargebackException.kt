/*
 * Exception whose message is supplied as an overridden, non-null property.
 */
package de.talrato.c24.payment.chargeback.data

class ChargebackException(override val message: String) : Exception()
