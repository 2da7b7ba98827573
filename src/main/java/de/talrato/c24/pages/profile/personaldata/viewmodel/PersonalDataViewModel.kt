/*
 * Holds the personal data page's display state as LiveData and StateFlow fields that the page
 * observes. onCreate derives the edit switches from app config feature visibility. Each onResumed
 * launches a reload that brackets loadUserData with the loading flag. loadUserData refreshes the
 * user, posts formatted name, birth, nationality, address, tax country and employment strings, and
 * then posts the repository token into contactLiveData, which changeMobileNumberAction passes on
 * to navigation.
 */
package de.talrato.c24.pages.profile.personaldata.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatDefaultDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGroupedNumber
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateWithPattern
import de.talrato.c24.base.data.AccountEmployment
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.AccountSelfEmployment
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.security.usecases.VideoIdentUseCase

import java.util.Locale

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import org.koin.core.component.get

/**
 * The repository and navigator come in through the constructor, while AppConfigRepository is
 * looked up through Koin on each use.
 */
public class PersonalDataViewModel(
    private val userRepository: AccountRepository,
    public val navigationDelegate: AppNavigator,
    internal val hasIdentPendingUseCase: VideoIdentUseCase,
    app: Application,
) : BasePageViewModel(app) {
    override var trackingScreen: String = "personalData"

    public val isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    public val fullNameLiveData: MutableLiveData<String?> = MutableLiveData<String?>()
    public val nameChangeEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    public val birthInfoLiveData: MutableLiveData<String> = MutableLiveData<String>()
    public val nationalityLiveData: MutableLiveData<String> = MutableLiveData<String>()
    public val birthCountryLiveData: MutableLiveData<String> = MutableLiveData<String>()
    public val contactLiveData: MutableLiveData<String?> = MutableLiveData<String?>()
    public val addressLiveData: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * These start out true and are overwritten in onCreate; as StateFlows they change at once,
     * whereas the postValue calls deliver later on the main thread.
     */
    public val jobEditEnabled: MutableStateFlow<Boolean> = MutableStateFlow(value = true)
    public val taxEditEnabled: MutableStateFlow<Boolean> = MutableStateFlow(value = true)
    public val countriesLiveData: MutableLiveData<String> = MutableLiveData<String>()
    public val employmentLiveData: MutableLiveData<String> = MutableLiveData<String>()
    public val emailChangeEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    @SuppressLint("CheckResult", "NullSafeMutableLiveData")
    override fun onCreate(savedInstanceState: Bundle) {
        // Each switch is the negation of feature visibility, so a visible feature turns its edit
        // off.
        emailChangeEnabled.postValue(!get<AppConfigRepository>().isFeatureVisible(FeatureEnum.EmailChange))
        jobEditEnabled.value = !get<AppConfigRepository>().isFeatureVisible(FeatureEnum.ProfileEditJob)
        taxEditEnabled.value = !get<AppConfigRepository>().isFeatureVisible(FeatureEnum.ProfileEditTax)
    }

    override fun onResumed() {
        super.onResumed()
        // The load runs in viewModelScope, so it is cancelled when the ViewModel is cleared, and
        // every resume starts a fresh load.
        viewModelScope.launch {
            try {
                isLoading.postValue(true)
                loadUserData()
            } finally {
                isLoading.postValue(false)
            }
        }
    }

    @SuppressWarnings("LongMethod")
    @SuppressLint("CheckResult", "NullSafeMutableLiveData")
    private suspend fun loadUserData() {
        // Re-read on every load, before the refresh call.
        nameChangeEnabled.postValue(!get<AppConfigRepository>().isFeatureVisible(FeatureEnum.NameChange))

        val user = userRepository.refreshUser()
        // With a null user nothing is posted here, but the token below is still handled.
        if (user != null) {
            user.userData?.let { userData ->
                val address = userData.address
                // Parses as yyyy-MM-dd and reformats the result; if parsing or formatting yields
                // null, the raw string is kept, so an unparsable "1990-5-7" stays as "1990-5-7".
                val birthDate = userData.dateOfBirth
                    ?.let { parseDateWithPattern(it, "yyyy-MM-dd") }
                    ?.let { it.formatDefaultDate() } ?: userData.dateOfBirth

                fullNameLiveData.postValue("${userData.firstName} ${userData.lastName}")
                birthInfoLiveData.postValue("$birthDate, ${userData.placeOfBirth}")
                nationalityLiveData.postValue(formatCountryName(userData.nationality).orEmpty())
                birthCountryLiveData.postValue(userData.email.orEmpty())
                val additionalInfo = when {
                    // The extra address part gets its own comma only when it is non-empty, e.g.
                    // "Hauptstr 1, 12345 Berlin, Deutschland" versus "…Berlin, Hinterhaus,
                    // Deutschland".
                    address?.additionalInformation.isNullOrEmpty() -> ""
                    else -> ", ${address?.additionalInformation}"
                }
                addressLiveData.postValue(
                    (
                        "${address?.street} ${address?.streetNumber}, " +
                            "${address?.zipCode} ${address?.city}$additionalInfo, " +
                            "${formatCountryName(address?.country)}"
                        ),
                )
                // Each tax map entry becomes "Country (id)", or just "Country" when the id is
                // empty; entries other than the first-placed one keep map iteration order.
                val countries = mutableListOf<String>()
                userData.taxInformation?.forEach {
                    // Locale.GERMANY.country is "DE", so only the "DE" key counts as the default.
                    val isDefaultTaxCountry = it.key == Locale.GERMANY.country
                    // Only the German tax id is shown grouped
                    val taxId = if (isDefaultTaxCountry) it.value.formatGroupedNumber() else it.value
                    val country =
                        formatCountryName(it.key).orEmpty() +
                            taxId.takeIf { id -> id.isNotEmpty() }
                                ?.let { id -> " ($id)" }
                                .orEmpty()
                    // Germany is always listed first
                    if (isDefaultTaxCountry) {
                        countries.add(0, country)
                    } else {
                        countries.add(country)
                    }
                }
                // For example, {"DE": id, "AT": ""} gives "Deutschland (grouped id),\nÖsterreich".
                countriesLiveData.postValue(countries.joinToString(",\n"))

                val employment = userData.employment
                val selfEmploymentType = userData.employmentBranchId
                val craftsman = userData.employmentCraftsman

                // A null or any other employment value falls through to the unemployed text.
                val employmentText = when (employment) {
                    AccountEmployment.Employed -> app.getString(R.string.account_employment_employed)
                    AccountEmployment.SelfEmployed -> {
                        // The parts are joined with joinToString's default ", ", so a
                        // self-employed craftsman with an unmatched branch gets "self-employed
                        // text, craftsmen text".
                        buildList {
                            add(app.getString(R.string.account_employment_self_employed))
                            // The branch label is added only when the id matches an
                            // AccountSelfEmployment entry; otherwise nothing is added.
                            selfEmploymentType?.toInt()?.let { branchId ->
                                AccountSelfEmployment.entries.find {
                                    it.id == branchId
                                }
                            }?.run { app.getString(this.res) }
                                ?.let { add(it) }
                            if (craftsman == true) {
                                add(app.getString(R.string.self_employed_craftsmen_text))
                            }
                        }.joinToString()
                    }
                    else -> app.getString(R.string.account_employment_unemployed)
                }
                employmentLiveData.postValue(employmentText)
            }
        }
        // Posted only when non-null, and it runs whether or not a user was loaded.
        userRepository.getToken()?.let(contactLiveData::postValue)
    }

    public companion object {
        /**
         * Null input gives null. Otherwise it builds a language-less Locale for the code and names
         * the country in German, e.g. "DE" gives "Deutschland". Java returns the code itself when
         * it has no name for it.
         */
        public fun formatCountryName(countryCode: String?): String? = countryCode?.let {
            Locale("", countryCode).getDisplayCountry(Locale.GERMAN)
        }
    }
}
