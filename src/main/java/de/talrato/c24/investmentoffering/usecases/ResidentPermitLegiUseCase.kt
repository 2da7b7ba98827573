package de.talrato.c24.investmentoffering.usecases

import de.talrato.c24.investmentoffering.pages.residentPermitLegi.data.ResidentPermitDataSource

/**
 * Only passes the injected resident permit data source out through repository; it has no logic of
 * its own.
 */
class ResidentPermitLegiUseCase(
    private val respository: ResidentPermitDataSource
) {
    val repository: ResidentPermitDataSource get() = respository

}
