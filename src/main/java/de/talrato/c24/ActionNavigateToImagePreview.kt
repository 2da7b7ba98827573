/*
 * Pairs a navigation action id with a Bundle of file path, title and nullable file name; every
 * read of arguments builds a new Bundle.
 */
package de.talrato.c24

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToImagePreview(
  public val filePath: String,
  public val title: String,
  public val fileName: String?,
) : NavDirections {
  override val actionId: Int = R.id.action_navigateToImagePreview

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("filePath", this.filePath)
      result.putString("title", this.title)
      result.putString("fileName", this.fileName)
      return result
    }
}
