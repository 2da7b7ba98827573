/*
 * Supplies a Koin definition that builds PocketMoneyTransferRepository from dependencies Koin
 * resolves by their types.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.pocketmoneytransfer.data.PocketMoneyTransferRepository
import org.koin.core.definition.Definition

val PocketMoneyTransferServiceFactory2: Definition<PocketMoneyTransferRepository> = {
    PocketMoneyTransferRepository(get(), get(), get(), get())
}
