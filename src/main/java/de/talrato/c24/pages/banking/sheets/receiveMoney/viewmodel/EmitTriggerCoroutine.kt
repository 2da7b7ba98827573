/*
 * Pushes one signal into the view model's permission events stream.
 */
package de.talrato.c24.pages.banking.sheets.receiveMoney.viewmodel

internal suspend fun emitTriggerCoroutine(viewModel: ReceiveMoneyViewModel) {
  viewModel.permissionEvents.emit(Unit)
}
