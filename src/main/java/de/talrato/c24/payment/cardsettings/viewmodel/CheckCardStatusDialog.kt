/*
 * Chooses what to show for the card's current status, running in the view model's coroutine scope.
 * When the app-config check for the card security settings feature returns true, nothing happens.
 * Dialog data is published by wrapping it in a ConsumableValue and assigning it to bankDialogData
 * for the support-phone dialog, or to dialogData for the block notice.
 */
package de.talrato.c24.payment.cardsettings.viewmodel

import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.dialog.PhoneDialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.payment.cardsettings.data.CardSettingsStatus
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

internal fun CardSettingsViewModel.checkCardStatusDialog() {
		viewModelScope.launch {
				when {
						// The repository comes from the global Koin container on each call, so it
						// must be registered before this runs.
						GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
								appNavigator = navigationDelegate,
								feature = FeatureEnum.CardSecuritySettings,
								true,
								false,
								false,
								false
						) -> Unit

						else -> when (cardSettingsState.cardSettingsData.cardItem.status) {
								CardSettingsStatus.ACTION_LOCK -> {
										// Without loaded support information, the locked status
										// shows no dialog.
										supportInformation?.let { supportInfo ->
												PhoneDialogData(
														title = getApp().getString(R.string.card_locked_dialog_title),
														message = getApp().getString(R.string.card_locked_dialog_message),
														phoneNumber = supportInfo.phoneNumber,
														supportFrom = supportInfo.supportWeekdayFrom,
														supportUntil = supportInfo.supportWeekdayUntil
												).also { bankDialogData.value = ConsumableValue(it) }
										}
								}

								// Unlock and replace are treated as unexpected here and are only
								// logged with the status name.
								CardSettingsStatus.ACTION_UNLOCK -> {
										AccountScreenUtils.logInfo(this@checkCardStatusDialog, "[ProfileCardSettingsViewModel] CardActionItemState is in wrong state (${cardSettingsState.cardSettingsData.cardItem.status?.name})")
								}

								CardSettingsStatus.ACTION_PIN_CHANGE -> {
										// Runs in its own coroutine, launched in the same view
										// model scope.
										viewModelScope.launch {
											cardSecuritySettings()
										}
								}

								CardSettingsStatus.ACTION_REPLACE -> {
										AccountScreenUtils.logInfo(this@checkCardStatusDialog, "[ProfileCardSettingsViewModel] CardActionItemState is in wrong state (${cardSettingsState.cardSettingsData.cardItem.status?.name})")
								}

								CardSettingsStatus.ACTION_BLOCKED -> {
										run {
												// Only isVirtual == true selects the virtual-card
												// wording; any other value gets the general text.
												val message = when (cardSettingsState.cardSettingsData.isVirtual) {
														true -> getApp().getString(R.string.card_security_settings_virtual_card_block_dialog_description)
														else -> getApp().getString(R.string.card_security_settings_block_dialog_description)
												}

												val dialogData = DialogData(
														title = getApp().getString(R.string.card_security_settings_block_dialog_title),
														message = message,
														positiveButton = getApp().getString(R.string.dialog_ok))

												// The qualified this targets the view model's
												// dialogData property, and a fresh ConsumableValue
												// is assigned each time.
												dialogData.let { this@checkCardStatusDialog.dialogData.value = ConsumableValue(it) }
										}
								}

								CardSettingsStatus.ACTION_NOT_ACTIVATED -> showCardNotActiveDialog()
								// A missing status is logged too; the message then shows null as
								// the status name.
								null -> AccountScreenUtils.logInfo(this@checkCardStatusDialog, "[ProfileCardSettingsViewModel] CardActionItemState is in wrong state (${cardSettingsState.cardSettingsData.cardItem.status?.name})")
						}
				}
		}
}
