/*
 * Shows a set of items as Material chips arranged by the layout's flowLayout helper, and reports
 * clicks with the original item. setChips first adds or removes chip views so their count matches
 * the data, keeping the chips list, the child views and the helper's referencedIds in step.
 * bindChips then sorts the items and writes each chip's text and click listener by index. Clicks
 * go through ChipItemClickListener to onClickItem.
 */
package de.talrato.c24.commonui.views.chipflowlayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import de.c24.bankapp.R
import de.talrato.c24.commonui.databinding.ChipFlowLayoutBinding

class ChipFlowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ChipFlowLayoutBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    /**
     * Holds the chip views in order; index i shows the i-th item of the sorted data.
     */
    private val chips: ArrayList<Chip> = ArrayList()

    /**
     * Receives the item itself, not its text.
     */
    var onClickItem: ((item: Any) -> Unit)? = null

    @Suppress("MaxLineLength")
    private fun bindChips(data: Set<Any>) {
        // Sorting gives a stable order that does not depend on the Set's iteration order; the same
        // sorted list is captured by each listener, so positions match.
        val listData = data.toList().sortedWith(ChipTextComparator())
        listData.forEachIndexed { index, chipParams ->
            chips[index].text = chipParams.toString()
            chips[index].setOnClickListener(ChipItemClickListener(this, listData, index))
        }

        // The chip texts have changed widths, so the helper is marked to lay out again.
        binding.flowLayout.forceLayout()
    }

    /**
     * Example: with 3 chips and 5 items, two chips are created and all five are rebound; with 5
     * chips and 2 items, the last three are removed.
     */
    fun setChips(data: Set<Any>) {
        when {
            data.size == chips.size -> {
                bindChips(data)
            }

            data.size > chips.size -> {
                repeat(data.size - chips.size) {
                    val newChip = Chip(context)
                    newChip.setChipDrawable(
                        ChipDrawable.createFromAttributes(context, null, 0, R.style.AppTheme_MaterialChip)
                    )

                    newChip.isCloseIconVisible = true

                    // The helper refers to children by id, so each new chip needs a unique id.
                    val newId: Int = ViewCompat.generateViewId()

                    newChip.id = newId

                    addView(newChip)

                    // The array is rebuilt and assigned again; going through a set keeps ids from
                    // being listed twice.
                    binding.flowLayout.referencedIds =
                        (binding.flowLayout.referencedIds.toSet()).plus(newId).toIntArray()

                    chips.add(newChip)
                }
                bindChips(data)
            }

            data.size < chips.size -> {
                repeat(chips.size - data.size) {
                    // Chips are taken from the end, so the chips that remain keep their indexes.
                    val chip = chips.last()
                    binding.flowLayout.referencedIds =
                        (binding.flowLayout.referencedIds.toSet()).minus(chip.id).toIntArray()
                    removeView(chip)
                    chips.remove(chip)
                }
                bindChips(data)
            }
        }
    }
}
