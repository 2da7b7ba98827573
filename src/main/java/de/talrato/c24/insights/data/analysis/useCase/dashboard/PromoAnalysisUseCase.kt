/*
 * Implements PromoSetter by forwarding promo visibility to the analysis repository's loading flag,
 * so showing a promo sets loading to true.
 */
package de.talrato.c24.insights.data.analysis.useCase.dashboard

import de.talrato.c24.base.usecases.promo.PromoSetter
import de.talrato.c24.insights.data.analysis.AnalysisFilterRepository
import javax.inject.Inject

class PromoAnalysisUseCase @Inject constructor(
	private val analysisRepository: AnalysisFilterRepository
) : PromoSetter {

	override fun setPromoVisible(visible: Boolean) {
		analysisRepository.setLoading(visible)
	}
}
