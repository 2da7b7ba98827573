package de.talrato.c24.base.data.banking.sca

import de.talrato.c24.base.data.banking.sca.data.ScaSenderData
import de.talrato.c24.base.data.banking.sca.enums.SCASource
import de.talrato.c24.base.notifications.data.NotificationDataSource
import kotlinx.coroutines.flow.Flow

/**
 * The strong customer authentications (SCA) of the user: the stored entities, and the calls that
 * start, resume, confirm, decline or cancel one by its reference.
 */
interface ScaRepository : NotificationDataSource {
    val scaEntities: Flow<List<StrongCustomerAuthenticationEntity>>

    fun clearScaState()

    suspend fun cancelSca(reference: String): StrongCustomerAuthenticationEntity?

    suspend fun startSca(reference: String, pin: CharSequence, source: SCASource): Boolean

    suspend fun restartSca(reference: String, pin: CharSequence, source: SCASource): Boolean

    suspend fun resumeSca(reference: String, biometricToken: String, source: SCASource): Boolean

    suspend fun confirmSca(reference: String, source: SCASource): Boolean

    suspend fun declineSca(reference: String, source: SCASource): Boolean

    suspend fun updateOverview(reference: String): StrongCustomerAuthenticationEntity?

    suspend fun observeOverview(reference: String): Flow<StrongCustomerAuthenticationEntity?>

    suspend fun deleteSca(reference: String)

    suspend fun fetchScaStatus(reference: String): StrongCustomerAuthenticationEntity?

    suspend fun getStrongCustomerAuthentication(reference: String): StrongCustomerAuthenticationEntity

    /** The sender (bank account, else pocket) behind the given id or IBAN, or null. */
    suspend fun submitPin(iban: String): ScaSenderData?

    /** The sender (account plan, else pocket) behind the given account number, or null. */
    suspend fun sendScaRequest(accountNumber: String): ScaSenderData?
}
