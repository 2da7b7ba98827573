/*
 * When run, sets up the e-signing overlay on the live-stream screen, choosing the native flow or
 * the web-view flow from Config.USE_NATIVE_ESIGNING. Both paths store the overlay's trust web view
 * in two owner fields and end by repositioning the chat button. The native path renders approval
 * phrases when an identification signature exists and fetches a singular or plural documents
 * phrase. It then shows the document spinner and hides the subscriber video and chat. The web path
 * can show a consent view first, then has the owner initialise the signature and the web view.
 */
package de.valvidex.sdk.Activities;

import android.view.View;

import de.valvidex.sdk.Config;
import de.valvidex.sdk.IDnowSDK;
import de.valvidex.sdk.R;
import de.valvidex.sdk.util.Util_Util;

class ConsentRunnable implements Runnable {

    private final Activities_VideoLiveStreamActivity_Super owner;

    public ConsentRunnable(final Activities_VideoLiveStreamActivity_Super owner) {
        this.owner = owner;
    }

    /**
     * Runs when the consent view is confirmed; it hides the consent view and brings back the chat
     * button that run hid.
     */
    private void hideConsent(final View view) {
        owner.overlayView.getESignConsentView().setVisibility(View.GONE);
        owner.chatButtonHolder.setVisibility(View.VISIBLE);
    }

    @Override
    public void run() {

        owner.openTrustWebView = owner.overlayView.getOpenTrustWebView();
        owner.openTrustWebViewTC = owner.overlayView.getOpenTrustWebView();
        owner.openTrustWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        owner.overlayView.setVisibility(View.VISIBLE);
        if (Config.USE_NATIVE_ESIGNING) {
            if (!Util_Util.isEmptyString(Config.IDENTIFICATION_SIGNATURE)) {
                // Approval phrases are rendered only when the signature string is not empty;
                // otherwise the check list is left as it is.
                owner.approvalPhrasesCallback.implementView();
            }

            if (owner.overlayView != null) {
                // More than one PDF document selects the plural key; for example, 2 documents give
                // ...plural, while 1 or 0 give ...one.
                String documentsPhraseTranslationKey = Config.PDF_DOCUMENTS.length > 1 ? "js.signing.native.consentProtocol.documentsPhrase.plural" : "js.signing.native.consentProtocol.documentsPhrase.one";
                owner.videoLiveStreamManager.prepareCustomMessagesViaRestFromJSON(
                        documentsPhraseTranslationKey,
                        owner.overlayView::updateDocumentsPhrase
                );
            }

            owner.overlayView.getPdfWebView().setSpinnerVisible(true);
            owner.overlayView.getPdfWebView().initDocumentsSpinner();
            owner.subscriberContainer.setVisibility(View.INVISIBLE);
            owner.overlayView.setESigningNativeContainerVisible(true);
            owner.overlayView.setESignWebViewContainerVisible(false);
            owner.chatLayout = owner.findViewById(R.id.chatLayout);
            owner.chatLayout.setVisibility(View.GONE);
            owner.chatButtonHolder = owner.findViewById(R.id.chatButtonHolder);
            owner.chatButtonHolder.setVisibility(View.GONE);
            // The shared in-progress flag is set only on the native path.
            Config.E_SIGNING_IN_PROGRESS = true;
        } else {
            if (Config.E_SIGNING_ASK_FOR_USER_CONSENT) {
                // Messages are fetched before the consent view shows, and the chat button stays
                // hidden until the user confirms.
                IDnowSDK.getInstance().getMessages(false, owner.getBaseContext());
                owner.chatButtonHolder = owner.findViewById(R.id.chatButtonHolder);
                owner.chatButtonHolder.setVisibility(View.GONE);
                owner.overlayView.getESignConsentView().setVisibility(View.VISIBLE);
                owner.overlayView.getESignConsentView().confirmOnclickListener(this::hideConsent);
            }

            owner.overlayView.setContentViewVisible(true);
            owner.overlayView.getSignContractView().setVisibility(View.VISIBLE);
            owner.overlayView.setESigningNativeContainerVisible(false);
            owner.overlayView.setESignWebViewContainerVisible(true);
            // The next button's active state follows the owner's current signed flag.
            owner.overlayView.handlingNextButtonActiveness(owner.signed);
            owner.initESignature();
            owner.initOpentrustWebview();
        }
        // Runs on both paths after the layout changes.
        owner.locateChatButton(false);
    }

}
