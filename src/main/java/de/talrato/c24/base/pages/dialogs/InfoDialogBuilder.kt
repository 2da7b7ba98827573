/*
 * Prepares a Material alert dialog from DialogData without showing it, so callers take the builder
 * and show it. The message is rendered as HTML, and two variants of the more-information text are
 * turned into links. Both links call the listener's primary action, as the positive button does.
 */
package de.talrato.c24.base.pages.dialogs

import android.content.Context
import android.view.LayoutInflater
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.databinding.DialogMoreInformationBinding
import de.talrato.c24.commonUiCompose.components.buttons.capitalizeFirst

class InfoDialogBuilder(
    context: Context,
    dialogData: DialogData,
    layoutInflater: LayoutInflater,
    listener: DialogActionListener,
    closingAction: () -> Unit = NoOpAction
) {
    val builder = MaterialAlertDialogBuilder(context).apply {
        setTitle(dialogData.title)
        val alertDialogLayout = DialogMoreInformationBinding.inflate(layoutInflater)
        setView(alertDialogLayout.root)
        val message = dialogData.message
        alertDialogLayout.subTitle.apply {
            htmlTextToRender = message.toString()
            context.getString(R.string.more_information).let {
                AccountScreenUtils.setClickableLinksPrimary(
                    this,
                    arrayOf(Pair(it, MoreInfoAction(listener)))
                )
            }
            // Links the capitalized form of the same text too, so either casing in the message
            // becomes clickable.
            context.getString(R.string.more_information).capitalizeFirst().orEmpty()
                .let {
                    AccountScreenUtils.setClickableLinksPrimary(
                        this,
                        arrayOf(
                            Pair(
                                it,
                                MoreInfoFallbackAction(listener)
                            )
                        )
                    )
                }
        }
        setPositiveButton(dialogData.positiveButton) { _, _ -> listener.onPrimaryAction() }
        // The negative button is added only when DialogData supplies a label. It runs
        // closingAction, which does nothing by default.
        dialogData.negativeButton?.let {
            setNegativeButton(
                it
            ) { _, _ -> closingAction() }
        }
    }
}
