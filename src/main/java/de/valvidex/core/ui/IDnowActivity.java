package de.valvidex.core.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.PixelCopy;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.facetec.sdk.FaceTecCancelButtonCustomization;
import com.facetec.sdk.FaceTecCustomization;
import com.facetec.sdk.FaceTecFaceScanResultCallback;
import com.facetec.sdk.FaceTecSDK;
import com.facetec.sdk.FaceTecSessionActivity;
import com.facetec.sdk.FaceTecSessionResult;
import com.facetec.sdk.FaceTecSessionStatus;
import com.facetec.sdk.FaceTecVocalGuidanceCustomization;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import de.talrato.c24.signup.pages.pairedaccountreset.textaccountcreationpinreset.ClickDispatcher;
import de.valvidex.ai.websocket.ClassificationResponse;
import de.valvidex.ai.websocket.ClassificationResult;
import de.valvidex.ai.websocket.Corners;
import de.valvidex.ai.websocket.DocumentOption;
import de.valvidex.ai.websocket.DocumentType;
import de.valvidex.ai.websocket.FaceComparisonResponse;
import de.valvidex.ai.websocket.FaceTecLivenessResponse;
import de.valvidex.ai.websocket.LookLeftFaceImageVerificationResponse;
import de.valvidex.ai.websocket.LookRightFaceImageVerificationResponse;
import de.valvidex.ai.websocket.OcrResponse;
import de.valvidex.ai.websocket.OcrResult;
import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.SecurityFeatureResponse;
import de.valvidex.ai.websocket.SecurityFeatureShowFrontInstructionResponse;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.ShowFacetecInstructionResponse;
import de.valvidex.ai.websocket.additionalDocument.AddDocumentImageCaptureResponse;
import de.valvidex.ai.websocket.additionalDocument.StartDocumentComponentResponse;
import de.valvidex.ai.websocket.banktransfer.BankTransferStartResponse;
import de.valvidex.ai.websocket.core.AbstractWebSocketMessage;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.ai.websocket.emiratesnfc.StartEmiratesNfcComponentResponse;
import de.valvidex.ai.websocket.esigning.EsigningGetApprovalPhrasesResponse;
import de.valvidex.ai.websocket.esigning.EsigningInputMobileNumberResponse;
import de.valvidex.ai.websocket.nfc.GenerateOauthTokenResponse;
import de.valvidex.ai.websocket.nfc.StartNfcComponentResponse;
import de.valvidex.ai.websocket.otpauth.EnterOtpResponse;
import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.IDnowResult;
import de.valvidex.core.capture.BaseCaptureController;
import de.valvidex.core.capture.CaptureManager;
import de.valvidex.core.capture.snapshot.Callback;
import de.valvidex.core.capture.FrameResult;
import de.valvidex.core.capture.snapshot.SnapshotSource;
import de.valvidex.core.capture.tensorflow.FeedbackListener;
import de.valvidex.core.capture.tensorflow.IDnowTFOverlayView;
import de.valvidex.core.capture.video.RecorderService;
import de.valvidex.core.data.DataCenter;
import de.valvidex.core.data.DataOption;
import de.valvidex.core.data.Frame;
import de.valvidex.core.data.ImageProcessor;
import de.valvidex.core.data.InputFieldHolder;
import de.valvidex.core.data.ResultCache;
import de.valvidex.core.data.SecurityFrameListener;
import de.valvidex.core.data.rest.IDnowQesApprovalPhrase;
import de.valvidex.core.dto.DocumentImageEvent;
import de.valvidex.core.dto.ImageVerificationEvent;
import de.valvidex.core.dto.OcrRequest;
import de.valvidex.core.dto.ServiceResult;
import de.valvidex.core.dto.SessionData;
import de.valvidex.core.dto.SessionEvent;
import de.valvidex.core.dto.SessionStartEvent;
import de.valvidex.core.dto.TrackingRequest;
import de.valvidex.core.dto.UserMessage;
import de.valvidex.core.facetec.FaceTecEncryptionKeys;
import de.valvidex.core.facetec.FaceTecKeys;
import de.valvidex.core.facetec.FaceTecListener;
import de.valvidex.core.facetec.FaceTecSession;
import de.valvidex.core.facetec.FaceTecSessionCleanup;
import de.valvidex.core.network.NetworkClient;
import de.valvidex.core.network.NetworkStateListener;
import de.valvidex.core.network.WebSocketClient;
import de.valvidex.core.nfc.ChipSupportFormatter;
import de.valvidex.core.processing.IDnowOnTrackingListener;
import de.valvidex.core.processing.IDnowTracker;
import de.valvidex.core.processing.IDnowTrackerInterface;
import de.valvidex.core.processing.IDnowTrackingResult;
import de.valvidex.core.services.IdentMessageLoop;
import de.valvidex.core.services.TrackingCallback;
import de.valvidex.core.store.FontCache;
import de.valvidex.core.ui.emirates.IDnowEmiratesNfcActivity;
import de.valvidex.core.ui.main.AddressAdapter;
import de.valvidex.core.ui.main.AddressFormFragment;
import de.valvidex.core.ui.main.AlternativeMethodFragment;
import de.valvidex.core.ui.main.AutoCaptureTask;
import de.valvidex.core.ui.main.BankTransferFragment;
import de.valvidex.core.ui.main.BankTransferWizardFragment;
import de.valvidex.core.ui.main.CancelConfirmFragment;
import de.valvidex.core.ui.main.CaptureScreen;
import de.valvidex.core.ui.main.ClassificationFragment;
import de.valvidex.core.ui.main.ConfirmationScreen;
import de.valvidex.core.ui.main.DocumentHintFragment;
import de.valvidex.core.ui.main.ExitFragment;
import de.valvidex.core.ui.main.FinishedFragment;
import de.valvidex.core.ui.main.IdSelectionFragment;
import de.valvidex.core.ui.main.InfoDialogFragment;
import de.valvidex.core.ui.main.IntroFragment;
import de.valvidex.core.ui.main.MainScreen;
import de.valvidex.core.ui.main.MainScreen2;
import de.valvidex.core.ui.main.NfcProgressFragment;
import de.valvidex.core.ui.main.OtpFragment;
import de.valvidex.core.ui.main.PhotoFragment;
import de.valvidex.core.ui.main.PreviewScreen;
import de.valvidex.core.ui.main.ProgressFragment;
import de.valvidex.core.ui.main.SigningConsentFragment;
import de.valvidex.core.ui.main.SigningOtpFragment;
import de.valvidex.core.ui.main.SigningPhoneFragment;
import de.valvidex.core.ui.main.VideoSelfieFragment;
import de.valvidex.core.ui.main.WarningFragment;
import de.valvidex.core.ui.presenters.AnalyticsPresenter;
import de.valvidex.core.ui.presenters.MessagePresenter;
import de.valvidex.core.ui.viewinterface.ViewContract;
import de.valvidex.core.ui.views.ActivityViewUpdater;
import de.valvidex.core.ui.views.ErrorViewController;
import de.valvidex.core.ui.views.IDnowIDCardBorder;
import de.valvidex.core.ui.views.StatusNotifier;
import de.valvidex.core.util.AnalyticsHelper;
import de.valvidex.core.util.EmiratesNfcReader;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.LottieHelper;
import de.valvidex.core.util.Matrix3;
import de.valvidex.core.util.NameResolver;
import de.valvidex.core.util.ObjectUtils;
import de.valvidex.core.util.PermissionRequester;
import de.valvidex.core.util.ReadIdHelper;
import de.valvidex.core.util.SessionConfig;
import de.valvidex.core.util.UrlOpener;
import de.valvidex.core.util.Vector3;
import de.valvidex.insights.Insights;
import de.valvidex.render.R;

import j$.util.Objects;

import org.jetbrains.annotations.NotNull;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The activity registers itself as the CaptureManager's captureListener in initViews, as
 * activityListener of the orchestrator in startConnection, and as the FaceTecSession listener in
 * startVideoSelfie, so camera, service and liveness callbacks all land on this instance and its
 * shared state fields.
 */
