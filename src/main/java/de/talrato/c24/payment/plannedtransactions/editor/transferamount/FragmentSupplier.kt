/*
 * Wraps a fragment as a no-argument function that always returns it.
 */
package de.talrato.c24.payment.plannedtransactions.editor.transferamount

import androidx.fragment.app.Fragment

class FragmentSupplier(val fragment: Fragment) : (() -> Any?) {
  override fun invoke(): Any? {
    return fragment
  }
}
