/*
 * Contract for linking logical cards to accounts. Suspend calls assign, unassign, read and clear
 * the links once per call, while the two Flow members stream assignments and card data to
 * observers.
 */
package de.talrato.c24.base.data.cardassignment

import androidx.lifecycle.LiveData
import de.talrato.c24.base.data.account.LinkedAccountData
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.data.card.AssignableAccountData
import kotlinx.coroutines.flow.Flow

/**
 * Kotlin source form of CardAssignmentDao.java, typed as CardAssignmentRepository implements it.
 */
interface CardAssignmentDao {

    /**
     * Takes the logical card id as a Long, while every other member here takes it as a String.
     */
    suspend fun assignToAccount(accountNumber: String, logicalCardId: Long): Boolean

    suspend fun clearAssignments(): List<AssignableAccountData>

    /**
     * Null when no linked account comes back for the card.
     */
    suspend fun getAssignment(logicalCardId: String): LinkedAccountData?

    suspend fun updatePreferences(
        isInitiallySubscribed: Boolean,
        isSubscribed: Boolean
    ): List<PhysicalCardDataEntity>

    fun observeAssignment(logicalCardId: String): Flow<List<PhysicalCardDataEntity>>

    fun observeAssignments(): Flow<List<AssignableAccountData>>

    suspend fun unassignFromAccount(logicalCardId: String): LiveData<*>
}
