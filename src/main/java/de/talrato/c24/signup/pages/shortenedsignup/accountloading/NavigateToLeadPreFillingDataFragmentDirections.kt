/*
 * Describes a navigation action to the lead pre-filling screen, carrying an optional lead type.
 * The arguments bundle is rebuilt on each read. Equality, hashing and text form depend only on
 * that lead type.
 */
package de.talrato.c24.signup.pages.shortenedsignup.accountloading

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.enums.LeadType
import java.io.Serializable

public class NavigateToLeadPreFillingDataFragmentDirections(
    val leadType: LeadType? = null,
) : NavDirections {

    public override val actionId: Int = R.id.navigateToLeadPreFillingDataFragment

    public override val arguments: Bundle
        get() {
            val result: Bundle = Bundle()
            // The key is written only if LeadType is Parcelable or Serializable; if it is neither,
            // the bundle stays empty. A null lead type is still stored under the key as a null
            // value.
            if (Parcelable::class.java.isAssignableFrom(LeadType::class.java)) {
                result.putParcelable("leadType", this.leadType as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(LeadType::class.java)) {
                result.putSerializable("leadType", this.leadType as Serializable?)
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is NavigateToLeadPreFillingDataFragmentDirections) return false
        if (this.leadType != other.leadType) return false
        return true
    }

    public override fun hashCode(): Int {
        var result: Int = 0
        // With a null lead type the hash is 0; otherwise it is 31 * 0 plus the lead type's hash,
        // which is just that hash.
        result = 31 * result + if (leadType != null) this.leadType.hashCode() else 0
        return result
    }

    public override fun toString(): String {
        return "NavigateToLeadPreFillingDataFragment(leadType=$leadType)"
    }
}
