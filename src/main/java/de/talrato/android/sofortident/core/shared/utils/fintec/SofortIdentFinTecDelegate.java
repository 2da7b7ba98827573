/*
 * Contract for showing a flow for a case id, either as a Fragment or as a Compose function,
 * reporting a SofortIdentFinTechResultStatus to a callback.
 */
package de.talrato.android.sofortident.core.shared.utils.fintec;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.fragment.app.Fragment;

import de.talrato.android.sofortident.core.shared.utils.fintec.data.SofortIdentFinTechResultStatus;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public interface SofortIdentFinTecDelegate {
   @NotNull
   @kotlin.Deprecated(message = "")
   Fragment createFinTecFragment(@NotNull String caseId);

   /**
    * composer and changed are Compose runtime parameters, not values callers choose.
    */
   @Composable
   void FinTecCompose(@NotNull String caseId, @NotNull Modifier modifier, @NotNull Function1<? super SofortIdentFinTechResultStatus, Unit> onResult, @Nullable Composer composer, int changed);

   /**
    * Registers listener against the given fragment; it receives the same result type as
    * FinTecCompose's onResult.
    */
   void setFinTechResultListener(@NotNull Fragment fragment, @NotNull Function1<? super SofortIdentFinTechResultStatus, Unit> listener);
}
