/*
 * Makes the injected ChargebackRepository reachable through its public repository property.
 */
package de.talrato.c24.payment.chargeback.usecase

import de.talrato.c24.payment.chargeback.data.ChargebackRepository
import javax.inject.Inject

class ChargebackRepositoryHolder @Inject constructor(
    val repository: ChargebackRepository,
)
