/*
 * Describes the navigation action that opens the additional-info bottom sheet. When the navigation
 * component reads its arguments, it packs two rate strings, two images and an optional string
 * array into a Bundle under fixed keys.
 */
package de.talrato.c24.investmentoffering.pages.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.GraphicUrl
import java.io.Serializable

data class ActionNavigateToAdditionalInfoBottomSheet(
    val interestRateValue: String?,
    val interestEarningsValue: String?,
    val bankImage: GraphicUrl?,
    val flagImage: GraphicUrl?,
    val additionalInfo: Array<String?>? = null,
) : NavDirections {
    /**
     * Destination action id from the generated resources, which the navigation graph uses to
     * resolve this action.
     */
    override val actionId: Int = R.id.action_navigateToAdditionalInfoBottomSheet

    override val arguments: Bundle
        @Suppress("CyclomaticComplexMethod", "LongMethod")
        get() {
            val result = Bundle()
            result.putStringArray("additionalInfo", this.additionalInfo)
            result.putString("interestRateValue", this.interestRateValue)
            result.putString("interestEarningsValue", this.interestEarningsValue)
            // The branch depends on whether the GraphicUrl class is Parcelable or Serializable,
            // not on the values, so null images are still written under their keys. If the class
            // is neither, reading the arguments throws.
            if (Parcelable::class.java.isAssignableFrom(GraphicUrl::class.java)) {
                result.putParcelable("bankImage", this.bankImage as Parcelable?)
                result.putParcelable("flagImage", this.flagImage as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(GraphicUrl::class.java)) {
                result.putSerializable("bankImage", this.bankImage as Serializable?)
                result.putSerializable("flagImage", this.flagImage as Serializable?)
            } else {
                throw UnsupportedOperationException(GraphicUrl::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
