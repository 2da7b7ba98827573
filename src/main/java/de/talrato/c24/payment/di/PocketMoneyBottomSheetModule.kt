/*
 * Registers PocketMoneyTransferBottomSheetViewModel in a Koin scope through a constructor
 * reference, so every constructor parameter is resolved by its type.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.pocketmoneytransfer.overview.bottomsheet.viewmodel.PocketMoneyTransferBottomSheetViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.ScopeDSL

val PocketMoneyBottomSheetModule: ScopeDSL.() -> Unit = {
    viewModelOf(::PocketMoneyTransferBottomSheetViewModel)
}
