/*
 * Acts as a bound reference to onFilterChanges of an AllTransactionsComponentModel, so that method
 * can be passed where a suspend (ComponentEvent) -> Any? is expected. invoke casts the stored
 * receiver back and calls the method on it.
 */
package de.talrato.c24.pages.banking.allTransactions.componentmodels

import de.talrato.c24.base.component.ComponentEvent
import kotlin.jvm.internal.FunctionReferenceImpl

class FilterChangesReference(
    receiver: AllTransactionsComponentModel
) : FunctionReferenceImpl(
    2, receiver, AllTransactionsComponentModel::class.java,
    "onFilterChanges",
    "onFilterChanges(Lde/talrato/c24/base/component/ComponentEvent;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), suspend (ComponentEvent) -> Any? {
    override suspend fun invoke(event: ComponentEvent): Any? {
        return (receiver as AllTransactionsComponentModel).onFilterChanges(event)
    }
}
