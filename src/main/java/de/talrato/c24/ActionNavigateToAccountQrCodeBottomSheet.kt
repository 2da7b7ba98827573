/*
 * Describes a navigation action to a QR code bottom sheet that carries one required
 * AccountQrCodeBottomSheetData under the key "bottomSheetData".
 */
package de.talrato.c24

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.qrCode.AccountQrCodeBottomSheetData
import java.io.Serializable

data class ActionNavigateToAccountQrCodeBottomSheet(
    val bottomSheetData: AccountQrCodeBottomSheetData,
) : NavDirections {
    override val actionId: Int =
        R.id.action_navigateToAccountQrCodeBottomSheet

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The Parcelable check runs first, so a type implementing both interfaces is stored
            // with putParcelable.
            if (Parcelable::class.java.isAssignableFrom(AccountQrCodeBottomSheetData::class.java)) {
                result.putParcelable("bottomSheetData", bottomSheetData as
                        Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(AccountQrCodeBottomSheetData::class.java)) {
                result.putSerializable("bottomSheetData",
                    bottomSheetData as Serializable?)
            } else {
                // Because this argument is required, a type implementing neither interface makes
                // every read of arguments throw rather than skip the key.
                throw UnsupportedOperationException(AccountQrCodeBottomSheetData::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
