/*
 * Builds a fixed sample of the NFC data confirmation screen and wraps it in the app background.
 * The first lambda calls NfcDataConfirmContent with a Success state holding German copy, an empty
 * list of read ID details and terms text with three links marked as fetched, followed by the
 * arguments 3 and 2. The second lambda passes the first as the content of SofortIdentBackground,
 * so the sample is drawn over the themed background. Both loading flags in the state are false.
 */
package de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.presentation

import androidx.compose.runtime.Composable

import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.domain.model.NfcDataConfirm
import de.talrato.android.sofortident.core.shared.domain.model.Link
import de.talrato.android.sofortident.core.shared.domain.model.TermsAndConditions
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground

/**
 * As a Kotlin object, each lambda here is created once, when the object is first accessed, and the
 * same instance is reused on every read. In the link placeholders, the backslash before the dollar
 * sign stops Kotlin string templating, so each placeholder holds the literal text with a dollar
 * sign and braces.
 */
internal object ComposableSingletonsNfcDataConfirmContentKt {
    // Sample content used for the preview
    val `lambda-1`: @Composable () -> Unit = {
        NfcDataConfirmContent(
            state =
                NfcDataConfirmViewModel.UiState.Success(
                    nfcDataConfirm =
                        NfcDataConfirm(
                            buttonText = "weiter",
                            title = "Folgende Daten ",
                            idDetailResponse = emptyList(),
                            termsAndConditions =
                                TermsAndConditions(
                                    fullText =
                                        "Mit Klick auf „weiter“ beauftrage ich die Übermittlung meiner Daten an die " +
                                            "Namirial S.p.A. " +
                                            "für die Erstellung einer Qualifizierten Elektronischen Signatur (QES)." +
                                            " Ich akzeptiere den Signaturvertrag," +
                                            " die geltenden Datenschutzbedingungen und die AGB der Namirial S.p.A.",
                                    links =
                                        listOf(
                                            Link(
                                                placeholder = "\${contract}",
                                                text = "Signaturvertrag",
                                                url = "https://ident.example/sofort-ident/api/ident-case/CBNL-HNK0/qes/CBNL-HNK0_qes_contract_document_20230824T163856419.pdf",
                                            ),
                                            Link(
                                                placeholder = "\${privacy_policy}",
                                                text = "Datenschutzbedingungen",
                                                url = "https://ident.example/sofort-ident/api/ident-case/CBNL-HNK0/qes/CBNL-HNK0_qes_privacy_20230824T163856901.pdf",
                                            ),
                                            Link(
                                                placeholder = "\${terms_and_conditions}",
                                                text = "AGB",
                                                url = "https://ident.example/sofort-ident/api/ident-case/CBNL-HNK0/qes/CBNL-HNK0_qes_terms_and_conditions_20230824T163857015.pdf",
                                            ),
                                        ),
                                    state = TermsAndConditions.State.FETCHED,
                                ),
                            description = "Ausgelesene Daten",
                        ),
                    ctaLoading = false,
                    fullScreenLoading = false,
                ),
            3,
            2,
        )
    }

    /**
     * The body reads lambda-1 only when this lambda runs, not when it is created, and hands it to
     * SofortIdentBackground as its content slot.
     */
    val `lambda-2`: @Composable () -> Unit = {
        SofortIdentBackground(content = `lambda-1`)
    }
}
