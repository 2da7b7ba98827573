/*
 * Passing true shows the card label, and passing false sets it to GONE, so it takes no layout
 * space.
 */
package de.talrato.c24.payment.cardorder.name

import android.view.View
import de.talrato.c24.base.databinding.CardSecurityBinding

internal class CardLabelVisibility(
  private val binding: CardSecurityBinding
) : (Boolean) -> Unit {
  override fun invoke(p1: Boolean) {
    binding.cardLabel.visibility = if (p1) View.VISIBLE else View.GONE
  }
}
