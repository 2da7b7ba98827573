/*
 * Holds a sender's IBAN, BIC and display name; only the name is required and both icon fields
 * default to null.
 */
package de.talrato.c24.base.data.banking.sca.data

import de.talrato.c24.base.pockets.data.PocketIconData

data class ScaSenderData(val iban: String?,
                         val bic: String?,
                         val name: String,
                         val iconUrl: String? = null,
                         val pocketIconData: PocketIconData? = null)
