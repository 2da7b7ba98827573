package de.talrato.c24.security.pages.generic.multiplePin

import android.view.View
import android.widget.TextView
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import de.talrato.c24.security.databinding.PinCodeBinding

/** The toolbar's title text. */
internal val PinCodeBinding.toolbarTitle: TextView get() = customToolbar.findViewById(R.id.customTitle)

/** The title above the PIN fields. */
internal val PinCodeBinding.title: TextView get() = securityTitleAndExplanation.titleView

/** The explanation below the title. */
internal val PinCodeBinding.explanation: TextView get() = securityTitleAndExplanation.explanationView

/** The create button of the page. */
internal val PinCodeBinding.create: View get() = root.findViewById(R.id.create)

/** Whether the toolbar shows its closing X. */
internal val C24ToolbarView.isClosingXVisible: Boolean? get() = isClosingXVisible()

/** A confirmation dialog that shows only its [title] and the two buttons. */
internal fun DialogData(title: String?, positiveButton: String, negativeButton: String?): DialogData =
    DialogData(title = title, message = "", positiveButton = positiveButton, negativeButton = negativeButton)
