/*
 * Holds the resident permit data source internally and adds no behaviour.
 */
package de.talrato.c24.investmentoffering.usecases

import de.talrato.c24.investmentoffering.pages.residentPermitLegi.data.ResidentPermitDataSource

class ResidentPermitLegiStatusUseCase(
    internal val repository: ResidentPermitDataSource
) {
}
