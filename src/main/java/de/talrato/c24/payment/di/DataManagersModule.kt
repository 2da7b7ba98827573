/*
 * Registers the builders and data managers that turn payment data into display items as Koin
 * factories. Invoking the object with a module adds every definition to it, so each injection gets
 * a new instance whose dependencies are resolved at that moment. Only ContactListBuilder is built
 * without injected dependencies.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.moneytransfer.start.autosuggest.datamanager.AutoSuggestItemFactory
import de.talrato.c24.payment.moneytransfer.accountselectionLegacy.datamanager.AccountSelectionItemBuilder
import de.talrato.c24.payment.moneytransfer.overview.datamanager.MoneyTransferOverviewDataManager
import de.talrato.c24.payment.plannedtransactions.details.datamanager.OverviewItemsBuilder
import de.talrato.c24.payment.plannedtransactions.bottomSheet.bottomSheet.datamanager.BottomSheetDataManager
import de.talrato.c24.payment.plannedtransactions.data.PlannedTransactionItemBuilder
import de.talrato.c24.payment.search.datamanager.SearchItemsBuilder
import de.talrato.c24.payment.pocketmoneytransfer.overview.datamanager.PocketMoneyTransferOverviewDataManager
import de.talrato.c24.payment.transactiontemplate.list.datamanager.TransactionTemplateDataManager
import de.talrato.c24.payment.contact.list.datamanager.ContactListBuilder
import org.koin.core.module.Module

// Registers all data managers as factories in the root scope.
object DataManagersModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        // with makes the module the receiver, so factory and get inside bind to this module rather
        // than to the object.
        with(module) {
            // A factory definition returns a new instance on each lookup, so no state is shared
            // between the screens that inject it.
            factory { AutoSuggestItemFactory(get(), get()) }
            factory {
                // Named arguments bind by parameter name, so these calls keep compiling if the
                // constructor parameters are reordered, unlike the positional get() calls.
                AccountSelectionItemBuilder(
                    textProvider = get()
                )
            }
            factory {
                MoneyTransferOverviewDataManager(
                    get(), get()
                )
            }
            factory {
                OverviewItemsBuilder(
                    resourceProvider = get(),
                )
            }
            factory {
                BottomSheetDataManager(
                    app = get(),
                )
            }
            // Positional get() calls take their types from the constructor parameters in order.
            factory { PlannedTransactionItemBuilder(get(), get()) }
            factory { SearchItemsBuilder(get(), get()) }
            factory {
                PocketMoneyTransferOverviewDataManager(get())
            }
            factory {
                TransactionTemplateDataManager(
                    get()
                )
            }
            factory {
                // No dependencies, so this factory only saves callers from constructing it
                // themselves.
                ContactListBuilder()
            }
        }
    }
}
