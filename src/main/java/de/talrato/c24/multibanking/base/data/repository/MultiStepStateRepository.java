/*
 * Holds UI state for a multi-step screen as setters paired with read-only LiveData getters. The
 * state covers the current step, confirmation, progress bar, toolbar visibility and title, info
 * icon, closing action, skip choice, user input, web view and input data. Callers push values
 * through the setters and observe the matching getters.
 */
package de.talrato.c24.multibanking.base.data.repository;

import androidx.lifecycle.LiveData;

import de.talrato.c24.multibanking.base.data.InputData;
import de.talrato.c24.multibanking.base.data.MultiStep;
import de.talrato.c24.multibanking.base.data.SkipAction;
import de.talrato.c24.multibanking.base.data.UserInput;

import java.util.List;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface MultiStepStateRepository {
    void setCurrentMultiStep(@NotNull MultiStep multiStep);

    @NotNull
    LiveData getLiveMultiStep();

    void setConfirmAction(boolean confirm);

    @NotNull
    LiveData getLiveConfirmAction();

    @NotNull
    LiveData getLiveShowProgressBar();

    void setProgressBarVisible(boolean visible);

    @NotNull
    LiveData getLiveShowToolbar();

    void setToolbarVisible(boolean visible);

    @NotNull
    LiveData getLiveToolbarTitle();

    void setToolbarTitle(@NotNull String title);

    @NotNull
    LiveData getLiveShowInfoIcon();

    void setInfoIconVisible(boolean visible);

    /**
     * Takes no argument, unlike most setters, so it can only signal an event and cannot carry a
     * value.
     */
    void setOpenInfoSheet();

    @NotNull
    LiveData getLiveOpenTanInfoDialog();

    @NotNull
    LiveData getLiveShowClosingAction();

    void setClosingActionVisible(boolean visible);

    @NotNull
    LiveData getLiveSkipAction();

    void setSkipAction(@NotNull SkipAction skipAction);

    @NotNull
    LiveData getLiveSendUserInput();

    void setSendUserInput(@NotNull UserInput userInput);

    @NotNull
    LiveData getLiveOpenWebView();

    /**
     * Also takes no argument, acting as a trigger rather than storing a value.
     */
    void setOpenWebView();

    @NotNull
    LiveData getLiveEncryptedInputData();

    /**
     * Takes the input list and an encrypted flag together in one call.
     */
    void setEncryptedInputData(@NotNull List<InputData> inputData, boolean encrypted);
}