@Instrumented
public class IDnowActivity extends IDnowBaseActivity
    implements FaceTecListener, CaptureManager.CaptureListener, SnapshotSource {

  /**
   * Checked and set in the approval-phrase branch of handleServiceResult, so the approval
   * documents are built and downloaded only while it is false. Because it is static, its value is
   * shared by every instance of the activity, not reset with a new one.
   */
  public static final AtomicBoolean approvalInProgress = new AtomicBoolean(false);
  /**
   * Document type string taken from the StartDocumentComponentResponse in handleServiceResult and
   * handed to every PreviewScreen through its "document_type" argument.
   */
  public String documentType;
  public SessionData sessionConfig;
  /**
   * Document choices from the front classification response; showState stores them in
   * IdSelectionFragment.store when the manual classification screen is opened.
   */
  public Map<String, DocumentOption> documentOptions;
  /**
   * OCR results from the last successful OcrResponse; in OCR_CONFIRMATION a non-empty list opens
   * ClassificationFragment, while a null or empty list confirms the OCR directly with
   * confirmOcr(true).
   */
  public List<OcrResult> ocrResults;
  /**
   * Set to true when SHOW_LIVENESS_INSTRUCTION is first rendered with the liveness photo fragment.
   */
  public boolean faceLivenessShown;
  public IDnowOrchestrator orchestrator;
  /**
   * Receives network availability changes from the callback built in registerNetworkCallbacks; may
   * be null, so each call is checked with ObjectUtils.isNotEmpty and always made on the UI thread.
   */
  @Nullable
  public NetworkStateListener networkMonitor;
  /**
   * Cleared by continueAfterDocumentHint once the user leaves the document hint.
   */
  public boolean segmentationPending;
  public boolean externalFlag;
  /**
   * While true, the message handler does not render new results and instead sets
   * awaitingApprovalRetry, so resumePendingFlow can replay pendingResult later;
   * continueAfterDocumentHint clears it.
   */
  public boolean manualClassification;
  public MessagePresenter presenter;
  /**
   * State passed to the last completed showState call; isFragmentFlowActive compares it with
   * currentSessionState to decide whether screens are created or just refreshed.
   */
  public SessionState lastSessionState;
  public AnalyticsPresenter analyticsPresenter;
  /**
   * Most recent ServiceResult taken by the message handler; kept so a result deferred while manual
   * classification or background blocked rendering can be replayed by resumePendingFlow or
   * continueAfterDocumentHint.
   */
  public ServiceResult pendingResult;
  public ErrorViewController loadingOverlay;
  public StatusNotifier faceComparisonView;
  /**
   * Set by continueAfterDocumentHint; scheduleRetryIfNeeded clears it instead of scheduling a
   * retry, and the look-left/right branch of showState uses it to show the photo fragment even
   * when the state did not change.
   */
  public boolean transitionSkipped;
  /**
   * True when SessionConfig enables face comparison at SHOW_FACE_COMPARISON_INSTRUCTION; it then
   * routes FACE_FRONTAL_IMAGE_VERIFICATION to PhotoFragment mode 1 and is passed to showFinished
   * after face comparison.
   */
  public boolean faceComparisonInstruction;
  public ActivityViewUpdater documentOverlayView;
  /**
   * Copy of SessionConfig.isSecurityHintEnabled taken when a security feature state starts;
   * updateSecurityFeatureOverlay uses it to decide whether the document overlay stays visible and
   * whether the capture screen is reset.
   */
  public boolean securityFeatureAllowed;
  /**
   * Screen mode of the current capture flow: 10, 11 or 12 are set when capture screens are shown
   * or results displayed, and 3 is set by finishSecurityFeatureCapture so the later tracking
   * confirmation or finishSecurityFeature dismisses CaptureScreen.
   */
  public int fragmentType;
  public FaceTecSession faceTecSession;
  /**
   * Created in onCreate; in FACE_FRONTAL_IMAGE_VERIFICATION the first getAndSet returns false and
   * opens a new ProgressFragment, later calls return true and update the existing one.
   * FACE_LIVENESS resets it when it dismisses that fragment.
   */
  public AtomicBoolean ocrConfirmGuard;
  /**
   * Main-looper handler built in onCreate; it is the entry point through which service results and
   * the fatal error signal reach the UI.
   */
  public Handler messageHandler;
  public IDnowIDCardBorder idCardBorder;
  public DocumentType idDocumentType;
  public IDnowTFOverlayView overlayView;
  public PreviewView previewView;
  public TextView complexLoadingTitle;
  public TextView complexLoadingDescription;
  public CaptureManager cameraController;
  /**
   * Result code of the last ReadID activity, stored by onActivityResult and read in onResume; -1
   * is Activity.RESULT_OK.
   */
  public int readIdResultCode;
  public NetworkClient webSocketClient;
  /**
   * Request code of the last ReadID activity: 100 for the MRZ scan and 101 for the NFC scan,
   * matching the codes passed to startActivityForResult.
   */
  public int readIdRequestCode;
  public IDnowOnTrackingListener trackingListener;
  /**
   * Result intent of the last ReadID activity, later passed to ReadID.getResult in onResume.
   */
  public Intent readIdData;
  @Nullable
  public SessionState previousSessionState;
  @Nullable
  public SessionState currentSessionState;
  public LottieAnimationView closeButton;
  public LottieAnimationView loadingAnimation;
  public ConstraintLayout loadingLayout;
  public RelativeLayout rootLayout;
  public ConstraintLayout complexLoadingLayout;
  /**
   * True from finishSecurityFeatureCapture until the security or tracking confirmation completes;
   * while set, security states are not restarted and the tracking overlay keeps the hint hidden.
   */
  public boolean captureInProgress;
  /**
   * Whether the last tracking result was successful; updateSecurityFeatureOverlay branches on it.
   */
  public boolean securityFeatureActive;
  /**
   * Set when a security feature state starts and cleared the first time the overlay updates during
   * successful tracking, or when the security result arrives.
   */
  public boolean securityFeatureWaiting;
  /**
   * CountDownTimer started by abortWithReason after sending the abort request; onDestroy cancels
   * it so it cannot fire on a destroyed activity.
   */
  public CountDownTimer timeoutTimer;
  /**
   * Wall-clock time at which look-left or look-right verification began; result handlers use it to
   * keep the capture screen visible for at least 3000 ms before showing the finished message.
   */
  public long captureStartTime;
  public final String TAG = "IDnowActivity";
  /**
   * Turned off by many branches (manual classification, OCR confirmation, front camera, close
   * button); it is only read in updateTrackingOverlay, which turns it off again when tracking
   * becomes visible.
   */
  public boolean autoCaptureEnabled = true;
  /**
   * Set when a result arrives while rendering is blocked; resumePendingFlow consumes it by showing
   * queued messages or replaying pendingResult.
   */
  public boolean awaitingApprovalRetry = false;
  /**
   * Set by showState when the activity is in the background; resumePendingFlow consumes it by
   * posting ActivityTask mode 1 after 300 ms.
   */
  public boolean pendingApprovalRetry = false;
  /**
   * Guard for finishSecurityFeature: once true, later calls return immediately.
   */
  public boolean finishing = false;
  /**
   * True while a ReadID activity is being launched, so onPause leaves the services and socket
   * running; cleared when the result arrives or the launch fails.
   */
  public boolean launchingReadId = false;
  /**
   * Set when NFC_MRZ_SCANNING is shown; in NFC_DATA_VERIFICATION a true value starts the NFC scan
   * directly instead of showing the progress fragment, and a ReadID error clears it.
   */
  public boolean mrzScanned = false;
  /**
   * True while the FaceTec video selfie or its recorder setup runs, so onPause does not stop
   * services; cleared when a FaceTec or recorder permission result comes back.
   */
  public boolean videoSelfieActive = false;
  /**
   * Consecutive ReadID failures, compared with SessionConfig.readIdAttemptLimit in
   * handleReadIdFailure and reset to 0 on any RESULT_OK.
   */
  public int readIdAttempts = 0;
  /**
   * Whether a FaceTec liveness response should be forwarded to the scan callback; cleared when the
   * FaceTec activity returns and set again on success or retry.
   */
  public boolean videoSelfieReady = true;
  /**
   * Set when an instruction is confirmed and cleared when the FaceTec instruction result arrives;
   * the FACETEC_LIVENESS branch of showState only reopens the liveness screen while it is false.
   */
  public boolean faceTecActive = false;
  /**
   * Counts re-requests after empty approval-phrase responses; at 10 the ident is aborted, and
   * BANKTRANSFER_START resets it.
   */
  public int approvalPhraseRetries = 0;
  /**
   * States for which scheduleRetryIfNeeded re-sends after a classification result in photo capture
   * mode.
   */
  public final ArrayList<SessionState> frontSegmentationStates =
      new ArrayList<>(Arrays.asList(SessionState.FRONT_SEGMENTATION, SessionState.BACK_SEGMENTATION));
  /**
   * States for which scheduleRetryIfNeeded re-sends after a document image capture result in photo
   * capture mode.
   */
  public final ArrayList<SessionState> captureStates =
      new ArrayList<>(Arrays.asList(
          SessionState.FRONT_SEGMENTATION,
          SessionState.BACK_SEGMENTATION,
          SessionState.FRONT_CLASSIFICATION,
          SessionState.BACK_CLASSIFICATION));
  /**
   * Set by onActivityResult for ReadID request codes and consumed once by onResume, so ReadID
   * results are processed only after the activity is resumed.
   */
  public boolean readIdResultPending = false;

  /**
   * Static bridge so helper runnables outside this class can reach the private
   * finishSecurityFeatureCapture.
   */
  public static void runFinishSecurityCapture(IDnowActivity activity) {
    activity.finishSecurityFeatureCapture();
  }

  /**
   * Static bridge to the private onCancelDialogResult for callbacks created outside this class.
   */
  public static void runCancelDialogResult(IDnowActivity activity, Boolean confirmed, String reason) {
    activity.onCancelDialogResult(confirmed, reason);
  }

  /**
   * Static bridge to the private updateSecurityFeatureOverlay.
   */
  public static void runUpdateSecurityOverlay(IDnowActivity activity) {
    activity.updateSecurityFeatureOverlay();
  }

  /**
   * Static bridge to the private showWarning.
   */
  public static void runShowWarning(IDnowActivity activity) {
    activity.showWarning();
  }

  /**
   * Static bridge to the private sendSessionEvent, which sends a bare SessionEvent for the given
   * state.
   */
  public static void runSendSessionEvent(IDnowActivity activity, SessionState state) {
    activity.sendSessionEvent(state);
  }

  /**
   * Static bridge to the private onTrackingResult, used by the tracking listener to push each
   * frame's result.
   */
  public static void runTrackingResult(IDnowActivity activity, Frame frame, IDnowTrackingResult result) {
    activity.onTrackingResult(frame, result);
  }

  /**
   * Static bridge to the private continueWithCurrentState.
   */
  public static void runContinueWithCurrentState(IDnowActivity activity) {
    activity.continueWithCurrentState();
  }

  /**
   * Static bridge to the private onCloseClicked for the close button's click dispatcher.
   */
  public static void runCloseClicked(IDnowActivity activity, View view) {
    activity.onCloseClicked(view);
  }

  /**
   * Writes autoCaptureEnabled and returns the value written, so it can be used inside expressions.
   */
  public static boolean setAutoCaptureFlag(IDnowActivity activity, boolean enabled) {
    activity.autoCaptureEnabled = enabled;
    return enabled;
  }

  /**
   * Writes manualClassification and returns the value written.
   */
  public static boolean setManualClassification(IDnowActivity activity, boolean enabled) {
    activity.manualClassification = enabled;
    return enabled;
  }

  /**
   * Writes awaitingApprovalRetry and returns the value written.
   */
  public static boolean setAwaitingApprovalRetry(IDnowActivity activity, boolean enabled) {
    activity.awaitingApprovalRetry = enabled;
    return enabled;
  }

  /**
   * Re-renders the current state; a null state ends the ident with error E171 through showState.
   */
  private void continueWithCurrentState() {
    showState(currentSessionState);
  }

  /**
   * While tracking succeeds in FRONT_SECURITY_FEATURE, the first update after the state starts
   * resets a visible capture screen if security hints are off, then clears the waiting flag; the
   * overlay is always shown. When tracking fails, the tracking border is hidden and in
   * FRONT_SECURITY_FEATURE the overlay follows securityFeatureAllowed.
   */
  private void updateSecurityFeatureOverlay() {
    if (securityFeatureActive) {
      SessionState state = currentSessionState;
      if (state != null && state == SessionState.FRONT_SECURITY_FEATURE) {
        NameResolver.getDisplayName("idnow.platform.securityfeature.v3.message");
        if (securityFeatureWaiting) {
          if (!securityFeatureAllowed) {
            CaptureScreen screen = CaptureScreen.find(documentOverlayView.activity);
            if (screen != null && screen.isVisible()) {
              screen.resetCapture();
            }
          }
          securityFeatureWaiting = false;
        }
        documentOverlayView.updateOnUiThread(true);
      }
    } else {
      updateTrackingOverlay(false);
      SessionState state = currentSessionState;
      if (state != null && state == SessionState.FRONT_SECURITY_FEATURE) {
        if (securityFeatureAllowed) {
          documentOverlayView.updateOnUiThread(true);
        } else {
          documentOverlayView.updateOnUiThread(false);
        }
      }
    }
  }

  /**
   * Fragment transactions need a live activity, so the warning is skipped once the activity is
   * finishing or destroyed.
   */
  private void showWarning() {
    if (!isFinishing() && !isDestroyed()) {
      FragmentNavigator.show(this, R.id.activity_idnow_root, WarningFragment.class, null, true, 0, 0);
    }
  }

  /**
   * With the security-feature flag on, recording is stopped and handed for processing on every
   * call. The first call while no capture is in progress also hides the border and close button,
   * marks fragmentType 3 and stops tracking; the message loop's processor is reset in every case.
   */
  private void finishSecurityFeatureCapture() {
    if (SessionData.getInstance().featureFlags != null
        && SessionData.getInstance().featureFlags.getSfEnabled()) {
      BaseCaptureController controller = cameraController.controller;
      if (controller != null) {
        controller.stopRecording();
        controller.processRecording();
      }
    }
    if (!captureInProgress) {
      captureInProgress = true;
      idCardBorder.setVisibility(View.GONE);
      setCloseButtonVisible(false);
      fragmentType = 3;
      BaseCaptureController controller = cameraController.controller;
      if (controller != null) {
        controller.stopTracking();
      }
    }
    IdentMessageLoop serviceController = orchestrator.serviceController;
    if (serviceController != null) {
      serviceController.processor.reset();
    }
  }

  // Starts the ReadID MRZ scanner through reflection, as the ReadID SDK is optional
  public final void startMrzScan() {
    // Set before any reflective call so onPause, which can run as the ReadID activity appears,
    // keeps the socket and services alive.
    launchingReadId = true;
    Intent intent = null;
    try {
      Class mrzConfigurationClass = Class.forName("com.readid.core.configuration.MRZConfiguration");
      Object mrzConfiguration = mrzConfigurationClass.getConstructor().newInstance();
      // Manual MRZ entry is turned off on the ReadID MRZ configuration, and the result mode is set
      // to NONE through Enum.valueOf on the loaded enum class.
      mrzConfigurationClass.getMethod("setManualInputEnabled", boolean.class)
          .invoke(mrzConfiguration, Boolean.FALSE);
      Class resultModeClass = Class.forName("com.readid.core.configuration.MRZResultMode");
      Enum resultMode = Enum.valueOf(resultModeClass, "NONE");
      mrzConfigurationClass.getMethod("setMRZResultMode", resultModeClass).invoke(mrzConfiguration, resultMode);
      Class configurationClass = Class.forName("com.readid.core.configuration.Configuration");
      // The token comes from the StartNfcComponentResponse stored in handleServiceResult.
      Object configuration = ReadIdHelper.createConfiguration(SessionData.getInstance().oauthToken);
      ReadIdHelper.initialize(this);
      Class nfcConfigurationClass = Class.forName("com.readid.core.configuration.NFCConfiguration");
      // createIntent is a static method, hence the null receiver; passing a null NFC configuration
      // requests the MRZ step only.
      intent = (Intent) Class.forName("com.readid.core.ReadID")
          .getMethod("createIntent", Context.class, configurationClass, mrzConfigurationClass, nfcConfigurationClass)
          .invoke(null, this, configuration, mrzConfiguration, null);
    } catch (Exception e) {
      // Any reflective failure, including a missing ReadID class, lands here: the launch flag is
      // cleared and the failure counts as an attempt, which either shows the NFC/MRZ fragment
      // again or gives up.
      e.printStackTrace();
      e.getMessage();
      launchingReadId = false;
      handleReadIdFailure();
    }
    if (intent != null) {
      // Request code 100 identifies the MRZ scan in onActivityResult and onResume.
      startActivityForResult(intent, 100);
      overridePendingTransition(R.anim.idnow_readid_slide_in_right, R.anim.idnow_readid_slide_out_left);
    }
  }

  // Starts the ReadID NFC chip reading through reflection
  public final void startNfcScan() {
    // Set first so onPause keeps the session alive while ReadID starts.
    launchingReadId = true;
    Intent intent;
    try {
      // Uses the access key obtained from the MRZ result in onResume when one exists; only when it
      // is null and a document number is known is a key built from the stored document data.
      Object accessKey = SessionData.getInstance().nfcAccessKey;
      if (accessKey == null && !TextUtils.isEmpty(SessionData.getInstance().nfcDocumentNumber)) {
        Class<?> accessKeyClass = Class.forName("com.readid.core.results.ICAONFCAccessKey");
        Class documentTypeClass = Class.forName("com.readid.core.configuration.DocumentType");
        Constructor<?> constructor =
            accessKeyClass.getConstructor(String.class, String.class, String.class, documentTypeClass);
        String documentNumber = SessionData.getInstance().nfcDocumentNumber;
        String birthday = SessionData.getInstance().nfcBirthday;
        String expiryDate = SessionData.getInstance().nfcExpiryDate;
        String nfcDocumentType = SessionData.getInstance().nfcDocumentType;
        Enum readIdDocumentType;
        try {
          Class readIdDocumentTypeClass = Class.forName("com.readid.core.configuration.DocumentType");
          // Maps the stored document type to the ReadID enum, any other value meaning an ID card;
          // a null type makes the string switch throw, which the inner catch turns into a null
          // document type for the key.
          switch (nfcDocumentType) {
            case "PASSPORT":
              readIdDocumentType = Enum.valueOf(readIdDocumentTypeClass, "PASSPORT");
              break;
            case "DRIVERS_LICENSE":
              readIdDocumentType = Enum.valueOf(readIdDocumentTypeClass, "DRIVERS_LICENSE");
              break;
            default:
              readIdDocumentType = Enum.valueOf(readIdDocumentTypeClass, "ID_CARD");
              break;
          }
        } catch (Exception e) {
          e.printStackTrace();
          readIdDocumentType = null;
        }
        // When no key was stored and the document number is empty, accessKey stays null and is
        // still passed to setNFCAccessKey.
        accessKey = constructor.newInstance(documentNumber, birthday, expiryDate, readIdDocumentType);
      }
      Class nfcConfigurationClass = Class.forName("com.readid.core.configuration.NFCConfiguration");
      Object nfcConfiguration = nfcConfigurationClass.getConstructor().newInstance();
      Class<Boolean> booleanType = boolean.class;
      Method showVerificationMethod =
          nfcConfigurationClass.getMethod("setShowVerificationResultEnabled", booleanType);
      // ReadID's own verification and security result screens are both turned off, so the outcome
      // is reported only through the activity result.
      Boolean disabled = Boolean.FALSE;
      showVerificationMethod.invoke(nfcConfiguration, disabled);
      nfcConfigurationClass.getMethod("setShowSecurityResultEnabled", booleanType).invoke(nfcConfiguration, disabled);
      nfcConfigurationClass
          .getMethod("setNFCAccessKey", Class.forName("com.readid.core.results.NFCAccessKey"))
          .invoke(nfcConfiguration, accessKey);
      Class resultModeClass = Class.forName("com.readid.core.configuration.NFCResultMode");
      Enum resultMode = Enum.valueOf(resultModeClass, "NONE");
      nfcConfigurationClass.getMethod("setNFCResultMode", resultModeClass).invoke(nfcConfiguration, resultMode);
      nfcConfigurationClass.getMethod("setSkipButtonAttempts", int.class).invoke(nfcConfiguration, -1);
      Class configurationClass = Class.forName("com.readid.core.configuration.Configuration");
      // Unlike the MRZ scan, the NFC configuration uses the token from the GENERATE_OAUTH_TOKEN
      // response.
      Object configuration = ReadIdHelper.createConfiguration(SessionData.getInstance().generatedOauthToken);
      ReadIdHelper.initialize(this);
      Class mrzConfigurationClass = Class.forName("com.readid.core.configuration.MRZConfiguration");
      Method createIntentMethod = Class.forName("com.readid.core.ReadID")
          .getMethod("createIntent", Context.class, configurationClass, mrzConfigurationClass, nfcConfigurationClass);
      // The MRZ configuration slot is null, so the ReadID intent runs only the NFC chip read.
      Object[] arguments = new Object[4];
      arguments[0] = this;
      arguments[1] = configuration;
      arguments[2] = null;
      arguments[3] = nfcConfiguration;
      intent = (Intent) createIntentMethod.invoke(null, arguments);
    } catch (Exception e) {
      Throwable error = e;
      error.printStackTrace();
      error.getMessage();
      intent = null;
      launchingReadId = false;
      handleReadIdFailure();
    }
    if (intent != null) {
      // Request code 101 identifies the NFC scan in onActivityResult and onResume.
      startActivityForResult(intent, 101);
      overridePendingTransition(R.anim.idnow_readid_slide_in_right, R.anim.idnow_readid_slide_out_left);
    }
  }

  /**
   * Only in FRONT_SECURITY_FEATURE is ActivityTask mode 0 posted to the UI thread; other states do
   * nothing.
   */
  public void scheduleSecurityFeatureUpdate() {
    SessionState state = currentSessionState;
    if (state != null && SessionState.FRONT_SECURITY_FEATURE == state) {
      runOnUiThread(new ActivityTask(this, 0));
    }
  }

  /**
   * Reuses a visible CaptureScreen by writing state, document type and fragmentType 11 into it,
   * which avoids a new transaction; otherwise a fresh CaptureScreen is added through
   * showCaptureScreen with the same values.
   */
  public final void showDocumentCapture() {
    CaptureScreen screen = CaptureScreen.find(this);
    if (screen != null && screen.isVisible()) {
      fragmentType = 11;
      SessionState state = currentSessionState;
      DocumentType type = idDocumentType;
      screen.fragmentType = 11;
      screen.sessionState = state;
      screen.documentType = type;
      // The analytics screen name is derived from the state and mode 11, so each capture state
      // times its own event.
      AnalyticsHelper.startEvent(AnalyticsHelper.screenName(state, 11));
      SessionState screenState = screen.sessionState;
      // Security feature states get a bare camera view with all title, description, hint and
      // action views hidden; other states refresh their texts through updateState.
      if (screenState != null
          && screenState != SessionState.FRONT_SECURITY_FEATURE
          && screenState != SessionState.BACK_SECURITY_FEATURE) {
        screen.updateState(screenState, screen.fragmentType);
      } else {
        screen.titleText.setVisibility(View.GONE);
        screen.descriptionText.setVisibility(View.GONE);
        screen.hintImage.setVisibility(View.GONE);
        screen.actionButton.setVisibility(View.GONE);
        screen.hintImage.setVisibility(View.GONE);
      }
    } else {
      showCaptureScreen(currentSessionState, 11, idDocumentType);
    }
  }

  /**
   * Results whose next state is null or NONE are dropped, so a response that does not move the
   * flow never reaches handleServiceResult.
   */
  public final void processServiceResult(ServiceResult result) {
    if (result != null
        && result.response.getNextState() != null
        && result.response.getNextState() != SessionState.NONE) {
      handleServiceResult(result);
    }
  }

  /**
   * Always runs on the UI thread because tracking results arrive from other threads. The border is
   * shown only when asked and the shared tracker is actively tracking; then auto capture is
   * switched off and, outside a running capture, the capture screen hint is hidden. Otherwise the
   * border is hidden and the hint restored.
   */
  public final void updateTrackingOverlay(final boolean visible) {
    runOnUiThread(
        new Runnable() {
          @Override
          public void run() {
            if (visible
                && IDnowOrchestrator.getInstance().tracker != null
                && IDnowOrchestrator.getInstance().tracker.isTracking()) {
              IDnowActivity activity = IDnowActivity.this;
              if (activity.autoCaptureEnabled) {
                setAutoCaptureFlag(activity, false);
              }
              idCardBorder.setVisibility(View.VISIBLE);
              if (!captureInProgress) {
                CaptureScreen screen = CaptureScreen.find(documentOverlayView.activity);
                if (screen != null && screen.isVisible()) {
                  screen.setHintVisible(false);
                }
              }
            } else {
              idCardBorder.setVisibility(View.GONE);
              CaptureScreen screen = CaptureScreen.find(documentOverlayView.activity);
              if (screen != null && screen.isVisible()) {
                screen.setHintVisible(true);
              }
            }
          }
        });
  }

  /**
   * Facing 1 is written and the camera restarted only when shouldSwitchCamera approves, so
   * repeated calls do not restart an already correct camera.
   */
  public final void switchToBackCamera(boolean isCapturing) {
    CaptureManager manager = cameraController;
    if (manager.shouldSwitchCamera(1, isCapturing, false)) {
      manager.settings.cameraFacing = 1;
      manager.restartCamera(isCapturing, false);
    }
  }

  /**
   * Same pattern as switchToBackCamera with facing 0, but auto capture is turned off on every
   * call, even when no switch happens.
   */
  public final void switchToFrontCamera(boolean isCapturing) {
    CaptureManager manager = cameraController;
    if (manager.shouldSwitchCamera(0, isCapturing, false)) {
      manager.settings.cameraFacing = 0;
      manager.restartCamera(isCapturing, false);
    }
    setAutoCaptureEnabled(false);
  }

  /**
   * Only builds the callback object; registration and removal happen through
   * registerNetworkCallback and unregisterNetworkCallback in onResume and onPause. The
   * trackingListener is also created here, before startConnection attaches it to the tracker.
   */
  public final void registerNetworkCallbacks() {
    networkCallback =
        new ConnectivityManager.NetworkCallback() {
          @Override
          public void onAvailable(Network network) {
            // A regained network reconnects the activity's socket only when it reports not
            // connected, which avoids a second connection.
            NetworkClient client = IDnowActivity.this.webSocketClient;
            if (client != null) {
              WebSocketClient socket = (WebSocketClient) client;
              if (!socket.connected) {
                socket.connect();
              }
            }
            runOnUiThread(
                new Runnable() {
                  @Override
                  public void run() {
                    if (ObjectUtils.isNotEmpty(networkMonitor)) {
                      networkMonitor.onNetworkAvailable();
                    }
                  }
                });
          }

          @Override
          public void onLost(Network network) {
            runOnUiThread(
                new Runnable() {
                  @Override
                  public void run() {
                    if (ObjectUtils.isNotEmpty(networkMonitor)) {
                      networkMonitor.onNetworkLost();
                    }
                  }
                });
          }
        };
    // TrackingCallback mode 2 is the listener startConnection registers on the tracker, so it has
    // to exist before startConnection runs.
    trackingListener = new TrackingCallback(this, 2);
  }

  /**
   * True when a PreviewScreen exists in additional-document mode, visible or not; onPause then
   * keeps the services running and the document component flows take their confirmation shortcuts.
   */
  public final boolean isFinishingDocumentComponent() {
    PreviewScreen preview = PreviewScreen.find(this);
    return preview != null && preview.isAdditionalDocument;
  }

  /**
   * Example: after showState(FRONT_OCR) sets lastSessionState, a new result with next state
   * FRONT_OCR returns false, so screens are refreshed rather than recreated; a result moving to
   * BACK_OCR returns true.
   */
  public final boolean isFragmentFlowActive() {
    return lastSessionState != currentSessionState;
  }

  /**
   * True only in the OCR or front security feature states while no capture is in progress;
   * onTrackingResult uses it to decide whether the tracking border and ActivityTask mode 4 apply.
   */
  public final boolean isOcrOrSecurityState() {
    SessionState state = currentSessionState;
    return state != null
        && (state == SessionState.FRONT_OCR
            || state == SessionState.BACK_OCR
            || state == SessionState.FRONT_SECURITY_FEATURE)
        && !captureInProgress;
  }

  /**
   * Request codes 100 and 101 are ReadID and are only stored here; 102 forwards a RESULT_OK (-1)
   * result to RecorderService as a foreground service and starts the selfie, or reopens
   * VideoSelfieFragment in mode 1. Every other request code is treated as the FaceTec session
   * activity returning.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode != 100 && requestCode != 101) {
      if (requestCode == 102) {
        if (resultCode == -1) {
          Intent intent = new Intent(this, RecorderService.class);
          intent.putExtra("resultCode", resultCode);
          intent.putExtra("resultIntent", data);
          ContextCompat.startForegroundService(this, intent);
          FragmentNavigator.dismiss(this, VideoSelfieFragment.class);
          startVideoSelfie();
        } else {
          videoSelfieActive = false;
          VideoSelfieFragment.show(this, 1);
        }
      } else {
        videoSelfieActive = false;
        loadingOverlay.hideLoading();
        if (data != null) {
          videoSelfieReady = false;
          // A null intent or an unreadable session result leaves the loader hidden and nothing
          // else happens.
          FaceTecSessionResult result = FaceTecSessionActivity.getSessionResultFromActivityResult(data);
          if (result != null) {
            Objects.toString(result.getStatus());
            if (result.getStatus() != FaceTecSessionStatus.USER_CANCELLED
                && result.getStatus() != FaceTecSessionStatus.USER_CANCELLED_VIA_HARDWARE_BUTTON) {
              // A timeout releases the FaceTec session and reopens the liveness screen so the user
              // can try again.
              if (result.getStatus() == FaceTecSessionStatus.TIMEOUT) {
                FaceTecSessionCleanup.release();
                showFaceTecLiveness();
              } else {
                // Success only counts if the server already accepted the scan, marked through
                // scanSucceeded in the FACETEC_LIVENESS result branch; any other completion
                // reopens the liveness screen.
                if (result.getStatus() == FaceTecSessionStatus.SESSION_COMPLETED_SUCCESSFULLY) {
                  FaceTecSession session = faceTecSession;
                  if (session != null && session.scanSucceeded) {
                    videoSelfieReady = true;
                    AnalyticsHelper.endEvent("TS_Video_selfie");
                    AnalyticsHelper.logEvent("Video_selfie finished with success");
                    // With liveness recording enabled, the recorder is stopped and an upload
                    // loader is shown, and the flow waits for the next server result instead of
                    // rendering the current state.
                    if (SessionData.getInstance().featureFlags != null
                        && SessionData.getInstance().featureFlags.getLivenessEnabled()) {
                      stopService(new Intent(this, RecorderService.class));
                      loadingOverlay.showLoadingText(
                          "idnow.platform.recording.upload.loader.title",
                          "Uploading...",
                          "idnow.platform.recording.upload.loader.message",
                          "Please wait while uploading video...");
                      return;
                    }
                    showState(currentSessionState);
                    return;
                  }
                }
                showFaceTecLiveness();
              }
            } else {
              // User cancellation also releases the session and reopens the liveness screen rather
              // than leaving the flow.
              FaceTecSessionCleanup.release();
              showFaceTecLiveness();
              setAutoCaptureFlag(this, false);
              AnalyticsHelper.logEvent("Video_selfie canceled");
            }
          }
        }
      }
    } else {
      // ReadID results are handled in onResume
      launchingReadId = false;
      // Processing is deferred because the ReadID calls in onResume can start new activities and
      // show fragments, which needs a resumed activity.
      this.readIdRequestCode = requestCode;
      this.readIdResultCode = resultCode;
      this.readIdData = data;
      readIdResultPending = true;
    }
  }

  @Override
  public void onAttachFragment(Fragment fragment) {
    // Each fragment gets its callbacks as it attaches, so listeners are restored after the
    // fragment manager recreates fragments.
    if (fragment instanceof AddressFormFragment) {
      ((AddressFormFragment) fragment).listener = new AddressFormFragment.Listener() {};
    } else if (fragment instanceof InfoDialogFragment) {
      ((InfoDialogFragment) fragment).listener = new ActivityCallbacks(this);
    } else if (fragment instanceof ConfirmationScreen) {
      ((ConfirmationScreen) fragment).listener = new ActivityCallbacks(this);
    } else if (fragment instanceof AlternativeMethodFragment) {
      ((AlternativeMethodFragment) fragment).listener =
          new AlternativeMethodFragment.Listener() {
            @Override
            public void onAlternativeSelected() {
              // Choosing the alternative method aborts the ident with a fixed reason sent to the
              // server.
              abortWithReason("USER_CANCELLATION_TRY_ALTERNATIVE_METHOD");
            }

            @Override
            public void onAlternativeDismissed() {
              FragmentNavigator.dismiss(IDnowActivity.this, AlternativeMethodFragment.class);
              IDnowActivity activity = IDnowActivity.this;
              // Dismissing the alternative dialog during FaceTec liveness reopens the liveness
              // screen; elsewhere any deferred result is replayed.
              if (activity.currentSessionState == SessionState.FACETEC_LIVENESS) {
                activity.showFaceTecLiveness();
              } else {
                activity.resumePendingFlow();
              }
            }
          };
    } else if (fragment instanceof CancelConfirmFragment) {
      ((CancelConfirmFragment) fragment).listener =
          new CancelConfirmFragment.Listener() {
            @Override
            public void onCancelConfirmed(String reason) {
              abortWithReason(reason);
            }

            @Override
            public void onCancelDismissed() {
              resumePendingFlow();
            }
          };
    } else if (fragment instanceof MainScreen) {
      // Attaching MainScreen initializes the FaceTec SDK and installs the normal, low-light and
      // dynamic-dimming customizations before the liveness screen can be used.
      FaceTecInitCallback faceTec = new FaceTecInitCallback(this);
      // An empty production key selects development mode, which needs only the device key and
      // encryption key.
      if (TextUtils.isEmpty(FaceTecKeys.productionKey)) {
        FaceTecSDK.initializeInDevelopmentMode(
            this, FaceTecKeys.deviceKey, FaceTecEncryptionKeys.publicKey, faceTec);
      } else {
        FaceTecSDK.initializeInProductionMode(
            this,
            FaceTecKeys.productionKey,
            FaceTecKeys.deviceKey,
            FaceTecEncryptionKeys.publicKey,
            faceTec);
      }

      //set normal customization for the FaceTec session
      FaceTecVocalGuidanceCustomization vocalGuidanceCustomization =
          new FaceTecVocalGuidanceCustomization();
      FaceTecVocalGuidanceCustomization.VocalGuidanceMode mode =
          FaceTecVocalGuidanceCustomization.VocalGuidanceMode.NO_VOCAL_GUIDANCE;
      // All three customizations share this NO_VOCAL_GUIDANCE mode, so the FaceTec session never
      // speaks.
      vocalGuidanceCustomization.mode = mode;
      FaceTecCustomization customization = new FaceTecCustomization();
      customization.vocalGuidanceCustomization = vocalGuidanceCustomization;

      Typeface font = FontCache.getTypeface(this, "regular");
      Typeface fontBold = FontCache.getTypeface(this, "medium");
      Typeface semiBold = FontCache.getTypeface(this, "bold");
      // The normal customization draws foreground elements in white on the FaceTec background
      // color.
      int color = ContextCompat.getColor(this, R.color.idnow_facetec_background);
      int foregroundColor = ContextCompat.getColor(this, R.color.idnow_white);
      //
      // FaceTec Client Overlay Customization
      //
      customization.getOverlayCustomization().backgroundColor = color;
      customization.getOverlayCustomization().showBrandingImage = false;
      customization.getOverlayCustomization().brandingImage = 0; //use blank image

      customization.getGuidanceCustomization().backgroundColors = color;
      customization.getGuidanceCustomization().foregroundColor = foregroundColor;
      // Button colors come from the theme so the FaceTec buttons match the rest of the flow.
      customization.getGuidanceCustomization().buttonTextNormalColor =
          ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY_BUTTON_TEXT);
      customization.getGuidanceCustomization().buttonBackgroundNormalColor =
          ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY_BUTTON);
      customization.getGuidanceCustomization().buttonTextHighlightColor =
          ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY_BUTTON_TEXT);
      customization.getGuidanceCustomization().buttonBackgroundHighlightColor =
          ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY_BUTTON_PRESSED);
      customization.getGuidanceCustomization().buttonTextDisabledColor =
          ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY_BUTTON_TEXT);
      customization.getGuidanceCustomization().buttonBackgroundDisabledColor =
          ThemeColors.getColor(ThemeColors.ThemeColor.BUTTON_DISABLED);
      customization.getGuidanceCustomization().buttonBorderColor = 0;
      customization.getGuidanceCustomization().buttonBorderWidth = 0;
      // The corner radius comes from SessionConfig, so it follows the same configuration as the
      // other buttons.
      customization.getGuidanceCustomization().buttonCornerRadius =
          SessionConfig.getInstance().getButtonCornerRadius();
      customization.getGuidanceCustomization().readyScreenOvalFillColor = 0;
      customization.getGuidanceCustomization().readyScreenTextBackgroundColor = foregroundColor;
      customization.getGuidanceCustomization().readyScreenTextBackgroundCornerRadius = 5;
      customization.getGuidanceCustomization().retryScreenImageBorderColor = 0;
      customization.getGuidanceCustomization().retryScreenImageBorderWidth = 2;
      customization.getGuidanceCustomization().retryScreenImageCornerRadius = 10;
      customization.getGuidanceCustomization().retryScreenOvalStrokeColor = foregroundColor;
      customization.getGuidanceCustomization().retryScreenSlideshowInterval = 2000;
      customization.getGuidanceCustomization().enableRetryScreenSlideshowShuffle = true;
      customization.getGuidanceCustomization().headerFont = font;
      customization.getGuidanceCustomization().subtextFont = font;
      customization.getGuidanceCustomization().buttonFont = semiBold;
      customization.getGuidanceCustomization().readyScreenHeaderFont = fontBold;
      customization.getGuidanceCustomization().readyScreenSubtextFont = font;
      customization.getGuidanceCustomization().retryScreenHeaderFont = semiBold;
      customization.getGuidanceCustomization().retryScreenSubtextFont = font;
      customization.getResultScreenCustomization().backgroundColors = color;
      customization.getResultScreenCustomization().foregroundColor = foregroundColor;
      customization.getResultScreenCustomization().activityIndicatorColor = foregroundColor;
      customization.getResultScreenCustomization().customActivityIndicatorRotationInterval = 800;
      customization.getResultScreenCustomization().resultAnimationBackgroundColor =
          ThemeColors.getColor(ThemeColors.ThemeColor.SUCCESS_COLOR);
      customization.getResultScreenCustomization().resultAnimationForegroundColor =
          ThemeColors.getColor(ThemeColors.ThemeColor.WHITE);
      customization.getResultScreenCustomization().showUploadProgressBar = true;
      customization.getResultScreenCustomization().uploadProgressTrackColor =
          ContextCompat.getColor(this, R.color.idnow_light_gray);
      customization.getResultScreenCustomization().uploadProgressFillColor =
          ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY);
      customization.getResultScreenCustomization().messageFont = font;
      customization.getFeedbackCustomization().backgroundColors =
          ContextCompat.getColor(this, R.color.idnow_facetec_semi_transparent);
      customization.getFeedbackCustomization().textColor = foregroundColor;
      customization.getFeedbackCustomization().cornerRadius = 5;
      customization.getFeedbackCustomization().elevation = 10;
      customization.getFeedbackCustomization().textFont = font;
      customization.getFrameCustomization().backgroundColor = color;
      customization.getFrameCustomization().borderColor = 0;
      customization.getFrameCustomization().borderWidth = 0;
      customization.getFrameCustomization().cornerRadius = 0;
      customization.getFrameCustomization().elevation = 0;
      customization.getOvalCustomization().strokeColor = foregroundColor;
      customization.getOvalCustomization().progressColor1 =
          ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY);
      customization.getOvalCustomization().progressColor2 =
          ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY);
      //
      // Cancel Button Customization
      //
      customization.getCancelButtonCustomization().customImage = R.drawable.idnow_ic_close;
      // The close icon is placed at a custom rectangle rather than one of FaceTec's preset
      // corners; the same location is reused for the low-light and dynamic-dimming customizations.
      FaceTecCancelButtonCustomization.ButtonLocation location =
          FaceTecCancelButtonCustomization.ButtonLocation.CUSTOM;
      customization.getCancelButtonCustomization().setLocation(location);
      customization.getCancelButtonCustomization().setCustomLocation(new Rect(12, 12, 28, 28));
      // Installs the normal customization; the low-light and dynamic-dimming ones follow with the
      // same layout but different foreground colors.
      FaceTecSDK.setCustomization(customization);

      //set low light customization for the FaceTec session
      FaceTecVocalGuidanceCustomization vocalGuidanceCustomizationLowLight =
          new FaceTecVocalGuidanceCustomization();
      vocalGuidanceCustomizationLowLight.mode = mode;
      FaceTecCustomization customizationLowLight = new FaceTecCustomization();
      customizationLowLight.vocalGuidanceCustomization = vocalGuidanceCustomizationLowLight;
      font = FontCache.getTypeface(this, "regular");
      fontBold = FontCache.getTypeface(this, "medium");
      semiBold = FontCache.getTypeface(this, "bold");
      color = ContextCompat.getColor(this, R.color.idnow_facetec_background);
      // The low-light variant swaps the white foreground for black on the same background.
      int black = ContextCompat.getColor(this, R.color.idnow_black);
      //
      // FaceTec Client Overlay Customization
      //
      customizationLowLight.getOverlayCustomization().backgroundColor = color;
      customizationLowLight.getOverlayCustomization().showBrandingImage = false;
      customizationLowLight.getOverlayCustomization().brandingImage = 0; //use blank image

      customizationLowLight.getGuidanceCustomization().backgroundColors = color;
      customizationLowLight.getGuidanceCustomization().foregroundColor = black;
      customizationLowLight.getGuidanceCustomization().buttonTextNormalColor =
          ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY_BUTTON_TEXT);
      customizationLowLight.getGuidanceCustomization().buttonBackgroundNormalColor =
          ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY_BUTTON);
      customizationLowLight.getGuidanceCustomization().buttonTextHighlightColor =
          ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY_BUTTON_TEXT);
      customizationLowLight.getGuidanceCustomization().buttonBackgroundHighlightColor =
          ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY_BUTTON_PRESSED);
      customizationLowLight.getGuidanceCustomization().buttonTextDisabledColor =
          ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY_BUTTON_TEXT);
      customizationLowLight.getGuidanceCustomization().buttonBackgroundDisabledColor =
          ThemeColors.getColor(ThemeColors.ThemeColor.BUTTON_DISABLED);
      customizationLowLight.getGuidanceCustomization().buttonBorderColor = 0;
      customizationLowLight.getGuidanceCustomization().buttonBorderWidth = 0;
      customizationLowLight.getGuidanceCustomization().buttonCornerRadius =
          SessionConfig.getInstance().getButtonCornerRadius();
      customizationLowLight.getGuidanceCustomization().readyScreenOvalFillColor = 0;
      customizationLowLight.getGuidanceCustomization().readyScreenTextBackgroundColor = black;
      customizationLowLight.getGuidanceCustomization().readyScreenTextBackgroundCornerRadius = 5;
      customizationLowLight.getGuidanceCustomization().retryScreenImageBorderColor = 0;
      customizationLowLight.getGuidanceCustomization().retryScreenImageBorderWidth = 2;
      customizationLowLight.getGuidanceCustomization().retryScreenImageCornerRadius = 10;
      customizationLowLight.getGuidanceCustomization().retryScreenOvalStrokeColor = black;
      customizationLowLight.getGuidanceCustomization().retryScreenSlideshowInterval = 2000;
      customizationLowLight.getGuidanceCustomization().enableRetryScreenSlideshowShuffle = true;
      customizationLowLight.getGuidanceCustomization().headerFont = font;
      customizationLowLight.getGuidanceCustomization().subtextFont = font;
      customizationLowLight.getGuidanceCustomization().buttonFont = semiBold;
      customizationLowLight.getGuidanceCustomization().readyScreenHeaderFont = fontBold;
      customizationLowLight.getGuidanceCustomization().readyScreenSubtextFont = font;
      customizationLowLight.getGuidanceCustomization().retryScreenHeaderFont = semiBold;
      customizationLowLight.getGuidanceCustomization().retryScreenSubtextFont = font;

      customizationLowLight.getResultScreenCustomization().backgroundColors = color;
      customizationLowLight.getResultScreenCustomization().foregroundColor = black;
      customizationLowLight.getResultScreenCustomization().activityIndicatorColor = black;
      customizationLowLight.getResultScreenCustomization().customActivityIndicatorRotationInterval = 800;
      customizationLowLight.getResultScreenCustomization().resultAnimationBackgroundColor =
          ThemeColors.getColor(ThemeColors.ThemeColor.SUCCESS_COLOR);
      customizationLowLight.getResultScreenCustomization().resultAnimationForegroundColor =
          ThemeColors.getColor(ThemeColors.ThemeColor.BLACK);
      customizationLowLight.getResultScreenCustomization().showUploadProgressBar = true;
      customizationLowLight.getResultScreenCustomization().uploadProgressTrackColor =
          ContextCompat.getColor(this, R.color.idnow_light_gray);
      customizationLowLight.getResultScreenCustomization().uploadProgressFillColor =
          ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY);
      customizationLowLight.getResultScreenCustomization().messageFont = font;

      // Feedback bars in low light use the semi-transparent color with white text, unlike the
      // normal variant's FaceTec-specific semi-transparent color.
      customizationLowLight.getFeedbackCustomization().backgroundColors =
          ContextCompat.getColor(this, R.color.idnow_semi_transparent);
      customizationLowLight.getFeedbackCustomization().textColor =
          ContextCompat.getColor(this, R.color.idnow_white);
      customizationLowLight.getFeedbackCustomization().cornerRadius = 5;
      customizationLowLight.getFeedbackCustomization().elevation = 10;
      customizationLowLight.getFeedbackCustomization().textFont = font;

      customizationLowLight.getFrameCustomization().backgroundColor = color;
      customizationLowLight.getFrameCustomization().borderColor = 0;
      customizationLowLight.getFrameCustomization().borderWidth = 0;
      customizationLowLight.getFrameCustomization().cornerRadius = 0;
      customizationLowLight.getFrameCustomization().elevation = 0;

      customizationLowLight.getOvalCustomization().strokeColor = black;
      customizationLowLight.getOvalCustomization().progressColor1 =
          ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY);
      customizationLowLight.getOvalCustomization().progressColor2 =
          ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY);

      //
      // Cancel Button Customization
      //
      customizationLowLight.getCancelButtonCustomization().customImage = R.drawable.idnow_ic_close;
      customizationLowLight.getCancelButtonCustomization().setLocation(location);
      customizationLowLight.getCancelButtonCustomization().setCustomLocation(new Rect(12, 12, 28, 28));

      // Registers the low-light variant; the SDK picks it when low light is detected.
      FaceTecSDK.setLowLightCustomization(customizationLowLight);

      //set dynamic dimming customization for the FaceTec session
      FaceTecVocalGuidanceCustomization vocalGuidanceCustomizationDynamicDimming =
          new FaceTecVocalGuidanceCustomization();
      vocalGuidanceCustomizationDynamicDimming.mode = mode;
      FaceTecCustomization customizationDynamicDimming = new FaceTecCustomization();
      customizationDynamicDimming.vocalGuidanceCustomization = vocalGuidanceCustomizationDynamicDimming;
      font = FontCache.getTypeface(this, "regular");
      fontBold = FontCache.getTypeface(this, "medium");
      semiBold = FontCache.getTypeface(this, "bold");
      color = ContextCompat.getColor(this, R.color.idnow_facetec_background);
      // The dynamic-dimming variant keeps a white foreground like the normal one but uses the
      // generic semi-transparent feedback background.
      int white = ContextCompat.getColor(this, R.color.idnow_white);
      //
      // FaceTec Client Overlay Customization
      //
      customizationDynamicDimming.getOverlayCustomization().backgroundColor = color;
      customizationDynamicDimming.getOverlayCustomization().showBrandingImage = false;
      customizationDynamicDimming.getOverlayCustomization().brandingImage = 0; //use blank image

      customizationDynamicDimming.getGuidanceCustomization().backgroundColors = color;
      customizationDynamicDimming.getGuidanceCustomization().foregroundColor = white;
      customizationDynamicDimming.getGuidanceCustomization().buttonTextNormalColor =
          ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY_BUTTON_TEXT);
      customizationDynamicDimming.getGuidanceCustomization().buttonBackgroundNormalColor =
          ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY_BUTTON);
      customizationDynamicDimming.getGuidanceCustomization().buttonTextHighlightColor =
          ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY_BUTTON_TEXT);
      customizationDynamicDimming.getGuidanceCustomization().buttonBackgroundHighlightColor =
          ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY_BUTTON_PRESSED);
      customizationDynamicDimming.getGuidanceCustomization().buttonTextDisabledColor =
          ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY_BUTTON_TEXT);
      customizationDynamicDimming.getGuidanceCustomization().buttonBackgroundDisabledColor =
          ThemeColors.getColor(ThemeColors.ThemeColor.BUTTON_DISABLED);
      customizationDynamicDimming.getGuidanceCustomization().buttonBorderColor = 0;
      customizationDynamicDimming.getGuidanceCustomization().buttonBorderWidth = 0;
      customizationDynamicDimming.getGuidanceCustomization().buttonCornerRadius =
          SessionConfig.getInstance().getButtonCornerRadius();
      customizationDynamicDimming.getGuidanceCustomization().readyScreenOvalFillColor = 0;
      customizationDynamicDimming.getGuidanceCustomization().readyScreenTextBackgroundColor = white;
      customizationDynamicDimming.getGuidanceCustomization().readyScreenTextBackgroundCornerRadius = 5;
      customizationDynamicDimming.getGuidanceCustomization().retryScreenImageBorderColor = 0;
      customizationDynamicDimming.getGuidanceCustomization().retryScreenImageBorderWidth = 2;
      customizationDynamicDimming.getGuidanceCustomization().retryScreenImageCornerRadius = 10;
      customizationDynamicDimming.getGuidanceCustomization().retryScreenOvalStrokeColor = white;
      customizationDynamicDimming.getGuidanceCustomization().retryScreenSlideshowInterval = 2000;
      customizationDynamicDimming.getGuidanceCustomization().enableRetryScreenSlideshowShuffle = true;
      customizationDynamicDimming.getGuidanceCustomization().headerFont = font;
      customizationDynamicDimming.getGuidanceCustomization().subtextFont = font;
      customizationDynamicDimming.getGuidanceCustomization().buttonFont = semiBold;
      customizationDynamicDimming.getGuidanceCustomization().readyScreenHeaderFont = fontBold;
      customizationDynamicDimming.getGuidanceCustomization().readyScreenSubtextFont = font;
      customizationDynamicDimming.getGuidanceCustomization().retryScreenHeaderFont = semiBold;
      customizationDynamicDimming.getGuidanceCustomization().retryScreenSubtextFont = font;

      customizationDynamicDimming.getResultScreenCustomization().backgroundColors = color;
      customizationDynamicDimming.getResultScreenCustomization().foregroundColor = white;
      customizationDynamicDimming.getResultScreenCustomization().activityIndicatorColor = white;
      customizationDynamicDimming.getResultScreenCustomization().customActivityIndicatorRotationInterval = 800;
      customizationDynamicDimming.getResultScreenCustomization().resultAnimationBackgroundColor =
          ThemeColors.getColor(ThemeColors.ThemeColor.SUCCESS_COLOR);
      customizationDynamicDimming.getResultScreenCustomization().resultAnimationForegroundColor =
          ThemeColors.getColor(ThemeColors.ThemeColor.WHITE);
      customizationDynamicDimming.getResultScreenCustomization().showUploadProgressBar = true;
      customizationDynamicDimming.getResultScreenCustomization().uploadProgressTrackColor =
          ContextCompat.getColor(this, R.color.idnow_light_gray);
      customizationDynamicDimming.getResultScreenCustomization().uploadProgressFillColor =
          ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY);
      customizationDynamicDimming.getResultScreenCustomization().messageFont = font;

      customizationDynamicDimming.getFeedbackCustomization().backgroundColors =
          ContextCompat.getColor(this, R.color.idnow_semi_transparent);
      customizationDynamicDimming.getFeedbackCustomization().textColor = white;
      customizationDynamicDimming.getFeedbackCustomization().cornerRadius = 5;
      customizationDynamicDimming.getFeedbackCustomization().elevation = 10;
      customizationDynamicDimming.getFeedbackCustomization().textFont = font;

      customizationDynamicDimming.getFrameCustomization().backgroundColor = color;
      customizationDynamicDimming.getFrameCustomization().borderColor = 0;
      customizationDynamicDimming.getFrameCustomization().borderWidth = 0;
      customizationDynamicDimming.getFrameCustomization().cornerRadius = 0;
      customizationDynamicDimming.getFrameCustomization().elevation = 0;

      customizationDynamicDimming.getOvalCustomization().strokeColor = white;
      customizationDynamicDimming.getOvalCustomization().progressColor1 =
          ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY);
      customizationDynamicDimming.getOvalCustomization().progressColor2 =
          ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY);

      //
      // Cancel Button Customization
      //
      customizationDynamicDimming.getCancelButtonCustomization().customImage = R.drawable.idnow_ic_close;
      customizationDynamicDimming.getCancelButtonCustomization().setLocation(location);
      customizationDynamicDimming.getCancelButtonCustomization().setCustomLocation(new Rect(12, 12, 28, 28));
      // Registers the dynamic-dimming variant, the last of the three customizations.
      FaceTecSDK.setDynamicDimmingCustomization(customizationDynamicDimming);
    }
  }

  @Override
  public void onBackPressed() {
    // super.onBackPressed is never called, so the system back action never finishes the activity
    // or pops fragments here; it only closes dialogs or does nothing.
    SessionState state = currentSessionState;
    if (state != null && state == SessionState.FINISHED) {
      return;
    }

    // A visible cancel confirmation is dismissed and any deferred result replayed only when
    // SessionConfig does not require the confirmation; otherwise back leaves it open.
    Fragment cancelFragment = CancelConfirmFragment.find(this);
    if (cancelFragment != null && cancelFragment.isVisible()) {
      if (!SessionConfig.getInstance().isCancelConfirmationRequired()) {
        FragmentNavigator.dismiss(this, CancelConfirmFragment.class);
        resumePendingFlow();
      }
      return;
    }

    // ExitFragment is looked up by its tag "w0" and simply dismissed.
    Fragment exitFragment = (ExitFragment) getSupportFragmentManager().findFragmentByTag("w0");
    if (exitFragment != null && exitFragment.isVisible()) {
      FragmentNavigator.dismiss(this, ExitFragment.class);
      return;
    }

    Fragment mainFragment = MainScreen2.find(this);
    if (mainFragment != null && mainFragment.isVisible()) {
      return;
    }

    // On any other screen back only turns auto capture off.
    setAutoCaptureFlag(this, false);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // The configuration change reaches Insights only when insights are enabled, and an
    // IllegalStateException from its shared instance is ignored so rotation never crashes here.
    if (AnalyticsHelper.insightsEnabled.get()) {
      try {
        Insights.sharedInstance().onConfigurationChanged(newConfig);
      } catch (IllegalStateException e) {
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    boolean permissionsGranted;
    // Views are built only when the camera permission is granted (0) and, from API 33,
    // notifications are enabled; otherwise PermissionRequester asks and onRequestPermissionsResult
    // calls initViews later.
    if (checkSelfPermission("android.permission.CAMERA") == 0) {
      permissionsGranted = true;
      if (Build.VERSION.SDK_INT >= 33 && !NotificationManagerCompat.from(this).areNotificationsEnabled()) {
        permissionsGranted = false;
      }
    } else {
      permissionsGranted = false;
    }
    if (permissionsGranted) {
      initViews();
    } else {
      PermissionRequester.requestPermissions(this);
    }

    ThemeColors.applyStatusBarColor(this);
    // Created here rather than in initViews so the frontal verification guard exists even before
    // permissions are granted.
    ocrConfirmGuard = new AtomicBoolean();

    // what == 1 carries a service result, what == 2 ends the ident with an error
    messageHandler =
        new Handler(Looper.getMainLooper()) {
          @Override
          public void handleMessage(Message msg) {
            // Any other what value is ignored.
            int what = msg.what;
            if (what != 1) {
              if (what == 2) {
                IDnowOrchestrator.getInstance()
                    .finishWithError(IDnowActivity.this, new IDnowResult(IDnowResult.ResultType.ERROR, "E170"));
              }
              return;
            }

            // pendingResult is replaced even by a null object, so a null message also clears any
            // earlier pending result.
            ServiceResult result = (ServiceResult) msg.obj;
            pendingResult = result;
            if (result == null) {
              return;
            }

            // Current and previous states are only advanced when the next state is not NONE and
            // each value is non-null, so a NONE response keeps the flow where it is but still
            // delivers its feedback messages.
            if (result.response.getNextState() != SessionState.NONE) {
              if (pendingResult.response.getNextState() != null) {
                currentSessionState = pendingResult.response.getNextState();
              }
              SessionState prevState = pendingResult.prevState;
              if (prevState != null) {
                previousSessionState = prevState;
              }
            }

            MessagePresenter messagePresenter = presenter;
            ServiceResult current = pendingResult;
            if (current != null) {
              WebSocketResponse response = current.response;
              if (response != null) {
                // Each feedback message becomes a UserMessage with priority 1 by default or when
                // it matches a dismiss key, and priority 2 when it matches a cancellation key; the
                // document-not-allowed key only raises a flag and queues nothing.
                List feedbackMessages = response.getFeedbackMessages();
                if (ObjectUtils.isNotEmpty(feedbackMessages)) {
                  for (de.valvidex.ai.websocket.core.Message feedback
                      : (List<de.valvidex.ai.websocket.core.Message>) feedbackMessages) {
                    if (feedback.getDescriptionKey()
                        .contains("idnow.platform.userfeedback.document.not.allowed")) {
                      messagePresenter.documentNotAllowed = true;
                      continue;
                    }
                    PriorityQueue<UserMessage> messages = messagePresenter.messages;
                    int priority = 0;
                    // The loop does not stop at the first match, but any match gives the same
                    // priority 1.
                    for (String key : messagePresenter.dismissKeys) {
                      if (feedback.getDescriptionKey().contains(key)) {
                        priority = 1;
                      }
                    }
                    String cancelReason = "";
                    // Cancellation keys are checked only when no dismiss key matched; the
                    // expired-document and under-age keys also set a cancel reason, while other
                    // cancellation keys give priority 2 with an empty reason.
                    if (priority == 0) {
                      for (String key : messagePresenter.cancellationKeys) {
                        if (feedback.getDescriptionKey().contains(key)) {
                          if (key.equals("idnow.platform.confirmation.expiredDocument")) {
                            cancelReason = "USER_CANCELLATION_DOCUMENT_EXPIRED";
                          } else if (key.equals("idnow.platform.confirmation.underAge")) {
                            cancelReason = "USER_CANCELLATION_UNDERAGE";
                          }
                          priority = 2;
                        }
                      }
                    }
                    // Example: a message matching no key keeps priority 0 and is queued as 1, the
                    // same as a dismiss-key match, while an expired-document match is queued as 2
                    // with USER_CANCELLATION_DOCUMENT_EXPIRED.
                    int messagePriority = priority == 0 ? 1 : priority;
                    // Each message also gets the next value of MessagePresenter's static sequence
                    // counter, so messages with equal priority carry their arrival order.
                    messages.add(
                        new UserMessage(
                            messagePriority,
                            feedback.getTitleKey(),
                            feedback.getDescriptionKey(),
                            feedback.getTitleParams(),
                            feedback.getDescriptionParams(),
                            feedback.getDisplayDuration(),
                            cancelReason,
                            MessagePresenter.sequence++));
                  }
                }
              }
            }

            // Queued messages are shown before the result is processed; during manual
            // classification or in the background nothing renders and awaitingApprovalRetry makes
            // resumePendingFlow replay it.
            if (!manualClassification && !isInBackground()) {
              if (presenter.hasMessages()) {
                presenter.showMessages(true);
              } else {
                processServiceResult(pendingResult);
              }
            } else {
              setAwaitingApprovalRetry(IDnowActivity.this, true);
            }
          }
        };

    analyticsPresenter = new AnalyticsPresenter();
  }

  @Override
  public void onDestroy() {
    // Cleanup runs before super.onDestroy: the abort timer is cancelled, tracking stopped before
    // the camera controller is released, and the activity's socket closed and dropped.
    FontCache.clear();
    onDestroyCleanup();

    CountDownTimer timer = timeoutTimer;
    if (timer != null) {
      timer.cancel();
    }

    CaptureManager manager = cameraController;
    if (manager != null) {
      BaseCaptureController controller = manager.controller;
      if (controller != null && controller.isOpen()) {
        // Tracking is stopped before release so the tracker no longer asks a closed camera for
        // frames.
        setTracking(false);
        cameraController.controller.release();
      }
    }

    NetworkClient client = webSocketClient;
    if (client != null) {
      ((WebSocketClient) client).close();
      webSocketClient = null;
    }

    faceTecSession = null;
    super.onDestroy();
  }

  @Override
  public void onPause() {
    super.onPause();
    // The network callback is removed on every pause, while services stay up only when the pause
    // comes from the additional document preview, a ReadID launch, the video selfie or the
    // Emirates NFC activity.
    unregisterNetworkCallback();
    if (!isFinishingDocumentComponent() && !launchingReadId && !videoSelfieActive) {
      EmiratesNfcReader.getInstance();
      if (!EmiratesNfcReader.nfcActivityStarted.get()) {
        // The orchestrator's client is read before stopServices, so the socket that was in use is
        // the one closed afterwards.
        NetworkClient client = IDnowOrchestrator.getInstance().client;
        IDnowOrchestrator.getInstance().stopServices();
        IDnowTrackerInterface tracker = IDnowOrchestrator.getInstance().tracker;
        if (tracker != null) {
          tracker.releaseLockedThread();
        }
        if (client != null) {
          ((WebSocketClient) client).close();
        }
      }
    }
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
    // Any denied result (-1) for request 1 shows the cancellation confirmation for denied camera
    // access on the bare layout; an empty result array counts as granted and reaches initViews.
    if (requestCode == 1) {
      for (int result : grantResults) {
        if (result == -1) {
          AnalyticsHelper.logEvent("Camera Access - Cancel Button");
          setContentView(R.layout.idnow_activity);
          ConfirmationScreen.show(this, "USER_CANCELLATION_CAMERA_ACCESS_DENIED");
          return;
        }
      }
      AnalyticsHelper.logEvent("Camera Access - OK");
      initViews();
      return;
    }
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Re-registers the network callback that onPause removed, then syncs the document overlay with
    // whether the camera controller is tracking.
    registerNetworkCallback();
    CaptureManager manager = cameraController;
    if (manager != null) {
      BaseCaptureController controller = manager.controller;
      if (controller != null && controller.isTracking()) {
        documentOverlayView.onTrackingStateChanged(true);
      } else {
        documentOverlayView.onTrackingStateChanged(false);
      }
    }

    // Reconnects the orchestrator's socket, which onPause may have closed.
    NetworkClient client = IDnowOrchestrator.getInstance().client;
    if (client != null) {
      ((WebSocketClient) client).connect();
    }

    if (!IDnowCommonUtils.isNetworkAvailable((Context) this)) {
      showError(getResources().getString(R.string.idnow_platform_error_noConnection));
    }

    EmiratesNfcReader.getInstance();
    AtomicBoolean nfcActivityStarted = EmiratesNfcReader.nfcActivityStarted;
    // Returning from the Emirates NFC activity clears its flag and, when it produced non-empty
    // XML, refreshes the NFC progress fragment and sends that XML with a SessionStartEvent; a null
    // XML counts as empty and sends nothing.
    if (nfcActivityStarted.get()) {
      EmiratesNfcReader.getInstance();
      nfcActivityStarted.set(false);
      String xml = EmiratesNfcReader.getInstance().xml;
      if (!(xml == null ? "" : xml).isEmpty()) {
        NfcProgressFragment fragment = NfcProgressFragment.find(this);
        if (fragment != null && fragment.isVisible()) {
          fragment.updateState(currentSessionState);
        }
        String nfcXml = EmiratesNfcReader.getInstance().xml;
        SessionStartEvent event = new SessionStartEvent(currentSessionState, nfcXml != null ? nfcXml : "");
        IDnowOrchestrator.getInstance().sendRequest(event);
      }
    } else if (readIdResultPending) {
      readIdResultPending = false;
      int requestCode = readIdRequestCode;
      if (requestCode == 100) {
        try {
          Class<?> readIdClass = Class.forName("com.readid.core.ReadID");
          // On RESULT_OK the attempt counter resets; the MRZ result's access key is kept for
          // startNfcScan, chip support marks nfcSupported, and a SessionEvent moves the server on;
          // a null result counts as a failure.
          if (readIdResultCode == -1) {
            readIdAttempts = 0;
            Method getResultMethod =
                readIdClass.getMethod("getResult", Class.forName("java.lang.Class"), Intent.class);
            Class mrzResultClass = Class.forName("com.readid.mrz.results.MRZResult");
            Object mrzResult = getResultMethod.invoke(null, mrzResultClass, readIdData);
            if (mrzResult != null) {
              Object nfcAccessKey = mrzResultClass.getMethod("getNfcAccessKey").invoke(mrzResult);
              if (nfcAccessKey != null) {
                SessionData.getInstance().nfcAccessKey = nfcAccessKey;
              }
              Enum chipSupport = (Enum) mrzResultClass.getMethod("getNFCChipSupport").invoke(mrzResult);
              Enum supported = Enum.valueOf((Class) Class.forName("com.readid.core.results.NFCChipSupport"), "SUPPORTED");
              // The chip support enum is compared by identity with the SUPPORTED constant looked
              // up on the same ReadID enum class.
              if (chipSupport != null && chipSupport == supported) {
                SessionData.getInstance().nfcSupported = true;
              }
              Object mrzData = mrzResultClass.getMethod("getMRZData").invoke(mrzResult);
              String mrzText = (String) Class.forName("nl.innovalor.ocr.engine.mrz.MRZData")
                  .getMethod("toString").invoke(mrzData);
              if (chipSupport != null && mrzData != null) {
                HashMap map = new HashMap<>();
                map.put("FullMRZ", mrzText);
                map.put("NFCChipSupported", ChipSupportFormatter.format(chipSupport));
                AnalyticsHelper.logEvent("ReadID MRZ Document Info");
              }
              NfcProgressFragment fragment = NfcProgressFragment.find(this);
              if (fragment != null && fragment.isVisible()) {
                fragment.updateState(currentSessionState);
              }
              SessionEvent event = new SessionEvent<>(currentSessionState, null);
              IDnowOrchestrator.getInstance().sendRequest(event);
            } else {
              handleReadIdFailure();
            }
          } else if (((Map) readIdClass.getMethod("getErrors").invoke(null)).isEmpty()) {
            startMrzScan();
          } else {
            mrzScanned = false;
            handleReadIdFailure();
          }
          // ReadID data is cleared after every handled MRZ outcome; an exception skips this and
          // counts a failure instead.
          readIdClass.getMethod("clearAllData").invoke(null);
        } catch (Exception e) {
          e.printStackTrace();
          e.getMessage();
          handleReadIdFailure();
        }
      } else if (requestCode == 101) {
        try {
          Class<?> readIdClass = Class.forName("com.readid.core.ReadID");
          // On RESULT_OK the ReadID session id is stored for the server and a SessionEvent sent; a
          // result without a ReadID session sends nothing and counts no failure, and a null result
          // counts a failure.
          if (readIdResultCode == -1) {
            readIdAttempts = 0;
            Method getResultMethod =
                readIdClass.getMethod("getResult", Class.forName("java.lang.Class"), Intent.class);
            Class nfcResultClass = Class.forName("com.readid.nfc.results.NFCResult");
            Object nfcResult = getResultMethod.invoke(null, nfcResultClass, readIdData);
            if (nfcResult != null) {
              Object readIdSession = nfcResultClass.getMethod("getReadIDSession").invoke(nfcResult);
              if (readIdSession != null) {
                String sessionId = (String) Class.forName("nl.innovalor.mrtd.model.ReadIDSession")
                    .getMethod("getSessionId").invoke(readIdSession);
                SessionData.getInstance().readIdSessionId = sessionId;
                NfcProgressFragment fragment = NfcProgressFragment.find(this);
                if (fragment != null && fragment.isVisible()) {
                  fragment.updateState(currentSessionState);
                }
                SessionEvent event = new SessionEvent<>(currentSessionState, null);
                IDnowOrchestrator.getInstance().sendRequest(event);
              }
            } else {
              handleReadIdFailure();
            }
          } else if (((Map) readIdClass.getMethod("getErrors").invoke(null)).isEmpty()) {
            startNfcScan();
          } else {
            mrzScanned = false;
            handleReadIdFailure();
          }
          readIdClass.getMethod("clearAllData").invoke(null);
        } catch (Exception e) {
          e.printStackTrace();
          e.getMessage();
          handleReadIdFailure();
        }
      }
    }
    // Passing true keeps the finished screen from redirecting while a WarningFragment is visible.
    resumeFinishedRedirect(true);
  }

  @Override
  public void onStart() {
    // Analytics starts before super.onStart and stops after super.onStop, so the tracked session
    // spans the whole visible lifetime.
    AnalyticsHelper.onStart(this);
    super.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
    AnalyticsHelper.onStop();
  }

  /**
   * In ADDITIONAL_DOCUMENT_IMAGE_CAPTURE the server is told at once; otherwise the UI thread shows
   * PhotoFragment mode 2 for frontal face verification or PreviewScreen mode 1 for any other
   * state.
   */
  public void onAdditionalDocumentCapture() {
    SessionState state = currentSessionState;
    if (state != null && state == SessionState.ADDITIONAL_DOCUMENT_IMAGE_CAPTURE) {
      IDnowOrchestrator.getInstance().sendRequest(new SessionEvent(currentSessionState, null));
    } else {
      runOnUiThread(
          new Runnable() {
            @Override
            public void run() {
              IDnowActivity activity = IDnowActivity.this;
              SessionState current = activity.currentSessionState;
              if (current != null && current == SessionState.FACE_FRONTAL_IMAGE_VERIFICATION) {
                activity.showPhotoFragment(current, 2);
              } else {
                activity.showPreviewScreen(current, 1);
              }
            }
          });
    }
  }

  /**
   * Example: with no configured limit the limit is 2, so the first failure (attempts 1) shows the
   * NFC/MRZ fragment again, and the second (attempts 2) clears the ReadID session id and sends the
   * event without it, letting the server continue without chip data.
   */
  public final void handleReadIdFailure() {
    int attempts = ++readIdAttempts;
    Integer attemptLimit = SessionConfig.getInstance().readIdAttemptLimit;
    if (attempts < (attemptLimit == null ? 2 : attemptLimit.intValue())) {
      showNfcMrzFragment();
    } else {
      SessionData.getInstance().readIdSessionId = null;
      NfcProgressFragment fragment = NfcProgressFragment.find(this);
      if (fragment != null && fragment.isVisible()) {
        fragment.updateState(currentSessionState);
      }
      SessionEvent event = new SessionEvent<>(currentSessionState, null);
      IDnowOrchestrator.getInstance().sendRequest(event);
    }
  }

  /**
   * The front camera is selected first, and MainScreen is added only when it is not already
   * visible, so repeated calls do not stack liveness screens.
   */
  public final void showFaceTecLiveness() {
    switchToFrontCamera(false);
    Fragment fragment = MainScreen.find(this);
    if (fragment == null || !fragment.isVisible()) {
      MainScreen.show(this, 0, SessionState.FACETEC_LIVENESS);
    }
  }

  /**
   * Acts only when a capture screen is visible, the camera is not running and the waiting text is
   * hidden; the hidden check keeps a second call from posting a second AutoCaptureTask.
   */
  public void startAutoCaptureTimer() {
    CaptureScreen screen = CaptureScreen.find(this);
    if (screen != null && screen.isVisible() && !cameraController.isRunning()) {
      View waitingText = screen.waitingText;
      if (waitingText != null && waitingText.getVisibility() != View.VISIBLE) {
        screen.waitingText.setText(
            NameResolver.getDisplayNameOrDefault(
                "idnow.platform.waitingMessageBeforeAutoCapture", "Position document here"));
        screen.waitingText.setVisibility(View.VISIBLE);
        View hintView = screen.waitingText;
        AutoCaptureTask task = new AutoCaptureTask(screen);
        Integer delay = SessionConfig.getInstance().autoCaptureDelayMs;
        // The delay defaults to 3000 ms when SessionConfig sets none.
        hintView.postDelayed(task, delay == null ? 3000 : delay.intValue());
      }
    }
  }

  public final void prepareOcrCapture() {
    // Only acts on a newly entered state; the front OCR instruction forces the ID card document
    // type before the capture screen opens in mode 10.
    if (isFragmentFlowActive()) {
      SessionState state = currentSessionState;
      if (state != null && state == SessionState.SHOW_FRONT_OCR_INSTRUCTION) {
        idDocumentType = DocumentType.IDCARD;
      }
      showCaptureScreen(state, 10, idDocumentType);
    }
  }

  /**
   * NFC_MRZ_SCANNING marks the MRZ step as done, so a later NFC_DATA_VERIFICATION skips the
   * progress screen and launches the chip read directly; otherwise the progress fragment is added
   * once in mode 0 for the current state.
   */
  public final void showNfcMrzFragment() {
    SessionState state = currentSessionState;
    if (state != null && state == SessionState.NFC_MRZ_SCANNING) {
      mrzScanned = true;
    }
    if (state != null && state == SessionState.NFC_DATA_VERIFICATION && mrzScanned) {
      startNfcScan();
      return;
    }
    if (NfcProgressFragment.find(this) != null && NfcProgressFragment.find(this).isVisible()) {
      return;
    }
    SessionState current = currentSessionState;
    Bundle bundle = new Bundle();
    bundle.putInt("fragment_type", 0);
    bundle.putSerializable("session_state", current);
    FragmentNavigator.show(this, R.id.activity_idnow_root, NfcProgressFragment.class, bundle, true, 0, 0);
  }

  /**
   * Example: integration type "SERVICE" with a non-empty service token and the enabled flag true
   * allows it, as does "APP" when the app package matches the configured package; a null
   * integration type counts as "APP" and a null enabled flag blocks it. When allowed, ActivityTask
   * mode 3 runs after the security delay, 1000 ms by default.
   */
  public boolean shouldAutoStart() {
    String packageName = getApplicationContext().getPackageName();
    SessionConfig.getInstance();
    String appPackage =
        TextUtils.isEmpty(SessionConfig.appPackageName) ? "" : SessionConfig.appPackageName;
    String integrationType = SessionConfig.getInstance().integrationType;
    if (integrationType == null) {
      integrationType = "APP";
    }
    String serviceToken = SessionConfig.getInstance().serviceToken;
    String token = serviceToken != null ? serviceToken : "";
    boolean isApp = integrationType.equalsIgnoreCase("APP") && packageName.equalsIgnoreCase(appPackage);
    boolean isService = integrationType.equalsIgnoreCase("SERVICE") && !TextUtils.isEmpty(token);
    boolean allowed = false;
    Boolean enabledFlag = SessionConfig.getInstance().enabledFlag;
    if (enabledFlag != null && enabledFlag && (isApp || isService)) {
      allowed = true;
    }
    if (allowed) {
      Handler handler = new Handler(Looper.getMainLooper());
      ActivityTask task = new ActivityTask(this, 3);
      Integer delay = SessionConfig.getInstance().securityDelayMs;
      handler.postDelayed(task, delay == null ? 1000 : delay.intValue());
    }
    return allowed;
  }

  public final void initViews() {
    // The layout is set first because every findViewById below depends on it; the network callback
    // and tracking listener are built before startConnection uses them.
    setContentView(R.layout.idnow_activity);
    registerNetworkCallbacks();

    (sessionConfig = SessionData.getInstance()).nfcSupported = false;
    orchestrator = IDnowOrchestrator.getInstance();

    rootLayout = (RelativeLayout) findViewById(R.id.activity_idnow_root);
    (idCardBorder = (IDnowIDCardBorder) findViewById(R.id.idcard_border)).setOnClickListener(null);
    overlayView = (IDnowTFOverlayView) findViewById(R.id.tf_overlay);
    closeButton = (LottieAnimationView) findViewById(R.id.idnow_close_button);
    (loadingLayout = (ConstraintLayout) findViewById(R.id.idnow_loading_layout))
        .setBackgroundColor(getResources().getColor(R.color.idnow_loading_background));

    loadingAnimation = (LottieAnimationView) findViewById(R.id.image_loading);
    complexLoadingLayout = (ConstraintLayout) findViewById(R.id.idnow_complex_loading_layout);
    IDnowCommonUtils.applyTypeface(
        this, complexLoadingTitle = (TextView) findViewById(R.id.complex_loading_title), "bold");
    complexLoadingDescription = (TextView) findViewById(R.id.complex_loading_description);
    LottieAnimationView complexLoadingImage = (LottieAnimationView) findViewById(R.id.complex_loading_image);
    // ErrorViewController groups the simple and the complex loading views; all loader calls in the
    // flow go through it.
    loadingOverlay =
        new ErrorViewController(
            loadingLayout,
            loadingAnimation,
            complexLoadingLayout,
            complexLoadingImage,
            complexLoadingTitle,
            complexLoadingDescription);
    faceComparisonView = new StatusNotifier(this);
    documentOverlayView = new ActivityViewUpdater(this);
    closeButton.setContentDescription(NameResolver.getDisplayName("idnow.platform.label.close"));

    LottieHelper.loadAnimation(closeButton, "animation_close.json", R.raw.idnow_animation_close_button);
    LottieHelper.setColorProperty(closeButton, "disabledState", ThemeColors.getColor(ThemeColors.ThemeColor.WHITE));
    // ClickDispatcher mode 11 routes close button clicks, presumably to runCloseClicked.
    closeButton.setOnClickListener(new ClickDispatcher(this, 11));

    // The intro is shown only when enabled and SessionData lists required fields; otherwise the
    // connection starts at once, and the intro is expected to call startConnection itself.
    Boolean showIntro = SessionConfig.getInstance().showIntro;
    if (showIntro != null
        && showIntro
        && !ObjectUtils.isEmpty((Collection) SessionData.getInstance().requiredFields)) {
      FragmentNavigator.show(this, R.id.activity_idnow_root, IntroFragment.class, null, true, 0, 0);
    } else {
      startConnection();
    }

    PreviewView preview = previewView = (PreviewView) findViewById(R.id.view_finder);
    (cameraController =
            new CaptureManager(
                this,
                this,
                preview,
                IDnowOrchestrator.getInstance().dataCenter,
                SessionConfig.getInstance().isPhotoCaptureMode()))
        .captureListener = this;
    // The orchestrator shares the CaptureManager's settings, so camera facing changes made here
    // are visible to it.
    IDnowOrchestrator.getInstance().captureSettings = cameraController.settings;
    presenter = new MessagePresenter(new ViewContract() {});
    IDnowCommonUtils.applyTypeface(this, complexLoadingDescription, "regular");
  }

  public final void startVideoSelfie() {
    // Analytics logs the ready screen and starts the selfie timer that the successful FaceTec
    // result ends.
    AnalyticsHelper.logEvent("Video_selfie get ready screen shown");
    AnalyticsHelper.startEvent("TS_Video_selfie");

    // Both flags are set before the session is created so onPause keeps services alive and the
    // liveness result is forwarded to the scan callback.
    videoSelfieActive = true;
    videoSelfieReady = true;
    (faceTecSession = new FaceTecSession(this)).listener = this;
  }

  public void startConnection() {
    FragmentNavigator.dismiss(this, IntroFragment.class);
    loadingOverlay.showLoading((Context) this);
    IDnowOrchestrator instance = IDnowOrchestrator.getInstance();
    // The WebSocketClient singleton is reused across activities; only its session token is updated
    // when the orchestrator's token differs, and one is created when none exists.
    if (instance.client == null) {
      String sessionToken = instance.sessionToken;
      WebSocketClient existing = WebSocketClient.instance;
      if (existing == null) {
        WebSocketClient.instance = new WebSocketClient(sessionToken);
      } else if (!Objects.equals(sessionToken, existing.sessionToken)) {
        WebSocketClient.instance.updateSessionToken(sessionToken);
      }
      instance.client = WebSocketClient.instance;
    }
    DataCenter dataCenter = instance.dataCenter;
    // Frame queues are cleared under their locks because the message loop thread may be reading
    // them.
    synchronized (dataCenter.frontLock) {
      dataCenter.frontFrames.items.clear();
    }
    synchronized (dataCenter.backLock) {
      dataCenter.backFrames.items.clear();
    }
    if (instance.tracker == null) {
      instance.tracker = new IDnowTracker(instance.dataCenter);
    }
    if (instance.resultCache == null) {
      instance.resultCache = new ResultCache(IDnowOrchestrator.applicationContext);
    }
    DataCenter trackerDataCenter = instance.dataCenter;
    IDnowTrackerInterface tracker = instance.tracker;
    // The tracker doubles as the data center's image processor and as listener 2 for security
    // frames.
    trackerDataCenter.imageProcessor = (ImageProcessor) tracker;
    trackerDataCenter.addListener(2, (SecurityFrameListener) tracker);
    instance.serviceController =
        new IdentMessageLoop(instance.client, instance.dataCenter, instance.tracker, instance.resultCache);
    // The message loop runs on its own thread at priority 10 (Thread.MAX_PRIORITY) and is started
    // before the socket connects.
    Thread thread = new Thread(instance.serviceController, "SERVICE_CONTROLLER_THREAD");
    thread.setPriority(10);
    thread.start();
    ((WebSocketClient) instance.client).connect();

    NetworkClient client = IDnowOrchestrator.getInstance().client;
    webSocketClient = client;
    if (client != null) {
      Runnable onConnectionFailed =
          new Runnable() {
            @Override
            public void run() {
              runOnUiThread(
                  new Runnable() {
                    @Override
                    public void run() {
                      showError(getResources().getString(R.string.idnow_platform_error_noConnection));
                    }
                  });
            }
          };
      ((WebSocketClient) client).onConnectionFailed = onConnectionFailed;
    } else {
      AnalyticsHelper.logError("Ident Start Failure", "could not get webSocketClient instance");
    }

    IDnowOrchestrator.getInstance().activityListener = this;
    IDnowOrchestrator trackingOrchestrator = IDnowOrchestrator.getInstance();
    IDnowOnTrackingListener listener = trackingListener;
    IDnowTrackerInterface currentTracker = trackingOrchestrator.tracker;
    if (currentTracker != null) {
      // trackingListener exists because initViews calls registerNetworkCallbacks before
      // startConnection.
      currentTracker.addOnTrackingListener(listener);
    }
  }

  private void onTrackingResult(Frame frame, IDnowTrackingResult trackingResult) {
    // A null result, or a running camera capture, leaves the overlay untouched.
    if (trackingResult == null) {
      return;
    }

    CaptureManager manager = cameraController;
    if (manager != null && manager.isRunning()) {
      return;
    }

    // The four target corners of the tracker's reference image are mapped through the homography
    // into frame coordinates and then scaled into preview coordinates. A missing tracker gives a
    // 1x1 target, so all four corners map from the origin.
    securityFeatureActive = trackingResult.successful();
    if (trackingResult.successful()) {
      int targetWidth = IDnowOrchestrator.getInstance().tracker != null
          ? IDnowOrchestrator.getInstance().tracker.getTargetWidth()
          : 1;
      int targetHeight = IDnowOrchestrator.getInstance().tracker != null
          ? IDnowOrchestrator.getInstance().tracker.getTargetHeight()
          : 1;

      // Corners use width - 1 and height - 1; for a 300x200 target they are (0,0), (299,0),
      // (299,199) and (0,199).
      float maxX = targetWidth - 1;
      float maxY = targetHeight - 1;
      Vector3 p0 = new Vector3(0.0F, 0.0F, 1.0F);
      Vector3 p1 = new Vector3(maxX, 0.0F, 1.0F);
      Vector3 p2 = new Vector3(maxX, maxY, 1.0F);
      Vector3 p3 = new Vector3(0.0F, maxY, 1.0F);

      Vector3 c1 = trackingResult.getHomography().transform(p0).toCartesian();
      Vector3 c2 = trackingResult.getHomography().transform(p1).toCartesian();
      Vector3 c3 = trackingResult.getHomography().transform(p2).toCartesian();
      Vector3 c4 = trackingResult.getHomography().transform(p3).toCartesian();

      // Example: a 640x480 frame in a 1080x1440 preview gives scaleX 1.6875 and scaleY 3, so frame
      // point (100, 50) lands at (168.75, 150).
      float scaleY = (float) previewView.getHeight() / frame.height;
      float scaleX = (float) previewView.getWidth() / frame.width;
      Matrix3 scale = new Matrix3(scaleX, 0.0F, 0.0F, 0.0F, scaleY, 0.0F, 0.0F, 0.0F, 1.0F);

      Vector3 topLeft = scale.transform(c1);
      Vector3 topRight = scale.transform(c2);
      Vector3 bottomRight = scale.transform(c3);
      Vector3 bottomLeft = scale.transform(c4);

      ActivityViewUpdater uiUpdater = documentOverlayView;
      IDnowIDCardBorder border = idCardBorder;
      Corners corners = new Corners(
          topLeft.getX(), topLeft.getY(),
          topRight.getX(), topRight.getY(),
          bottomLeft.getX(), bottomLeft.getY(),
          bottomRight.getX(), bottomRight.getY());
      ThemeColors.ThemeColor trackingColor = ThemeColors.ThemeColor.PRIMARY_TRACKING;
      int defaultColor = ThemeColors.getColor(trackingColor);
      // When the detector has supplied target corners through onCornersDetected, each corner keeps
      // the tracking color unless it lies horizontally outside the target, where it gets the
      // normal border color.
      Corners target = uiUpdater.corners;
      if (target != null) {
        uiUpdater.topLeftColor = ThemeColors.getColor(trackingColor);
        uiUpdater.topRightColor = ThemeColors.getColor(trackingColor);
        uiUpdater.bottomRightColor = ThemeColors.getColor(trackingColor);
        uiUpdater.bottomLeftColor = ThemeColors.getColor(trackingColor);
        if (corners.getX1() < target.getX1()) {
          uiUpdater.topLeftColor = ThemeColors.getColor(ThemeColors.ThemeColor.IDCARD_BORDER_NORMAL);
        }

        if (corners.getX2() > target.getX2()) {
          uiUpdater.topRightColor = ThemeColors.getColor(ThemeColors.ThemeColor.IDCARD_BORDER_NORMAL);
        }

        if (corners.getX4() > target.getX4()) {
          uiUpdater.bottomRightColor = ThemeColors.getColor(ThemeColors.ThemeColor.IDCARD_BORDER_NORMAL);
        }

        if (corners.getX3() < target.getX3()) {
          uiUpdater.bottomLeftColor = ThemeColors.getColor(ThemeColors.ThemeColor.IDCARD_BORDER_NORMAL);
        }

        // If the tracked top is at or below the target top, the border keeps the target top and
        // extends down to whichever bottom edge is lower; otherwise it takes the tracked top edge
        // and keeps the target bottom.
        if (uiUpdater.corners.getY1() <= corners.getY1()) {
          if (corners.getY3() <= uiUpdater.corners.getY3()) {
            uiUpdater.bottomY3 = uiUpdater.corners.getY3();
            uiUpdater.bottomY4 = uiUpdater.corners.getY4();
          } else {
            uiUpdater.bottomY3 = corners.getY3();
            uiUpdater.bottomY4 = corners.getY4();
          }

          border.setCorners(
              (float) uiUpdater.corners.getX1(),
              (float) uiUpdater.corners.getY1(),
              (float) uiUpdater.corners.getX2(),
              (float) uiUpdater.corners.getY2(),
              (float) uiUpdater.corners.getX3(),
              (float) uiUpdater.bottomY3,
              (float) uiUpdater.corners.getX4(),
              (float) uiUpdater.bottomY4,
              uiUpdater.topLeftColor,
              uiUpdater.topRightColor,
              uiUpdater.bottomLeftColor,
              uiUpdater.bottomRightColor);
        } else {
          if (corners.getY1() > uiUpdater.corners.getY1()) {
            uiUpdater.topY1 = uiUpdater.corners.getY1();
            uiUpdater.topY2 = uiUpdater.corners.getY2();
          } else {
            uiUpdater.topY1 = corners.getY1();
            uiUpdater.topY2 = corners.getY2();
          }

          border.setCorners(
              (float) uiUpdater.corners.getX1(),
              (float) uiUpdater.topY1,
              (float) uiUpdater.corners.getX2(),
              (float) uiUpdater.topY2,
              (float) uiUpdater.corners.getX3(),
              (float) uiUpdater.corners.getY3(),
              (float) uiUpdater.corners.getX4(),
              (float) uiUpdater.corners.getY4(),
              uiUpdater.topLeftColor,
              uiUpdater.topRightColor,
              uiUpdater.bottomLeftColor,
              uiUpdater.bottomRightColor);
        }
      } else {
        // Without target corners the tracked quadrilateral is drawn as is in the tracking color.
        border.setCorners(
            (float) corners.getX1(),
            (float) corners.getY1(),
            (float) corners.getX2(),
            (float) corners.getY2(),
            (float) corners.getX3(),
            (float) corners.getY3(),
            (float) corners.getX4(),
            (float) corners.getY4(),
            defaultColor,
            defaultColor,
            defaultColor,
            defaultColor);
      }

      // The border is only made visible in OCR or front security states, where capture is actually
      // waiting for the document.
      if (isOcrOrSecurityState()) {
        updateTrackingOverlay(true);
      }
    } else {
      updateTrackingOverlay(false);
    }

    // Those same states get ActivityTask mode 4 on the UI thread; in the front security
    // instruction the border is hidden.
    if (isOcrOrSecurityState()) {
      runOnUiThread(new ActivityTask(this, 4));
    } else {
      SessionState state = currentSessionState;
      if (state != null && state == SessionState.SHOW_FRONT_SECURITY_INSTRUCTION) {
        updateTrackingOverlay(false);
      }
    }
  }

  public void abortWithReason(String abortReason) {
    // With a socket, an abort request with the next message id and session token is sent and
    // QueueDrainTimer is started, keeping the reason for when it finishes; without one, the
    // orchestrator aborts and the ident is cancelled at once.
    NetworkClient client = webSocketClient;
    if (client != null) {
      WebSocketClient socket = (WebSocketClient) client;
      Thread.currentThread().getId();
      socket.send(
          RequestFactory.createAbortRequest(socket.nextMessageId(), socket.sessionToken, abortReason), null);
      (timeoutTimer = new QueueDrainTimer(this, 500L, 1000L, abortReason)).start();
    } else {
      IDnowOrchestrator.getInstance().abort(abortReason);
      cancelIdent(abortReason);
    }
  }

  /**
   * Stores the given value in autoCaptureEnabled.
   */
  public final void setAutoCaptureEnabled(boolean enabled) {
    if (enabled) {
      autoCaptureEnabled = true;
    } else {
      autoCaptureEnabled = false;
    }
  }

  public final void resumePendingFlow() {
    // A result deferred while rendering was blocked wins: queued messages are shown first,
    // otherwise pendingResult is processed. A state deferred by a background showState is replayed
    // through ActivityTask mode 1 after 300 ms.
    if (awaitingApprovalRetry) {
      awaitingApprovalRetry = false;
      if (presenter.hasMessages()) {
        presenter.showMessages(true);
      } else {
        processServiceResult(pendingResult);
      }
    } else if (pendingApprovalRetry) {
      pendingApprovalRetry = false;
      new Handler(Looper.getMainLooper()).postDelayed(new ActivityTask(this, 1), 300L);
    }
  }

  public void setTracking(boolean shouldTrack) {
    if (shouldTrack) {
      CaptureManager manager = cameraController;
      BaseCaptureController controller = manager.controller;
      // Tracking is started only when a controller exists and is not already tracking; stopping
      // needs only a controller.
      if (controller != null && !controller.isTracking()) {
        manager.controller.startTracking();
      }
    } else {
      BaseCaptureController controller = cameraController.controller;
      if (controller != null) {
        controller.stopTracking();
      }
    }
  }

  /**
   * Writes externalFlag and returns the value written.
   */
  public static boolean setExternalFlag(IDnowActivity activity, boolean enabled) {
    activity.externalFlag = enabled;
    return enabled;
  }

  public final void finishSecurityFeature() {
    if (finishing) {
      return;
    }

    finishing = true;
    // With the security-feature flag on, the recording is finished and the upload loader waits for
    // the next result; otherwise the current state is rendered again.
    if (SessionData.getInstance().featureFlags != null
        && SessionData.getInstance().featureFlags.getSfEnabled()) {
      BaseCaptureController controller = cameraController.controller;
      if (controller != null) {
        controller.finishRecording();
      }
      loadingOverlay.showLoadingText(
          "idnow.platform.recording.upload.loader.title",
          "Uploading...",
          "idnow.platform.recording.upload.loader.message",
          "Please wait while uploading video...");
    } else {
      showState(currentSessionState);
    }

    // Clears the capture flag and, when finishSecurityFeatureCapture set mode 3, removes the
    // capture screen.
    captureInProgress = false;
    if (fragmentType == 3) {
      FragmentNavigator.dismiss(this, CaptureScreen.class);
    }
  }

  public void confirmOcr(boolean confirmed) {
    SessionState state = currentSessionState;
    // In an OCR instruction state with the camera idle, the auto capture timer and the
    // controller's auto capture start before the confirmation is sent.
    if (state != null
        && (state == SessionState.SHOW_FRONT_OCR_INSTRUCTION || state == SessionState.SHOW_BACK_OCR_INSTRUCTION)
        && !cameraController.isRunning()) {
      startAutoCaptureTimer();
      cameraController.controller.startAutoCapture();
    }

    OcrRequest request = new OcrRequest(currentSessionState, confirmed);
    IDnowOrchestrator.getInstance().sendRequest(request);
  }

  /**
   * Lifts the border above the hint, shows the overlay's loading state, and restarts auto capture
   * in segmentation states when the camera is idle.
   */
  public void continueAfterDocumentHint() {
    idCardBorder.setElevation(1.0F);
    documentOverlayView.setLoadingVisible(true);
    segmentationPending = false;
    SessionState state = currentSessionState;
    if (state != null
        && (state == SessionState.FRONT_SEGMENTATION || state == SessionState.BACK_SEGMENTATION)
        && !cameraController.isRunning()) {
      startAutoCaptureTimer();
      cameraController.controller.startAutoCapture();
    }

    // Clears manual classification and marks the transition skipped, so the replayed pendingResult
    // renders and scheduleRetryIfNeeded does not delay it.
    manualClassification = false;
    FragmentNavigator.dismiss(this, DocumentHintFragment.class);
    transitionSkipped = true;
    processServiceResult(pendingResult);
  }

  public final void setCloseButtonVisible(boolean show) {
    if (show) {
      closeButton.setVisibility(View.VISIBLE);
    } else {
      closeButton.setVisibility(View.GONE);
    }
  }

  public void cancelIdent(String reason) {
    // Logs the state at cancellation, or an empty string when there is none, and stops the
    // recorder before the orchestrator cancels with a CANCELLED result.
    StringBuilder builder = new StringBuilder("Cancel at ");
    Object state = currentSessionState;
    AnalyticsHelper.logEvent(builder.append(state == null ? "" : state).toString());
    stopService(new Intent(this, RecorderService.class));

    IDnowResult result = new IDnowResult(IDnowResult.ResultType.CANCELLED, reason);
    IDnowOrchestrator.getInstance().cancel(this, R.id.activity_idnow_root, reason, result);
  }

  /**
   * Sends a SessionEvent without payload for the given state.
   */
  private void sendSessionEvent(SessionState state) {
    SessionEvent event = new SessionEvent<>(state, null);
    IDnowOrchestrator.getInstance().sendRequest(event);
  }

  public void showState(SessionState state) {
    // In the background nothing renders and lastSessionState is left unchanged, so when
    // resumePendingFlow replays the state isFragmentFlowActive still treats it as new.
    if (isInBackground()) {
      pendingApprovalRetry = true;
      return;
    }

    // A null state becomes PROCESS_FAILED, which stops the services and ends the ident with error
    // E171.
    if (state == null) {
      state = SessionState.PROCESS_FAILED;
    }

    Objects.toString(state);
    switch (state) {
      case ENTER_OTP:
        {
          // The OTP screen, tagged "m", is added only on entering the state and only when not
          // already visible.
          Fragment otpFragment = (OtpFragment) getSupportFragmentManager().findFragmentByTag("m");
          if (isFragmentFlowActive() && (otpFragment == null || !otpFragment.isVisible())) {
            FragmentNavigator.show(this, R.id.activity_idnow_root, OtpFragment.class, null, true, 0, 0);
          }
          break;
        }
      case SHOW_FRONT_OCR_INSTRUCTION:
      case SHOW_BACK_OCR_INSTRUCTION:
        // Capture stops, the OCR capture screen opens, and the back camera is selected; photo
        // capture mode passes true to the camera switch.
        cameraController.setRunning(false);
        prepareOcrCapture();
        if (SessionConfig.getInstance().isPhotoCaptureMode()) {
          switchToBackCamera(true);
          break;
        }
        switchToBackCamera(false);
        break;
      case FRONT_MANUAL_CLASSIFICATION:
        {
          // The document options reach IdSelectionFragment as a key into its store, because the
          // map is not put in the bundle itself; a visible selection screen is left in place.
          setAutoCaptureEnabled(false);
          Map<String, DocumentOption> options = documentOptions;
          FragmentManager fragmentManager = getSupportFragmentManager();
          String tag = IdSelectionFragment.FRAGMENT_TAG;
          Fragment existing = fragmentManager.findFragmentByTag(tag);
          if (existing != null && existing.isVisible()) {
            break;
          }
          FragmentManager transactionManager = getSupportFragmentManager();
          FragmentTransaction transaction = transactionManager.beginTransaction();
          boolean documentNotAllowed = presenter.documentNotAllowed;
          Fragment selection = new IdSelectionFragment();
          Bundle bundle = new Bundle();
          bundle.putLong("document_option_data", IdSelectionFragment.store.put(options));
          bundle.putBoolean("document_not_allowed", documentNotAllowed);
          selection.setArguments(bundle);
          transaction.add(R.id.activity_idnow_root, selection, tag);
          transaction.addToBackStack(null);
          // commitAllowingStateLoss lets the selection screen be added even after the activity's
          // state is saved, at the cost of not restoring it.
          transaction.commitAllowingStateLoss();
          break;
        }
      case FRONT_SEGMENTATION:
      case BACK_SEGMENTATION:
        {
          CaptureManager manager = cameraController;
          Boolean segmentationAllowed = SessionConfig.getInstance().segmentationAllowed;
          // The camera runs only when SessionConfig allows segmentation; a null setting counts as
          // not allowed.
          manager.setRunning(segmentationAllowed != null && segmentationAllowed.booleanValue());
          // Photo capture mode shows the preview screen in mode 0 and sends no event; otherwise
          // the capture screen is created on entering the state and the server is told about it.
          if (SessionConfig.getInstance().isPhotoCaptureMode()) {
            showPreviewScreen(state, 0);
            break;
          }
          if (state != lastSessionState) {
            showDocumentCapture();
          }
          SessionEvent event = new SessionEvent<>(state, null);
          IDnowOrchestrator.getInstance().sendRequest(event);
          break;
        }
      // Classification states only need the event; the rendering happens when the result comes
      // back.
      case FRONT_CLASSIFICATION:
      case BACK_CLASSIFICATION:
        {
          SessionEvent event = new SessionEvent<>(state, null);
          IDnowOrchestrator.getInstance().sendRequest(event);
          break;
        }
      case FACE_COMPARISON:
        setCloseButtonVisible(false);
        // falls through
      case FRONT_DOCUMENT_IMAGE_CAPTURE:
      case BACK_DOCUMENT_IMAGE_CAPTURE:
        {
          SessionEvent event = new SessionEvent<>(state, null);
          IDnowOrchestrator.getInstance().sendRequest(event);
          break;
        }
      case FRONT_OCR:
      case BACK_OCR:
        {
          // OCR states show the capture screen only on entry outside photo capture mode; otherwise
          // fragmentType is set to 11 without a transaction, and the event is sent either way.
          if (isFragmentFlowActive() && !SessionConfig.getInstance().isPhotoCaptureMode()) {
            showDocumentCapture();
          } else {
            fragmentType = 11;
          }
          SessionEvent event = new SessionEvent<>(state, null);
          IDnowOrchestrator.getInstance().sendRequest(event);
          break;
        }
      case OCR_CONFIRMATION:
        {
          // OCR results open the confirmation list; with none to confirm the OCR is confirmed
          // directly.
          List<OcrResult> results = ocrResults;
          if (results != null && !results.isEmpty()) {
            List<OcrResult> confirmedResults = ocrResults;
            Bundle bundle = new Bundle();
            bundle.putLong("ocr_result_data_key", ClassificationFragment.store.put(confirmedResults));
            FragmentNavigator.show(
                this, R.id.activity_idnow_root, ClassificationFragment.class, bundle, true, 0, 0);
            break;
          }
          confirmOcr(true);
          break;
        }
      // NFC and token setup states show the loader and wait for the server's reply.
      case START_EMIRATES_NFC_COMPONENT:
      case START_NFC_COMPONENT:
      case DOCUMENT_SUPPORTS_NFC:
      case GENERATE_OAUTH_TOKEN:
        {
          loadingOverlay.showLoading(this);
          SessionEvent event = new SessionEvent<>(state, null);
          IDnowOrchestrator.getInstance().sendRequest(event);
          break;
        }
      case SHOW_FRONT_SECURITY_INSTRUCTION:
        cameraController.setRunning(false);
        // With the security-feature flag on the camera restart passes true as its third argument,
        // unlike switchToBackCamera; the capture screen then opens through prepareOcrCapture.
        if (SessionData.getInstance().featureFlags != null
            && SessionData.getInstance().featureFlags.getSfEnabled()) {
          CaptureManager manager = cameraController;
          if (manager.shouldSwitchCamera(1, false, true)) {
            manager.settings.cameraFacing = 1;
            manager.restartCamera(false, true);
          }
        } else {
          switchToBackCamera(false);
        }
        prepareOcrCapture();
        break;
      case BACK_SECURITY_FEATURE:
      case FRONT_SECURITY_FEATURE:
        // A running capture blocks restarting the feature; otherwise the event is sent before the
        // capture screen appears, and tracking starts unless securityPrimaryLock is true.
        if (!captureInProgress) {
          securityFeatureAllowed = SessionConfig.getInstance().isSecurityHintEnabled();
          securityFeatureWaiting = true;
          SessionEvent event = new SessionEvent<>(state, null);
          IDnowOrchestrator.getInstance().sendRequest(event);
          showDocumentCapture();
          Boolean primaryLock = SessionConfig.getInstance().securityPrimaryLock;
          setTracking(!(primaryLock != null && primaryLock.booleanValue()));
        }
        break;
      case FACE_LOOKLEFT_IMAGE_VERIFICATION:
      case FACE_LOOKRIGHT_IMAGE_VERIFICATION:
        // The start time is recorded on every entry so the look-left/right result can keep the
        // screen up for at least 3000 ms.
        captureStartTime = System.currentTimeMillis();
        // A repeated state without a skipped transition only re-sends the event; otherwise
        // PhotoFragment mode 4 is shown and the skip flag cleared.
        if (!isFragmentFlowActive() && !transitionSkipped) {
          SessionEvent event = new SessionEvent<>(state, null);
          IDnowOrchestrator.getInstance().sendRequest(event);
          break;
        }
        showPhotoFragment(state, 4);
        transitionSkipped = false;
        break;
      case FACE_LIVENESS:
        {
          // A leftover ProgressFragment from frontal verification is dismissed and its guard reset
          // before the sending-results loader appears.
          if (ProgressFragment.find(this) != null) {
            FragmentNavigator.dismiss(this, ProgressFragment.class);
            ocrConfirmGuard.set(false);
          }
          loadingOverlay.showLoadingText(
              "idnow.platform.sendingResults.header", "", "idnow.platform.FinishIdent.sendingResult", "");
          SessionEvent event = new SessionEvent<>(state, null);
          IDnowOrchestrator.getInstance().sendRequest(event);
          break;
        }
      case START_DOCUMENT_COMPONENT:
        {
          loadingOverlay.showLoading((Context) this);
          final SessionState documentState = state;
          // The document component start is sent 1000 ms after the loader appears.
          complexLoadingLayout.postDelayed(
              new Runnable() {
                @Override
                public void run() {
                  SessionEvent event = new SessionEvent<>(documentState, null);
                  IDnowOrchestrator.getInstance().sendRequest(event);
                }
              },
              1000L);
          break;
        }
      case SHOW_FACE_COMPARISON_INSTRUCTION:
        {
          loadingOverlay.showLoading(this);
          // With face comparison enabled, the front camera and PhotoFragment mode 0 are used;
          // otherwise the case falls through to the liveness instruction.
          Boolean faceComparisonEnabled = SessionConfig.getInstance().faceComparisonEnabled;
          faceComparisonInstruction = faceComparisonEnabled != null && faceComparisonEnabled;
          if (faceComparisonInstruction) {
            switchToFrontCamera(true);
            setCloseButtonVisible(false);
            PhotoFragment.show(this, 0, state);
            break;
          }
        }
        // falls through
      case SHOW_LIVENESS_INSTRUCTION:
        // The front camera is selected every time, but the liveness photo fragment is shown only
        // on entry.
        switchToFrontCamera(false);
        if (isFragmentFlowActive()) {
          updateTrackingOverlay(false);
          faceLivenessShown = true;
          showPhotoFragment(state, 0);
        }
        break;
      case SHOW_DOCUMENT_INSTRUCTION:
        // The back camera is selected with capture on, and the preview screen in mode 2 appears
        // only on entry.
        switchToBackCamera(true);
        if (isFragmentFlowActive()) {
          showPreviewScreen(state, 2);
        }
        break;
      case FACE_FRONTAL_IMAGE_VERIFICATION:
        {
          // With the face comparison instruction the photo fragment in mode 1 takes over and no
          // verification event is scheduled here.
          if (faceComparisonInstruction) {
            setCloseButtonVisible(false);
            PhotoFragment.show(this, 1, state);
            break;
          }
          boolean stateChanged = isFragmentFlowActive();
          int defaultDelay = 3000;
          if (stateChanged) {
            SessionState previous = previousSessionState;
            // The progress screen is managed only on entry and when not coming from
            // FACE_COMPARISON.
            if (previous != null && previous != SessionState.FACE_COMPARISON) {
              if (ocrConfirmGuard.getAndSet(true)) {
                StatusNotifier notifier = faceComparisonView;
                SessionState last = lastSessionState;
                ProgressFragment progressFragment = ProgressFragment.find(notifier.host);
                if (progressFragment != null) {
                  // A repeated state updates the progress fragment without delay; a new one waits
                  // livenessDelayMs, 3000 ms by default.
                  if (state == last) {
                    progressFragment.show(state, 0);
                  } else {
                    Integer livenessDelay = SessionConfig.getInstance().livenessDelayMs;
                    progressFragment.show(state, livenessDelay == null ? 3000 : livenessDelay.intValue());
                  }
                }
              } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("session_state", state);
                FragmentNavigator.show(
                    this,
                    R.id.activity_idnow_root,
                    ProgressFragment.class,
                    bundle,
                    true,
                    R.anim.idnow_slide_up,
                    R.anim.idnow_no_change);
              }
            }
          }
          // The frontal image verification event is sent after frontalDelayMs, 3000 ms by default,
          // whether or not a progress screen was shown.
          View root = rootLayout;
          final SessionState frontalState = state;
          Runnable verification =
              new Runnable() {
                @Override
                public void run() {
                  ImageVerificationEvent event = new ImageVerificationEvent(frontalState, false);
                  IDnowOrchestrator.getInstance().sendRequest(event);
                }
              };
          Integer frontalDelay = SessionConfig.getInstance().frontalDelayMs;
          root.postDelayed(verification, frontalDelay != null ? frontalDelay.intValue() : defaultDelay);
          break;
        }
      case SUBMIT_DOCUMENT_DATA_INPUT:
        // The close button is hidden on every visit, while the address form slides in only on
        // entry.
        setCloseButtonVisible(false);
        if (isFragmentFlowActive()) {
          FragmentNavigator.show(
              this,
              R.id.activity_idnow_root,
              AddressFormFragment.class,
              null,
              true,
              R.anim.idnow_slide_in_right,
              R.anim.idnow_no_change);
        }
        break;
      case ADDITIONAL_DOCUMENT_IMAGE_CAPTURE:
        // Inside the additional document flow the capture goes straight to
        // onAdditionalDocumentCapture; otherwise the preview screen opens in mode 0.
        loadingOverlay.clearLoading();
        if (isFinishingDocumentComponent()) {
          onAdditionalDocumentCapture();
          break;
        }
        showPreviewScreen(state, 0);
        break;
      case DOCUMENT_IMAGE_CONFIRMATION:
        if (isFragmentFlowActive()) {
          // In the additional document flow the image is confirmed to the server immediately with
          // the stored document id; otherwise the preview screen opens in mode 1.
          if (isFinishingDocumentComponent()) {
            DocumentImageEvent confirmEvent =
                new DocumentImageEvent(
                    currentSessionState, SessionData.getInstance().additionalDocumentId, true);
            IDnowOrchestrator.getInstance().sendRequest(confirmEvent);
            break;
          }
          showPreviewScreen(state, 1);
        }
        break;
      case FINISH_DOCUMENT_COMPONENT:
        {
          // A visible preview shows the checkmark animation, with the success color, text and
          // disabled buttons only outside additional-document mode.
          PreviewScreen preview = PreviewScreen.find(this);
          if (preview != null && preview.isVisible()) {
            if (preview.isAdditionalDocument) {
              preview.additionalSuccessAnimation.setVisibility(View.VISIBLE);
              LottieHelper.loadAnimation(
                  preview.additionalSuccessAnimation, "animation_checkmark.json", R.raw.idnow_animation_checkmark);
              preview.setLoading(false);
            } else {
              preview.statusBackground.setColor(ThemeColors.getColor(ThemeColors.ThemeColor.SUCCESS_COLOR));
              preview.successAnimation.setVisibility(View.VISIBLE);
              LottieHelper.loadAnimation(
                  preview.successAnimation, "animation_checkmark.json", R.raw.idnow_animation_checkmark);
              preview.statusText.setText(
                  NameResolver.getDisplayNameOrDefault(
                      "idnow.platform.documentcapture.v2.success.message", "Submitted"));
              preview.setLoading(false);
              preview.retakeButton.setEnabled(false);
              preview.confirmButton.setEnabled(false);
            }
          }
          // SessionDispatchTask continues the flow 3000 ms later, leaving the success animation on
          // screen.
          rootLayout.postDelayed(new SessionDispatchTask(this, state), 3000L);
          break;
        }
      case FRONT_TRACKING_CONFIRMATION:
      case BACK_TRACKING_CONFIRMATION:
        {
          // The tracking request carries both the current and previous state.
          TrackingRequest request = new TrackingRequest(state, previousSessionState);
          IDnowOrchestrator.getInstance().sendRequest(request);
          break;
        }
      case NFC_MRZ_SCANNING:
      case NFC_DATA_VERIFICATION:
        // Both NFC states show the loader and the NFC/MRZ progress flow; the Emirates step skips
        // the loader.
        loadingOverlay.showLoading(this);
        showNfcMrzFragment();
        break;
      case EMIRATES_NFC_DATA_PROCESS:
        showNfcMrzFragment();
        break;
      case SHOW_FACETEC_INSTRUCTION:
        loadingOverlay.showLoading(this);
        switchToFrontCamera(false);
        // The FaceTec instruction screen is added only when no MainScreen exists at all, visible
        // or not.
        if (MainScreen.find(this) == null) {
          MainScreen.show(this, 0, state);
        }
        break;
      case FACETEC_LIVENESS:
        // A repeated FACETEC_LIVENESS while FaceTec is not active cancels any pending scan
        // callback of a running selfie and reopens the liveness screen.
        if (!isFragmentFlowActive() && !faceTecActive) {
          if (videoSelfieActive) {
            FaceTecSession session = faceTecSession;
            if (session != null) {
              FaceTecFaceScanResultCallback callback = session.scanResultCallback;
              if (callback != null) {
                callback.cancel();
              }
            }
          }
          showFaceTecLiveness();
          break;
        }
        // On entry, liveness recording first asks through VideoSelfieFragment mode 2; without it
        // the FaceTec session starts directly.
        if (SessionData.getInstance().featureFlags != null
            && SessionData.getInstance().featureFlags.getLivenessEnabled()) {
          videoSelfieActive = true;
          VideoSelfieFragment.show(this, 2);
          break;
        }
        startVideoSelfie();
        break;
      case BANKTRANSFER_START:
        loadingOverlay.showLoading(this);
        FragmentNavigator.show(this, R.id.activity_idnow_root, BankTransferFragment.class, null, true, 0, 0);
        break;
      case BANKTRANSFER_END:
        {
          SessionEvent event = new SessionEvent<>(state, null);
          IDnowOrchestrator.getInstance().sendRequest(event);
          break;
        }
      case ESIGNING_INPUT_MOBILE_NUMBER:
        loadingOverlay.showLoading(this);
        FragmentNavigator.show(this, R.id.activity_idnow_root, SigningPhoneFragment.class, null, true, 0, 0);
        break;
      case ESIGNING_GET_APPROVAL_PHRASES:
        {
          // The phone screen is dismissed and the signing data loader shown before the request;
          // its timer ends elsewhere.
          FragmentNavigator.dismiss(this, SigningPhoneFragment.class);
          loadingOverlay.showLoadingText(
              "idnow.platform.qes.contract.loader.data.title",
              "Loading signing data",
              "idnow.platform.qes.contract.loader.data.message",
              "Please wait while we fetch the signing data. This might take a few seconds.");
          AnalyticsHelper.logEvent("Signing data loader shown");
          AnalyticsHelper.startEvent("TS_Signing data loader");
          SessionEvent event = new SessionEvent<>(state, null);
          IDnowOrchestrator.getInstance().sendRequest(event);
          break;
        }
      case ESIGNING_CONSENT_SCREEN_AND_SEND_OTP_SMS:
        loadingOverlay.hideLoading();
        FragmentNavigator.show(this, R.id.activity_idnow_root, SigningConsentFragment.class, null, true, 0, 0);
        break;
      case ESIGNING_ENTER_OTP:
        {
          // The OTP screen, tagged "a1", is added only when arriving from another state and not
          // already visible.
          boolean otpHidden =
              !((SigningOtpFragment) getSupportFragmentManager().findFragmentByTag("a1") != null
                  && ((SigningOtpFragment) getSupportFragmentManager().findFragmentByTag("a1")).isVisible());
          SessionState previous = previousSessionState;
          if (previous != null && previous != SessionState.ESIGNING_ENTER_OTP && otpHidden) {
            FragmentNavigator.show(this, R.id.activity_idnow_root, SigningOtpFragment.class, null, true, 0, 0);
          }
          break;
        }
      case ESIGNING_SIGNING_SUBMITTED:
        {
          SessionEvent event = new SessionEvent<>(state, null);
          IDnowOrchestrator.getInstance().sendRequest(event);
          break;
        }
      case PROCESSING_DATA:
        {
          // Tracking is stopped before the final data is sent, so no further frames go out.
          loadingOverlay.showLoading(this);
          setTracking(false);
          loadingOverlay.showLoadingText(
              "idnow.platform.sendingResults.header", "", "idnow.platform.FinishIdent.sendingResult", "");
          SessionEvent event = new SessionEvent<>(state, null);
          IDnowOrchestrator.getInstance().sendRequest(event);
          break;
        }
      case FINISHED:
        {
          // The network callback is removed and the orchestrator told the ident is finished before
          // choosing how to leave.
          unregisterNetworkCallback();
          IDnowOrchestrator.getInstance().onFinished();
          Boolean finishRedirect = SessionConfig.getInstance().finishRedirect;
          boolean showFinished = finishRedirect != null && finishRedirect.booleanValue();
          SessionConfig config = SessionConfig.getInstance();
          String finishUrl = config.replaceTransactionNumber(config.finishUrl);
          // With finishRedirect the FinishedFragment, tagged "q", is shown once; otherwise a
          // non-blank finish URL, with the transaction number substituted, is opened before
          // finishing, and with neither the ident simply finishes.
          if (showFinished) {
            FinishedFragment finishedFragment = null;
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("q");
            if (fragment != null) {
              finishedFragment = (FinishedFragment) fragment;
            }
            if (finishedFragment == null || !finishedFragment.isVisible()) {
              FragmentNavigator.show(this, R.id.activity_idnow_root, FinishedFragment.class, null, true, 0, 0);
            }
            loadingOverlay.clearLoading();
            loadingOverlay.hideLoading();
          } else if (!ObjectUtils.isBlank((CharSequence) finishUrl)) {
            loadingOverlay.clearLoading();
            loadingOverlay.hideLoading();
            UrlOpener.open(this, finishUrl);
            IDnowOrchestrator instance = IDnowOrchestrator.getInstance();
            instance.finishIdent(this, new IDnowResult(IDnowResult.ResultType.FINISHED, ""));
          } else {
            IDnowOrchestrator instance = IDnowOrchestrator.getInstance();
            instance.finishIdent(this, new IDnowResult(IDnowResult.ResultType.FINISHED, ""));
          }
          AnalyticsHelper.logEvent("Ident finshed");
          break;
        }
      case PROCESS_FAILED:
        // Services are stopped before the error result is delivered.
        orchestrator.stopServices();
        IDnowOrchestrator.getInstance()
            .finishWithError(this, new IDnowResult(IDnowResult.ResultType.ERROR, "E171"));
        break;
      default:
        break;
    }
    // Recorded only when showState ran to the end, so isFragmentFlowActive treats the next call
    // with the same state as a repeat.
    lastSessionState = state;
  }

  /**
   * Clicking close only turns auto capture off.
   */
  private void onCloseClicked(View view) {
    setAutoCaptureFlag(this, false);
  }

  // Re-sends the current state after a delay when the photo capture flow repeats a state
  public final boolean scheduleRetryIfNeeded(@Nullable ArrayList<SessionState> states) {
    // Example: in photo capture mode with no skipped transition, FRONT_SEGMENTATION repeated, or
    // found in the given list, schedules StateRetryRunnable after 1000 ms and returns true so the
    // caller does not render. A skipped transition only clears the flag and returns false.
    if (!transitionSkipped && SessionConfig.getInstance().isPhotoCaptureMode()) {
      SessionState state = currentSessionState;
      if (state != null && (state == lastSessionState || states != null && states.contains(state))) {
        SessionState retryState = currentSessionState;
        new Handler(Looper.getMainLooper()).postDelayed(new StateRetryRunnable(this, retryState), 1000L);
        return true;
      }
      return false;
    }
    transitionSkipped = false;
    return false;
  }

  public final void handleServiceResult(ServiceResult serviceResult) {
    // Dispatches on the state just left, because the response type belongs to that state; most
    // branches store data from it and then render the current state.
    Objects.toString(previousSessionState);
    SessionState previousState = previousSessionState;
    // Without a previous state there is no response type to read, so the current state is simply
    // rendered.
    if (previousState == null) {
      showState(currentSessionState);
      return;
    }

    switch (previousState) {
      case START:
        // The first state change clears the startup loader shown by startConnection.
        loadingOverlay.clearLoading();
        showState(currentSessionState);
        break;
      case ENTER_OTP:
        {
          AbstractWebSocketMessage response = serviceResult.response;
          // An EnterOtpResponse keeps the OTP screen and fills it; any other response means the
          // OTP step ended.
          if (response instanceof EnterOtpResponse) {
            EnterOtpResponse.Data data = (EnterOtpResponse.Data) response.getData();
            OtpFragment otpFragment = (OtpFragment) getSupportFragmentManager().findFragmentByTag("m");
            if (otpFragment != null && otpFragment.isVisible()) {
              otpFragment.showOtpData(data, currentSessionState);
            }
            break;
          }
          FragmentNavigator.dismiss(this, OtpFragment.class);
          showState(currentSessionState);
          break;
        }
      case SHOW_FRONT_OCR_INSTRUCTION:
      case SHOW_BACK_OCR_INSTRUCTION:
      case FRONT_MANUAL_CLASSIFICATION:
        showState(currentSessionState);
        break;
      case FRONT_SEGMENTATION:
      case BACK_SEGMENTATION:
        // In photo capture mode a repeated segmentation state is retried after a delay instead of
        // rendered.
        if (!scheduleRetryIfNeeded(null)) {
          showState(currentSessionState);
        }
        break;
      case FRONT_CLASSIFICATION:
      case BACK_CLASSIFICATION:
        {
          SessionState previous = previousSessionState;
          // After front classification the document options are kept and, when the first
          // classification starts with "AE", the Emirates NFC reader is prepared.
          if (previous != null && previous == SessionState.FRONT_CLASSIFICATION) {
            documentOptions =
                ((ClassificationResponse.Data) ((ClassificationResponse) serviceResult.response).getData())
                    .getDocumentOptions();
            EmiratesNfcReader.getInstance();
            AbstractWebSocketMessage classification = (ClassificationResponse) serviceResult.response;
            if (classification != null
                && classification.getData() != null
                && ((ClassificationResponse.Data) classification.getData()).getClassifications() != null
                && ((ClassificationResponse.Data) classification.getData()).getClassifications().size() > 0
                && ((ClassificationResponse.Data) classification.getData()).getClassifications().get(0) != null) {
              String documentClass =
                  ((ClassificationResult) ((ClassificationResponse.Data) classification.getData())
                          .getClassifications().get(0))
                      .getClassification();
              if (documentClass != null && documentClass.startsWith("AE")) {
                EmiratesNfcReader.getInstance().prepare(this);
              }
            }
            // A document flagged as not allowed switches to manual classification and skips the
            // retry check.
            if (presenter.documentNotAllowed) {
              manualClassification = true;
              showState(SessionState.FRONT_MANUAL_CLASSIFICATION);
              return;
            }
          }
          // In photo capture mode the retry also applies when the flow moved on to a segmentation
          // state.
          if (!scheduleRetryIfNeeded(frontSegmentationStates)) {
            showState(currentSessionState);
          }
          break;
        }
      case FRONT_DOCUMENT_IMAGE_CAPTURE:
      case BACK_DOCUMENT_IMAGE_CAPTURE:
        if (!scheduleRetryIfNeeded(captureStates)) {
          showState(currentSessionState);
        }
        break;
      case FRONT_OCR:
      case BACK_OCR:
        // Tracking stops as soon as an OCR result arrives; on a new state the OCR results and
        // document number are stored.
        setTracking(false);
        if (isFragmentFlowActive()) {
          ocrResults = ((OcrResponse.Data) ((OcrResponse) serviceResult.response).getData()).getOcrResults();
          SessionConfig.getInstance().documentNumber =
              ((OcrResponse) serviceResult.response).getData().getDocumentNumber();
          // Successful OCR stops the camera, hides the border and resets tracking, then shows the
          // result: a capture screen in mode 12 in photo capture mode, otherwise the overlay
          // result with fragmentType 12. No new state is rendered until the user confirms.
          if (((OcrResponse) serviceResult.response).getData().isOcrSuccess()) {
            cameraController.setRunning(false);
            idCardBorder.setVisibility(View.GONE);
            orchestrator.resetTracking();
            if (SessionConfig.getInstance().isPhotoCaptureMode()) {
              showCaptureScreen(currentSessionState, 12, idDocumentType);
              break;
            }
            documentOverlayView.showResult(currentSessionState);
            fragmentType = 12;
            break;
          }
          // Failed OCR hides the overlay, resets tracking and renders the current state again for
          // another attempt.
          updateTrackingOverlay(false);
          orchestrator.resetTracking();
          showState(currentSessionState);
          break;
        }
        showState(currentSessionState);
        break;
      case OCR_CONFIRMATION:
        setAutoCaptureEnabled(false);
        FragmentNavigator.dismiss(this, ClassificationFragment.class);
        showState(currentSessionState);
        break;
      case START_EMIRATES_NFC_COMPONENT:
        if (isFragmentFlowActive()) {
          WebSocketResponse response = serviceResult.response;
          // Only non-null card number, birthday and expiry values replace the stored Emirates
          // data.
          if (response != null && ((StartEmiratesNfcComponentResponse) response).getData() != null) {
            SessionData cardData = SessionData.getInstance();
            String cardNumber =
                ((StartEmiratesNfcComponentResponse) serviceResult.response).getData().getCardNumber();
            if (cardNumber != null) {
              cardData.emiratesCardNumber = cardNumber;
            }
            SessionData birthdayData = SessionData.getInstance();
            String birthday =
                ((StartEmiratesNfcComponentResponse) serviceResult.response).getData().getBirthday();
            if (birthday != null) {
              birthdayData.emiratesBirthday = birthday;
            }
            SessionData expiryData = SessionData.getInstance();
            String expiryDate =
                ((StartEmiratesNfcComponentResponse) serviceResult.response).getData().getExpiryDate();
            if (expiryDate != null) {
              expiryData.emiratesExpiryDate = expiryDate;
            }
          }
          showState(currentSessionState);
        }
        break;
      case SHOW_FRONT_SECURITY_INSTRUCTION:
        // The server's timeout for the security step is stored unless a capture is already
        // running.
        if (!captureInProgress) {
          SessionData.getInstance().securityTimeoutSeconds =
              ((SecurityFeatureShowFrontInstructionResponse) serviceResult.response).getData().getTimeoutSeconds();
          showState(currentSessionState);
        }
        break;
      case BACK_SECURITY_FEATURE:
      case FRONT_SECURITY_FEATURE:
        // On a new state the security result ends capture: the screen is marked as having its
        // result, the processor reset, overlay, auto capture and tracking stopped.
        if (isFragmentFlowActive()) {
          CaptureScreen screen = CaptureScreen.find(this);
          if (screen != null) {
            screen.resultReceived.set(true);
          }
          IdentMessageLoop serviceController = orchestrator.serviceController;
          if (serviceController != null) {
            serviceController.processor.reset();
          }
          updateTrackingOverlay(false);
          setAutoCaptureEnabled(false);
          orchestrator.resetTracking();
          setTracking(false);
          securityFeatureWaiting = false;
          // A passing check shows the result at once; a failing one runs ActivityTask mode 2 after
          // 5000 ms.
          if (((SecurityFeatureResponse) serviceResult.response).getData().getSecurity()) {
            captureInProgress = false;
            documentOverlayView.showResult(currentSessionState);
            break;
          }
          rootLayout.postDelayed(new ActivityTask(this, 2), 5000L);
        }
        break;
      case FACE_COMPARISON:
        {
          // captureStartTime is set only in the look-left/right branch of showState, so here it
          // holds that earlier time. Example: 1200 ms elapsed posts the finished message after
          // 1800 ms; over 3000 ms shows it now.
          if (((FaceComparisonResponse) serviceResult.response).getData().getResult() && isFragmentFlowActive()) {
            long elapsed = System.currentTimeMillis() - captureStartTime;
            if (elapsed <= 3000L) {
              rootLayout.postDelayed(
                  new Runnable() {
                    @Override
                    public void run() {
                      IDnowActivity activity = IDnowActivity.this;
                      activity.faceComparisonView.showFinished(
                          activity.currentSessionState,
                          NameResolver.getDisplayName("idnow.platform.facecomparison.v2.finished"),
                          true,
                          activity.faceComparisonInstruction);
                    }
                  },
                  3000L - elapsed);
              break;
            }
            faceComparisonView.showFinished(
                currentSessionState,
                NameResolver.getDisplayName("idnow.platform.facecomparison.v2.finished"),
                true,
                faceComparisonInstruction);
            break;
          }
          // A failed comparison, or a repeated state, removes any visible photo and progress
          // screens and renders the current state.
          StatusNotifier notifier = faceComparisonView;
          Fragment photoFragment = PhotoFragment.find(notifier.host);
          Fragment progressFragment = ProgressFragment.find(notifier.host);
          if (photoFragment != null && photoFragment.isVisible()) {
            FragmentNavigator.dismiss(notifier.host, PhotoFragment.class);
          }
          if (progressFragment != null && progressFragment.isVisible()) {
            FragmentNavigator.dismiss(notifier.host, ProgressFragment.class);
          }
          showState(currentSessionState);
          break;
        }
      case FACE_LOOKLEFT_IMAGE_VERIFICATION:
      case FACE_LOOKRIGHT_IMAGE_VERIFICATION:
        {
          WebSocketResponse response = serviceResult.response;
          boolean lookRight = false;
          boolean verified;
          // The response type tells which side was verified; any other type renders the current
          // state.
          if (response instanceof LookLeftFaceImageVerificationResponse) {
            verified = ((LookLeftFaceImageVerificationResponse) response).getData().getResult();
          } else {
            if (!(response instanceof LookRightFaceImageVerificationResponse)) {
              showState(currentSessionState);
              break;
            }
            verified = ((LookRightFaceImageVerificationResponse) response).getData().getResult();
            lookRight = true;
          }
          if (verified) {
            SessionState state = currentSessionState;
            // The message says liveness finished when the flow already moved to FACE_LIVENESS,
            // otherwise that the picture was taken.
            final String message = NameResolver.getDisplayName(
                state != null && state == SessionState.FACE_LIVENESS
                    ? "idnow.platform.liveness.v2.finished"
                    : "idnow.platform.liveness.v2.picture.taken");
            long elapsed = System.currentTimeMillis() - captureStartTime;
            // As for face comparison, the message appears no earlier than 3000 ms after capture
            // started.
            if (elapsed <= 3000L) {
              final boolean rightSide = lookRight;
              rootLayout.postDelayed(
                  new Runnable() {
                    @Override
                    public void run() {
                      IDnowActivity activity = IDnowActivity.this;
                      activity.faceComparisonView.showFinished(activity.currentSessionState, message, rightSide, true);
                    }
                  },
                  3000L - elapsed);
              break;
            }
            faceComparisonView.showFinished(currentSessionState, message, lookRight, true);
            break;
          }
          showState(currentSessionState);
          break;
        }
      case FACE_LIVENESS:
        {
          SessionState state = currentSessionState;
          // The loader stays up only when the next state is PROCESSING_DATA.
          if (state != null && state != SessionState.PROCESSING_DATA) {
            loadingOverlay.hideLoading();
          }
          showState(currentSessionState);
          break;
        }
      case START_DOCUMENT_COMPONENT:
        loadingOverlay.clearLoading();
        // The document type and user input fields for the document component are stored before it
        // is rendered.
        documentType = ((StartDocumentComponentResponse) serviceResult.response).getData().getDocumentType();
        sessionConfig.userInputFields =
            ((StartDocumentComponentResponse.Data) ((StartDocumentComponentResponse) serviceResult.response).getData())
                .getUserInputFields();
        showState(currentSessionState);
        break;
      case SHOW_FACE_COMPARISON_INSTRUCTION:
      case SHOW_LIVENESS_INSTRUCTION:
      case SHOW_DOCUMENT_INSTRUCTION:
      case FACE_FRONTAL_IMAGE_VERIFICATION:
        showState(currentSessionState);
        break;
      case SUBMIT_DOCUMENT_DATA_INPUT:
        // Submitted input fields are dropped and the form closed.
        sessionConfig.userInputFields = null;
        FragmentNavigator.dismiss(this, AddressFormFragment.class);
        setCloseButtonVisible(false);
        showState(currentSessionState);
        break;
      case ADDITIONAL_DOCUMENT_IMAGE_CAPTURE:
        setTracking(false);
        // The id of the captured additional document is kept for the later confirmation.
        SessionData.getInstance().additionalDocumentId =
            ((AddDocumentImageCaptureResponse) serviceResult.response).getId();
        showState(currentSessionState);
        loadingOverlay.clearLoading();
        break;
      case DOCUMENT_IMAGE_CONFIRMATION:
        showState(currentSessionState);
        break;
      case FINISH_DOCUMENT_COMPONENT:
        FragmentNavigator.dismiss(this, PreviewScreen.class);
        showState(currentSessionState);
        break;
      case FRONT_TRACKING_CONFIRMATION:
      case BACK_TRACKING_CONFIRMATION:
        // The tracking confirmation ends the capture and removes the capture screen left in mode
        // 3.
        captureInProgress = false;
        if (fragmentType == 3) {
          FragmentNavigator.dismiss(this, CaptureScreen.class);
        }
        showState(currentSessionState);
        break;
      case START_NFC_COMPONENT:
        // All chip access data and the NFC token from the server are kept for startNfcScan.
        SessionData.getInstance().nfcDocumentType =
            ((StartNfcComponentResponse) serviceResult.response).getData().getDocumentType();
        SessionData.getInstance().nfcDocumentNumber =
            ((StartNfcComponentResponse) serviceResult.response).getData().getDocumentNumber();
        SessionData.getInstance().nfcExpiryDate =
            ((StartNfcComponentResponse) serviceResult.response).getData().getExpiryDate();
        SessionData.getInstance().nfcDocumentCode =
            ((StartNfcComponentResponse) serviceResult.response).getData().getDocumentCode();
        SessionData.getInstance().nfcIssuingCountry =
            ((StartNfcComponentResponse) serviceResult.response).getData().getIssuingCountry();
        SessionData.getInstance().nfcBirthday =
            ((StartNfcComponentResponse) serviceResult.response).getData().getBirthday();
        SessionData.getInstance().oauthToken =
            ((StartNfcComponentResponse) serviceResult.response).getData().getOauthToken();
        showState(currentSessionState);
        break;
      case DOCUMENT_SUPPORTS_NFC:
        showState(currentSessionState);
        break;
      case GENERATE_OAUTH_TOKEN:
        SessionData.getInstance().generatedOauthToken =
            ((GenerateOauthTokenResponse) serviceResult.response).getData().getToken();
        showState(currentSessionState);
        break;
      case NFC_MRZ_SCANNING:
      case NFC_DATA_VERIFICATION:
      case EMIRATES_NFC_DATA_PROCESS:
        {
          NfcProgressFragment nfcFragment = NfcProgressFragment.find(this);
          if (nfcFragment != null && nfcFragment.isVisible()) {
            SessionState previous = previousSessionState;
            // A visible NFC progress fragment is updated in place: status 3 when the chip step
            // ended without a ReadID session id, otherwise status 2; without it the current state
            // is rendered.
            if (previous != null
                && previous == SessionState.NFC_DATA_VERIFICATION
                && SessionData.getInstance().readIdSessionId == null) {
              SessionState state = currentSessionState;
              nfcFragment.status = 3;
              nfcFragment.sessionState = state;
              nfcFragment.refresh();
              break;
            }
            SessionState state = currentSessionState;
            nfcFragment.status = 2;
            nfcFragment.sessionState = state;
            nfcFragment.refresh();
            break;
          }
          showState(currentSessionState);
          break;
        }
      case SHOW_FACETEC_INSTRUCTION:
        {
          WebSocketResponse response = serviceResult.response;
          // The FaceTec session token is kept when the response carries data, the active flag
          // cleared, and the instruction screen removed on a state change.
          if (response instanceof ShowFacetecInstructionResponse) {
            AbstractWebSocketMessage message = (ShowFacetecInstructionResponse) response;
            if (message != null && message.getData() != null) {
              SessionData.getInstance().faceTecSessionToken =
                  ((ShowFacetecInstructionResponse.Data) message.getData()).getSessionToken();
            }
          }
          faceTecActive = false;
          if (isFragmentFlowActive()) {
            FragmentNavigator.dismiss(this, MainScreen.class);
          }
          showState(currentSessionState);
          break;
        }
      case FACETEC_LIVENESS:
        {
          WebSocketResponse response = serviceResult.response;
          if (response != null && response instanceof FaceTecLivenessResponse) {
            AbstractWebSocketMessage message = (FaceTecLivenessResponse) response;
            Boolean wasProcessed = ((FaceTecLivenessResponse.Data) message.getData()).getWasProcessed();
            String scanResultBlob = ((FaceTecLivenessResponse.Data) message.getData()).getScanResultBlob();
            // A processed scan with a result blob closes the liveness screen and, while the selfie
            // waits, hands the blob to the FaceTec callback, whose answer sets scanSucceeded for
            // onActivityResult.
            if (wasProcessed != null && wasProcessed && scanResultBlob != null) {
              FragmentNavigator.dismiss(this, MainScreen.class);
              if (videoSelfieReady) {
                FaceTecSession session = faceTecSession;
                FaceTecFaceScanResultCallback callback = session.scanResultCallback;
                if (callback != null) {
                  session.scanSucceeded = callback.proceedToNextStep(scanResultBlob);
                }
                break;
              }
              showState(currentSessionState);
              break;
            }
            // An unprocessed scan stops any liveness recorder and cancels the pending FaceTec
            // callback, so the user gets FaceTec's retry screen.
            AnalyticsHelper.logEvent("Video_selfie try again screen shown");
            videoSelfieReady = true;
            if (SessionData.getInstance().featureFlags != null
                && SessionData.getInstance().featureFlags.getLivenessEnabled()) {
              stopService(new Intent(this, RecorderService.class));
            }
            FaceTecFaceScanResultCallback callback = faceTecSession.scanResultCallback;
            if (callback != null) {
              callback.cancel();
            }
            break;
          }
          showState(currentSessionState);
          break;
        }
      case BANKTRANSFER_START:
        // The wizard, tagged "i", opens with the server's wizard key unless already visible; that
        // early return also skips resetting approvalPhraseRetries.
        if (((BankTransferStartResponse) serviceResult.response).getData() != null) {
          Fragment wizardFragment =
              (BankTransferWizardFragment) getSupportFragmentManager().findFragmentByTag("i");
          if (wizardFragment != null && wizardFragment.isVisible()) {
            return;
          }
          String wizardKey = ((BankTransferStartResponse) serviceResult.response).getData().getWizardKey();
          Bundle bundle = new Bundle();
          bundle.putString("session_kkey", wizardKey);
          FragmentNavigator.show(
              this, R.id.activity_idnow_root, BankTransferWizardFragment.class, bundle, true, 0, 0);
        }
        approvalPhraseRetries = 0;
        break;
      case BANKTRANSFER_END:
        FragmentNavigator.dismiss(this, BankTransferWizardFragment.class);
        FragmentNavigator.dismiss(this, BankTransferFragment.class);
        showState(currentSessionState);
        break;
      case ESIGNING_INPUT_MOBILE_NUMBER:
        // An invalid phone number keeps the user on the phone screen with an error.
        if (((EsigningInputMobileNumberResponse) serviceResult.response).getData().isValidNumber()) {
          showState(currentSessionState);
          break;
        }
        showError(
            NameResolver.getDisplayNameOrDefault(
                "idnow.platform.qes.contract.confirmNumber.alert.invalidPhoneNumber.message",
                "Phone number not valid!"));
        break;
      case ESIGNING_GET_APPROVAL_PHRASES:
        {
          // Responses arriving while the consent screen, tagged "e1", is visible are ignored.
          if ((SigningConsentFragment) getSupportFragmentManager().findFragmentByTag("e1") != null
              && ((SigningConsentFragment) getSupportFragmentManager().findFragmentByTag("e1")).isVisible()) {
            break;
          }
          EsigningGetApprovalPhrasesResponse approvalResponse =
              (EsigningGetApprovalPhrasesResponse) serviceResult.response;
          if (approvalResponse.getData() != null
              && !((EsigningGetApprovalPhrasesResponse.Data) approvalResponse.getData())
                  .getApprovalPhrases().isEmpty()) {
            List<EsigningGetApprovalPhrasesResponse.Data.ApprovalPhrase> approvalPhrases =
                ((EsigningGetApprovalPhrasesResponse.Data) approvalResponse.getData()).getApprovalPhrases();
            List<EsigningGetApprovalPhrasesResponse.Data.Document> documents =
                ((EsigningGetApprovalPhrasesResponse.Data) approvalResponse.getData()).getDocuments();
            AtomicBoolean inProgress = IDnowActivity.approvalInProgress;
            if (!inProgress.get()) {
              inProgress.set(true);
              ApprovalDocumentCallback callback = new ApprovalDocumentCallback(this);
              // Fewer than two phrases report a missing document and stop.
              if (approvalPhrases.size() < 2) {
                callback.onDocumentMissing();
                break;
              }
              // The phrases are stored, and "$(gtu)" and "$(privacy)" in the first phrase are
              // replaced with links; each missing link reports a missing document.
              IDnowQesApprovalPhrase[] phrases = new IDnowQesApprovalPhrase[approvalPhrases.size()];
              for (int i = 0; i < approvalPhrases.size(); i++) {
                phrases[i] = new IDnowQesApprovalPhrase(approvalPhrases.get(i).getTranslatedText());
              }
              SessionData.getInstance().approvalPhrases = phrases;
              String translatedText = approvalPhrases.get(0).getTranslatedText();
              Map<String, EsigningGetApprovalPhrasesResponse.Data.ApprovalLink> links =
                  approvalPhrases.get(0).getLinks();
              EsigningGetApprovalPhrasesResponse.Data.ApprovalLink gtuLink = links.get("gtu");
              if (gtuLink != null) {
                translatedText = translatedText.replace(
                    "$(gtu)", IDnowCommonUtils.createLink(gtuLink.getTranslatedText(), gtuLink.getLink()));
                SessionData.getInstance().gtuLink = gtuLink.getLink();
              } else {
                callback.onDocumentMissing();
              }
              EsigningGetApprovalPhrasesResponse.Data.ApprovalLink privacyLink = links.get("privacy");
              if (privacyLink != null) {
                translatedText = translatedText.replace(
                    "$(privacy)",
                    IDnowCommonUtils.createLink(privacyLink.getTranslatedText(), privacyLink.getLink()));
                SessionData.getInstance().privacyLink = privacyLink.getLink();
              } else {
                callback.onDocumentMissing();
              }
              EsigningGetApprovalPhrasesResponse.Data.ApprovalLink contractLink = links.get("signatureContract");
              if (contractLink != null) {
                // The contract, the second phrase's "myData" document in QES_ONLY mode and the
                // first signing document are each decoded and saved on a background task that
                // reports to the same callback.
                AsyncTaskInstrumentation.execute(
                    new IDnowCommonUtils.DocumentDownloadTask(
                        contractLink.getBinaryBase64Content(),
                        "qes_contract.pdf",
                        translatedText,
                        contractLink.getTranslatedText(),
                        callback),
                    new String[0]);
              } else {
                callback.onDocumentMissing();
              }
              if (SessionData.getInstance().signingMode.equals("QES_ONLY")) {
                EsigningGetApprovalPhrasesResponse.Data.ApprovalPhrase phrase = approvalPhrases.get(1);
                String myDataText = phrase.getTranslatedText();
                EsigningGetApprovalPhrasesResponse.Data.ApprovalLink myDataLink =
                    (EsigningGetApprovalPhrasesResponse.Data.ApprovalLink) phrase.getLinks().get("myData");
                if (myDataLink != null) {
                  AsyncTaskInstrumentation.execute(
                      new IDnowCommonUtils.DocumentDownloadTask(
                          myDataLink.getBinaryBase64Content(),
                          "qes_my_data_doc.pdf",
                          myDataText,
                          myDataLink.getTranslatedText(),
                          callback),
                      new String[0]);
                } else {
                  callback.onDocumentMissing();
                }
              }
              if (!ObjectUtils.isEmpty((Collection) documents)) {
                String binaryBase64Content = documents.get(0).getBinaryBase64Content();
                try {
                  AsyncTaskInstrumentation.execute(
                      new IDnowCommonUtils.DocumentDownloadTask(
                          binaryBase64Content, "qes_sign_doc.pdf", "", "", callback),
                      new String[0]);
                } catch (Exception e) {
                  e.getMessage();
                  e.printStackTrace();
                }
              }
            }
            break;
          }
          // An empty response in the consent state aborts for lack of a contract.
          SessionState state = currentSessionState;
          if (state != null && state == SessionState.ESIGNING_CONSENT_SCREEN_AND_SEND_OTP_SMS) {
            abortWithReason("APP_CANCELLATION_APPROVAL_PHRASE_NO_CONTRACT");
            break;
          }
          // Example: retries go from 0 to 10 over ten re-requests, and the next empty response
          // aborts with the retry-limit reason.
          int retries = approvalPhraseRetries;
          if (retries == 10) {
            abortWithReason("APP_CANCELLATION_APPROVAL_PHRASE_RETRY_LIMIT_REACHED");
            break;
          }
          approvalPhraseRetries = retries + 1;
          showState(SessionState.ESIGNING_GET_APPROVAL_PHRASES);
          break;
        }
      case ESIGNING_CONSENT_SCREEN_AND_SEND_OTP_SMS:
        // The SMS loader started in onInstructionConfirmed is hidden and its timer ended.
        loadingOverlay.hideLoading();
        AnalyticsHelper.endEvent("TS_Sending SMS loader");
        showState(currentSessionState);
        break;
      case ESIGNING_ENTER_OTP:
        {
          SessionState state = currentSessionState;
          // The OTP screen is closed only when the flow leaves the OTP state.
          if (state != null && state != SessionState.ESIGNING_ENTER_OTP) {
            FragmentNavigator.dismiss(this, SigningOtpFragment.class);
          }
          showState(currentSessionState);
          break;
        }
      case ESIGNING_SIGNING_SUBMITTED:
        showState(currentSessionState);
        break;
      case PROCESSING_DATA:
        {
          SessionState state = currentSessionState;
          // The loader stays up only when the flow reaches FINISHED.
          if (state != null && state != SessionState.FINISHED) {
            loadingOverlay.hideLoading();
          }
          showState(currentSessionState);
          break;
        }
      default:
        break;
    }
  }

  public final void showPreviewScreen(SessionState state, int fragmentType) {
    // Each call replaces the root content with a new PreviewScreen and adds it to the back stack;
    // the document type and ID document type travel in its arguments.
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    String type = documentType;
    DocumentType idType = idDocumentType;
    Bundle bundle = new Bundle();
    bundle.putString("document_type", type);
    bundle.putInt("fragment_type", fragmentType);
    bundle.putSerializable("session_state", state);
    bundle.putSerializable("id_document_type", idType);
    Fragment preview = new PreviewScreen();
    preview.setArguments(bundle);
    transaction.replace(R.id.activity_idnow_root, preview, PreviewScreen.FRAGMENT_TAG);
    transaction.addToBackStack(null);
    transaction.commitAllowingStateLoss();
  }

  public void onInstructionConfirmed(SessionState state) {
    // A null current state is treated like an unknown state, ending in PROCESS_FAILED.
    if (currentSessionState == null) {
      showState((SessionState) null);
      return;
    }
    Objects.toString(state);
    Objects.toString(currentSessionState);
    // faceTecActive is set for every confirmed instruction, not only FaceTec ones.
    faceTecActive = true;
    SessionState current = currentSessionState;
    // The FaceTec instruction asks the server to continue; the liveness confirmation removes
    // MainScreen and renders the state; the NFC states launch the matching ReadID scan, and the
    // Emirates step flags and starts its own activity.
    if (current == SessionState.SHOW_FACETEC_INSTRUCTION) {
      loadingOverlay.showLoadingText("", "", "", "");
      SessionEvent event = new SessionEvent<>(currentSessionState, null);
      IDnowOrchestrator.getInstance().sendRequest(event);
    } else if (current == SessionState.FACETEC_LIVENESS) {
      FragmentNavigator.dismiss(this, MainScreen.class);
      loadingOverlay.showLoadingText("", "", "", "");
      showState(currentSessionState);
    } else if (current == SessionState.NFC_MRZ_SCANNING) {
      startMrzScan();
    } else if (current == SessionState.NFC_DATA_VERIFICATION) {
      startNfcScan();
    } else if (current == SessionState.EMIRATES_NFC_DATA_PROCESS) {
      EmiratesNfcReader.getInstance();
      EmiratesNfcReader.nfcActivityStarted.set(true);
      startActivity(new Intent(this, IDnowEmiratesNfcActivity.class));
      overridePendingTransition(R.anim.idnow_readid_slide_in_right, R.anim.idnow_readid_slide_out_left);
    } else if (current == SessionState.ESIGNING_CONSENT_SCREEN_AND_SEND_OTP_SMS) {
      // The consent confirmation hides the consent screen, shows the SMS loader and starts its
      // timer before asking the server to send the code.
      FragmentNavigator.dismiss(this, SigningConsentFragment.class);
      loadingOverlay.showLoadingText(
          "idnow.platform.qes.contract.loader.SMS.title",
          "Sending SMS",
          "idnow.platform.qes.contract.loader.SMS.message",
          "Sending you an SMS with the signing code...");
      AnalyticsHelper.logEvent("Sending SMS loader shown");
      AnalyticsHelper.startEvent("TS_Sending SMS loader");
      SessionEvent event = new SessionEvent<>(currentSessionState, null);
      IDnowOrchestrator.getInstance().sendRequest(event);
    } else {
      // Every other state is confirmed by a plain SessionEvent.
      SessionEvent event = new SessionEvent<>(current, null);
      IDnowOrchestrator.getInstance().sendRequest(event);
    }
  }

  private void onCancelDialogResult(Boolean confirmed, String reason) {
    // A confirmed cancel aborts with the reason; a declined camera-access cancel asks for
    // permissions again, FaceTec liveness reopens, and anything else replays deferred results.
    FragmentNavigator.dismiss(this, ConfirmationScreen.class);
    if (confirmed) {
      abortWithReason(reason);
    } else if (reason.equals("USER_CANCELLATION_CAMERA_ACCESS_DENIED")) {
      PermissionRequester.requestPermissions(this);
    } else if (currentSessionState == SessionState.FACETEC_LIVENESS) {
      showFaceTecLiveness();
    } else {
      resumePendingFlow();
    }
  }

  public final void updateInputField(InputFieldHolder field) {
    // The address form, tagged "n1", copies the field's value and error into the adapter item at
    // its position, refreshes that row and passes the whole list to the form's listener.
    Fragment fragment = getSupportFragmentManager().findFragmentByTag("n1");
    AddressFormFragment form;
    if (fragment != null) {
      form = (AddressFormFragment) fragment;
    } else {
      form = null;
    }
    if (form != null) {
      AddressAdapter adapter = form.adapter;
      if (field != null) {
        field.toString();
        int position = field.position;
        adapter.items.get(position).value = field.value;
        adapter.items.get(position).error = field.error;
        adapter.notifyItemChanged(position);
        AddressAdapter.ItemListener listener = adapter.listener;
        List<DataOption> items = adapter.items;
        ((AddressFormFragment.InputListener) listener).onItemsChanged(items);
      }
      // The keyboard is hidden even when no field is given.
      IDnowCommonUtils.hideKeyboard(form.requireContext(), form.inputContainer);
    }
  }

  /**
   * With checkWarning true, a visible WarningFragment, tagged "g1", blocks the redirect.
   */
  public final void resumeFinishedRedirect(boolean checkWarning) {
    FinishedFragment finishedFragment = null;
    if (checkWarning) {
      Fragment fragment = getSupportFragmentManager().findFragmentByTag("g1");
      Fragment warningFragment;
      if (fragment != null) {
        warningFragment = (WarningFragment) fragment;
      } else {
        warningFragment = null;
      }
      if (warningFragment != null && warningFragment.isVisible()) {
        return;
      }
    }
    Fragment fragment = getSupportFragmentManager().findFragmentByTag("q");
    if (fragment != null) {
      finishedFragment = (FinishedFragment) fragment;
    }
    // The redirect on the finished screen, tagged "q", starts only once.
    if (finishedFragment != null && finishedFragment.isVisible() && !finishedFragment.redirectStarted) {
      finishedFragment.startRedirect(true);
    }
  }

  public final void showCaptureScreen(SessionState state, int fragmentType, DocumentType type) {
    // The mode is stored on the activity too, so later branches can check it.
    this.fragmentType = fragmentType;
    setCloseButtonVisible(false);
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    SessionState previous = previousSessionState;
    Bundle bundle = new Bundle();
    bundle.putInt("fragment_type", fragmentType);
    bundle.putSerializable("session_state", state);
    // The "current_state" argument actually carries the previous state.
    bundle.putSerializable("current_state", previous);
    bundle.putSerializable("document_type", type);
    Fragment captureScreen = new CaptureScreen();
    captureScreen.setArguments(bundle);
    // replace with the back stack and commitAllowingStateLoss means the capture screen can be
    // added after state saving but is not restored.
    transaction.replace(R.id.activity_idnow_root, captureScreen, CaptureScreen.FRAGMENT_TAG);
    transaction.addToBackStack(null);
    transaction.commitAllowingStateLoss();
  }

  public final void showPhotoFragment(SessionState state, int fragmentType) {
    // The photo fragment replaces the root content the same way and hides the close button.
    setCloseButtonVisible(false);
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    Bundle bundle = new Bundle();
    bundle.putInt("fragment_type", fragmentType);
    bundle.putSerializable("session_state", state);
    Fragment photoFragment = new PhotoFragment();
    photoFragment.setArguments(bundle);
    transaction.replace(R.id.activity_idnow_root, photoFragment, PhotoFragment.FRAGMENT_TAG);
    transaction.addToBackStack(null);
    transaction.commitAllowingStateLoss();
  }

  public void onCornersDetected(Corners corners, FeedbackListener feedbackListener) {
    // The detected corners become the target that onTrackingResult compares tracked corners with.
    ActivityViewUpdater uiUpdater = documentOverlayView;
    uiUpdater.corners = corners;
    CaptureManager manager = cameraController;
    IDnowTFOverlayView overlay = overlayView;
    CaptureScreen screen = CaptureScreen.find(uiUpdater.activity);
    RectF crop;
    // The crop rectangle comes from the visible capture or preview screen, or is null when neither
    // is visible.
    if (screen != null && screen.isVisible()) {
      crop = screen.getPreviewBounds();
    } else {
      PreviewScreen preview = PreviewScreen.find(uiUpdater.activity);
      crop = preview != null && preview.isVisible() ? preview.getPreviewBounds() : null;
    }
    BaseCaptureController controller = manager.controller;
    if (controller != null) {
      controller.processDetections(overlay, feedbackListener, crop);
    }
  }

  public void captureFrame(FrameResult result, int width, int height) {
    try {
      ViewGroup preview = previewView;
      // Nothing is captured without a preview child or when the size is -1. From API 24 a
      // SurfaceView is copied asynchronously through PixelCopy, a TextureView and the PreviewView
      // fallback synchronously.
      if (preview != null && preview.getChildCount() > 0 && width != -1 && height != -1) {
        View child = previewView.getChildAt(0);
        if (Build.VERSION.SDK_INT >= 24 && child instanceof SurfaceView) {
          Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
          PixelCopy.request(
              (SurfaceView) child,
              bitmap,
              new PixelCopyListener(result, bitmap, 0),
              new Handler(Looper.myLooper()));
        } else if (child instanceof TextureView) {
          Bitmap bitmap = ((TextureView) previewView.getChildAt(0)).getBitmap(width, height);
          ((Callback) result).onBitmap(bitmap);
        } else {
          Bitmap bitmap = previewView.getBitmap();
          ((Callback) result).onBitmap(bitmap);
        }
      }
    } catch (Exception e) {
    }
  }

  /**
   * The bitmap is delivered only when PixelCopy reports 0 (PixelCopy.SUCCESS); other results leave
   * the callback without one.
   */
  public static void deliverBitmap(FrameResult result, Bitmap bitmap, int copyResult) {
    if (copyResult == 0) {
      ((Callback) result).onBitmap(bitmap);
    }
  }

  public final void onDestroyCleanup() {}
}
