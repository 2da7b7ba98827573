/*
 * Drives the photo-upload sequence of the video-ident-plus flow from classification callback
 * results on the owner activity. Config.MISSING_IMAGES picks the path. With 0 or 1, a sent
 * document leads to a back-side upload, and with 0 a back-side result leads to a selfie upload.
 * Other values move the user to the next capture screen instead. Results for the front side, back
 * side and face advance the owner through changeDocumentStepsBackground and setRightScreen toward
 * the agent screen, and Config.ALL_PHOTO_USED decides whether the progress dialog is dismissed
 * between steps.
 */
package de.valvidex.sdk.Activities;

import android.view.View;

import de.valvidex.sdk.Activities.callbacks.ClassificationCallback;
import de.valvidex.sdk.Config;
import de.valvidex.sdk.util.Util_PhotoDataHolder;
import de.valvidex.sdk.util.Util_Util;

class DocumentClassificationHandler implements ClassificationCallback {

    private final Activities_VideoLiveStreamActivity_Super owner;

    public DocumentClassificationHandler(final Activities_VideoLiveStreamActivity_Super owner) {
        this.owner = owner;
    }

    @Override
    public void onDismissProgress() {
        owner.dismissProgressDialog();
    }

    @Override
    public void onShowDocumentClassification() {
        // Swaps the ident-plus layout for the document selection screen.
        owner.video_ident_plus_layout.setVisibility(View.GONE);
        owner.video_select_document_layout.setVisibility(View.VISIBLE);
        owner.selectdocumentLayout.setVisibility(View.VISIBLE);
        owner.document_not_supported_layout.setVisibility(View.GONE);

    }

    @Override
    public void onSendDocumentSuccess() {
        // While ALL_PHOTO_USED is set, the dialog stays up here.
        if (!Config.ALL_PHOTO_USED)
            owner.dismissProgressDialog();
        // A value of 2 leaves the retry layout for the main ident-plus layout, then falls into the
        // else branch below and reaches the back-side screen.
        if (Config.MISSING_IMAGES.equals(2)) {
            if (owner.video_ident_plus_layout_retry_flow != null && owner.video_ident_plus_layout != null) {
                owner.video_ident_plus_layout_retry_flow.setVisibility(View.GONE);
                owner.video_ident_plus_layout.setVisibility(View.VISIBLE);
            }
        }
        if (Config.MISSING_IMAGES.equals(1) || Config.MISSING_IMAGES.equals(0)) {
            // Reads the stored back-side file as encoded bytes and uploads it, passing
            // owner.classificationCallback so that the result is reported through it.
            byte[] imageData = Util_Util.getBase64EncodedImage(owner.contextVIP, owner.backfilename, true, false);
            owner.videoLiveStreamManager.sendUploadPhotoRESTCall(owner.contextVIP, owner, imageData, Util_PhotoDataHolder.DocumentImages.idbackside, owner.classificationCallback);
        } else {
            owner.dismissProgressDialog();
            // Stores the next step in Config.DOCUMENT_IMAGES and uses the same value for the
            // screen change.
            Util_PhotoDataHolder.DocumentImages nextImage = Config.DOCUMENT_IMAGES = Util_PhotoDataHolder.DocumentImages.idbackside;
            owner.changeDocumentStepsBackground(true);
            owner.setRightScreen(nextImage, false);
        }
    }

