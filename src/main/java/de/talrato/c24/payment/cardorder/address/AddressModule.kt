package de.talrato.c24.payment.cardorder.address

/**
 * The private constructor blocks instances; only the companion object is reachable.
 */
class AddressModule private constructor() {

  companion object
}
