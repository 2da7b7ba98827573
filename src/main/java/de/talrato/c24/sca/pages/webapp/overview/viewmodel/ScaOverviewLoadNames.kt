package de.talrato.c24.sca.pages.webapp.overview.viewmodel

import de.talrato.c24.base.data.banking.sca.ScaRepository
import de.talrato.c24.base.data.banking.sca.StrongCustomerAuthenticationEntity

/* The web app SCA overview's parts under the names its load coroutine (LoadScaDataCoroutine) uses. */

/** The overview's load state: the base's navigationEvent, which the Petafuel overview sets the same way. */
internal val ScaWebAppOverviewViewModel.loadState get() = navigationEvent

/** The SCA details of [reference] for the overview, null when there are none (the overview fetch, as the Petafuel overview loads it). */
internal suspend fun ScaRepository.confirmSca(reference: String): StrongCustomerAuthenticationEntity? = updateOverview(reference)

/** Binds an instant payment's details to [viewModel]. */
internal fun ScaWebAppOverviewViewModel.Companion.bindSinglePayment(viewModel: ScaWebAppOverviewViewModel, entity: StrongCustomerAuthenticationEntity) =
    viewModel.bindSinglePayment(entity)

/** Binds a single, scheduled or periodic payment's details to [viewModel]. */
internal fun ScaWebAppOverviewViewModel.Companion.bindScheduledPayment(viewModel: ScaWebAppOverviewViewModel, entity: StrongCustomerAuthenticationEntity) =
    viewModel.bindScheduledPayment(entity)

/** Binds a direct debit return's details to [viewModel]. */
internal fun ScaWebAppOverviewViewModel.Companion.bindSddReturn(viewModel: ScaWebAppOverviewViewModel, entity: StrongCustomerAuthenticationEntity) =
    viewModel.bindSddReturn(entity)

/** Binds a payment update's details to [viewModel]. */
internal fun ScaWebAppOverviewViewModel.Companion.bindUpdatePayment(viewModel: ScaWebAppOverviewViewModel, entity: StrongCustomerAuthenticationEntity) =
    viewModel.bindUpdatePayment(entity)
