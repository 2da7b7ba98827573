/*
 * Only exposes the injected SofortIdent repository through repository and adds no behaviour of its
 * own.
 */
package de.talrato.c24.investmentoffering.usecases

import de.talrato.c24.investmentoffering.pages.sofortIdent.data.InvestmentSofortIdentRepository

class SofortIdentUseCase(
    private val investmentSofortIdentRepository: InvestmentSofortIdentRepository
) {
    val repository: InvestmentSofortIdentRepository get() = investmentSofortIdentRepository

}
