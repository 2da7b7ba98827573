package de.talrato.c24.commonUiCompose.base;

import androidx.compose.foundation.W1;
import androidx.compose.material3.Ga;
import androidx.compose.material3.Ha;
import androidx.compose.material3.La;
import androidx.compose.material3.Ma;
import androidx.compose.runtime.J1;
import androidx.compose.ui.platform.K1;
import de.talrato.c24.commonUiCompose.theme.AppThemeKt;
import kotlin.jvm.functions.Function0;

public abstract class ModalBottomSheetKt {
    /**
     * Shows a modal sheet that follows isVisible; defaults flags the parameters that fall back to
     * their default values, and changed carries the caller's change state.
     */
    public static final void ModalBottomSheet(androidx.compose.ui.r modifier, boolean scrollable, boolean skipPartiallyExpanded,
            Ma initialValue, boolean showDragHandle, boolean isVisible, Function0 onDismissRequest,
            kotlin.jvm.functions.p content, androidx.compose.runtime.w composer, int changed, int defaults) {
        int dirty;
        androidx.compose.runtime.E startedComposer = composer.t(-1304777685);
        // Each parameter owns a three-bit group in dirty, with the lower bit meaning unchanged and
        // the higher one changed; for example, scrollable uses 16 and 32. A defaulted parameter
        // skips the comparison.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (startedComposer.m(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.n(scrollable) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((896 & changed) == 0) {
            dirty |= startedComposer.n(skipPartiallyExpanded) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startedComposer.m(initialValue) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= startedComposer.n(showDragHandle) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= startedComposer.n(isVisible) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= startedComposer.F(onDismissRequest) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= startedComposer.F(content) ? 8388608 : 4194304;
        }
        // 4793490 is the sum of all eight unchanged bits, so the body is skipped only when nothing
        // changed and skipping is allowed.
        if ((dirty & 23967451) == 4793490 && startedComposer.b()) {
            startedComposer.j();
        } else {
            // Defaults are scrollable, drag handle shown, partial expansion allowed, sheet hidden
            // and not visible, a dismiss that does nothing, and empty content.
            if ((defaults & 1) != 0) {
                modifier = androidx.compose.ui.r.a;
            }
            if ((defaults & 2) != 0) {
                scrollable = true;
            }
            if ((defaults & 4) != 0) {
                skipPartiallyExpanded = false;
            }
            if ((defaults & 8) != 0) {
                initialValue = Ma.Hidden;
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
            W1 scrollState = androidx.compose.foundation.t.o(startedComposer);
            androidx.compose.ui.unit.c density = (androidx.compose.ui.unit.c) startedComposer.w(K1.e);
            Object[] inputs = new Object[]{Boolean.valueOf(skipPartiallyExpanded), AlwaysTrueLambda.INSTANCE};
            androidx.compose.runtime.saveable.z saver = new androidx.compose.runtime.saveable.z(Ga.a,
                    new Ha(skipPartiallyExpanded, density, AlwaysTrueLambda.INSTANCE));
            startedComposer.C(656592364);
            // The state factory is rebuilt only when skipPartiallyExpanded, density or
            // initialValue changed.
            boolean stateInvalid = (dirty & 896) == 256 | startedComposer.m(density) | (dirty & 7168) == 2048;
            Object stateFactory = startedComposer.D();
            androidx.compose.runtime.u empty = androidx.compose.runtime.v.b;
            if (stateInvalid || stateFactory == empty) {
                stateFactory = new StateFactoryLambda(skipPartiallyExpanded, density, initialValue, AlwaysTrueLambda.INSTANCE);
                startedComposer.y(stateFactory);
            }
            startedComposer.Z(false);
            La state = (La) androidx.compose.material.icons.filled.b.K(inputs, saver, null, (Function0) stateFactory, startedComposer, 4);
            startedComposer.C(773894976);
            startedComposer.C(-492369756);
            // The coroutine scope is created on first composition and reused after that.
            Object scopeHolder = startedComposer.D();
            if (scopeHolder == empty) {
                scopeHolder = androidx.compose.foundation.I.n(androidx.compose.runtime.r0.g(kotlin.coroutines.m.a, startedComposer), startedComposer);
            }
            startedComposer.Z(false);
            kotlinx.coroutines.N coroutineScope = ((androidx.compose.runtime.V) scopeHolder).a;
            startedComposer.Z(false);
            LaunchWithError dismissAction = new LaunchWithError(coroutineScope, state, onDismissRequest);
            AppThemeKt.AppTheme(null, null, null, androidx.compose.material.icons.filled.b.r(startedComposer, -1053596493, new ModalSheetWrapper(dismissAction, state, showDragHandle, modifier, scrollable, scrollState, content)), startedComposer, 3072, 7);
            Boolean visibleKey = Boolean.valueOf(isVisible);
            startedComposer.C(656639622);
            // The visibility effect is rebuilt when isVisible, state or onDismissRequest changed.
            boolean effectInvalid = (dirty & 458752) == 131072 | startedComposer.m(state) | (dirty & 3670016) == 1048576;
            Object visibilityEffect = startedComposer.D();
            if (effectInvalid || visibilityEffect == empty) {
                visibilityEffect = new DeferredInvokeAction(isVisible, state, onDismissRequest, null);
                startedComposer.y(visibilityEffect);
            }
            startedComposer.Z(false);
            androidx.compose.runtime.r0.c(startedComposer, visibleKey, (kotlin.jvm.functions.p) visibilityEffect);
        }
        // On restart the original changed and defaults masks are passed again, so the default
        // handling repeats unchanged.
        J1 restartScope = startedComposer.d0();
        if (restartScope != null) {
            restartScope.d = new ComposableContentLambda(modifier, scrollable, skipPartiallyExpanded, initialValue, showDragHandle, isVisible, onDismissRequest, content, changed, defaults);
        }
    }
}
