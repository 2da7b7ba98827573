package de.talrato.c24.base.data.exemptionOrder

import androidx.lifecycle.LiveData

interface ExemptionOrderRepository {
    /** The stored exemption order, or null when none is stored. */
    suspend fun loadExemptionOrder(): ExemptionOrderEntity?
    /**
     * Requests the user's exemption order and stores it; null when no user is known.
     */
    suspend fun saveExemptionOrder(): Unit?
    fun observeExemptionOrder(): LiveData<ExemptionOrderEntity?>
}
