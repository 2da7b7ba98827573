/*
 * Mutable holder pairing a Success with an optional bank name, bank logo, account type and extra
 * text.
 */
package de.talrato.c24.multibanking.base.data

import de.talrato.c24.base.data.GraphicUrl

data class SuccessDialogData(
    var success: Success,
    var bankNameText: String?,
    var bankLogo: GraphicUrl?,
    var accountType: String?,
    var additionalText: String?
)
