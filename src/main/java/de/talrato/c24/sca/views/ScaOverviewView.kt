/*
 * Inflates the payment overview layout into a scrolling container and hands its child views out as
 * read-only properties, so code that shows a payment can fill in the sender, receiver, amount,
 * note, booking date, mandate reference, execution and frequency fields directly. Every reference
 * is taken once in init from the generated binding, and the binding object is not kept afterwards.
 */
package de.talrato.c24.sca.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import com.google.android.material.chip.Chip
import de.talrato.c24.sca.databinding.ScaPaymentLayoutBinding

/**
 * JvmOverloads emits the one-, two- and three-argument constructors, so the view can be created
 * from code as well as inflated from XML with an AttributeSet.
 */
class ScaOverviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    val overviewSenderGroup: LinearLayoutCompat
    val sddInformationGroup: LinearLayout
    val executionGroup: LinearLayout
    val overviewSenderName: TextView
    val overviewSenderIban: TextView
    val overviewSenderBic: TextView
    val overviewReceiverName: TextView
    val overviewReceiverIban: TextView
    val overviewReceiverBic: TextView
    val overviewTransferAmount: TextView
    val overviewTransferNote: TextView
    val noteTitle: TextView
    val bookingDateTitle: TextView
    val bookingDate: TextView
    val mandateReferenceTitle: TextView
    val mandateReference: TextView
    val executionTitle: TextView
    val execution: TextView
    val executionChip: Chip
    val frequencyLayout: LinearLayout
    val startDate: TextView
    val endDate: TextView

    init {
        // The two-argument binding inflate attaches the layout's views straight to this view;
        // since a NestedScrollView holds only one direct child, the layout must yield a single
        // child.
        val binding = ScaPaymentLayoutBinding.inflate(LayoutInflater.from(context), this)
        // Copying each view into a val lets callers reach it without holding on to the binding.
        overviewSenderGroup = binding.overviewSenderGroup
        sddInformationGroup = binding.sddInformationGroup
        executionGroup = binding.executionGroup
        overviewSenderName = binding.overviewSenderName
        overviewSenderIban = binding.overviewSenderIban
        overviewSenderBic = binding.overviewSenderBic
        overviewReceiverName = binding.overviewReceiverName
        overviewReceiverIban = binding.overviewReceiverIban
        overviewReceiverBic = binding.overviewReceiverBic
        overviewTransferAmount = binding.overviewTransferAmount
        overviewTransferNote = binding.overviewTransferNote
        noteTitle = binding.noteTitle
        bookingDateTitle = binding.bookingDateTitle
        bookingDate = binding.bookingDate
        mandateReferenceTitle = binding.mandateReferenceTitle
        mandateReference = binding.mandateReference
        executionTitle = binding.executionTitle
        execution = binding.execution
        executionChip = binding.executionChip
        frequencyLayout = binding.frequencyLayout
        startDate = binding.startDate
        endDate = binding.endDate
    }
}
