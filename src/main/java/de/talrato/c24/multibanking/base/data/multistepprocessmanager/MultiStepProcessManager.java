package de.talrato.c24.multibanking.base.data.multistepprocessmanager;

import androidx.lifecycle.o0;

import de.talrato.c24.base.data.multibanking.OnProcessFinishedProvider;
import de.talrato.c24.multibanking.base.data.MultiStepIndicator;
import de.talrato.c24.multibanking.base.data.MultiStepState;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Y0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Also provides getOnProcessFinishedFlow through OnProcessFinishedProvider, and narrows its return
 * to non-null.
 */
@Metadata
public interface MultiStepProcessManager extends OnProcessFinishedProvider {
    @NotNull
    MultiStepState getState();

    /**
     * All three callbacks are non-null. A caller with nothing to run must pass an empty lambda
     * rather than null.
     */
    void startProcess(@NotNull MultiStepIndicator multiStepIndicator, @NotNull Function0<Unit> firstCallback, @NotNull Function0<Unit> secondCallback, @NotNull Function0<Unit> thirdCallback);

    void stopProcess();

    @NotNull
    o0 getLiveMultiStep();

    boolean isProcessRunning();

    @NotNull
    o0 getLiveToggleNetworkErrorSnackbar();

    /**
     * May return null, so callers must check it. getState, by contrast, never does.
     */
    @Nullable
    MultiStepIndicator getMultiStepIndicator();

    @NotNull
    o0 getLiveCloseInteractiveSequence();

    @NotNull
    o0 getLiveCloseRedirectWebView();

    boolean getNavigateToImportPage();

    void setNavigateToImportPage(boolean navigateToImportPage);

    @Override
    @NotNull
    Y0 getOnProcessFinishedFlow();
}
