/*
 * Wraps an MPAndroidChart donut chart that shows cash flow shares, with a placeholder chart and
 * text when there is no data. updateChart builds the entries, stores the data and the empty and
 * group flags, and then calls setColorOfCashFlows, which reads those flags to pick a palette and
 * reports the chosen colors to the listener. Slice taps come back through onValueSelected, and
 * touches inside the hole through onNothingSelected. Both recolor the slices and tell the listener
 * which cash flow is selected, or that none is. The init block configures the chart and then draws
 * the empty expense placeholder.
 */
package de.talrato.c24.insights.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.renderer.PieChartRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import de.c24.bankapp.R
import de.talrato.c24.base.util.analysis.AnalysisType
import de.talrato.c24.commonui.util.TypefaceCache
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle
import de.talrato.c24.insights.data.analysis.data.CashFlow
import de.talrato.c24.insights.databinding.PieChartViewBinding
import de.talrato.c24.insights.pages.analysisDistributionDetail.PieChartData
import de.talrato.c24.insights.util.TextConstants
import kotlin.math.abs
import kotlin.math.sqrt

class PieChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    OnChartValueSelectedListener {

    /**
     * Callbacks for the host: the selected cash flow, or null when the selection is cleared, and
     * the color list applied to the non-empty chart.
     */
    interface PieChartListener {

        fun onCashFlowSelected2(cashFlow: CashFlow?)
        fun onColorsChanged(colors: ArrayList<Int>)
    }

    private val binding = PieChartViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * These palette arrays are indexed by the values in colorIndexMap, so each needs at least
     * eight entries (indices 0 to 7).
     */
    private val selectedColors: List<Int> by lazy {
        resources.getIntArray(R.array.pie_chart_colors).toList()
    }

    private val unselectedColors: List<Int> by lazy {
        resources.getIntArray(R.array.pie_chart_colors_unselected).toList()
    }

    private val emptyColor: List<Int> by lazy {
        resources.getIntArray(R.array.pie_chart_empty_color).toList()
    }

    /**
     * Holds the list from the latest updateChart, so that onValueSelected can find a tapped
     * entry's position.
     */
    private var pieChartData: List<PieChartData>? = null

    private var listener: PieChartListener? = null

    private var touchEnabled = false

    private var isEmptyData = false

    /**
     * Set by updateChart when an entry uses the ellipsis icon name. The color code then maps one
     * entry fewer and appends the group color last.
     */
    private var hasGroupSlice = false

    /**
     * The hole radius is a percentage of the chart radius. For example, radius 200px with
     * holeRadius 70 gives a 140px hole. A touch 150px from the center gives 140 - 150 < 0 and is
     * forwarded to the chart, while one 100px away clears the selection. The radii are computed
     * even when touch is disabled, but nothing then happens.
     */
    private fun onChartTouch(view: View, motionEvent: MotionEvent) {
        val radiusPixelValue = binding.chart.radius
        val holeRadiusPixelValue = (binding.chart.holeRadius / 100) * radiusPixelValue
        if (touchEnabled) {
            val touchX = motionEvent.x
            val touchY = motionEvent.y
            val middleX = binding.chart.centerCircleBox.x
            val middleY = binding.chart.centerCircleBox.y
            val distanceTouchCenterX = abs(touchX - middleX)
            val distanceTouchCenterY = abs(touchY - middleY)
            val calculatedDistance =
                sqrt((distanceTouchCenterX * distanceTouchCenterX + distanceTouchCenterY * distanceTouchCenterY).toDouble()).toFloat()

            // Touches inside the hole deselect, touches on the ring go to the chart
            if (holeRadiusPixelValue - calculatedDistance < 0) {
                binding.chart.onTouchListener.onTouch(view, motionEvent)
            } else {
                onNothingSelected()
            }
        }
    }

    // first index: number of cashFlows, second index: index to define position
    private val colorIndices = listOf(0, 1, 2, 3, 4, 5, 6, 7)

