/*
 * Mutable holder of three optional tracking strings; toString prints each field with its label and
 * writes null for missing ones.
 */
package de.talrato.c24.base.extensions

data class LeadTrackingData(
    var accountPlan: String? = null,
    var source: String? = null,
    var lead: String? = null
) {
    override fun toString(): String =
        "accountPlan: ${accountPlan ?: "null"} " +
                "source: ${source ?: "null"} " +
                "lead: ${lead ?: "null"} "
}
