package de.valvidex.sdk;

import de.valvidex.sdk.util.UI_SMSWaitScreen;

/**
 * Events from the SMS wait screen; onAnimationCompleted passes gotVerified as an int, not a
 * boolean.
 */
public interface IWaitScreenCallback
{
    /**
     * Called when the SMS Pin Verification finished successfully
     */
    void onSMSFlowCompleted();

    /**
     *
     * @param iSession current Session ID
     * @param UIWaitScreenResultFragment current WaitScreen Fragment
     */
    void onUpdateMobilePhoneNumber(CharSequence iSession, UI_SMSWaitScreen UIWaitScreenResultFragment);

    /**
     * Called when the Waitscreen finished its 100%
     */
    void onAnimationCompleted(int gotVerified);
}