    /**
     * Maps a slice count (group slice excluded) to palette indices, one per slice in order. For
     * example, 3 slices use indices 1, 3 and 5, and 10 slices use 0 to 7 and then 0 and 1. Counts
     * with a null value or no key add no palette colors.
     */
    private val colorIndexMap = mapOf(
        0 to null,
        1 to listOf(1),
        2 to listOf(1, 5),
        3 to listOf(1, 3, 5),
        4 to listOf(1, 3, 5, 7),
        5 to listOf(1, 2, 3, 5, 7),
        6 to listOf(1, 2, 3, 4, 5, 7),
        7 to listOf(0, 1, 2, 3, 4, 5, 7),
        8 to colorIndices,
        9 to colorIndices + colorIndices.subList(0, 1),
        10 to colorIndices + colorIndices.subList(0, 2),
        11 to colorIndices + colorIndices.subList(0, 3),
        12 to colorIndices + colorIndices.subList(0, 4),
        13 to colorIndices + colorIndices.subList(0, 5),
        14 to colorIndices + colorIndices.subList(0, 6),
        15 to colorIndices + colorIndices.subList(0, 7),
        16 to colorIndices + colorIndices,
        17 to colorIndices + colorIndices + colorIndices.subList(0, 1),
        18 to colorIndices + colorIndices + colorIndices.subList(0, 2),
        19 to colorIndices + colorIndices + colorIndices.subList(0, 3),
        20 to colorIndices + colorIndices + colorIndices.subList(0, 4),
        Int.MAX_VALUE to null
    )

    /**
     * highlightedIndex is compared with the position in the index list, not with the palette
     * index. The highlighted slice keeps its selected color and every other slice takes the
     * unselected color at the same palette index.
     */
    private fun setColorOfCashFlows(highlightedIndex: Int?) {
        val pieDataSet = binding.chart.data.dataSet as PieDataSet

        // Empty data uses the placeholder color list and does not notify the listener.
        if (isEmptyData) {
            pieDataSet.colors = emptyColor
        } else {
            val colors = ArrayList<Int>()
            val colorMapIndices = (if (hasGroupSlice) pieDataSet.entryCount - 1 else pieDataSet.entryCount)
            colorIndexMap[colorMapIndices]?.let { indices ->
                if (highlightedIndex == null) {
                    indices.forEach { number ->
                        colors.add(selectedColors[number])
                    }
                } else {
                    indices.forEachIndexed { index, number ->
                        if (index == highlightedIndex) {
                            colors.add(selectedColors[number])
                        } else {
                            colors.add(unselectedColors[number])
                        }
                    }
                }
            }
            if (hasGroupSlice) {
                colors.add(context.getColor(R.color.pie_chart_group))
            }
            // The listener receives the same list that is then applied to the data set, including
            // the trailing group color.
            listener?.onColorsChanged(colors)
            pieDataSet.colors = colors
        }

        // Redraws the chart, because only the data set's colors changed.
        binding.chart.invalidate()
    }

    fun updateChart(
        shouldAnimate: Boolean,
        highlightedIndex: Int?,
        pieChartData: List<PieChartData>,
        cashFlowType: AnalysisType,
        enableTouch: Boolean
    ) {
        // Every call overwrites the touch, data and empty flags. The null selection listener for
        // empty data keeps taps on placeholder slices from being reported.
        touchEnabled = enableTouch

        this.pieChartData = pieChartData
        isEmptyData = pieChartData.isEmpty()

        binding.chart.setOnChartValueSelectedListener(if (isEmptyData) null else this)

        val dataSet = PieDataSet(
            if (isEmptyData) {
                // Show placeholder if no data is available
                if (cashFlowType == AnalysisType.Income) {
                    // Income shows one full ring and any other type shows three equal slices.
                    listOf(PieEntry(1f))
                } else {
                    listOf(
                        PieEntry(0.33f),
                        PieEntry(0.33f),
                        PieEntry(0.33f)
                    )
                }
            } else {
                // Entry order follows pieChartData, so an entry's index matches its list position.
                // Each label is the icon name, or the ellipsis constant, parsed as base 16 and
                // turned into a one-character string. It is drawn with the icon typeface set in
                // init.
                pieChartData.map {
                    PieEntry(
                        it.percentage,
                        (it.categoryIconName ?: TextConstants.ellipsis).toInt(16).toChar().toString(),
                        it
                    )
                }
            }, null
        )

        with(dataSet) {
            setDrawIcons(false)
            setDrawValues(false)
            sliceSpace = 3f
            iconsOffset = MPPointF(0f, 0f)
            // A zero shift stops placeholder slices from popping out when highlighted.
            selectionShift = if (isEmptyData) 0f else 10f
        }

        val data = PieData(dataSet)
        with(data) {
            setValueFormatter(PercentFormatter(binding.chart))
            setValueTextSize(11f)
            setValueTextColor(Color.WHITE)

            binding.chart.setData(this)
        }

        // This must run before setColorOfCashFlows, which reads the flag when choosing indices.
        hasGroupSlice = pieChartData.find { it.categoryIconName == TextConstants.ellipsis } != null

        setColorOfCashFlows(null)

        // The index is checked against the entry count before highlighting. The false argument
        // keeps the chart from calling onValueSelected, so the colors are updated directly.
        if (highlightedIndex != null && (0 until dataSet.entryCount).contains(highlightedIndex)) {
            with(binding.chart) {
                highlightValue(highlightedIndex.toFloat(), 0, false)
            }
            setColorOfCashFlows(highlightedIndex)
        } else {
            binding.chart.highlightValues(null)
        }

        if (shouldAnimate) {
            binding.chart.animateY(750, Easing.EaseInOutQuad)
        }
    }

