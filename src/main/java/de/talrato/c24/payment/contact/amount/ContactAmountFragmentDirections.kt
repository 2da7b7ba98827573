/*
 * Empty holder object that declares no navigation actions or members.
 */
package de.talrato.c24.payment.contact.amount

internal object ContactAmountFragmentDirections
