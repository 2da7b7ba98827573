/*
 * Queues user-facing messages by priority and shows them one at a time on the identification
 * activity, either as a full-screen fragment or as a feedback dialog. Callers add UserMessage
 * objects to messageQueue and then call showNextMessage. Passing true spaces displays at least
 * three seconds apart, using lastMessageTime as the shared clock, while passing false polls and
 * shows a message at once. Type 1 messages first clear the camera and document overlays, then pick
 * a fragment or dialog by session state and message key; every other type goes to a feedback
 * dialog with formatted text. The presenter reaches the activity by casting its view to
 * ActivityViewImpl, so it only works with that implementation.
 */
package de.valvidex.core.ui.presenters;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.dto.UserMessage;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.ui.IDnowActivity.ActivityViewImpl;
import de.valvidex.core.ui.FragmentNavigator;
import de.valvidex.core.ui.main.FeedbackDialog;
import de.valvidex.core.ui.main.ErrorMessageFragment;
import de.valvidex.core.ui.main.PhotoFragment;
import de.valvidex.core.ui.main.FaceVerificationFragment;
import de.valvidex.core.ui.main.ProgressFragment;
import de.valvidex.core.ui.views.OverlayController;
import de.valvidex.core.ui.views.AnimatedMessageView;
import de.valvidex.core.ui.viewinterface.ActivityViewContract;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.NameResolver;
import de.valvidex.render.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.PriorityQueue;

public class MessagePresenter {

    /**
     * Static, so it is shared by all presenters, and each new presenter resets it to zero.
     */
    public static int counter;
    /**
     * Fixed key lists filled once by the constructor; the fields are final, but callers can still
     * change the lists' contents.
     */
    public final ArrayList<String> documentFeedbackKeys;
    public final ArrayList<String> confirmationKeys;
    /**
     * Ordered by MessagePriorityComparator, so the message with the smallest priority number is
     * polled first; messages with equal priority come out in no guaranteed order.
     */
    public final PriorityQueue<UserMessage> messageQueue;

    public ActivityViewContract view;
    /**
     * Time in milliseconds of the last message actually shown. Zero means none has been shown yet,
     * which makes the first throttled call show at once.
     */
    public long lastMessageTime;

    /**
     * True while at least one queued message has not yet been polled.
     */
    public boolean hasPendingMessages() {
        return messageQueue.size() > 0;
    }

    public MessagePresenter(ActivityViewContract view) {

        documentFeedbackKeys = new ArrayList<>(Arrays.asList(
                "idnow.platform.userfeedback.no.corners",
                "idnow.platform.userfeedback.wrong.document",
                "idnow.platform.userfeedback.wrong.document.side",
                "idnow.platform.userfeedback.ocr.unclear",
                "idnow.platform.userfeedback.documentFaceImage.notVisible"));

        confirmationKeys = new ArrayList<>(Arrays.asList(
                "idnow.platform.confirmation.expiredDocument",
                "idnow.platform.confirmation.underAge"));

        // The initial capacity of 5 is only a sizing hint; the queue grows past it as needed.
        messageQueue = new PriorityQueue<UserMessage>(5, new MessagePriorityComparator());
        counter = 0;
        this.view = view;
        lastMessageTime = 0L;

    }


