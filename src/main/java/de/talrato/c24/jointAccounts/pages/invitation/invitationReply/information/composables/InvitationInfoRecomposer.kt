/*
 * Re-runs InvitationInfo with its stored column scope and changed flags when it is invoked with a
 * composer.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.updateChangedFlags

public class InvitationInfoRecomposer(@JvmField val scope: ColumnScope, @JvmField val changed: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
   public override fun invoke(composer: Composer, recomposeFlags: Int) {
         // recomposeFlags is ignored; the stored changed value, with its lowest bit set, goes
         // through updateChangedFlags instead.
         InvitationInfo(scope, composer, updateChangedFlags(changed or 1))
      }
}
