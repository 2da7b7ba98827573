/*
 * Assembles the payment Koin module. It includes seven feature modules, then declares a factory
 * for the photo credit transfer service and singletons for contact messaging, shortcuts, card
 * provisioning, deep link resolvers and global search sources. Both deep link resolvers are also
 * bound to DeepLinkResolver, so they are registered under that type as well as under their own
 * class.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.base.deeplink.base.DeepLinkResolver
import de.talrato.c24.base.shortcuts.ShortcutProvider
import de.talrato.c24.payment.shortcuts.ShortcutsRegistrar
import de.talrato.c24.payment.cardsettings.googlepay.GooglePayCardProvisioner
import de.talrato.c24.payment.contact.message.data.ContactMessageContextHolder
import de.talrato.c24.payment.globalsearch.contact.ContactSearchSource
import de.talrato.c24.payment.navigation.deeplink.CardDeeplinkResolver
import de.talrato.c24.payment.navigation.deeplink.PaymentDeeplinkResolver
import de.talrato.c24.payment.photocredittransfer.util.PhotoCreditTransferService
import de.talrato.c24.payment.search.repository.GlobalSearchTransactionProvider
import org.koin.core.module.dsl.createdAtStart
import org.koin.core.module.dsl.withOptions
import org.koin.dsl.bind
import org.koin.dsl.module

val PaymentModule = module {
    val modules = arrayOf(
        CardOrderModule.module,
        AccountModule.module,
        ScheduledTransferModule.module,
        PocketModule.module,
        InterestModule.module,
        TransferModule.module,
        PaymentRepositoryModule.module,
    )

    // includes takes a vararg, so the array is spread into separate module arguments.
    includes(*modules)

    // factory builds a new service on every lookup, while the single definitions below are built
    // once per Koin container.
    factory {
        PhotoCreditTransferService(
            schedulerProvider = get(),
            context = get(),
            crashUtils = get(),
            buildConfigProvider = get(),
        )
    }
    single { ContactMessageContextHolder(get()) }
    single<ShortcutProvider> { ShortcutsRegistrar(get()) }
    single { GooglePayCardProvisioner(get(), get(), get(), get(), get(), get(), get()) }
    single { CardDeeplinkResolver(get(), get(), get(), get()) } bind DeepLinkResolver::class
    single { PaymentDeeplinkResolver(get(), get()) } bind DeepLinkResolver::class
    // createdAtStart makes Koin build these two search sources when the container starts instead
    // of at their first lookup. GlobalSearchSecondaryTypeDefinition is applied in the same options
    // block.
    single { GlobalSearchTransactionProvider(get(), get(), get(), get(), get(), get(), get()) } withOptions { createdAtStart(); GlobalSearchSecondaryTypeDefinition() }
    single { ContactSearchSource(get(), get(), get(), get()) } withOptions { createdAtStart(); GlobalSearchSecondaryTypeDefinition() }
}
