package de.talrato.c24.multibanking.base.data

import de.talrato.c24.base.enums.MultiBankingProcessState

/**
 * Holds multibanking values.
 * By default, the process state is NONE and both flags are false.
 */
data class MultiBankingState(
  var bankUpdateProcessState: MultiBankingProcessState = MultiBankingProcessState.NONE,
  var isBankUpdateFeatureControlActive: Boolean = false,
  var isBankUpdateProcessValid: Boolean = false,
)
