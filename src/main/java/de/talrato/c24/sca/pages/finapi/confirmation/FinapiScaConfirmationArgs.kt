/*
 * Carries the navigation arguments of FinapiScaConfirmationFragment. scaSource is required, the
 * other three default to null, and fromBundle delegates parsing to
 * FinapiScaConfirmationArgsCompanion.
 */
package de.talrato.c24.sca.pages.finapi.confirmation

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.c24.base.data.banking.sca.enums.SCASource
import de.talrato.c24.base.data.banking.sca.enums.SCAType
import de.talrato.c24.base.navigation.entrypoints.StrongCustomerAuthenticationEntryPoint

data class FinapiScaConfirmationArgs(
  val scaSource: SCASource,
  val entryPoint: StrongCustomerAuthenticationEntryPoint? = null,
  val merchant: String? = null,
  val scaType: SCAType? = null,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FinapiScaConfirmationArgs =
      FinapiScaConfirmationArgsCompanion.fromBundle(bundle)
  }
  /**
   * The label reads FinapiScaConfirmationFragmentArgs rather than the class name, so logs show
   * that prefix.
   */
  override fun toString(): String {
    return "FinapiScaConfirmationFragmentArgs(" +
          "scaSource=" + scaSource + ", " +
          "entryPoint=" + entryPoint + ", " +
          "merchant=" + merchant + ", " +
          "scaType=" + scaType +
          ")"
  }
}
