/*
 * Holds what a category header tile shows, with a mutable corner type that starts as Top.
 */
package de.talrato.c24.insights.delegates

import androidx.annotation.ColorInt
import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType

data class AnalysisCategoryHeaderTileDelegateData(
  val iconName: String?,
  val name: String,
  val amount: Double?,
  val discreetModeEnabled: Boolean,
  @ColorInt val categoryColorInt: Int?,
  override var cornerType: CornerType = CornerType.Top,
) : CornerTypeDelegate {

  /**
   * Identity is the name alone, and the cast throws if other is a different item type.
   */
  override fun isItemTheSame(other: Any): Boolean = name == (other as AnalysisCategoryHeaderTileDelegateData).name
}
