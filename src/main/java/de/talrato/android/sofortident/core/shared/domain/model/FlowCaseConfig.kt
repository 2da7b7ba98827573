/*
 * Holds a case's id, its creation time and which eID and scanner flows to run. Each flow enum is
 * read and written through its own serializer object, built on a shared enum serializer base.
 */
package de.talrato.android.sofortident.core.shared.domain.model

import de.talrato.android.sofortident.core.shared.utils.enums.EnumIgnoreUnknownSerializer
import kotlinx.serialization.Serializable

@Serializable
data class FlowCaseConfig(
  val caseId: String,
  val createdTime: Long,
  @Serializable(EidFlowSerializer::class)
  val eidFlow: EidFlow,
  @Serializable(ScannerFlowSerializer::class)
  val scannerFlow: ScannerFlow,
) {
  @Serializable(EidFlowSerializer::class)
  enum class EidFlow {
    SKIP,
    SIMULATED,
    FULL,
  }
  object EidFlowSerializer : EnumIgnoreUnknownSerializer<EidFlow>(EidFlow.values(), EidFlow.FULL)

  @Serializable(ScannerFlowSerializer::class)
  enum class ScannerFlow {
    MOCK,
    FULL,
  }
  object ScannerFlowSerializer : EnumIgnoreUnknownSerializer<ScannerFlow>(ScannerFlow.values(), ScannerFlow.FULL)

  companion object {
    /**
     * Fallback configuration with an empty case id, a creation time of zero and FULL for both
     * flows, the same constant each serializer object is given.
     */
    val DEFAULT = FlowCaseConfig("", 0L, EidFlow.FULL, ScannerFlow.FULL)
  }
}
