/*
 * Navigation action to single-choice tax country selection with an optional AccountCountry and an
 * optional array of country codes to exclude, both null by default. The country goes into the
 * Bundle under the key selectedCountry, not its field name.
 */
package de.talrato.c24

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.AccountCountry
import java.io.Serializable

@Suppress("ClassName", "RedundantSuppression")
public class TaxCountrySingleChoiceSelectionDirections(
    public val country: AccountCountry? = null,
    public val excludeCountriesCodes: Array<String>? = null,
) : NavDirections {
  override val actionId: Int = R.id.action_navigateToTaxCountrySingleChoiceSelection

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // When AccountCountry is neither Parcelable nor Serializable, neither branch runs and no
      // selectedCountry entry is written; a null country is put as a null value.
      if (Parcelable::class.java.isAssignableFrom(AccountCountry::class.java)) {
        result.putParcelable("selectedCountry", this.country as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(AccountCountry::class.java)) {
        result.putSerializable("selectedCountry", this.country as Serializable?)
      }
      result.putStringArray("excludeCountriesCodes", this.excludeCountriesCodes)
      return result
    }

  override fun toString(): String {
    return "ActionNavigateToTaxCountrySingleChoiceSelection(selectedCountry=$country, excludeCountriesCodes=${excludeCountriesCodes.contentToString()})"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TaxCountrySingleChoiceSelectionDirections) return false
    if (this.country != other.country) return false
    // Arrays are compared by content, so separate arrays with the same codes in the same order are
    // equal; null equals only null.
    if (!this.excludeCountriesCodes.contentEquals(other.excludeCountriesCodes)) return false
    return true
  }

  override fun hashCode(): Int {
    var result = this.country?.hashCode() ?: 0
    result = 31 * result + (this.excludeCountriesCodes?.contentHashCode() ?: 0)
    return result
  }
}
