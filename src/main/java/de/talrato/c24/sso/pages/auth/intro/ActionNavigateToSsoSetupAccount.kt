/*
 * Carries three values to the SSO account-setup destination as a navigation action. The arguments
 * property packs them into a fresh Bundle on every read, using the property names as keys. equals,
 * hashCode and toString cover the same three fields, so two actions built from equal values
 * compare equal and hash alike.
 */
package de.talrato.c24.sso.pages.auth.intro

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.enums.SsoFeatureType
import java.io.Serializable

public class ActionNavigateToSsoSetupAccount(
    public val ssoFeature: SsoFeatureType,
    public val entryFragmentId: Int,
    public val finishInclusive: Boolean = false
) : NavDirections {
    /**
     * Id of the navigation action that the controller looks up in the graph when this object is
     * navigated.
     */
    public override val actionId: Int = R.id.action_navigateToSsoSetupAccount

    /**
     * Computed on each access, so callers get a new Bundle every time, and changes to one Bundle
     * never reach another.
     */
    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The test depends only on the class and never on the value, so every call takes the
            // same branch; the throw is reached only if SsoFeatureType implements neither
            // interface.
            if (Parcelable::class.java.isAssignableFrom(SsoFeatureType::class.java)) {
                result.putParcelable("ssoFeature", this.ssoFeature as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SsoFeatureType::class.java)) {
                result.putSerializable("ssoFeature", this.ssoFeature as Serializable)
            } else {
                throw UnsupportedOperationException(SsoFeatureType::class.java.name +
    " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putInt("entryFragmentId", this.entryFragmentId)
            result.putBoolean("finishInclusive", this.finishInclusive)
            return result
        }

public override fun hashCode(): Int {
    // Folds the fields that equals compares with the usual multiplier 31, so equal actions hash
    // equally; Int overflow simply wraps.
    var _hash = this.ssoFeature.hashCode()
        _hash = (_hash * 31) + this.entryFragmentId
        _hash = (_hash * 31) + finishInclusive.hashCode()

        return _hash
}

public override fun toString(): String = buildString {

        append("ActionNavigateToSsoSetupAccount(")
        append("ssoFeature=")
        append(ssoFeature)
        append(", ")

        append("entryFragmentId=")
        append(entryFragmentId)
        append(", ")

        append("finishInclusive=")
        append(finishInclusive)

        append(")")

}

public override fun equals(`object`: Any?): Boolean {
        if (this === `object`) return true
        if (`object` !is ActionNavigateToSsoSetupAccount) return false

    if (this.ssoFeature != `object`.ssoFeature) return false
    if (this.entryFragmentId != `object`.entryFragmentId) return false
    if (this.finishInclusive != `object`.finishInclusive) return false

        return true
}

}
