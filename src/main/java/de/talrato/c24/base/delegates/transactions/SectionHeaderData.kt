package de.talrato.c24.base.delegates.transactions

import de.talrato.c24.base.adapter.DiffItem

/**
 * A simple view item to display a section header within a recyclerView.
 *
 * @param title Specify header's text.
 * @param buttonText Button's text if visible.
 * @param marginTopDp The top margin of the header in DP (Device Independent Pixels).
 * @param marginBottomDp The bottom margin of the header in DP (Device Independent Pixels).
 * @param marginTopDimenRes The top margin of the header as a dimension resource.
 * @param marginBottomDimenRes The bottom margin of the header as a dimension resource.
 * @param isProgressBarVisible Whether the ProgressBar is visible.
 * @param isProgressBarActivated Whether the ProgressBar is activated.
 */
data class SectionHeaderData(
    val title: String,
    val buttonText: String? = null,
    val marginTopDp: Int? = null,
    val marginBottomDp: Int? = null,
    val marginTopDimenRes: Int? = null,
    val marginBottomDimenRes: Int? = null,
    val isProgressBarActivated: Boolean = false,
    val isProgressBarVisible: Boolean = false,
    val hasSideButton: Boolean = false,
) : DiffItem {

  /**
   * Identity is the title only, so two headers with the same title look like one item, and a
   * renamed header counts as a new item.
   */
  override fun isItemTheSame(otherItem: Any): Boolean {
      if (otherItem !is SectionHeaderData) return false
    return title == otherItem.title
  }
}
