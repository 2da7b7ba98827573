/*
 * Carries the optional processId navigation argument of the web view screen and rebuilds it from a
 * Bundle through ArgsCompanion.
 */
package de.talrato.c24.kws.c24kwswebview

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class AccountChangeC24KWSWebViewFragmentArgs(
  public val processId: String? = null
) : NavArgs {
  /**
   * Equality depends only on processId, so two instances holding the same id, or both holding
   * null, compare equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AccountChangeC24KWSWebViewFragmentArgs) return false

    if (this.processId != other.processId) return false

    return true
  }

  public override fun hashCode(): Int {
    // A null processId hashes to 0.
    var result = processId?.hashCode() ?: 0
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AccountChangeC24KWSWebViewFragmentArgs {
      return ArgsCompanion.createFromBundle(bundle)
    }
  }
}
