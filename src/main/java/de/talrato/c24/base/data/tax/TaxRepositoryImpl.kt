/*
 * Holds two separate kinds of tax state. One is an in-memory StateFlow of (country, tax ID) pairs
 * that callers edit through save, remove and clear calls. The other is the mandatory-TIN country
 * list, fetched from TaxService, cached in the DAO and observed from there. Tax ID validation is a
 * remote call that returns a plain Boolean and stores nothing.
 */
package de.talrato.c24.base.data.tax

import de.talrato.c24.base.data.AccountCountry
import de.talrato.c24.base.database.tax.MandatoryTinCountriesEntity
import de.talrato.c24.base.database.tax.MandatoryTinCountryDaoBase
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class TaxRepositoryImpl(
    private val taxService: TaxService,
    private val tokenHolder: TokenHolder,
    private val mandatoryTinCountriesDao: MandatoryTinCountryDaoBase,
    private val schedulerProvider: CoroutineDispatchers,
) : TaxDataSource {

    /**
     * Starts empty and keeps insertion order. Duplicates can occur because saveCountry appends
     * without checking existing codes.
     */
    private val countriesState: MutableStateFlow<List<Pair<AccountCountry, String>>> = MutableStateFlow(emptyList())
    override fun getCountries(): StateFlow<List<Pair<AccountCountry, String>>> = countriesState.asStateFlow()

    override fun clearState() {
        countriesState.update { emptyList() }
    }

    override suspend fun loadCachedTinCountries(): MandatoryTinCountriesEntity? =
        mandatoryTinCountriesDao.loadCountry()

    override fun removeEditTaxCountry(countryCode: String) {
        countriesState.update {
            // Drops every pair whose country code matches; an unknown code leaves the list
            // unchanged.
            it.filter { it.first.code != countryCode }
        }
    }

    override fun saveCountry(accountCountry: AccountCountry, taxId: String) {
        countriesState.update {
            // Copies into a new list so the StateFlow gets a new value; mutating the current list
            // in place would compare equal and not emit.
            it.toMutableList().apply {
                add(accountCountry to taxId)
            }
        }
    }

    override fun observeMandatoryTinCountries(): Flow<MandatoryTinCountriesEntity?> = mandatoryTinCountriesDao.observeCountries()

    override suspend fun fetchMandatoryTinCountries(): Boolean =
        withContext(schedulerProvider.defaultDispatcher) {
            val response = taxService.getMandatoryTinCountries(tokenHolder.getToken())
            // Only a successful response with a body replaces the cache, so a failed fetch leaves
            // the previously stored countries in place.
            if (response.isSuccessful) {
                response.body()?.let { countries ->
                    mandatoryTinCountriesDao.insertOne(countries.toDatabaseEntity())
                }
            }
            response.isSuccessful
        }

    override fun saveCountries(taxInfo: List<Pair<AccountCountry, String>>) {
        // Replaces the whole list, discarding any pairs saved before.
        countriesState.update { taxInfo }
    }

    override suspend fun validateTaxId(countryCode: String, taxId: String): Boolean =
        withContext(schedulerProvider.defaultDispatcher) {
            val response = taxService.validateTaxId(
                authorization = tokenHolder.getToken(),
                request = ValidateTaxIdRequest(
                    taxId = taxId,
                    countryCode = countryCode,
                ),
            )
            // True only when a body is present, the call succeeded and result is true; a missing
            // body gives false.
            response.body()?.let {
                response.isSuccessful && it.result
            } ?: false
        }
}
