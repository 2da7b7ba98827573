/*
 * Holds the single navigation argument of the customization screen. Equality and hashing use only
 * pocketCustomizationData. toBundle and fromBundle round-trip the value under the same key.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.customization

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.c24.base.pockets.data.PocketCustomizationData
import kotlin.jvm.JvmStatic

public class PocketCustomizationFragmentArgs(
  public val pocketCustomizationData: PocketCustomizationData,
) : NavArgs {
  public override fun toString(): String = buildString {
    append("PocketCustomizationFragmentArgs(")
    append("pocketCustomizationData=$pocketCustomizationData")
    append(")")
  }

  /**
   * Class equality is checked first, so a subclass instance never counts as equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as PocketCustomizationFragmentArgs

    if (pocketCustomizationData != other.pocketCustomizationData) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = pocketCustomizationData.hashCode()
    return result
  }

  /** Writes the argument under the key CustomizationArgsFactory reads. */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelable("pocketCustomizationData", this.pocketCustomizationData)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PocketCustomizationFragmentArgs =
        CustomizationArgsFactory.parseArgs(bundle)
  }
}
