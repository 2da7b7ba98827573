/*
 * Declares the SMS TAN contract a multi-step parent offers its children: a stream of SMS OTP
 * responses from SMSTanManager and a call to signal that a received TAN has been used.
 */
package de.talrato.c24.multibanking.pages.multistep.parent;

import de.talrato.c24.multibanking.utils.smsRetriever.SMSTanManager;
import io.reactivex.Observable;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface MultiStepParentCallback {

    @Metadata
    public interface SMS {
        void notifySmsTanConsumed();

        @NotNull
        Observable<SMSTanManager.SmsOtpResponse> observeSmsTan();
    }
}
