/*
 * Holds the typed arguments of the SSO intro screen and writes them into a Bundle with toBundle.
 * fromBundle hands off to SsoIntroFragmentArgsCompanion, which reads the same keys back. For
 * missing optional keys it falls back to the same defaults the constructor declares.
 * entryFragmentId and ssoFeature have no default and must be present on both sides. equals,
 * hashCode and toString cover all seven fields in declaration order.
 */
package de.talrato.c24.sso.pages.auth.intro

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.enums.SsoFeatureType
import java.io.Serializable

/**
 * Callers may omit the five flags; their defaults must stay identical to the fallbacks in
 * SsoIntroFragmentArgsCompanion.fromBundle, or a value that was left out would read back
 * differently from how it was built.
 */
public class SsoIntroFragmentArgs(

    public val entryFragmentId: Int,
    public val ssoFeature: SsoFeatureType,
    public val hasBackButton: Boolean = true,
    public val cancelInclusive: Boolean = true,
    public val finishInclusive: Boolean = false,
    public val check24AppInstalledCheck: Boolean = false,
    public val activateKontoManager: Boolean = true
) : NavArgs {
    /**
     * Writes every field, defaults included, so fromBundle on the result finds every key present
     * and never uses a fallback; renaming a key here without changing the reader breaks that round
     * trip.
     */
    public fun toBundle(): Bundle {
            val result = Bundle()
            result.putBoolean("hasBackButton", this.hasBackButton)
        result.putInt("entryFragmentId", this.entryFragmentId)
        result.putBoolean("cancelInclusive", this.cancelInclusive)
        result.putBoolean("finishInclusive", this.finishInclusive)
            // The branch is chosen from the class alone, so a given build always uses the same put
            // method for ssoFeature.
            if (Parcelable::class.java.isAssignableFrom(SsoFeatureType::class.java)) {
            result.putParcelable("ssoFeature", this.ssoFeature as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SsoFeatureType::class.java)) {
            result.putSerializable("ssoFeature", this.ssoFeature as Serializable)
        } else {
                throw UnsupportedOperationException(SsoFeatureType::class.java.name +
    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("check24AppInstalledCheck", this.check24AppInstalledCheck)
        result.putBoolean("activateKontoManager", this.activateKontoManager)
            return result
    }

public override fun hashCode(): Int {
    // Hash starts from entryFragmentId and folds in the remaining fields in the order equals
    // checks them; each Boolean adds one of two fixed values.
    var _hash = this.entryFragmentId
        _hash = (_hash * 31) + this.ssoFeature.hashCode()
        _hash = (_hash * 31) + hasBackButton.hashCode()
        _hash = (_hash * 31) + cancelInclusive.hashCode()
        _hash = (_hash * 31) + finishInclusive.hashCode()
        _hash = (_hash * 31) + check24AppInstalledCheck.hashCode()
        _hash = (_hash * 31) + activateKontoManager.hashCode()

        return _hash
}

public override fun toString(): String = buildString {

        append("SsoIntroFragmentArgs(")
        append("entryFragmentId=")
        append(entryFragmentId)
        append(", ")

        append("ssoFeature=")
        append(ssoFeature)
        append(", ")

        append("hasBackButton=")
        append(hasBackButton)
        append(", ")

        append("cancelInclusive=")
        append(cancelInclusive)
        append(", ")

        append("finishInclusive=")
        append(finishInclusive)
        append(", ")

        append("check24AppInstalledCheck=")
        append(check24AppInstalledCheck)
        append(", ")

        append("activateKontoManager=")
        append(activateKontoManager)

        append(")")

}

public override fun equals(`object`: Any?): Boolean {
        if (this === `object`) return true
        // Only another SsoIntroFragmentArgs can be equal; after that, any single differing field
        // makes the result false.
        if (`object` !is SsoIntroFragmentArgs) return false

    if (this.entryFragmentId != `object`.entryFragmentId) return false
    if (this.ssoFeature != `object`.ssoFeature) return false
    if (this.hasBackButton != `object`.hasBackButton) return false
    if (this.cancelInclusive != `object`.cancelInclusive) return false
    if (this.finishInclusive != `object`.finishInclusive) return false
    if (this.check24AppInstalledCheck != `object`.check24AppInstalledCheck) return false
        if (this.activateKontoManager != `object`.activateKontoManager) return false

        return true
}

    public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SsoIntroFragmentArgs = SsoIntroFragmentArgsCompanion.fromBundle(bundle)
    }
}
