/*
 * Serializable wrapper that nests a GenericErrorNetworkModel under its details property.
 */
package de.talrato.android.sofortident.core.pages.genericError.api.model

import kotlinx.serialization.Serializable

@Serializable
data class BasicGenericErrorNetworkModel(var details: GenericErrorNetworkModel)
