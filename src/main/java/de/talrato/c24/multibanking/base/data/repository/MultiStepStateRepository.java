package de.talrato.c24.multibanking.base.data.repository;

import androidx.lifecycle.h0;

import de.talrato.c24.multibanking.base.data.InputData;
import de.talrato.c24.multibanking.base.data.MultiStep;
import de.talrato.c24.multibanking.base.data.SkipAction;
import de.talrato.c24.multibanking.base.data.UserInput;

import java.util.List;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

/**
 * Setters here pair by name with getLive getters. setOpenInfoSheet and setOpenWebView take no
 * value, and every parameter is non-null.
 */
@Metadata
public interface MultiStepStateRepository {
    void setCurrentMultiStep(@NotNull MultiStep multiStep);

    @NotNull
    h0 getLiveMultiStep();

    void setConfirmAction(boolean confirm);

    @NotNull
    h0 getLiveConfirmAction();

    @NotNull
    h0 getLiveShowProgressBar();

    void setProgressBarVisible(boolean visible);

    @NotNull
    h0 getLiveShowToolbar();

    void setToolbarVisible(boolean visible);

    @NotNull
    h0 getLiveToolbarTitle();

    void setToolbarTitle(@NotNull String title);

    @NotNull
    h0 getLiveShowInfoIcon();

    void setInfoIconVisible(boolean visible);

    void setOpenInfoSheet();

    @NotNull
    h0 getLiveOpenTanInfoDialog();

    @NotNull
    h0 getLiveShowClosingAction();

    void setClosingActionVisible(boolean visible);

    @NotNull
    h0 getLiveSkipAction();

    void setSkipAction(@NotNull SkipAction skipAction);

    @NotNull
    h0 getLiveSendUserInput();

    void setSendUserInput(@NotNull UserInput userInput);

    @NotNull
    h0 getLiveOpenWebView();

    void setOpenWebView();

    @NotNull
    h0 getLiveEncryptedInputData();

    /**
     * The list and the encrypted flag are always passed together in one call, never set
     * separately.
     */
    void setEncryptedInputData(@NotNull List<InputData> inputData, boolean encrypted);
}