    /**
     * A null title keeps the current title. A null value leaves the old sum text in place but
     * hides it, because visibility depends only on value being non-empty.
     */
    internal fun showPlaceholder(
        title: String?,
        value: String?,
        showBlur: Boolean
    ) {
        with(binding) {
            expenseContainer.isVisible = true
            detailContainer.isVisible = false
            clockIcon.isVisible = false

            title?.let {
                expenseTitle.text = it
            }
            expenseSum.run {
                value?.let { text = it }
                setBlurModeEnabled(showBlur)
                isVisible = value.isNullOrEmpty().not()
            }
        }
    }

    /**
     * Chart settings come first because updateChart relies on them, and the placeholder chart uses
     * the expense three-slice layout with touch disabled.
     */
    init {
        with(binding) {
            with(chart) {
                val paint = (renderer as PieChartRenderer).paintEntryLabels
                paint.typeface = TypefaceCache.loadTypeface(
                    context,
                    FontAwesomeStyle.LIGHT.fontPath
                )
                paint.textSize = Utils.convertDpToPixel(17f)
                paint.color = context.getColor(R.color.white)
                isDrawHoleEnabled = true
                isRotationEnabled = false
                isHighlightPerTapEnabled = true
                // Read as a percentage by onChartTouch to find the hole edge.
                holeRadius = 70f
                legend.isEnabled = false
                description = null
                setNoDataText("")
                setHoleColor(Color.TRANSPARENT)
                setOnChartValueSelectedListener(this@PieChartView)

                // Returning true consumes every touch on the divider, so touches reach the chart
                // only through onChartTouch.
                chartDivider.setOnTouchListener { view, motionEvent ->
                    onChartTouch(view, motionEvent)
                    true
                }
            }

            showPlaceholder(
                resources.getString(R.string.analysis_pie_chart_empty),
                null,
                false
            )

            updateChart(
                false,
                null,
                emptyList(),
                AnalysisType.Expense,
                false
            )
        }
    }

    /**
     * Restores the palette colors and slice spacing, redraws, and reports no selection to the
     * listener.
     */
    override fun onNothingSelected() {
        setColorOfCashFlows(null)
        with(binding.chart.data.dataSet as PieDataSet) {
            sliceSpace = 3f
        }

        binding.chart.invalidate()
        listener?.onCashFlowSelected2(null)
    }

    /**
     * The selected index comes from indexOf on the stored list, which matches entry order as built
     * in updateChart.
     */
    override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
        pieChartData ?: return
        if (entry == null) return

        val pieEntry = entry.data as PieChartData

        setColorOfCashFlows(pieChartData?.indexOf(pieEntry))
        listener?.onCashFlowSelected2(pieEntry.cashFlow)
    }

    fun setListener(listener: PieChartListener?) {
        this.listener = listener
    }
}
