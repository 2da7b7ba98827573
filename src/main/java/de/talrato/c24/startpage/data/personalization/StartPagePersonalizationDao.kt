package de.talrato.c24.startpage.data.personalization

import de.talrato.c24.startpage.pages.quickActionSelection.data.QuickActionType
import kotlinx.coroutines.flow.Flow

/**
 * The start page's stored account order and quick action order: observed from the local table,
 * fetched from and saved to the app storage endpoints. Fetches report whether the request
 * succeeded.
 */
interface StartPagePersonalizationDao {
    suspend fun fetchAccountOrders(): Boolean

    suspend fun fetchQuickActions(): Boolean

    /** fetchAccountOrders, under the name the pairing jobs use. */
    suspend fun loadAccountOrders(): Boolean = fetchAccountOrders()

    /** fetchQuickActions, under the name the pairing jobs use. */
    suspend fun loadQuickActions(): Boolean = fetchQuickActions()

    suspend fun saveAccountOrder(order: StartPagePersonalizationAccountOrder)

    fun observeAccountOrders(): Flow<StartPageAccountOrderEntity?>

    suspend fun saveAccountOrders(orders: List<StartPagePersonalizationAccountOrder>)

    fun observeQuickActions(): Flow<StartPageQuickActionEntity?>

    /** Stores [quickActions] as the new order, locally first, then on the server. */
    suspend fun patchQuickActions(quickActions: List<QuickActionType>)
}
