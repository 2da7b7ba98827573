/*
 * Holds the navigation arguments for the direct-payment screen; fromBundle delegates bundle
 * parsing to DirectPaymentArgumentsParser.
 */
package de.talrato.c24.payment.pages.directpayment.account

import android.os.Bundle
import androidx.navigation.NavArgs

public data class DirectPaymentFragmentArgs(
  public val accountNumber: String,
  public val hasBackButton: Boolean = false,
  public val transferAmount: String? = null
) : NavArgs {
  public companion object {
    /**
     * JvmStatic lets Java callers use DirectPaymentFragmentArgs.fromBundle directly.
     */
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DirectPaymentFragmentArgs = DirectPaymentArgumentsParser.parse(bundle)
  }
}
