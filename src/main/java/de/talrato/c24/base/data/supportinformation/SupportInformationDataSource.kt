package de.talrato.c24.base.data.supportinformation

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow

/**
 * The stored support contact data: observable reads, a refresh from the backend and a built-in
 * default for when nothing has been stored yet.
 */
interface SupportInformationDataSource {
    val liveSupportInformation: LiveData<SupportInformationEntity>

    val supportInformationFlow: Flow<SupportInformationEntity>

    /** Loads the data from the backend and stores it; true when the request succeeded. */
    suspend fun refreshSupportInformation(forceRefresh: Boolean): Boolean

    suspend fun getSupportInformationOrDefault(): SupportInformationEntity

    val defaultValue: SupportInformationEntity

    suspend fun fetch(forceRefresh: Boolean): Boolean = refreshSupportInformation(forceRefresh)

    suspend fun refresh(forceNetworkUpdate: Boolean = false): Boolean = refreshSupportInformation(forceNetworkUpdate)

    fun asLiveData(): LiveData<SupportInformationEntity> = liveSupportInformation

    fun observeData(): Flow<SupportInformationEntity> = supportInformationFlow

    suspend fun getSupportInformation(): SupportInformationEntity = getSupportInformationOrDefault()

    /** Stores whether the legitimation support is currently active. */
    suspend fun setHolidayActive(active: Boolean)
}
