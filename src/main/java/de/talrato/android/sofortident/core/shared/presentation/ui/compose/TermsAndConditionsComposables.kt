/*
 * Holds a composable lambda that renders the TermsAndConditions composable inside
 * SofortIdentBackground with a sample domain model in the FETCHED state. The model pairs a full
 * text holding placeholder keys with a list of Link entries whose first argument repeats those
 * same keys, so text and links are tied only by exact string equality.
 */
package de.talrato.android.sofortident.core.shared.presentation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.android.sofortident.core.shared.domain.model.Link
import de.talrato.android.sofortident.core.shared.domain.model.TermsAndConditions
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground

internal val TermsAndConditionsComposables: @Composable () -> Unit = {
    SofortIdentBackground {
        // Each backslash stops Kotlin string templating, so a key is the literal text ${contract}
        // rather than an interpolated value. The contract link passes null as its third argument,
        // while the other two pass document addresses.
        val links = listOf(
            Link("\${contract}", "Signaturvertrag", null),
            Link(
                "\${privacy_policy}", "Datenschutzbedingungen",
                "https://ident.provider-test.example/api/ident-case/CASE-0001/qes/" +
                    "CASE-0001_qes_privacy_20230824T163856901.pdf"
            ),
            Link(
                "\${terms_and_conditions}", "AGB",
                "https://ident.provider-test.example/api/ident-case/CASE-0001/qes/" +
                    "CASE-0001_qes_terms_and_conditions_20230824T163857015.pdf"
            )
        )

        // The outer call resolves to the composable that takes a Modifier, and the inner call to
        // the imported domain model's constructor with the same name.
        TermsAndConditions(
            Modifier,
            TermsAndConditions(
                fullText = "Mit Klick auf „weiter\" beauftrage ich die Übermittlung meiner Daten an die Namirial" +
                    " S.p.A. für die Erstellung einer Qualifizierten Elektronischen Signatur (QES). Ich " +
                    "akzeptiere den \${contract}, die geltenden \${privacy_policy} und die " +
                    "\${terms_and_conditions} der Namirial S.p.A.",
                links = links,
                state = TermsAndConditions.State.FETCHED
            )
        )
    }
}
