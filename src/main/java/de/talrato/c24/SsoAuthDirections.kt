/*
 * Navigation action to the SSO authentication destination, carrying an entry fragment id, an
 * SsoFeatureType and four Boolean flags with defaults. Navigation reads actionId and arguments;
 * the arguments getter writes every field into a new Bundle under its own name. equals and
 * hashCode cover all six fields, so two instances match only when every field agrees.
 */
package de.talrato.c24

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.enums.SsoFeatureType
import java.io.Serializable

@Suppress("ClassName", "RedundantSuppression")
public class SsoAuthDirections(
    public val entryFragmentId: Int,
    public val ssoFeature: SsoFeatureType,
    public val finishInclusive: Boolean = false,
    public val check24AppInstalledCheck: Boolean = false,
    public val activateKontoManager: Boolean = true,
    public val hasBackButton: Boolean = true,
) : NavDirections {
  override val actionId: Int = R.id.action_navigateToSsoAuth

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putInt("entryFragmentId", this.entryFragmentId)
      result.putBoolean("finishInclusive", this.finishInclusive)
      // The branch is picked from the declared type, not the value: if SsoFeatureType implements
      // Parcelable the value is put as a Parcelable, else if it is Serializable (as every Kotlin
      // enum class is) it is put as Serializable.
      if (Parcelable::class.java.isAssignableFrom(SsoFeatureType::class.java)) {
        result.putParcelable("ssoFeature", this.ssoFeature as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SsoFeatureType::class.java)) {
        result.putSerializable("ssoFeature", this.ssoFeature as Serializable)
      } else {
        // Reached only when the type is neither; the getter then throws on every read, so
        // navigating with this action fails.
        throw UnsupportedOperationException(SsoFeatureType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("check24AppInstalledCheck", this.check24AppInstalledCheck)
      result.putBoolean("activateKontoManager", this.activateKontoManager)
      result.putBoolean("hasBackButton", this.hasBackButton)
      return result
    }

  override fun toString(): String {
    return "ActionNavigateToSsoAuth(entryFragmentId=$entryFragmentId, " +
        "ssoFeature=$ssoFeature, finishInclusive=$finishInclusive, check24AppInstalledCheck=$check24AppInstalledCheck, activateKontoManager=$activateKontoManager, hasBackButton=$hasBackButton)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SsoAuthDirections) return false
    if (this.entryFragmentId != other.entryFragmentId) return false
    if (this.ssoFeature != other.ssoFeature) return false
    if (this.finishInclusive != other.finishInclusive) return false
    if (this.check24AppInstalledCheck != other.check24AppInstalledCheck) return false
    if (this.activateKontoManager != other.activateKontoManager) return false
    if (this.hasBackButton != other.hasBackButton) return false
    return true
  }

  override fun hashCode(): Int {
    // Starts from the raw id and folds each further field in as 31 * result + hash; e.g. id 7 and
    // a feature hash of 3 give 31*7+3 = 220 before the four Booleans are added.
    var result = this.entryFragmentId
    result = 31 * result + this.ssoFeature.hashCode()
    result = 31 * result + this.finishInclusive.hashCode()
    result = 31 * result + this.check24AppInstalledCheck.hashCode()
    result = 31 * result + this.activateKontoManager.hashCode()
    result = 31 * result + this.hasBackButton.hashCode()
    return result
  }
}
