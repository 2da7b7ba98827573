package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.target.viewModel

import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.target.useCase.RoundingUpAccountsUseCase
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.combine
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.target.useCase.GroupRoundingUpAccounts

class CollectAccountsLambda(
    val useCase: RoundingUpAccountsUseCase,
    val viewModel: RoundingUpEditViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * This only wires up the flows and launches their collection. It returns right after
     * launching, without waiting for any emission.
     */
    override fun invokeSuspend(`$result`: Any?): Any {
        val savingRules = useCase.savingsRuleRepository.getSavingsRulesFlow()
        val accounts = useCase.getAllAccountsUseCase.observeAccountsAndPockets()

        // Combines saving rules and accounts into the grouped accounts
        val upstream = combine(savingRules, accounts, GroupRoundingUpAccounts(null))
        val targetFlow = RoundingUpTargetFlow(upstream, viewModel)

        // LoadAccountsLambda reads roundingUpState, so it relies on the target flow having written
        // the accounts map first.
        CoroutineUtils.launchIn(targetFlow.onEach(LoadAccountsLambda(viewModel, null)), viewModel.viewModelScope)

        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        CollectAccountsLambda(useCase, viewModel, completion as Continuation<Any?>)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any =
        (create(p1, p2) as CollectAccountsLambda).invokeSuspend(Unit)
}
