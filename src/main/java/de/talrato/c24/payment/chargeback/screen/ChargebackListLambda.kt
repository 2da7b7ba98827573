/*
 * Fills a lazy list from the current DocumentContext with one of three things: a single loading
 * item, a single error item, or one row for each chargeback entry, chosen by its DocumentType. It
 * reads uiState.value whenever it is invoked, so each run follows the newest state. The row
 * callbacks are built once per run and shared by every row, and each one forwards to the same
 * ChargebackScreenListener.
 */
package de.talrato.c24.payment.chargeback.screen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import de.talrato.c24.base.enums.NetworkState

class ChargebackListLambda (
    private val viewModel: ChargebackScreenListener,
    private val uiState: State<DocumentContext>
) : Function1<LazyListScope?, Unit> {
    override fun invoke(p1: LazyListScope?) {
        // Only IsLoading and Error get their own branch; every other network state shows the entry
        // rows.
        when (uiState.value.networkState) {
            NetworkState.IsLoading -> {
                // Because p1 is nullable, a null scope adds no items and raises no error.
                p1?.item {
                    LoadingPlaceholder()
                }
            }

            NetworkState.Error -> {
                p1?.item {
                    // Retrying goes through the listener's onErrorCardPressed.
                    ErrorState(onAction = ErrorCardReference(viewModel))
                }
            }

            else -> {
                val context = uiState.value
                // These are built once per run instead of once per row, so all rows capture the
                // same callback instances.
                val onRatingChanged: RatingChangedLambda = RatingChangedLambda(viewModel)
                val onToggleChanged: ToggleChangedLambda = ToggleChangedLambda(viewModel)
                val onCommentChanged: TextChangedLambda = TextChangedLambda(viewModel)
                val onAttachmentClicked: AttachmentClickReference = AttachmentClickReference(viewModel)
                val onIndexSelected: IndexSelectedLambda = IndexSelectedLambda(viewModel)
                val onNextClicked: NextButtonReferenceAlt = NextButtonReferenceAlt(viewModel)
                val onAmountChanged: AmountChangedLambda = AmountChangedLambda(viewModel)
                val items: List<BaseChargebackData> = context.chargebackData
                // Keys rows by identifier, so Compose keeps each row's state with its entry when
                // the list changes. LazyColumn requires unique keys, so two entries with the same
                // identifier fail at runtime.
                p1?.items(
                    items = items,
                    key = { item -> item.identifier },
                ) { item ->
                    with(item) {
                        // For each case, claimData is cast to the type that case expects, for
                        // example Int for RADIO_BUTTONS. An entry whose claimData has another type
                        // fails with ClassCastException.
                        when (type) {
                            // A chosen rating goes to onOptionSelected; no current rating is
                            // passed in.
                            DocumentType.STAR_RATING -> InputSectionStarRating(
                                label = inputTextRes,
                                helpText = placeholderRes,
                                onOptionSelected = onRatingChanged
                            )

                            // Typing reaches the listener as showMessage with just the plain text,
                            // through TextChangedLambda.
                            DocumentType.FREE_TEXT -> InputSectionFreeText(
                                label = inputTextRes,
                                helpText = placeholderRes,
                                text = claimData as TextFieldValue,
                                onTextChanged = onCommentChanged,
                                helpAction = onAttachmentClicked
                            )

                            // claimData holds the selected index, which is reported back through
                            // onBulletSelected.
                            DocumentType.RADIO_BUTTONS -> InputSectionRadioButton(
                                label = inputTextRes,
                                modifier = Modifier,
                                helpText = placeholderRes,
                                selectedIndex = claimData as Int,
                                onSelectionChanged = onIndexSelected
                            )

                            // The toggle shows claimData as its state and reports changes through
                            // onCheckboxChanged.
                            DocumentType.YES_NO -> InputSectionToggle(
                                textRes = inputTextRes,
                                helpText = placeholderRes,
                                helpAction = onAttachmentClicked,
                                toggleState = claimData as Boolean,
                                onStateChanged = onToggleChanged
                            )

                            DocumentType.PDF, DocumentType.GALLERY_IMAGE -> {
                                // When shouldShowAttachmentSection is false, PDF and gallery
                                // entries still occupy a list item but render nothing in it.
                                if (shouldShowAttachmentSection) {
                                    InputSectionAttachment(
                                        label = inputTextRes,
                                        helpText = placeholderRes,
                                        documentData = claimDocumentData,
                                        onAddDocumentClicked = onAttachmentClicked
                                    )
                                }
                            }

                            // claimData holds the amount as a Double, which is reported back
                            // through onAmountChanged.
                            DocumentType.AMOUNT_DOUBLE -> {
                                NumericInputSection(
                                    label = inputTextRes,
                                    amount = claimData as Double,
                                    placeholderRes = placeholderRes,
                                    onAmountChanged = onAmountChanged
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
