/*
 * Backs the push notification settings screen by mirroring the stored settings from
 * notificationRepository into settingsLiveData, following whether the user takes part in shared or
 * joint accounts, and turning each user action into an updated settings copy. Every toggle goes
 * through applyToggle, which derives a new PushNotificationsSettingsEntity from settingsState with
 * one flag flipped or one amount replaced. It then clears the joint flag depending on feature
 * config and hands the result to SettingsUpdateJob in viewModelScope. The master switch also
 * checks the system notification state and may start a permission request instead of an update.
 * The PermissionController overrides route the permission screen callbacks back into these same
 * paths.
 */
package de.talrato.c24.pages.profile.settings.pushnotifications.viewmodel

import android.app.Application
import android.content.Context
import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.MediatorLiveData
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.observeWithSource
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.NavigationUtils
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.notifications.data.NotificationManager3
import de.talrato.c24.base.notifications.data.PushNotificationsSettingsEntity
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.accounts.joint.JointAccountDataSource
import de.talrato.c24.base.usecases.accounts.joint.JointAccountsFlow
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.permissions.PermissionController
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.TrackPushToggle
import de.talrato.c24.pages.profile.settings.pushnotifications.data.AmountChangeDialogData
import de.talrato.c24.pages.profile.settings.pushnotifications.data.AmountEditState
import de.talrato.c24.pages.profile.settings.pushnotifications.usecase.PushSettingsRepositories
import de.talrato.c24.pages.profile.settings.pushnotifications.usecase.sharedAccountsCheck
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine

import org.koin.core.component.get

/**
 * The two use-case parameters are only used to build flows during construction; the other
 * dependencies are kept as public properties.
 */
