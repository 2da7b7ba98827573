package de.talrato.c24.base.data.exemptionOrder

import androidx.lifecycle.LiveData
import java.util.Optional

interface ExemptionOrderRepository {
    suspend fun loadExemptionOrder(): Result<ExemptionOrderEntity>
    /**
     * Unlike load, save may succeed with a null entity.
     */
    suspend fun saveExemptionOrder(): Result<ExemptionOrderEntity?>
    fun observeExemptionOrder(): LiveData<Optional<ExemptionOrderEntity>>
}
