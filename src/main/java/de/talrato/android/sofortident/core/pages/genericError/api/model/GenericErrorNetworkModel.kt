/*
 * Serializable error payload: title, description and primary action are required; icon name and
 * secondary action default to null.
 */
package de.talrato.android.sofortident.core.pages.genericError.api.model

import kotlinx.serialization.Serializable

@Serializable
data class GenericErrorNetworkModel(
    var title: String,
    var description : String,
    var iconName: String? = null,
    var primaryAction: ErrorActionNetworkModel,
    var secondaryAction: ErrorActionNetworkModel? = null
)
