/*
 * Backs the pocket settings screen by keeping one mutable PocketSettingsState and rebuilding the
 * settings item list into mediatorState whenever an observed input changes, while LiveData fields
 * and a StateFlow carry sheet, dialog and toast events to the view. onCreate must run first: it
 * sets the lateinit pocketNumber and pocketType that the delete, card and QR code paths read, then
 * starts the loaders on viewModelScope. Deletion runs from onDeleteFieldClicked, which opens the
 * sheet, through deletePocket to handlePocketDelete, which turns repository exceptions into dialog
 * or failure states.
 */
package de.talrato.c24.account.pages.pockets.pocketSettings.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import de.c24.bankapp.R
import de.talrato.c24.account.data.sharedAccounts.SharedAccountInvitationEntity
import de.talrato.c24.account.data.sharedAccounts.SharedAccountRepository
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.accountOverview.bottomsheet.data.useCases.AccountQrCodeBottomSheetUseCase
import de.talrato.c24.account.pages.balanceAlarm.navigationHelper.BalanceAlarmNavigationHelper
import de.talrato.c24.account.pages.pockets.pocketSettings.PocketSettingsFragmentArgs
import de.talrato.c24.account.pages.pockets.pocketSettings.closureHelper.TextProviderHolder
import de.talrato.c24.account.pages.pockets.pocketSettings.datamanager.PocketSettingsItemBuilder
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.regroupByFourChars
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.banking.bankAccount.useCases.AccountStateResolver
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.data.cardassignment.CardAssignmentDao
import de.talrato.c24.base.data.exemptionOrder.ExemptionOrderEntity
import de.talrato.c24.base.data.exemptionOrder.ExemptionOrderRepository
import de.talrato.c24.base.data.nameOnCard.NameOnCardFactory
import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.data.qrCode.AccountQrCodeBottomSheetData
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.extensions.LeadTrackingData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.pockets.data.PocketCustomizationData
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.base.pockets.enums.PocketType
import de.talrato.c24.base.pockets.exceptions.PocketCloseFailedException
import de.talrato.c24.base.pockets.exceptions.PocketDefaultException
import de.talrato.c24.base.usecases.pocket.PocketLoader
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.deeplink.DeepLinkHandler
import de.talrato.c24.commonUiCompose.components.bottomsheets.BottomSheetBulletPointsData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.get
import androidx.lifecycle.MutableLiveData as ToastLiveData

/**
 * The internal members can be seen by any code in the same module, including the loader objects
 * that this class passes itself to.
 */