    @Override
    public void onSendUploadPhotoSuccess(final Util_PhotoDataHolder.DocumentImages documentImages) {
        // Returns early once the activity is destroyed, so no views are touched after teardown.
        if (owner.isDestroyed())
            return;
        if (!Config.ALL_PHOTO_USED)
            owner.classificationCallback.onDismissProgress();
        if (documentImages.equals(Util_PhotoDataHolder.DocumentImages.idfrontside)) {
            // With document checking on, a front-side result leads to document selection instead
            // of the back-side screen.
            if (Config.VIDEO_IDENT_PLUS && Config.VIDEO_IDENT_PLUS_DOCUMENT_CHECKING) {
                owner.video_ident_plus_layout.setVisibility(View.GONE);
                owner.video_select_document_layout.setVisibility(View.VISIBLE);
            } else {
                // During a retry upload, a front-side result does not change the screen.
                if (!Config.RETRY_UPLOAD) {
                    Util_PhotoDataHolder.DocumentImages nextImage = Config.DOCUMENT_IMAGES = Util_PhotoDataHolder.DocumentImages.idbackside;
                    owner.changeDocumentStepsBackground(true);
                    owner.setRightScreen(nextImage, false);
                }
            }
        } else if (documentImages.equals(Util_PhotoDataHolder.DocumentImages.idbackside)) {
            // When MISSING_IMAGES is 1, both this block and the next one run, because 1 is also
            // not 0.
            if (Config.MISSING_IMAGES.equals(1)) {
                if (Config.VIDEO_IDENT_PLUS_SELFIE_IMAGE || !Config.ONLY_BACK_SIDE_NULL) {
                    if (owner.video_ident_plus_layout_retry_flow != null && owner.video_ident_plus_layout != null) {
                        owner.video_ident_plus_layout_retry_flow.setVisibility(View.GONE);
                        owner.video_ident_plus_layout.setVisibility(View.VISIBLE);
                        if (!Config.ALL_PHOTO_USED)
                            owner.dismissProgressDialog();
                    }
                } else {
                    owner.changeDocumentStepsBackground(true);
                    owner.setRightScreen(Util_PhotoDataHolder.DocumentImages.agent, false);
                }
            }
            // Any value other than 0 ends the chain here. Without a selfie step, or when only the
            // back side was missing, the next screen is the agent; otherwise it is face capture.
            if (!Config.MISSING_IMAGES.equals(0)) {
                if (!Config.VIDEO_IDENT_PLUS_SELFIE_IMAGE) {
                    owner.changeDocumentStepsBackground(true);
                    owner.setRightScreen(Util_PhotoDataHolder.DocumentImages.agent, false);
                } else {
                    if (Config.ONLY_BACK_SIDE_NULL) {
                        owner.changeDocumentStepsBackground(true);
                        owner.setRightScreen(Util_PhotoDataHolder.DocumentImages.agent, false);
                    } else {
                        Util_PhotoDataHolder.DocumentImages nextImage = Config.DOCUMENT_IMAGES = Util_PhotoDataHolder.DocumentImages.face;
                        owner.changeDocumentStepsBackground(true);
                        owner.setRightScreen(nextImage, false);
                    }
                }
            } else {
                // With 0, the selfie is uploaded next, but only when the retry-flow layout and the
                // ident-plus layout both exist; its result returns through the face branch.
                if (owner.video_ident_plus_layout_retry_flow != null && owner.video_ident_plus_layout != null) {
                    byte[] imageData = Util_Util.getBase64EncodedImage(owner.contextVIP, owner.selfiefilename, true, true);
                    owner.videoLiveStreamManager.sendUploadPhotoRESTCall(owner.contextVIP, owner, imageData, Util_PhotoDataHolder.DocumentImages.face, owner.classificationCallback);
                }
            }
        } else if (documentImages.equals(Util_PhotoDataHolder.DocumentImages.face)) {
            // After a selfie result with 0 or 1, the retry layout is hidden, and with image reuse
            // on, ALL_PHOTO_USED is cleared.
            if (Config.MISSING_IMAGES.equals(0) || Config.MISSING_IMAGES.equals(1)) {
                if (owner.video_ident_plus_layout_retry_flow != null && owner.video_ident_plus != null) {
                    owner.video_ident_plus_layout_retry_flow.setVisibility(View.GONE);
                    owner.dismissProgressDialog();
                    if (Config.VIDEO_IDENT_PLUS_REUSE_IMAGES)
                        Config.ALL_PHOTO_USED = false;
                }
            }
            // Every face result ends at the agent screen.
            owner.changeDocumentStepsBackground(true);
            owner.setRightScreen(Util_PhotoDataHolder.DocumentImages.agent, false);
        }
    }

    @Override
    public void onUpdateErrorScreen(final boolean isAlpha) {
        owner.updateErrorScreen(isAlpha);
    }

    @Override
    public void onShowBottomSheet() {
        owner.bottomSheetDialog.show();
    }

}
