/*
 * Loads and presents the card-payment SCA overview. `onCreate` reads the reference and entry point
 * from the navigation Bundle, sets initial texts and starts `loadOverview`. That coroutine fetches
 * the overview from the SCA repository, fills the shared state inherited from the base view model
 * (source, type, label, amount) and publishes card and cardholder data through LiveData. Progress
 * and outcome are reported as `ScaLoadState` values on `navigationEvent`. `ConfirmCardSuspend`
 * later reads `amount`, `reference` and `scaSource` from here, so it relies on a finished load.
 */
package de.talrato.c24.sca.pages.petafuel.overview.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.data.banking.sca.ScaRepository
import de.talrato.c24.base.data.banking.sca.enums.SCASource
import de.talrato.c24.base.data.banking.sca.enums.SCAType
import de.talrato.c24.base.data.nameOnCard.NameOnCardFactory
import de.talrato.c24.base.data.nameOnCard.PersonalizedCardInformation
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.sca.data.PetafuelSCA
import de.talrato.c24.sca.navigation.ScaNavigator
import de.talrato.c24.sca.pages.base.data.ScaLoadState
import de.talrato.c24.sca.pages.base.overview.viewmodel.OverviewViewModel
import de.talrato.c24.sca.pages.petafuel.overview.PetafuelScaOverviewFragmentArgs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class PetafuelScaOverviewViewModel(
    app: Application,
    val strongCustomerAuthenticationRepository: ScaRepository,

    val nameOnCardRepository: NameOnCardFactory,
    private val cardRepository: CardRepository,
    navigationDelegate: AppNavigator,
    val scaNavigationDelegate: ScaNavigator,
) : OverviewViewModel(app, strongCustomerAuthenticationRepository, navigationDelegate) {

    /**
     * Set only when a matching physical card, or a fallback card, is found during loading.
     */
    val nameOnCardLiveData: MutableLiveData<PersonalizedCardInformation> = MutableLiveData()
    /**
     * Posted only after the overview has a physical card ID and all displayed fields have been
     * cast to String.
     */
    val cardDataLiveData: MutableLiveData<PetafuelSCA> = MutableLiveData()

    override fun onVerificationSuccess() {
        tracker.trackMatomoEvent(trackingScreenName(), "closed", "scaCardClose")
    }

    override fun onVerificationFailure() {
        tracker.trackMatomoEvent(trackingScreenName(), "click", "scaCardRejectYes")
    }

    override fun onVerificationCancelled() {
        tracker.trackMatomoEvent(trackingScreenName(), "click", "scaCardRejectNo")
    }

    /**
     * The reference must be assigned before `loadOverview`, because the repository call uses it.
     */
    override fun onCreate(bundle: Bundle) {
        val args = PetafuelScaOverviewFragmentArgs.fromBundle(bundle)

        reference = args.reference
        entryPoint = args.entryPoint
        pinErrorState.value = ""
        pinFieldVisible.value = app.getString(R.string.sca_petafuel_toolbar_title)
        nextButtonEnabled.value = app.getString(R.string.sca_overview_card_text)

        loadOverview()
    }

    /**
     * Petafuel maps to "petafuelSCA". Any other source, including one not yet loaded, maps to
     * "karmaSCA".
     */
    fun trackingScreenName(): String {
        return when (scaSource) {
            SCASource.Petafuel -> "petafuelSCA"
            else -> "karmaSCA"
        }
    }

    override fun loadScaOverview() = loadOverview()

    fun loadOverview() {
        viewModelScope.launch {
            try {
                navigationEvent.value = ScaLoadState.LOADING
                // A null overview response ends loading as ERROR and clears the repository's SCA
                // state.
                val response = strongCustomerAuthenticationRepository.updateOverview(reference) ?: run {
                    navigationEvent.value = ScaLoadState.ERROR
                    strongCustomerAuthenticationRepository.clearScaState()
                    return@launch
                }

                scaSource = response.source
                scaType = response.scaType ?: SCAType.Undefined
                sourceLabel = response.merchant
                isRetryAllowed = true

                val id = if (scaSource == SCASource.Petafuel) {
                    "scaPetaFuel"
                } else {
                    "SCAkarma"
                }
                setTrackingScreen(id)

                // Without a physical card ID, loading counts as SUCCESS but no card data or amount
                // text is posted, and SCA state is cleared.
                if (response.physicalCardId == null) {
                    logInfo(this@PetafuelScaOverviewViewModel, "[PetafuelScaOverviewViewModel]PhysicalCardId was null")
                    navigationEvent.value = ScaLoadState.SUCCESS
                    strongCustomerAuthenticationRepository.clearScaState()
                    return@launch
                }

                // If no card has the matching ID, the first synced card is used instead. A null
                // sync result leaves the card null, while an empty list makes `first()` throw,
                // which the generic catch turns into ERROR.
                val physicalCard = response.physicalCardId.let { cardPhysicalId ->
                    cardRepository.syncCards()?.let { cards ->
                        cards.firstOrNull { cardPhysicalId == it.id } ?: cards.first()
                    }
                }

                physicalCard?.let {
                    nameOnCardLiveData.value = nameOnCardRepository.forPhysicalCard(physicalCard)
                }

                // A non-numeric or absent amount string becomes null, which later stops the
                // confirm action from navigating.
                this@PetafuelScaOverviewViewModel.amount = response.amount?.toDoubleOrNull()

                // A null amount, currency, purchase date or merchant makes its String cast throw,
                // which ends the load as ERROR.
                cardDataLiveData.value = PetafuelSCA(
                    response.amount as String,
                    response.currency as String,
                    response.purchaseDate as String,
                    response.merchant as String,
                    response.reference,
                )

                // The thresholds are strict: 7.5 gives the high text, 5.0 and 0.02 give the normal
                // text, and 0.01 gives the low text. A null amount sets the value to null.
                nextButtonEnabled.value = this@PetafuelScaOverviewViewModel.amount?.let {
                    when {
                        it > 5.0 -> app.getString(R.string
                            .sca_overview_card_text_amount_high)

                        it > 0.01 ->
                            app.getString(R.string.sca_overview_card_text_amount_normal)

                        else -> app.getString(R.string.sca_overview_card_text_amount_low)
                    }
                }

                navigationEvent.value = ScaLoadState.SUCCESS
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logInfo(this@PetafuelScaOverviewViewModel, "[PetafuelScaOverviewViewModel]Exception with message ${e.message}")
                navigationEvent.value = ScaLoadState.ERROR
            }
        }
    }
}
