/*
 * Holds one security code string, which kotlinx.serialization encodes under the key
 * securityCodeValue.
 */
package de.talrato.android.sofortident.core.pages.entry.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ValidateCodeRequest(val securityCodeValue: String)
