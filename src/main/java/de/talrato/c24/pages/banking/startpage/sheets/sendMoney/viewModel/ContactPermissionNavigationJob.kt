/*
 * Picks where to navigate after a contact permission result, based on the permission state and
 * viewModel.isParticipant, a nullable Boolean. The class is itself a suspend (CoroutineScope) ->
 * Unit, so it can be handed directly to a coroutine builder, while the plain invoke does the work
 * synchronously. Each call makes at most one navigation, always using ContactMoneySend and the
 * current accountState.
 */
package de.talrato.c24.pages.banking.startpage.sheets.sendMoney.viewModel

import kotlinx.coroutines.CoroutineScope

import de.talrato.c24.base.enums.ContactBookEntryEnum
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.util.PermissionResult

internal class ContactPermissionNavigationJob(
    private val permissionState: PermissionResult,
    private val viewModel: SendMoneyViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    operator fun invoke() {
        when {
            permissionState == PermissionResult.GRANTED && viewModel.isParticipant == true -> {
                NavigationUtils2.navigateToContactList(
                    viewModel.navigationDelegate,
                    viewModel.accountState,
                    ContactBookEntryEnum.ContactMoneySend,
                )
            }

            // This case is reached when the first case failed, the state isn't NOT_GRANTED, and
            // isParticipant is true or null. Only NEVER_ASK_SELECTED navigates here; for example,
            // GRANTED with isParticipant null makes no navigation at all.
            permissionState != PermissionResult.NOT_GRANTED && viewModel.isParticipant != false -> {
                if (permissionState == PermissionResult.NEVER_ASK_SELECTED) {
                    viewModel.navigationDelegate.navigateToContactDeclineFragment(
                        viewModel.accountState,
                        ContactBookEntryEnum.ContactMoneySend,
                    )
                }
            }

            else -> viewModel.navigationDelegate.navigateToContactActivation(
                viewModel.accountState,
                ContactBookEntryEnum.ContactMoneySend,
            )
        }
    }
}
