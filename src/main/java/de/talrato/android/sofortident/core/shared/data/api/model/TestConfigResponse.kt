/*
 * Models a test configuration payload with two switches, read from the JSON keys "eid" and
 * "scanner", each an enum decoded by its own EnumIgnoreUnknownSerializer subclass.
 */
package de.talrato.android.sofortident.core.shared.data.api.model

import de.talrato.android.sofortident.core.shared.utils.enums.EnumIgnoreUnknownSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TestConfigResponse(
    @SerialName("eid")
    val eidFlow: EidFlow,
    @SerialName("scanner")
    val scannerFlow: ScannerFlow,
) {

    @Serializable(with = EidFlowSerializer::class)
    enum class EidFlow { SKIP, SIMULATED, NONE }
    /**
     * NONE is passed as the fallback value, the same role UNAVAILABLE plays for the terms state.
     */
    object EidFlowSerializer : EnumIgnoreUnknownSerializer<EidFlow>(
        EidFlow.values(),
        EidFlow.NONE,
    )

    @Serializable(with = ScannerFlowSerializer::class)
    enum class ScannerFlow { MOCK, NONE }
    /**
     * ScannerFlow likewise passes NONE as its fallback.
     */
    object ScannerFlowSerializer : EnumIgnoreUnknownSerializer<ScannerFlow>(
        ScannerFlow.values(),
        ScannerFlow.NONE,
    )
}
