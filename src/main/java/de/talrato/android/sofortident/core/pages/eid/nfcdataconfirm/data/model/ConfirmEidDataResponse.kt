package de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.data.model

import kotlinx.serialization.Serializable

/**
 * Serialized response after a successful action on the data confirmation page.
 *
 * @property redirectUrl URL of the redirection
 */
@Serializable
class ConfirmEidDataResponse(val redirectUrl: String)
