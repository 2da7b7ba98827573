/*
 * Receives Boolean values as a suspend function, so it can be handed to a flow collector, and
 * applies each one to the next button's enabled state.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.amount

import de.talrato.c24.account.databinding.RecyclerScreenBinding

class EnabledStateCollector(
  private val binding: RecyclerScreenBinding
) : suspend (Boolean) -> Unit {

  suspend fun emit(value: Boolean) {
    binding.nextButton.isEnabled = value
  }

  override suspend fun invoke(value: Boolean) {
    emit(value)
  }
}