    /**
     * With loggingSession true, the call only decides when to show. If the last message went up
     * 1200 ms ago, the next one is posted 1800 ms later (3000 minus 1200); if more than 3000 ms
     * have passed, it is shown now. Either way the real work runs through the false branch, which
     * polls one message and does nothing when the queue is empty.
     */
    public void showNextMessage(boolean loggingSession) {

        if (loggingSession) {

            long currentTime = System.currentTimeMillis();
            long timeInterval = (currentTime - lastMessageTime);

            if (timeInterval <= 3000L) {

                // A Handler built with no Looper argument binds to the calling thread's Looper, so
                // the throttled path must be called from a thread that has one, normally the main
                // thread. The delayed run passes false so it does not throttle a second time.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        showNextMessage(false);
                    }

                }, 3000L - timeInterval);

            } else {

                showNextMessage(false);
            }
        } else {

            // get next message from priority queue
            UserMessage userMessage = messageQueue.poll();
            String messageKey;
            int duration;
            String titleKey;

            if (userMessage != null) {

                // Stamped only when a message is really polled, so an empty poll does not push
                // back the next throttled display.
                lastMessageTime = System.currentTimeMillis();
                messageKey = userMessage.messageKey;
                duration = userMessage.duration;
                titleKey = userMessage.titleKey;

                // Type 1 is the blocking-message path: progress, photo and document overlays are
                // cleared first, then one full-screen fragment or dialog is chosen.
                if (userMessage.type == 1) {


                    // This cast throws ClassCastException if the presenter was built with any
                    // other ActivityViewContract implementation.
                    ActivityViewImpl activityViewImpl = (ActivityViewImpl) view;
                    IDnowActivity activity = activityViewImpl.activity;

                    activity.idCardBorder.setElevation(0f);

                    IDnowOrchestrator.getInstance().dismissOverlay();

                    ProgressFragment progressFragment = ProgressFragment.find(activity.faceComparisonView.host);
                    if (progressFragment != null) {

                        progressFragment.progressView.setVisibility(View.INVISIBLE);
                    }

                    OverlayController faceComparisonView = activity.faceComparisonView;
                    boolean processingVisible = activity.processingVisible;
                    // The processing view's visibility follows the activity's processingVisible
                    // flag, but the same photo fragment is looked up again just below and removed.
                    PhotoFragment photoFragment = PhotoFragment.find(faceComparisonView.host);
                    if (photoFragment != null) {
                        if (processingVisible) {
                            photoFragment.processingView.setVisibility(View.VISIBLE);
                        } else {
                            photoFragment.processingView.setVisibility(View.INVISIBLE);
                        }
                    }

                    activity.documentOverlayView.setShown(false);

                    photoFragment = PhotoFragment.find(activity.faceComparisonView.host);
                    if (photoFragment != null) {

                        photoFragment.removeSelf();
                    }

                    // Set before the guard below, which lets only one overlay show at a time. When
                    // overlayShown is already true, this polled message is consumed without being
                    // displayed or put back in the queue, yet messageShown is still set.
                    activity.messageShown = true;

                    // only one overlay at a time
                    if (!activity.overlayShown) {

                        // Claimed here so that later type 1 messages skip display until the flag
                        // is cleared again.
                        activity.overlayShown = true;
                        SessionState sessionState = activity.currentSessionState;

                        // The three face image verification states get a dedicated fragment that
                        // also receives the message duration. Any other state, or a null state,
                        // falls through to key-based handling.
                        if (sessionState != null && (sessionState == SessionState.FACE_FRONTAL_IMAGE_VERIFICATION || sessionState == SessionState.FACE_LOOKLEFT_IMAGE_VERIFICATION || sessionState == SessionState.FACE_LOOKRIGHT_IMAGE_VERIFICATION)) {

                            Bundle bundle = new Bundle();
                            bundle.putSerializable("session_state", sessionState);
                            bundle.putString("message_key", messageKey);
                            bundle.putString("title_key", titleKey);
                            bundle.putInt("duration", duration);

                            FragmentNavigator.addFragment(activity, R.id.activity_idnow_root, FaceVerificationFragment.class, bundle,
                                    true, R.anim.idnow_slide_up, R.anim.idnow_slide_down);
                            // Static flag, so it marks the face verification fragment as displayed
                            // for the whole process, not just this activity.
                            FaceVerificationFragment.displayed = true;

                        } else {

                            // A token mismatch ends the session: an error animation plays with the
                            // resolved text and the identification is ended right away. The key
                            // comparison ignores case.
                            if (messageKey.equalsIgnoreCase("idnow.platform.userfeedback.confirmation.token.mismatch.description")) {

                                new AnimatedMessageView().setAnimationForMessage(activity, activity.animationContainer,
                                        NameResolver.getDisplayName(messageKey), "animation_exclamation_error.json", "static_exclamation_error.json");

                                activity.endIdentification();

                            } else {

                                // Substring match, so any key containing document.not.allowed
                                // opens a feedback dialog with empty details and the FALSE flag
                                // instead of the error fragment.
                                if (messageKey.contains("document.not.allowed")) {

                                    FeedbackDialog.open(activity,
                                            sessionState,
                                            NameResolver.getDisplayName(messageKey),
                                            NameResolver.getDisplayName(titleKey), "", Boolean.FALSE);

                                } else {

                                    // All remaining keys open the error fragment with the raw
                                    // keys; unlike the face path, no duration is passed.
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("session_state", sessionState);
                                    bundle.putString("message_key", messageKey);
                                    bundle.putString("title_key", titleKey);
                                    FragmentNavigator.addFragment(activity, R.id.activity_idnow_root, ErrorMessageFragment.class,
                                            bundle, true,
                                            R.anim.idnow_slide_up, R.anim.idnow_slide_down);
                                }

                            }

                        }

                    }

                } else {


                    // Messages that are not type 1 skip the overlay guard. Each one marks feedback
                    // as shown and opens a dialog with its details and with text formatted from
                    // its params.
                    ActivityViewImpl activityViewImpl = (ActivityViewImpl) view;
                    IDnowActivity activity = activityViewImpl.activity;
                    activity.idCardBorder.setElevation(0f);

                    IDnowActivity.setFeedbackShown(activity, true);

                    FeedbackDialog.open(activity,
                            activity.currentSessionState,
                            IDnowCommonUtils.formatText(userMessage.messageKey, userMessage.messageParams),
                            IDnowCommonUtils.formatText(userMessage.titleKey, userMessage.titleParams),
                            userMessage.details, Boolean.TRUE);


                }


            }

        }

    }

    public boolean isShowing = false;

    public static class MessagePriorityComparator
            implements Comparator {
        public MessagePriorityComparator() {

        }

        @Override
        public int compare(Object paramObject1, Object paramObject2) {
            // Integer.compare avoids the overflow that a plain subtraction could hit with
            // far-apart priorities. The casts throw ClassCastException if anything other than
            // UserMessage is compared.
            return Integer.compare(((UserMessage) paramObject1).priority, ((UserMessage) paramObject2).priority);
        }
    }

}
