package de.talrato.c24.platform.notnativefeature.pinverification.viewmodel

import de.talrato.c24.base.data.exemptionOrder.ExemptionOrderRepository
import de.talrato.c24.base.data.exemptionOrder.useCase.ExemptionOrderUseCase
import org.koin.core.context.GlobalContext

/**
 * Requests the user's exemption order again and stores it; a confirmed not-native feature (e.g. the
 * tax exemption web view) may have changed it. The use case keeps its repository private, so the
 * repository is taken from Koin, where the use case's own one comes from.
 */
internal suspend fun ExemptionOrderUseCase.maybeExemptionOrderRequest(): Unit? =
    GlobalContext.get().get<ExemptionOrderRepository>().saveExemptionOrder()