class PushNotificationSettingsViewModel(
    app: Application,
    hasSharedAccountParticipantUseCase: PushSettingsRepositories,
    hasJointAccountUseCase: JointAccountDataSource,
    val notificationRepository: NotificationManager3,
    val navigationDelegate: AppNavigator,
    val intentUtil: FileShareHelper,
    val textProvider: PluralStringResources,
    val buildProvider: ProductInfo
) : BasePageViewModel(app), PermissionController {

    /**
     * Returned by observeNotificationPermission; it is created with no replay, so an emission made
     * while nothing collects is lost.
     */
    val uiEvents = MutableSharedFlow<Unit>()
    /**
     * Shared by observeCameraPermission and observeLocationPermission, so collectors of either see
     * the same emissions.
     */
    val navigationEvents = MutableSharedFlow<Unit>()

    val amountDialogLiveData = MutableLiveData<ConsumableValue<AmountEditState>>()
    /**
     * Fed from notificationRepository.observeSettings() in init.
     */
    val settingsLiveData = MediatorLiveData<PushNotificationsSettingsEntity>()
    val sharedToggleLiveData = MutableLiveData<ConsumableValue<Unit>>()
    val jointToggleLiveData = MutableLiveData<ConsumableValue<Unit>>()

    val permissionRequestLiveData = MutableLiveData<ConsumableValue<Unit>>()
    val upcomingTxsLiveData = MutableLiveData<Pair<MinAmountType?, Boolean>>()
    val directDebitLiveData = MutableLiveData<Boolean>()
    /**
     * Fires when checkSystemNotificationState finds the system switch off while the stored master
     * switch is on.
     */
    val snackbarLiveData = MutableLiveData<ConsumableValue<Unit>>()

    /**
     * combine emits only after both the account states and the pocket updates have emitted at
     * least once, then again on every emission of either, passing the latest pair to
     * sharedAccountsCheck.
     */
    val combinedSharedFlow =
        combine(
            hasSharedAccountParticipantUseCase.bankAccountRepository
                .observeAccountStates(),
            hasSharedAccountParticipantUseCase.pocketRepository.pocketUpdatesFlow(),
            ::sharedAccountsCheck
        )
    /**
     * Not assigned anywhere in this class body; while it is null, every branch in applyToggle
     * yields null settings.
     */
    var settingsState: PushNotificationsSettingsEntity? = null
    /**
     * Read by toggleEnableNotifications to decide whether the shared toggles follow the master
     * switch.
     */
    var isSharedAccountUser: Boolean = false
    var isJointAccountUser: Boolean = false

    // Default settings object for the UI
    val defaultSettingsState =
        PushNotificationsSettingsEntity(0, true, true, null, true, true, true, 0, true, true, true, 0, true, true, true, true, true, true,
            true, true, true, true, true, true, true, true, true, true)

    override var trackingScreen = "pushSettings"

    init {
        // How each emitted settings value is handled lives in SettingsStateObserver, which
        // receives this ViewModel.
        observeWithSource(
            settingsLiveData,
            notificationRepository.observeSettings(),
            SettingsStateObserver(this)
        )

        // Follows whether the user takes part in a shared account or pocket
        CoroutineUtils.launchIn(
            SharedParticipantStateFlow(
                combine(
                    hasSharedAccountParticipantUseCase.bankAccountRepository.observeAccountStates(),
                    hasSharedAccountParticipantUseCase.pocketRepository.pocketUpdatesFlow(),
                    ::sharedAccountsCheck
                ),
                this
            ),
            viewModelScope
        )

        // Follows the joint accounts feature state together with the user's joint accounts
        CoroutineUtils.launchIn(
            combine(
                AccountScreenUtils.featureStateFlow(this, FeatureEnum.JointAccountsGeneral),
                @Suppress("UNCHECKED_CAST")
                (JointAccountsFlow(hasJointAccountUseCase.bankAccountRepository.observeAccountStates()) as Flow<Boolean>),
                SharedStateCombiner(this, null)
            ),
            viewModelScope
        )
    }

    /**
     * Example: system notifications off and settingsState.enabled true gives a snackbar plus
     * applyToggle(EnableNotifications), which takes the enabled-not-false branch and switches the
     * master flag off. With enabled false or null, nothing happens.
     */
    fun checkSystemNotificationState() {
        if (!notificationRepository.areNotificationsEnabled(app) && settingsState?.enabled == true) {
            snackbarLiveData.setValue(ConsumableValue(Unit))
            applyToggle(MinAmountType.EnableNotifications, null, false)
        }
    }

    fun createAmountEditState(
        toggle: MinAmountType,
        amountString: String
    ): AmountEditState {
        // Only the exact string "0" becomes an empty field, so the dialog opens blank instead of
        // prefilled with zero; "25" or "00" pass through unchanged.
        val initialValue = if (amountString == "0") "" else amountString
        // The change handler is bound to this ViewModel and to the toggle that opened the dialog.
        return AmountEditState(
            oldAmount = initialValue,
            onAmountChanged = AmountChangeHandler(this, toggle),
            dialogData = AmountChangeDialogData(
                R.string.change_amount_dialog_title,
                R.string.save,
                R.string.dismiss
            )
        )
    }

    fun onToggleChanged(toggle: MinAmountType) {
        // Tracking receives the settings as they are before the toggle is applied.
        TrackPushToggle(this, toggle, settingsState)
        applyToggle(toggle, null, false)
    }

    /**
     * settingsAmount is only read by the two min-amount cases, and isSharedGroup is only forwarded
     * to SettingsUpdateJob.
     */
    fun applyToggle(
        toggle: MinAmountType,
        settingsAmount: Int? = null,
        isSharedGroup: Boolean = false
    ) {
        val updatedSettings = when (toggle) {
            MinAmountType.EnableNotifications -> {
                // Only an explicit false takes the permission path; true or null falls through to
                // toggleEnableNotifications.
                if (settingsState?.enabled == false) {
                    when {
                        // With system notifications already allowed, the master switch flips at
                        // once.
                        notificationRepository.areNotificationsEnabled(app) -> toggleEnableNotifications()
                        // Otherwise, with buildProvider.priority at 33 or above, a
                        // NotificationPermissionRequest is launched; below that,
                        // permissionRequestLiveData signals the UI. Both branches return null, so
                        // the settings job gets no new settings.
                        buildProvider.priority >= 33 -> {
                            CoroutineUtils.launchCoroutine(
                                viewModelScope,
                                block = NotificationPermissionRequest(this)
                            )
                            null
                        }

                        else -> {
                            permissionRequestLiveData.setValue(ConsumableValue(Unit))
                            null
                        }
                    }
                } else toggleEnableNotifications()
            }

            MinAmountType.EnableSharedNotifications -> {
                val value = settingsState?.sharedEnabled ?: false
                // Writes the inverse of the current value into argument 3 and arguments 16 to 28;
                // sharedEnabled true gives false there, while a null sharedEnabled counts as
                // false, so those arguments become true.
                withAllTogglesSet(settingsState, value)
            }

            MinAmountType.EnableJointNotifications -> {
                val value = settingsState?.jointEnabled
                // Unlike the other flags there is no fallback: a null jointEnabled stays null,
                // true becomes false.
                settingsState?.copy(jointEnabled = value?.not())
            }

            MinAmountType.EnableUpcomingTxsWarningPush -> {
                val upcomingEnabled = settingsState?.enoughBalanceForUpcomingTxsPush
                // Pattern shared by the boolean cases below: true becomes false, false becomes
                // true, a null field becomes false, and a null settingsState gives null.
                settingsState?.copy(enoughBalanceForUpcomingTxsPush = upcomingEnabled?.not() ?: false)
            }

            MinAmountType.EnableFutureDirectDebitPush -> {
                val futureDirectDebitsPush = settingsState?.futureDirectDebitsPush
                settingsState?.copy(futureDirectDebitsPush = futureDirectDebitsPush?.not() ?: false)
            }

            MinAmountType.HideAmounts -> {
                val value = settingsState?.hidePaymentAmount
                settingsState?.copy(hidePaymentAmount = value?.not() ?: false)
            }

            MinAmountType.CashWithdrawals -> {
                val value = settingsState?.cardTransactionEnableWithdrawal
                settingsState?.copy(cardTransactionEnableWithdrawal = value?.not() ?: false)
            }

            MinAmountType.StorePayments -> {
                val value = settingsState?.cardTransactionEnablePosPayment
                settingsState?.copy(cardTransactionEnablePosPayment = value?.not() ?: false)
            }

            MinAmountType.OnlinePayments -> {
                val value = settingsState?.cardTransactionEnableOnlinePayment
                settingsState?.copy(cardTransactionEnableOnlinePayment = value?.not() ?: false)
            }

            MinAmountType.IncomingTransfers -> {
                val value = settingsState?.transferTransactionEnableIncoming
                settingsState?.copy(transferTransactionEnableIncoming = value?.not() ?: false)
            }

            MinAmountType.OutgoingTransfers -> {
                val value = settingsState?.transferTransactionEnableOutgoing
                settingsState?.copy(transferTransactionEnableOutgoing = value?.not() ?: false)
            }

            MinAmountType.CardPaymentsMinAmount -> {
                // A missing amount gives null instead of a copy; a given amount is stored as is,
                // with no range check here.
                if (settingsAmount == null) null
                else settingsState?.copy(cardTransactionMinAmount = settingsAmount)
            }

            MinAmountType.TransfersMinAmount -> {
                if (settingsAmount == null) null
                else settingsState?.copy(transferTransactionMinAmount = settingsAmount)
            }

            MinAmountType.OverdraftUsage -> {
                val value = settingsState?.overdraftUsageEnable
                settingsState?.copy(overdraftUsageEnable = value?.not() ?: false)
            }

            else -> null
        }

        // With the joint accounts feature visible or blocked, the joint flag is not sent
        val jointFeature = FeatureEnum.JointAccountsGeneral
        // Resolved from Koin on each call rather than injected through the constructor.
        val appConfigRepository: AppConfigRepository = get()
        // Example: with the feature visible, jointEnabled goes out as null even right after
        // EnableJointNotifications flipped it; with the feature neither visible nor blocked, the
        // copy goes out unchanged.
        val checkedSettings =
            if (appConfigRepository.isFeatureVisible(jointFeature) ||
                appConfigRepository.isFeatureBlocked(jointFeature)
            ) {
                updatedSettings?.copy(jointEnabled = null)
            } else updatedSettings

        // checkedSettings can be null (no settingsState, permission path, missing amount or an
        // unlisted toggle); it is passed to SettingsUpdateJob as is, together with the toggle and
        // isSharedGroup.
        CoroutineUtils.launchCoroutine(
            viewModelScope,
            block = SettingsUpdateJob(checkedSettings, this, toggle, isSharedGroup)
        )
    }

    /**
     * Flips enabled, treating null as false. For shared account users the shared toggles take the
     * same new value: enabled true gives enabled false and false in argument 3 and arguments 16 to
     * 28.
     */
    fun toggleEnableNotifications(): PushNotificationsSettingsEntity? {
        val value = settingsState?.enabled ?: false
        val updatedSettings = settingsState?.copy(enabled = !value)
        return if (isSharedAccountUser) withAllTogglesSet(updatedSettings, value) else updatedSettings
    }

    override fun observeNotificationPermission(): MutableSharedFlow<Unit> = uiEvents

    /**
     * Runs the system-state check first, then the tracked master-switch toggle; context is not
     * read.
     */
    override fun openAppSettings(context: Context) {
        checkSystemNotificationState()
        onToggleChanged(MinAmountType.EnableNotifications)
    }

    /**
     * Delegates to NavigationUtils.handlePermissionResult with true and the given activity.
     */
    override fun requestPermissions(activity: FragmentActivity) {
        NavigationUtils.handlePermissionResult(this, true, activity)
    }

    /**
     * Only clears temporary files through intentUtil for the given context.
     */
    override fun checkPermissions(context: Context) {
        intentUtil.clearTempFiles(context)
    }

    /**
     * Dismissing the rationale re-checks the system state, which can switch the stored master flag
     * off.
     */
    override fun dismissRationale() {
        checkSystemNotificationState()
    }

    /**
     * Denial is handled in viewModelScope by PermissionDeniedJob.
     */
    override fun onPermissionDenied() {
        CoroutineUtils.launchCoroutine(viewModelScope, block = PermissionDeniedJob(this))
    }

    override fun observeCameraPermission(): MutableSharedFlow<Unit> = navigationEvents

    override fun observeLocationPermission(): MutableSharedFlow<Unit> = navigationEvents
    override fun onCreate(extras: Bundle) {}

    companion object {
        // Sets the shared flag and the trailing shared settings to the inverse of the given value
        fun withAllTogglesSet(
            updatedSettings: PushNotificationsSettingsEntity?,
            value: Boolean
        ): PushNotificationsSettingsEntity? {
            // A null input returns null before any copy is built.
            val settings = updatedSettings ?: return null
            val newValue = !value
            // Positional copy: arguments 1, 2 and 4 to 15 keep the current values through
            // componentN, while argument 3 and arguments 16 to 28 get newValue, so this order must
            // match the entity's constructor parameters.
            return settings.copy(
                settings.component1(),
                settings.component2(),
                newValue,
                settings.component4(),
                settings.component5(),
                settings.component6(),
                settings.component7(),
                settings.component8(),
                settings.component9(),
                settings.component10(),
                settings.component11(),
                settings.component12(),
                settings.component13(),
                settings.component14(),
                settings.component15(),
                newValue,
                newValue,
                newValue,
                newValue,
                newValue,
                newValue,
                newValue,
                newValue,
                newValue,
                newValue,
                newValue,
                newValue,
                newValue
            )
        }
    }
}
