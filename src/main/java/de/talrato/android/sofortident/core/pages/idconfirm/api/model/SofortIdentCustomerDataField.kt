/*
 * Name-value pair sent in the id-confirm edit request body.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.api.model

import kotlinx.serialization.Serializable

@Serializable
data class SofortIdentCustomerDataField(var name: String, var value: String)
