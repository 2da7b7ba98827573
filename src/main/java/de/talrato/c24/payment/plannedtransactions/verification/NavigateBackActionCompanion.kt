/*
 * Declares an empty internal singleton object with no members.
 */
package de.talrato.c24.payment.plannedtransactions.verification

internal object NavigateBackActionCompanion {
}
