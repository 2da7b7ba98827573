/*
 * Assembles directions to pocket creation from an array of selectable pocket types, an optional
 * preselected pocket type and an entry point that defaults to PocketCreationEntryPoint.Default.
 * The arguments getter writes the optional type and the entry point by whichever of Parcelable or
 * Serializable their classes implement, then stores the whole array with putParcelableArray.
 * Unlike the other directions here, no exception is raised when a class implements neither
 * interface; that key is simply left out.
 */
package de.talrato.c24

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.pockets.enums.PocketCreationEntryPoint
import de.talrato.c24.base.pockets.enums.PocketType
import java.io.Serializable

public class ActionNavigateToPocketCreation(
  public val selectablePocketTypes: Array<PocketType>,
  public val pocketType: PocketType? = null,
  public val entryPoint: PocketCreationEntryPoint =
      de.talrato.c24.base.pockets.enums.PocketCreationEntryPoint.Default
) : NavDirections {
  public override val actionId: Int = R.id.action_navigateToPocketCreation

  public override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(PocketType::class.java)) {
        // A null pocketType is still stored, as a null value under the "pocketType" key.
        result.putParcelable("pocketType", this.pocketType as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(PocketType::class.java)) {
        result.putSerializable("pocketType", this.pocketType as Serializable?)
      }
      if (Parcelable::class.java.isAssignableFrom(PocketCreationEntryPoint::class.java)) {
        result.putParcelable("entryPoint", this.entryPoint as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PocketCreationEntryPoint::class.java)) {
        result.putSerializable("entryPoint", this.entryPoint as Serializable)
      }
      result.putParcelableArray("selectablePocketTypes", this.selectablePocketTypes)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionNavigateToPocketCreation) return false

    // Arrays are compared element by element, so two instances built from separate arrays holding
    // the same types in the same order are equal. hashCode uses contentHashCode to stay consistent
    // with this, and a null pocketType adds 0 to the hash.
    if (!selectablePocketTypes.contentEquals(other.selectablePocketTypes)) return false
    if (pocketType != other.pocketType) return false
    if (entryPoint != other.entryPoint) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = selectablePocketTypes.contentHashCode()
    result = 31 * result + pocketType.hashCode()
    result = 31 * result + entryPoint.hashCode()
    return result
  }

  public override fun toString(): String {
    return "ActionNavigateToPocketCreation(" +
        "selectablePocketTypes=${selectablePocketTypes.contentToString()}" +
        ", pocketType=$pocketType" +
        ", entryPoint=$entryPoint" +
        ")"
  }
}
