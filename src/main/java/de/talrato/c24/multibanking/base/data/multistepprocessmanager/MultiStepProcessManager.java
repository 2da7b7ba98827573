/*
 * Contract for starting, stopping and observing a multi-step process. Callers start it with a
 * MultiStepIndicator plus three no-argument callbacks. They watch it through mutable LiveData for
 * the current step, network-error snackbar toggles, and requests to close the interactive sequence
 * or the redirect web view. Completion is also exposed as the SharedFlow that comes from
 * OnProcessFinishedProvider.
 */
package de.talrato.c24.multibanking.base.data.multistepprocessmanager;

import androidx.lifecycle.MutableLiveData;

import de.talrato.c24.base.data.multibanking.OnProcessFinishedProvider;
import de.talrato.c24.multibanking.base.data.MultiStepIndicator;
import de.talrato.c24.multibanking.base.data.MultiStepState;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.SharedFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public interface MultiStepProcessManager extends OnProcessFinishedProvider {
    @NotNull
    MultiStepState getState();

    /**
     * The three callbacks are unnamed Function0 values, and the interface itself does not say when
     * each one fires.
     */
    void startProcess(@NotNull MultiStepIndicator multiStepIndicator, @NotNull Function0<Unit> firstCallback, @NotNull Function0<Unit> secondCallback, @NotNull Function0<Unit> thirdCallback);

    void stopProcess();

    @NotNull
    MutableLiveData getLiveMultiStep();

    boolean isProcessRunning();

    @NotNull
    MutableLiveData getLiveToggleNetworkErrorSnackbar();

    @Nullable
    MultiStepIndicator getMultiStepIndicator();

    @NotNull
    MutableLiveData getLiveCloseInteractiveSequence();

    @NotNull
    MutableLiveData getLiveCloseRedirectWebView();

    /**
     * A plain read-write flag, not backed by LiveData, so changes to it are not observable.
     */
    boolean getNavigateToImportPage();

    void setNavigateToImportPage(boolean navigateToImportPage);

    @Override
    @NotNull
    SharedFlow getOnProcessFinishedFlow();
}
