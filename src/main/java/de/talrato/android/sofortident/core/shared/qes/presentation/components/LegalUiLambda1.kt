/*
 * Renders QesLegals with one Legals value built from a list of four text lines and three further
 * strings.
 */
package de.talrato.android.sofortident.core.shared.qes.presentation.components

import androidx.compose.runtime.Composable
import de.talrato.android.sofortident.core.shared.qes.domain.model.Legals

/**
 * Legals receives its arguments by position here, so the list and the three strings after it must
 * stay in its constructor's order.
 */
internal val LegalUiLambda1: @Composable () -> Unit = {
    QesLegals(legals = Legals(
        listOf(
            "Lorem Ipsum is simply dummy text and typesetting industry.",
            "Fact that a reader will be distracted by the readable content of a page when",
            "Lorem Ipsum is simply dummy text of the printing and typesetting industry.",
            "When is a fact that a reader will be distracted by the readable content of a page when",
        ),
        "dfdf",
        "TEXT",
        "Mit Klick auf \"abschließen\" beauftrage ich die:",
        )
    )
}