class PocketSettingsViewModel(
	app: Application,
	internal val pocketRepository: PocketRepository,
	internal val accountPlanRepository: AccountPlanRepository,
	internal val pocketSettingsDataManager: PocketSettingsItemBuilder,
	val navigationDelegate: AppNavigator,
	internal val accountNavigationDelegate: AccountNavigator,
	internal val cardAssignmentRepository: CardAssignmentDao,
	internal val localSettingsRepository: AccountStateHolder,
	internal val sharedAccountRepository: SharedAccountRepository,
	private val nameOnCardRepository: NameOnCardFactory,
	internal val deepLinkHandler: DeepLinkHandler,
	internal val exemptionOrderRepository: ExemptionOrderRepository,
	internal val buildProvider: ProductInfo,
	internal val intentUtil: FileShareHelper,
	private val getQrCodeUseCase: AccountQrCodeBottomSheetUseCase,
	internal val balanceAlarmNavigationHelper: BalanceAlarmNavigationHelper,
	private val requestDataForPocketCreationUseCase: PocketLoader,
	private val pocketSettingsClosureHelper: TextProviderHolder,
	internal val getBankAccountStateUseCase: AccountStateResolver,
	internal val helpCenterNavigationHelper: ContactBottomSheetNavigator,
	internal val zendeskData: ZendeskData
) : BasePageViewModel(app) {
	/**
	 * The observer methods share this one state object, and each writes only its own fields before
	 * the list is rebuilt from the whole object, so a value set by one input survives a rebuild
	 * caused by another.
	 */
	val viewState = PocketSettingsState()
	/**
	 * Typed Any? and holds whatever buildItems returns; the observers set it through .value, so
	 * they must be called on the main thread.
	 */
	val mediatorState = MediatorLiveData<Any?>()
	val pocketCustomizationState = MutableLiveData<String>()
	val deleteResultState = MutableLiveData<PocketDeleteButtonData>()
	/**
	 * Starts with no bullet-point data and an empty pocket number; onDeleteFieldClicked replaces
	 * the whole value instead of copying it.
	 */
	val loadingFlow = MutableStateFlow(PocketSettingsDeleteSheetUiState(bulletPointData = null, pocketNumber = ""))
	val closeErrorState = MutableLiveData<ConsumableValue<DialogData>>()
	/**
	 * ToastLiveData is only an import alias, so this is a plain MutableLiveData<Boolean>.
	 */
	val toastState = ToastLiveData<Boolean>()
	val toastMessageState = MutableLiveData<ConsumableValue<String>>()
	val deletePocketFailedState = MutableLiveData<ConsumableValue<Unit>>()
	val authHoldsDialogState = MutableLiveData<ConsumableValue<PocketHasAuthHoldsDialogData>>()
	/**
	 * Reading this before onCreate throws UninitializedPropertyAccessException;
	 * updatePhysicalCards and the delete path both read it.
	 */
	lateinit var pocketNumber: String
	lateinit var pocketType: PocketType
	/**
	 * Only loadQrCodeSheet sets this, and a failed or incomplete load leaves any earlier value in
	 * place.
	 */
	var qrCodeData: AccountQrCodeBottomSheetData? = null
	init {
		// Starts when the view model is built, before onCreate has set pocketNumber or pocketType.
		viewModelScope.launch {
			LoadDiscreetModeCoroutine(viewModel = this@PocketSettingsViewModel)()
		}
	}

	/**
	 * Each emission of the pocket with its assigned cards starts a new PocketSettingsLoader.
	 */
	@Suppress("UNCHECKED_CAST")
	internal fun observePocket(pocketHolder: Pair<PocketEntity, *>) {
		// Each emission launches a separate loader and nothing cancels the earlier one, so loaders
		// for two emissions can overlap. The second element is cast to a card list without a
		// check, which is why the Suppress annotation is there.
		viewModelScope.launch {
			PocketSettingsLoader(this@PocketSettingsViewModel, pocketHolder as Pair<PocketEntity, List<PhysicalCardDataEntity>>)()
		}
	}

	/**
	 * A null order sets hasExemptionOrder to false and clears the amount before the list is
	 * rebuilt.
	 */
	internal fun observeExemptionOrder(exemptionOrder: ExemptionOrderEntity?) {
		viewState.hasExemptionOrder = exemptionOrder != null
		viewState.exemptionOrderAmount = exemptionOrder?.amount
		mediatorState.value = pocketSettingsDataManager.buildItems(viewState)
	}

	/**
	 * Only the number of invitations for the pocket is kept, not the list.
	 */
	internal fun observeUserConfirmationStatus(invitations: List<SharedAccountInvitationEntity>) {
		// For example, three invitations give a count of 3, and an empty list resets it to 0.
		viewState.sharedPocketInviteCount = invitations.size
		mediatorState.value = pocketSettingsDataManager.buildItems(viewState)
	}

	/**
	 * Unlike the observers, this method does not rebuild mediatorState, so the caller must rebuild
	 * the list for the new card fields to show.
	 */
	internal suspend fun updatePhysicalCards(result: List<PhysicalCardDataEntity>) {
		viewState.assignedCards = result
		// Produces one entry per card, in the same order as result.
		viewState.cardInformation = result.map { nameOnCardRepository.forPhysicalCard(it) }
		// Both flags are looked up through Koin on every call and passed into updatePreferences.
		val giroBlocked = get<AppConfigRepository>().isFeatureBlocked(FeatureEnum.GiroCardAssignment)
		val virtualBlocked = get<AppConfigRepository>().isFeatureBlocked(FeatureEnum.VirtualCardAssignment)
		val preferences = cardAssignmentRepository.updatePreferences(giroBlocked, virtualBlocked)

		// Only cards assigned to another account count as assignable to this pocket
		val pocketCards = preferences.filter { card ->
			card.accountNumber != pocketNumber && card.hasAssignableFeature()
		}
		// For example, an assignable card whose accountNumber equals pocketNumber is filtered out,
		// so if it were the only card the link would stay hidden.
		viewState.showAssignCardLink = pocketCards.isNotEmpty()
	}

	internal fun buildPocketCustomizationData(pocket: PocketEntity): PocketCustomizationData {
		// The savings target string is parsed to a Double: "250.00" becomes 250.0, while a missing
		// or unparseable amount becomes null.
		return PocketCustomizationData(
			selectedPocketName = pocket.customDetails.name,
			selectedPocketIcon = pocket.createIconData().icon,
			selectedPocketType = pocket.productType,
			selectedPocketColor = pocket.createIconData().color,
			pocketNumber = pocket.accountNumber,
			savingsTargetAmount = pocket.savingsTarget?.amount?.toDoubleOrNull()
		)
	}

	override fun onCreate(requestArguments: Bundle) {
		// pocketNumber and pocketType come only from the navigation arguments here.
		val args = PocketSettingsFragmentArgs.fromBundle(requestArguments)
		pocketNumber = args.pocketNumber
		pocketType = args.pocketType
		// Because && binds tighter than ||, the check reads (WebViewEtl hidden and the pocket is
		// PocketInterest) or InterestDetailsPocketPockets hidden. For example, any pocket type
		// loads exemption orders when InterestDetailsPocketPockets is hidden.
		if (get<AppConfigRepository>().isFeatureVisible(FeatureEnum.WebViewEtl).not() &&
			pocketType == PocketType.PocketInterest ||
			get<AppConfigRepository>().isFeatureVisible(FeatureEnum.InterestDetailsPocketPockets).not()
		) {
			viewModelScope.launch {
				ExemptionOrderLoader(viewModel = this@PocketSettingsViewModel)()
			}
		}
		// Unlike the exemption order loader, this one is launched on every onCreate.
		viewModelScope.launch {
			PocketDataLoader(viewModel = this@PocketSettingsViewModel)()
		}
	}

	/**
	 * Opens the delete sheet for this pocket; its primary button runs [deletePocket].
	 */
	fun onDeleteFieldClicked() {
		// Falls back to the type from the navigation arguments when the pocket entity has not
		// loaded yet.
		val pocketTitle = viewState.pocket?.productType?.getTitle() ?: pocketType.getTitle()
		loadingFlow.value = PocketSettingsDeleteSheetUiState(
			isSheetVisible = true,
			bulletPointData = BottomSheetBulletPointsData(
				title = app.getString(R.string.pocket_settings_delete, pocketTitle),
				bulletPoints = emptyList(),
				primaryButtonTitle = app.getString(R.string.yes),
				secondaryButtonTitle = app.getString(R.string.not_now),
			),
			pocketNumber = pocketNumber,
		)
	}

	/**
	 * Deletes the pocket while the sheet's primary button shows loading (see BottomSheetToggler).
	 */
	suspend fun deletePocket() = BottomSheetToggler(this)()

	/**
	 * Tracking happens only when the entity is loaded; a null entity is only logged, and the
	 * delete still goes ahead using pocketNumber.
	 */
	internal suspend fun handlePocketDelete() {
		val pocket: PocketEntity? = viewState.pocket
		if (pocket != null) {
			trackMatomoEvent(tracker, trackingScreen, "click", "confirmPocketDelete")
		} else {
			logToCrashReporting("[PocketSettingsViewModel] onDeleteConfirmed, pocket entity is null", CrashReportLevel.INFO)
		}
		try {
			pocketRepository.deletePocket(pocketNumber)
			// Pocket data is reloaded after the delete succeeds and before the toast is chosen.
			requestDataForPocketCreationUseCase.loadPocket()
			// The toast depends on the entity's product type. Any other type, or a null entity,
			// gives no toast and no navigation back, so the screen stays open.
			val message = when (pocket?.productType) {
				PocketType.PocketInterest -> R.string.pocket_settings_delete_pocket_interest_confirmation_toast
				PocketType.Pocket -> R.string.pocket_settings_delete_confirmation_toast
				PocketType.JointPocket -> R.string.pocket_settings_delete_joint_confirmation_toast
				else -> null
			}
			message?.let {
				toastMessageState.value = ConsumableValue(app.getString(it))
				navigationDelegate.navigateBackToOverview(null)
			}
		} catch (ex: PocketDefaultException) {
			// Exceptions other than the three caught here reach the caller of deletePocket.
			logInfo("[PocketSettingsViewModel] PocketCloseHasAuthHoldsException")
			trackMatomoEvent(tracker, trackingScreen, "shown", "pocketAuthHoldsError")
			// If the entity is null, the auth-holds case is only logged and tracked, and no dialog
			// is shown.
			viewState.pocket?.productType?.let {
				authHoldsDialogState.value = ConsumableValue(
					PocketHasAuthHoldsDialogData(
						dialogData = DialogData(
							title = app.getString(
								R.string.pocket_close_has_auth_holds_dialog_title,
								it.getTitle()
							),
							message = app.getString(
								R.string.pocket_close_has_auth_holds_dialog_message,
								it.getTitle()
							),
							positiveButton = app.getString(R.string.dialog_ok)
						)
					)
				)
			}
		} catch (ex: PocketCloseFailedException) {
			logInfo("[PocketSettingsViewModel] PocketCloseException")
			trackMatomoEvent(tracker, trackingScreen, "shown", "deletePocketFailed")
			// Close failures and generic response errors set the same state, but only close
			// failures are tracked.
			deletePocketFailedState.value = ConsumableValue(Unit)
		} catch (ex: BaseResponseException) {
			logInfo("[PocketSettingsViewModel] UnhandledHttpException")
			deletePocketFailedState.value = ConsumableValue(Unit)
		}
	}

	internal suspend fun loadQrCodeSheet() {
		val pocket: PocketEntity? = viewState.pocket
		val accountOwnerName = pocket?.sharedAccountData?.findOwnerName()
		val iban = pocket?.iban
		val bic = pocket?.bic
		// Returns without any state change if the entity, owner name, IBAN or BIC is missing.
		if (pocket == null || accountOwnerName == null || iban == null || bic == null) return
		// A null QR code result also leaves qrCodeData unchanged.
		val qrCode = getQrCodeUseCase.fetchQrCode(pocket.accountNumber)
		qrCode?.let {
			qrCodeData = AccountQrCodeBottomSheetData(
				picturePath = it,
				headerTitle = app.getString(R.string.overview_bottom_sheet_header, pocket.name),
				userName = accountOwnerName,
				iban = iban.regroupByFourChars(),
				bic = bic
			)
		}
	}

	/**
	 * Makes screen tracking happen at most once per view model instance.
	 */
	var screenTracked = false
	override fun trackScreen(leadTrackingData: LeadTrackingData?) {
		// While trackingScreen is still "undefined", the call is skipped without setting the flag,
		// so a later call can still track the screen.
		if (trackingScreen != "undefined" && !screenTracked) {
			screenTracked = true
			super.trackScreen(leadTrackingData)
		}
	}
}
