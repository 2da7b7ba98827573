/*
 * Composes a themed bottom-sheet host around caller content as a restartable composable whose
 * eight parameters can each be defaulted by one bit of defaults, in declaration order from
 * modifier (1) to content (128). It records which arguments changed since the last composition and
 * skips all work when none did. Otherwise it remembers a saveable SheetState, a composition-scoped
 * coroutine scope and a scroll state, passes them with the content to a themed wrapper, and runs a
 * LaunchedEffect keyed on isVisible.
 */
package de.talrato.c24.commonUiCompose.base;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.CompositionLocalsKt;
import de.talrato.c24.commonUiCompose.theme.AppThemeKt;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class ModalBottomSheetKt {
    public static final void ModalBottomSheet(androidx.compose.ui.Modifier modifier, boolean scrollable, boolean skipPartiallyExpanded,
            SheetValue initialValue, boolean showDragHandle, boolean isVisible, Function0 onDismissRequest,
            kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        int dirty;
        androidx.compose.runtime.Composer startedComposer = composer.startRestartGroup(-1304777685);
        // Each parameter owns a three-bit slot in dirty, starting at bit 1 (modifier's mask is 14,
        // scrollable's 112, and so on); a defaulted parameter gets 6, a compared one gets 4 when
        // changed or 2 when not, and a slot the caller already filled is kept as passed.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (startedComposer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.changed(scrollable) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((896 & changed) == 0) {
            dirty |= startedComposer.changed(skipPartiallyExpanded) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startedComposer.changed(initialValue) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= startedComposer.changed(showDragHandle) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= startedComposer.changed(isVisible) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= startedComposer.changedInstance(onDismissRequest) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= startedComposer.changedInstance(content) ? 8388608 : 4194304;
        }
        // Skipping needs every slot to read as unchanged or defaulted and bit 0 to be clear. For
        // example, changed 0 with defaults 255 gives dirty 14380470, and masking that with
        // 23967451 yields exactly 4793490, so an idle composer may skip; any slot marked changed
        // breaks the match and forces a full run.
        if ((dirty & 23967451) == 4793490 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            // Defaults are filled in only on a full run, so only then does the restart lambda
            // below capture substituted values; it also receives the original masks.
            if ((defaults & 1) != 0) {
                modifier = androidx.compose.ui.Modifier.Companion;
            }
            if ((defaults & 2) != 0) {
                scrollable = true;
            }
            if ((defaults & 4) != 0) {
                skipPartiallyExpanded = false;
            }
            if ((defaults & 8) != 0) {
                initialValue = SheetValue.Hidden;
            }
            if ((defaults & 16) != 0) {
                showDragHandle = true;
            }
            if ((defaults & 32) != 0) {
                isVisible = false;
            }
            if ((defaults & 64) != 0) {
                onDismissRequest = NoOpAction.INSTANCE;
            }
            if ((defaults & 128) != 0) {
                ContentHolder.Instance.getClass();
                content = ContentHolder.content;
            }
            // Scroll state starts at offset 0 and is remembered across recompositions.
            ScrollState scrollState = androidx.compose.foundation.ScrollKt.rememberScrollState(0, startedComposer, 0, 1);
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) startedComposer.consume(CompositionLocalsKt.getLocalDensity());
            // These inputs key the saved SheetState; the saver and the factory both use the
            // current density.
            Object[] inputs = new Object[]{Boolean.valueOf(skipPartiallyExpanded), AlwaysTrueLambda.INSTANCE};
            Saver saver = SheetState.Companion.Saver(skipPartiallyExpanded, AlwaysTrueLambda.INSTANCE,
                    density, false);
            startedComposer.startReplaceableGroup(656592364);
            // The factory is rebuilt when skipPartiallyExpanded or initialValue is marked changed
            // or density changed; the non-short-circuit | makes changed(density) run on every
            // composition, keeping the composer's remembered slots in the same order each time.
            boolean stateInvalid = (dirty & 896) == 256 | startedComposer.changed(density) | (dirty & 7168) == 2048;
            Object stateFactory = startedComposer.rememberedValue();
            java.lang.Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (stateInvalid || stateFactory == empty) {
                stateFactory = new StateFactoryLambda(skipPartiallyExpanded, density, initialValue, AlwaysTrueLambda.INSTANCE);
                startedComposer.updateRememberedValue(stateFactory);
            }
            startedComposer.endReplaceableGroup();
            SheetState state = (SheetState) RememberSaveableKt.rememberSaveable(inputs, saver, null, (Function0) stateFactory, startedComposer, 0, 4);
            startedComposer.startReplaceableGroup(773894976);
            startedComposer.startReplaceableGroup(-492369756);
            Object scopeHolder = startedComposer.rememberedValue();
            // The scope is created once per composition and reused; its canceller ends the scope's
            // work when this call leaves the composition.
            if (scopeHolder == empty) {
                scopeHolder = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, startedComposer)); startedComposer.updateRememberedValue(scopeHolder);
            }
            startedComposer.endReplaceableGroup();
            kotlinx.coroutines.CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
            startedComposer.endReplaceableGroup();
            LaunchWithError dismissAction = new LaunchWithError(coroutineScope, state, onDismissRequest);
            AppThemeKt.AppTheme(null, null, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(startedComposer, -1053596493, new ModalSheetWrapper(dismissAction, state, showDragHandle, modifier, scrollable, scrollState, content)), startedComposer, 3072, 7);
            Boolean visibleKey = Boolean.valueOf(isVisible);
            startedComposer.startReplaceableGroup(656639622);
            // The effect block is rebuilt when isVisible or onDismissRequest is marked changed or
            // state differs, again evaluating every check.
            boolean effectInvalid = (dirty & 458752) == 131072 | startedComposer.changed(state) | (dirty & 3670016) == 1048576;
            Object visibilityEffect = startedComposer.rememberedValue();
            if (effectInvalid || visibilityEffect == empty) {
                visibilityEffect = new DeferredInvokeAction(isVisible, state, onDismissRequest, null);
                startedComposer.updateRememberedValue(visibilityEffect);
            }
            startedComposer.endReplaceableGroup();
            // Only isVisible keys the effect, so a rebuilt block with the same visibility does not
            // restart a running effect.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(visibleKey, (kotlin.jvm.functions.Function2) visibilityEffect, startedComposer, 0);
        }
        ScopeUpdateScope restartScope = startedComposer.endRestartGroup();
        // A non-null restart scope receives a ComposableContentLambda holding every argument plus
        // the original changed and defaults masks.
        if (restartScope != null) {
            restartScope.d = new ComposableContentLambda(modifier, scrollable, skipPartiallyExpanded, initialValue, showDragHandle, isVisible, onDismissRequest, content, changed, defaults);
        }
    }
}
