/*
 * Holds the loading fragment's only navigation argument, an optional ident start response that is
 * null by default.
 */
package de.talrato.c24.pages.residentpermitupdateident

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.c24.base.data.accountIdent.IdentStartResponse

data class ResidentPermitUpdateIdentLoadingFragmentArgs(
  val identStartResponse: IdentStartResponse? = null
) : NavArgs {
  companion object {
    /**
     * Java callers can use this as a static method; ArgsCompanion does the parsing.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): ResidentPermitUpdateIdentLoadingFragmentArgs =
      ArgsCompanion.fromBundle(bundle)
  }
}
