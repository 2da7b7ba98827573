/*
 * Holds the state of the card-limit screen in LiveData and StateFlow fields. Most are private
 * mutable holders, and their getters return that same mutable object. Work runs as continuation
 * objects launched in viewModelScope: onCreate starts the load with the saved-state bundle, and
 * onBackClicked starts the back handling. Both continuations receive this view model and set its
 * fields. postLimitEvent fires a one-shot event for a single limit type. The selected card is
 * stored as nullable but read through a non-null accessor.
 */
package de.talrato.c24.payment.profile.cardlimit.viewmodel

import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.data.banking.card.LogicalCardDataEntity
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.payment.profile.cardlimit.data.CardLimitSliderData
import de.talrato.c24.payment.profile.cardlimit.data.CardLimitType
import de.talrato.c24.payment.profile.cardlimit.usecase.CardLimitUseCase
import de.talrato.c24.payment.profile.securitysettings.data.CardSecuritySettingsRepository
import de.talrato.c24.signup.composables.promocodeBottomSheet.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The constructor dependencies stay public properties, apart from the use case, which is private
 * and re-exposed under the name cardSecuritySettingsUseCase.
 */
class CardLimitViewModel(
    app: Application,
    private val updateCardLimitSettingsUseCase: CardLimitUseCase,
    val cardSecuritySettingsRepository: CardSecuritySettingsRepository,
    val cardRepository: CardRepository,
    val navigationDelegate: AppNavigator,
) : BasePageViewModel(app) {
    /**
     * Backing store for logicalCardData. It stays null until assigned, and reading logicalCardData
     * before then throws through the !! in its getter.
     */
    var selectedCard: LogicalCardDataEntity? = null
    /**
     * Replaces the base page's tracking screen name with a fixed value; it is a var, so it can be
     * reassigned later.
     */
    override var trackingScreen: String = "cardLimits"
    /**
     * String, Int and Boolean holders for screen, error, loading, save, result, validation, slider
     * and dialog states. Each has a getter further down that returns the mutable holder itself, so
     * code holding the view model can post to it.
     */
    private val _screenState = MutableLiveData<String>()
    private val _errorState = MutableLiveData<String>()
    private val _loadingState = MutableLiveData<String>()

    private val _saveState = MutableLiveData<Int>()
    private val _resultState = MutableLiveData<Int>()

    private val _validationState = MutableLiveData<Int>()

    /**
     * There is one event stream per limit type, each read-only to observers. postLimitEvent picks
     * which of the three gets a new value.
     */
    private val _posLimitEvent = MutableLiveData<ConsumableValue<Unit>>()
    val posLimit: LiveData<ConsumableValue<Unit>> = _posLimitEvent

    private val _ecommerceLimitEvent = MutableLiveData<ConsumableValue<Unit>>()
    val ecommerceLimit: LiveData<ConsumableValue<Unit>> = _ecommerceLimitEvent

    private val _atmLimitEvent = MutableLiveData<ConsumableValue<Unit>>()
    val atmLimit: LiveData<ConsumableValue<Unit>> = _atmLimitEvent

    private val _sliderState = MutableLiveData<Boolean>()

    private val _saveEvent = MutableLiveData<CardLimitSliderData>()

    private val _limitEvent = MutableLiveData<ConsumableValue<Unit>>()
    val limit: LiveData<ConsumableValue<Unit>> = _limitEvent

    private val _dialogState = MutableLiveData<String>()

    /**
     * Per-type switches that start false. They are public and mutable, so any holder of the view
     * model can set them directly.
     */
    val isPosEnabled = MutableStateFlow(false)
    val isEcommerceEnabled = MutableStateFlow(false)
    val isAtmEnabled = MutableStateFlow(false)

    private val _confirmEvent = MutableLiveData<String>()

    /**
     * A single saving flag with two views: savingFlag is read-only, while isSaving hands out the
     * same mutable flow for writing.
     */
    private val _isSaving = MutableStateFlow(false)
    val savingFlag: StateFlow<Boolean> = _isSaving

    /** The saving flag, for the load continuation that sets it. */
    val isSaving: MutableStateFlow<Boolean> get() = _isSaving

    /**
     * Carries a limit type with an Int amount. It is wrapped in ConsumableValue, whose consumed
     * flag lets an observer act on each posting only once.
     */
    private val _navigationEvent = MutableLiveData<ConsumableValue<Pair<CardLimitType, Int>>>()
    val navigation: LiveData<ConsumableValue<Pair<CardLimitType, Int>>> = _navigationEvent

    /** A limit raised above 5000, posted by the slider listener before it is saved. */
    val navigationEvent get() = _navigationEvent

    // The screen's states, as the load and save continuations set them.
    val screenState get() = _screenState
    val errorState get() = _errorState
    val loadingState get() = _loadingState
    val saveState get() = _saveState
    val resultState get() = _resultState
    val validationState get() = _validationState
    val sliderState get() = _sliderState
    val saveEvent get() = _saveEvent
    val dialogState get() = _dialogState
    val confirmEvent get() = _confirmEvent
    val limitEvent get() = _limitEvent

    /** The use case whose repository saves a card limit. */
    val cardSecuritySettingsUseCase: CardLimitUseCase get() = updateCardLimitSettingsUseCase

    /** The card whose limits are shown; set by the load continuation before anything reads it. */
    var logicalCardData: LogicalCardDataEntity
        get() = selectedCard!!
        set(value) {
            selectedCard = value
        }

    /**
     * A when expression with no else branch, so it must cover every CardLimitType. Each call wraps
     * Unit in a new ConsumableValue, so a repeated event for the same type does not arrive already
     * consumed. For example, ATM posts only to atmLimit.
     */
    fun postLimitEvent(limitType: CardLimitType) = when (limitType) {
        CardLimitType.POS -> _posLimitEvent.setValueOnMainThread(ConsumableValue(Unit))
        CardLimitType.ECOMMERCE -> _ecommerceLimitEvent.setValueOnMainThread(ConsumableValue(Unit))
        CardLimitType.ATM -> _atmLimitEvent.setValueOnMainThread(ConsumableValue(Unit))
    }

    /** Toolbar back, close and the system back button: tracks the click and leaves the screen. */
    fun onBackClicked() {
        // The continuation is given this view model so it can reach the fields above.
        viewModelScope.launch { BackClickContinuation(this@CardLimitViewModel).invoke() }
    }

    override fun onCreate(savedInstanceState: Bundle) {
        // Loading starts when the page is created. The bundle and the launch lambda's receiver are
        // passed to the continuation, which is expected to assign selectedCard before
        // logicalCardData is read.
        viewModelScope.launch {
            LoadCardLimitsContinuation(this@CardLimitViewModel, savedInstanceState).invoke(this)
        }
    }

    private companion object
}
