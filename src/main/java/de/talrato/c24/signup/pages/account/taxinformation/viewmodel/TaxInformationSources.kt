package de.talrato.c24.signup.pages.account.taxinformation.viewmodel

import de.talrato.c24.base.data.AccountCountry
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.signup.PromoCodeResponse
import de.talrato.c24.base.database.tax.MandatoryTinCountriesEntity
import de.talrato.c24.base.usecases.promo.PromoCodeValidationUseCase
import de.talrato.c24.base.usecases.tax.GetTaxCountriesFromEditInformationUseCase
import de.talrato.c24.base.usecases.tax.RemoveTaxCountryFromEditInformationUseCase
import de.talrato.c24.base.usecases.tax.TaxRefundUseCase
import de.talrato.c24.base.usecases.tax.TaxStatusUseCase
import de.talrato.c24.signup.composables.promocodeBottomSheet.viewmodel.PromoCodeBottomSheetViewModel
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/** The countries where a tax id (TIN) is mandatory. Codes that name no known country are left out. */
data class MandatoryCountries(val countries: List<AccountCountry>)

/**
 * The tax countries entered so far in the edit screens. The store does not keep which answer was
 * chosen, so selectedTaxOption is null when it is built from the store.
 */
data class TaxCountriesInfo(
    val taxCountries: List<AccountCountry>,
    val selectedTaxOption: Boolean? = null,
)

internal val AccountCountry.isGermany: Boolean
    get() = code == Locale.GERMANY.country

internal fun MandatoryTinCountriesEntity.toMandatoryCountries() =
    MandatoryCountries(mandatoryTinCountries.mapNotNull { AccountCountry.fromCountryCode(it) })

/**
 * The stored mandatory TIN countries, once they are stored: the screen builds its tax countries from the first list it
 * gets (it rebuilds them only when the edited countries change).
 */
fun TaxRefundUseCase.mandatoryTinCountriesFlow(): Flow<MandatoryCountries?> =
    repository.getMandatoryTinCountriesFlow().filterNotNull().map { it.toMandatoryCountries() }

/** Fetches the mandatory TIN countries from the backend and returns the stored list (empty when none). */
suspend fun TaxStatusUseCase.fetchMandatoryTinCountries(): MandatoryCountries {
    repository.loadMandatoryTinCountries()
    return repository.loadCachedTinCountries()?.toMandatoryCountries() ?: MandatoryCountries(emptyList())
}

/** The countries entered in the edit screens, on every change. */
fun GetTaxCountriesFromEditInformationUseCase.taxCountries(): Flow<TaxCountriesInfo> =
    taxRepository.getEditTaxCountriesFlow().map { countries -> TaxCountriesInfo(countries.map { it.first }) }

fun RemoveTaxCountryFromEditInformationUseCase.removeCountry(countryCode: String) =
    taxRepository.removeEditTaxCountry(countryCode)

/** The current promo code, else the stored one; null when there is none. */
fun PromoCodeRepository.getPromoCodeFlow(): Flow<PromoCodeResponse?> =
    flow { emit(getCurrentPromoCode() ?: getStoredPromoCode()) }

/** Whether a promo code was accepted, that is, one is stored. */
fun PromoCodeValidationUseCase.getPromoCodeAcceptedFlowGlobal(): Flow<Boolean> =
    flow { emit(promoCodeRepository.getStoredPromoCode() != null) }

/**
 * Applies the promo code whose conditions the sheet loaded, then emits the tax countries the promo
 * excludes. No promo data names such countries, so the list is empty.
 */
fun PromoCodeBottomSheetViewModel.verifyPromoCode(promo: PromoCodeResponse): Flow<List<AccountCountry>> =
    flow {
        awaitSubmit()
        emit(emptyList())
    }
