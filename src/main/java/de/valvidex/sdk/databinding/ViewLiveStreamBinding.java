/*
 * Gives typed references to the child views of the live-stream layout, so callers reach them
 * without repeated ID lookups. A caller either inflates the layout through one of the inflate
 * methods or passes an already inflated root to bind. Both paths end in bind, which looks up each
 * required child by resource ID, wraps included sub-layouts in their own binding objects and hands
 * everything to the private constructor. If any lookup comes back empty, bind throws before an
 * instance exists. A returned binding therefore only holds views that were actually found, and it
 * keeps no state beyond these final references.
 */
package de.valvidex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.sdk.R;
import de.valvidex.sdk.views.CompleteEsignView;
import de.valvidex.sdk.views.CompleteIdentificationView;
import de.valvidex.sdk.views.ESignatureOverlayView;
import de.valvidex.sdk.views.ExplanationView;

/**
 * The layout's top element must stay a RelativeLayout, because bind casts the root to that class
 * in two places. A root of any other class makes bind fail with ClassCastException instead of
 * returning a binding.
 */
public final class ViewLiveStreamBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same object that bind also stores in
   * takePhotoLayoutScreen, so changes made through either field affect one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout aboveExplanationContainer;

  @NonNull
  public final RelativeLayout audioOnlyView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RelativeLayout buttonHolderBottom;

  @NonNull
  public final RelativeLayout buttonHolderTop;

  /**
   * Holds a nested binding object rather than a View, because this ID marks an included
   * sub-layout. bind finds the included view and calls the nested class's bind on it, so the
   * sub-layout's children are reached through this object's members.
   */
  @NonNull
  public final ViewChatOverlayButtonBinding chatButtonHolder;

  @NonNull
  public final ViewChatOverlayBinding chatLayout;

  @NonNull
  public final CompleteEsignView completeESignView;

  @NonNull
  public final CompleteIdentificationView completeIdentificationView;

  @NonNull
  public final TextView connectingWithAgentText;

  /**
   * Typed as a plain View. bind does not cast it, so the layout may use any view class under this
   * ID without breaking the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ESignatureOverlayView eSignatureOverlayView;

  @NonNull
  public final RelativeLayout explanationContainer;

  @NonNull
  public final ExplanationView explanationView;

  @NonNull
  public final FrameLayout frameLayoutDescription;

  @NonNull
  public final LinearLayout helperImageContainer;

  /**
   * A LottieAnimationView rather than a plain ImageView. bind's cast therefore needs the layout to
   * declare this animation view class under the icon_powered_by ID.
   */
  @NonNull
  public final LottieAnimationView iconPoweredBy;

  @NonNull
  public final ImageView imageViewPhoto;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final FrameLayout mainlayoutFrame;

  @NonNull
  public final ImageView noVideo;

  @NonNull
  public final Button notifyViaPushSuccessBackButton;

  @NonNull
  public final RelativeLayout notifyViaPushSuccessLayout;

  @NonNull
  public final TextView notifyViaPushSuccessText;

  @NonNull
  public final LinearLayout poweredByView;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final RelativeLayout publisherView;

  @NonNull
  public final LottieAnimationView spinnerWA;

  @NonNull
  public final RelativeLayout subscriberContainer;

  @NonNull
  public final FrameLayout subscriberLayout;

  @NonNull
  public final RelativeLayout subscriberView;

  @NonNull
  public final SurfaceView surfaceviewTakePhoto;

  /**
   * Not looked up separately: bind assigns the root view itself here. This field and getRoot
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout takePhotoLayoutScreen;

  /**
   * This field and the following ones up to viewRetrieveTanHalfSize, except videoSigningMask, are
   * nested bindings for included sub-layouts. Each is built the same way as chatButtonHolder, from
   * the view found under the matching underscore-style ID.
   */
  @NonNull
  public final ViewAgentFeedbackBinding userAbortFeedbackView;

  @NonNull
  public final ViewVideoIdentPlusBinding videoIdentPlusLayout;

  @NonNull
  public final ViewRetryFlowBinding videoIdentPlusLayoutRetryFlow;

  @NonNull
  public final ViewWaitingListBinding videoIdentPlusLayoutWaitingList;

  @NonNull
  public final ViewVideoIdentPlusStepsBinding videoIdentStepsLayout;

  @NonNull
  public final ViewSelectDocumentBinding videoSelectDocumentLayout;

  @NonNull
  public final ImageView videoSigningMask;

  @NonNull
  public final ViewInsertTanBinding viewInsertTan;

  @NonNull
  public final ViewInsertTanHalfSizeBinding viewInsertTanHalfSize;

  @NonNull
  public final ViewRetrieveTanBinding viewRetrieveTan;

  @NonNull
  public final ViewRetrieveTanHalfSizeBinding viewRetrieveTanHalfSize;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument has passed bind's
   * null checks first. The parameters are positional and many share a type, such as the many
   * RelativeLayouts. Swapping two of them in bind's constructor call would still compile but would
   * bind fields to the wrong views.
   */
  private ViewLiveStreamBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout aboveExplanationContainer, @NonNull RelativeLayout audioOnlyView,
      @NonNull ImageView avatar, @NonNull RelativeLayout buttonHolderBottom,
      @NonNull RelativeLayout buttonHolderTop, @NonNull ViewChatOverlayButtonBinding chatButtonHolder,
      @NonNull ViewChatOverlayBinding chatLayout, @NonNull CompleteEsignView completeESignView,
      @NonNull CompleteIdentificationView completeIdentificationView,
      @NonNull TextView connectingWithAgentText, @NonNull View dividerView,
      @NonNull ESignatureOverlayView eSignatureOverlayView,
      @NonNull RelativeLayout explanationContainer, @NonNull ExplanationView explanationView,
      @NonNull FrameLayout frameLayoutDescription, @NonNull LinearLayout helperImageContainer,
      @NonNull LottieAnimationView iconPoweredBy, @NonNull ImageView imageViewPhoto,
      @NonNull ProgressBar loadingSpinner, @NonNull FrameLayout mainlayoutFrame,
      @NonNull ImageView noVideo, @NonNull Button notifyViaPushSuccessBackButton,
      @NonNull RelativeLayout notifyViaPushSuccessLayout,
      @NonNull TextView notifyViaPushSuccessText, @NonNull LinearLayout poweredByView,
      @NonNull ProgressBar progressBarLoading, @NonNull RelativeLayout publisherView,
      @NonNull LottieAnimationView spinnerWA, @NonNull RelativeLayout subscriberContainer,
      @NonNull FrameLayout subscriberLayout, @NonNull RelativeLayout subscriberView,
      @NonNull SurfaceView surfaceviewTakePhoto, @NonNull RelativeLayout takePhotoLayoutScreen,
      @NonNull ViewAgentFeedbackBinding userAbortFeedbackView,
      @NonNull ViewVideoIdentPlusBinding videoIdentPlusLayout,
      @NonNull ViewRetryFlowBinding videoIdentPlusLayoutRetryFlow,
      @NonNull ViewWaitingListBinding videoIdentPlusLayoutWaitingList,
      @NonNull ViewVideoIdentPlusStepsBinding videoIdentStepsLayout,
      @NonNull ViewSelectDocumentBinding videoSelectDocumentLayout,
      @NonNull ImageView videoSigningMask, @NonNull ViewInsertTanBinding viewInsertTan,
      @NonNull ViewInsertTanHalfSizeBinding viewInsertTanHalfSize,
      @NonNull ViewRetrieveTanBinding viewRetrieveTan,
      @NonNull ViewRetrieveTanHalfSizeBinding viewRetrieveTanHalfSize) {
    // Plain assignments with no checks of their own. The guarantee that each value is present
    // comes entirely from bind.
    this.rootView = rootView;
    this.aboveExplanationContainer = aboveExplanationContainer;
    this.audioOnlyView = audioOnlyView;
    this.avatar = avatar;
    this.buttonHolderBottom = buttonHolderBottom;
    this.buttonHolderTop = buttonHolderTop;
    this.chatButtonHolder = chatButtonHolder;
    this.chatLayout = chatLayout;
    this.completeESignView = completeESignView;
    this.completeIdentificationView = completeIdentificationView;
    this.connectingWithAgentText = connectingWithAgentText;
    this.dividerView = dividerView;
    this.eSignatureOverlayView = eSignatureOverlayView;
    this.explanationContainer = explanationContainer;
    this.explanationView = explanationView;
    this.frameLayoutDescription = frameLayoutDescription;
    this.helperImageContainer = helperImageContainer;
    this.iconPoweredBy = iconPoweredBy;
    this.imageViewPhoto = imageViewPhoto;
    this.loadingSpinner = loadingSpinner;
    this.mainlayoutFrame = mainlayoutFrame;
    this.noVideo = noVideo;
    this.notifyViaPushSuccessBackButton = notifyViaPushSuccessBackButton;
    this.notifyViaPushSuccessLayout = notifyViaPushSuccessLayout;
    this.notifyViaPushSuccessText = notifyViaPushSuccessText;
    this.poweredByView = poweredByView;
    this.progressBarLoading = progressBarLoading;
    this.publisherView = publisherView;
    this.spinnerWA = spinnerWA;
    this.subscriberContainer = subscriberContainer;
    this.subscriberLayout = subscriberLayout;
    this.subscriberView = subscriberView;
    this.surfaceviewTakePhoto = surfaceviewTakePhoto;
    this.takePhotoLayoutScreen = takePhotoLayoutScreen;
    this.userAbortFeedbackView = userAbortFeedbackView;
    this.videoIdentPlusLayout = videoIdentPlusLayout;
    this.videoIdentPlusLayoutRetryFlow = videoIdentPlusLayoutRetryFlow;
    this.videoIdentPlusLayoutWaitingList = videoIdentPlusLayoutWaitingList;
    this.videoIdentStepsLayout = videoIdentStepsLayout;
    this.videoSelectDocumentLayout = videoSelectDocumentLayout;
    this.videoSigningMask = videoSigningMask;
    this.viewInsertTan = viewInsertTan;
    this.viewInsertTanHalfSize = viewInsertTanHalfSize;
    this.viewRetrieveTan = viewRetrieveTan;
    this.viewRetrieveTanHalfSize = viewRetrieveTanHalfSize;
  }

  /**
   * Fulfils the ViewBinding contract. The narrowed return type lets callers use the root as a
   * RelativeLayout without casting it themselves.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. The inflated root then gets no LayoutParams from
    // a parent, and the caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked to attach. With true,
    // LayoutInflater would return the parent instead of the inflated root, and bind needs the
    // layout's own root. Passing the parent still lets the root's layout attributes become
    // LayoutParams that suit that parent.
    View root = inflater.inflate(R.layout.view_live_stream, parent, false);
    // Attaching is done by hand after inflation, so the returned root stays the layout's own top
    // view. This path needs a non-null parent: with attachToParent true and parent null, the
    // addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads finish here, so a layout missing a required child fails the same way
    // whether it was inflated here or elsewhere.
    return bind(root);
  }

  @NonNull
  public static ViewLiveStreamBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block used as a single exit for failures. Each break leaves the block with id still
    // holding the ID whose lookup just failed, and the return inside the block is reached only
    // when every lookup succeeds. For example, if the avatar child is absent, the block exits with
    // id equal to R.id.avatar, and the exception below names that resource.
    missingId: {
      // Lookups run in a fixed order and stop at the first failure, so only one missing ID is
      // reported even if several are absent. If both avatar and noVideo were missing, only avatar
      // would appear in the message, because it is checked first.
      id = R.id.aboveExplanationContainer;
      // Each typed lookup casts the result to the field's declared class. A child found under the
      // right ID but of another class fails with ClassCastException rather than with the
      // missing-view error.
      RelativeLayout aboveExplanationContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (aboveExplanationContainer == null) {
        break missingId;
      }

      id = R.id.audioOnlyView;
      RelativeLayout audioOnlyView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (audioOnlyView == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.buttonHolderBottom;
      RelativeLayout buttonHolderBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonHolderBottom == null) {
        break missingId;
      }

      id = R.id.buttonHolderTop;
      RelativeLayout buttonHolderTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonHolderTop == null) {
        break missingId;
      }

      id = R.id.chatButtonHolder;
      // Included sub-layouts are first looked up as plain Views so their presence can be checked
      // like any other child. They are wrapped in a binding only after that check passes.
      View chatButtonHolder = ViewBindings.findChildViewById(rootView, id);
      if (chatButtonHolder == null) {
        break missingId;
      }
      // The nested class's own bind receives the included view as its root, so that sub-layout's
      // children are resolved relative to it, not to this layout's root.
      ViewChatOverlayButtonBinding binding_chatButtonHolder = ViewChatOverlayButtonBinding.bind(chatButtonHolder);

      id = R.id.chatLayout;
      View chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }
      ViewChatOverlayBinding binding_chatLayout = ViewChatOverlayBinding.bind(chatLayout);

      id = R.id.completeESignView;
      CompleteEsignView completeESignView = (CompleteEsignView) ViewBindings.findChildViewById(rootView, id);
      if (completeESignView == null) {
        break missingId;
      }

      id = R.id.completeIdentificationView;
      CompleteIdentificationView completeIdentificationView = (CompleteIdentificationView) ViewBindings.findChildViewById(rootView, id);
      if (completeIdentificationView == null) {
        break missingId;
      }

      id = R.id.connecting_with_agent_text;
      TextView connectingWithAgentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (connectingWithAgentText == null) {
        break missingId;
      }

      id = R.id.dividerView;
      // No cast here, matching the field's plain View type.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.eSignatureOverlayView;
      ESignatureOverlayView eSignatureOverlayView = (ESignatureOverlayView) ViewBindings.findChildViewById(rootView, id);
      if (eSignatureOverlayView == null) {
        break missingId;
      }

      id = R.id.explanationContainer;
      RelativeLayout explanationContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (explanationContainer == null) {
        break missingId;
      }

      id = R.id.explanationView;
      ExplanationView explanationView = (ExplanationView) ViewBindings.findChildViewById(rootView, id);
      if (explanationView == null) {
        break missingId;
      }

      id = R.id.frameLayoutDescription;
      FrameLayout frameLayoutDescription = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutDescription == null) {
        break missingId;
      }

      id = R.id.helperImageContainer;
      LinearLayout helperImageContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (helperImageContainer == null) {
        break missingId;
      }

      id = R.id.icon_powered_by;
      // Same pattern with the Lottie view class. The cast needs the layout to declare that exact
      // class, or a subclass of it, under this ID.
      LottieAnimationView iconPoweredBy = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (iconPoweredBy == null) {
        break missingId;
      }

      id = R.id.imageViewPhoto;
      ImageView imageViewPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewPhoto == null) {
        break missingId;
      }

      id = R.id.loadingSpinner;
      ProgressBar loadingSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.mainlayoutFrame;
      FrameLayout mainlayoutFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainlayoutFrame == null) {
        break missingId;
      }

      id = R.id.noVideo;
      ImageView noVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noVideo == null) {
        break missingId;
      }

      id = R.id.notifyViaPushSuccessBackButton;
      Button notifyViaPushSuccessBackButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (notifyViaPushSuccessBackButton == null) {
        break missingId;
      }

      id = R.id.notifyViaPushSuccessLayout;
      RelativeLayout notifyViaPushSuccessLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (notifyViaPushSuccessLayout == null) {
        break missingId;
      }

      id = R.id.notifyViaPushSuccessText;
      TextView notifyViaPushSuccessText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notifyViaPushSuccessText == null) {
        break missingId;
      }

      id = R.id.poweredByView;
      LinearLayout poweredByView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (poweredByView == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.publisherView;
      RelativeLayout publisherView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (publisherView == null) {
        break missingId;
      }

      id = R.id.spinnerWA;
      LottieAnimationView spinnerWA = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (spinnerWA == null) {
        break missingId;
      }

      id = R.id.subscriberContainer;
      RelativeLayout subscriberContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (subscriberContainer == null) {
        break missingId;
      }

      id = R.id.subscriberLayout;
      FrameLayout subscriberLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (subscriberLayout == null) {
        break missingId;
      }

      id = R.id.subscriberView;
      RelativeLayout subscriberView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (subscriberView == null) {
        break missingId;
      }

      id = R.id.surfaceview_takePhoto;
      SurfaceView surfaceviewTakePhoto = (SurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (surfaceviewTakePhoto == null) {
        break missingId;
      }

      // The only field filled without a lookup: it is the root itself, cast to RelativeLayout. The
      // cast runs only after all earlier lookups succeeded, so a root of the wrong class still
      // surfaces a missing earlier child first.
      RelativeLayout takePhotoLayoutScreen = (RelativeLayout) rootView;

      id = R.id.user_abort_feedback_view;
      View userAbortFeedbackView = ViewBindings.findChildViewById(rootView, id);
      if (userAbortFeedbackView == null) {
        break missingId;
      }
      ViewAgentFeedbackBinding binding_userAbortFeedbackView = ViewAgentFeedbackBinding.bind(userAbortFeedbackView);

      id = R.id.video_ident_plus_layout;
      View videoIdentPlusLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoIdentPlusLayout == null) {
        break missingId;
      }
      ViewVideoIdentPlusBinding binding_videoIdentPlusLayout = ViewVideoIdentPlusBinding.bind(videoIdentPlusLayout);

      id = R.id.video_ident_plus_layout_retry_flow;
      View videoIdentPlusLayoutRetryFlow = ViewBindings.findChildViewById(rootView, id);
      if (videoIdentPlusLayoutRetryFlow == null) {
        break missingId;
      }
      ViewRetryFlowBinding binding_videoIdentPlusLayoutRetryFlow = ViewRetryFlowBinding.bind(videoIdentPlusLayoutRetryFlow);

      id = R.id.video_ident_plus_layout_waiting_list;
      View videoIdentPlusLayoutWaitingList = ViewBindings.findChildViewById(rootView, id);
      if (videoIdentPlusLayoutWaitingList == null) {
        break missingId;
      }
      ViewWaitingListBinding binding_videoIdentPlusLayoutWaitingList = ViewWaitingListBinding.bind(videoIdentPlusLayoutWaitingList);

      id = R.id.video_ident_steps_layout;
      View videoIdentStepsLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoIdentStepsLayout == null) {
        break missingId;
      }
      ViewVideoIdentPlusStepsBinding binding_videoIdentStepsLayout = ViewVideoIdentPlusStepsBinding.bind(videoIdentStepsLayout);

      id = R.id.video_select_document_layout;
      View videoSelectDocumentLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoSelectDocumentLayout == null) {
        break missingId;
      }
      ViewSelectDocumentBinding binding_videoSelectDocumentLayout = ViewSelectDocumentBinding.bind(videoSelectDocumentLayout);

      // A plain ImageView lookup placed between nested-binding lookups. The order only affects
      // which ID is reported when several are missing.
      id = R.id.video_signing_mask;
      ImageView videoSigningMask = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoSigningMask == null) {
        break missingId;
      }

      id = R.id.view_insert_tan;
      View viewInsertTan = ViewBindings.findChildViewById(rootView, id);
      if (viewInsertTan == null) {
        break missingId;
      }
      ViewInsertTanBinding binding_viewInsertTan = ViewInsertTanBinding.bind(viewInsertTan);

      id = R.id.view_insert_tan_half_size;
      View viewInsertTanHalfSize = ViewBindings.findChildViewById(rootView, id);
      if (viewInsertTanHalfSize == null) {
        break missingId;
      }
      ViewInsertTanHalfSizeBinding binding_viewInsertTanHalfSize = ViewInsertTanHalfSizeBinding.bind(viewInsertTanHalfSize);

      id = R.id.view_retrieve_tan;
      View viewRetrieveTan = ViewBindings.findChildViewById(rootView, id);
      if (viewRetrieveTan == null) {
        break missingId;
      }
      ViewRetrieveTanBinding binding_viewRetrieveTan = ViewRetrieveTanBinding.bind(viewRetrieveTan);

      id = R.id.view_retrieve_tan_half_size;
      View viewRetrieveTanHalfSize = ViewBindings.findChildViewById(rootView, id);
      if (viewRetrieveTanHalfSize == null) {
        break missingId;
      }
      // Reaching the end of this step means every required ID was found and every nested binding
      // was built.
      ViewRetrieveTanHalfSizeBinding binding_viewRetrieveTanHalfSize = ViewRetrieveTanHalfSizeBinding.bind(viewRetrieveTanHalfSize);

      // The root is cast again for the private rootView field, and takePhotoLayoutScreen is passed
      // the same object. The argument order must match the constructor's parameter order exactly.
      return new ViewLiveStreamBinding((RelativeLayout) rootView, aboveExplanationContainer,
          audioOnlyView, avatar, buttonHolderBottom, buttonHolderTop, binding_chatButtonHolder,
          binding_chatLayout, completeESignView, completeIdentificationView, connectingWithAgentText,
          dividerView, eSignatureOverlayView, explanationContainer, explanationView,
          frameLayoutDescription, helperImageContainer, iconPoweredBy, imageViewPhoto, loadingSpinner,
          mainlayoutFrame, noVideo, notifyViaPushSuccessBackButton, notifyViaPushSuccessLayout,
          notifyViaPushSuccessText, poweredByView, progressBarLoading, publisherView, spinnerWA,
          subscriberContainer, subscriberLayout, subscriberView, surfaceviewTakePhoto,
          takePhotoLayoutScreen, binding_userAbortFeedbackView, binding_videoIdentPlusLayout,
          binding_videoIdentPlusLayoutRetryFlow, binding_videoIdentPlusLayoutWaitingList,
          binding_videoIdentStepsLayout, binding_videoSelectDocumentLayout, videoSigningMask,
          binding_viewInsertTan, binding_viewInsertTanHalfSize, binding_viewRetrieveTan,
          binding_viewRetrieveTanHalfSize);
    }
    // Reached only through a break. Resources.getResourceName turns the numeric ID into its full
    // resource name in package:type/entry form, so the message shows a readable name such as one
    // ending in id/avatar rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled as a NullPointerException carrying the resource name from the previous
    // step. No partially filled binding is ever returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
