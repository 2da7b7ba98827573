package de.talrato.c24.insights.data.analysis.useCase.filter

import de.talrato.c24.base.data.analysis.AnalysisFilterStore
import de.talrato.c24.base.data.analysis.AnalysisFilterType
import de.talrato.c24.base.data.banking.BankConnectionDetailEntity
import de.talrato.c24.base.usecases.analysis.AnalysisConsumer
import javax.inject.Inject

/**
 * Default implementation of the selection use case saving given selection to [AnalysisFilterStore] instance.
 */
class AnalysisFilterSelectionUseCase @Inject constructor(
	private val analysisFilterRepository: AnalysisFilterStore,
) : AnalysisConsumer {
	/**
	 * The selection is passed as is, and whatever saveSelection returns is returned to the caller
	 * unchanged.
	 */
	override fun analyze(selection: ArrayList<Any?>?) =
		analysisFilterRepository.saveSelection(null, selection.orEmpty().map { it.toString() })

	/** Drops the accounts of [connection] from each filter type's stored account selection. */
	override fun invoke(connection: BankConnectionDetailEntity) {
		val accountIds = connection.accounts.map { it.accountId }.toSet()
		AnalysisFilterType.entries.forEach { filterType ->
			analysisFilterRepository.getDistribution(filterType)?.let { selection ->
				analysisFilterRepository.setSelection(filterType, selection.filterNot { it.accountId in accountIds })
			}
		}
	}
}
