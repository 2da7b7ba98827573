/*
 * Routes clicks from the video live stream screen to static handlers on
 * Activities_VideoLiveStreamActivity_Super, so one class can serve many buttons. The kind given at
 * construction is the only selector: values 0 through 18 each map to one handler, and every other
 * value reaches onDoneClick. Each handler receives the stored activity and the clicked view.
 */
package de.valvidex.sdk.Activities;

import android.view.View;

public final class VideoLiveStreamClickListener
        implements View.OnClickListener
{
    public VideoLiveStreamClickListener(Activities_VideoLiveStreamActivity_Super activity, int kind)
    {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        // Callers pick a handler only by these numbers, so renumbering a case changes which
        // handler an existing kind reaches.
        switch(kind)
        {
        case 0: // '\0'
            Activities_VideoLiveStreamActivity_Super.onChatToggleClick(activity, view);
            return;

        case 1: // '\001'
            Activities_VideoLiveStreamActivity_Super.onChatCloseClick(activity, view);
            return;

        case 2: // '\002'
            Activities_VideoLiveStreamActivity_Super.onSendClick(activity, view);
            return;

        case 3: // '\003'
            Activities_VideoLiveStreamActivity_Super.onHangUpClick(activity, view);
            return;

        case 4: // '\004'
            Activities_VideoLiveStreamActivity_Super.onCameraSwitchClick(activity, view);
            return;

        case 5: // '\005'
            Activities_VideoLiveStreamActivity_Super.onFlashClick(activity, view);
            return;

        case 6: // '\006'
            Activities_VideoLiveStreamActivity_Super.onMuteClick(activity, view);
            return;

        case 7: // '\007'
            Activities_VideoLiveStreamActivity_Super.onHelpClick(activity, view);
            return;

        case 8: // '\b'
            Activities_VideoLiveStreamActivity_Super.onInfoClick(activity, view);
            return;

        case 9: // '\t'
            Activities_VideoLiveStreamActivity_Super.onBackClick(activity, view);
            return;

        case 10: // '\n'
            Activities_VideoLiveStreamActivity_Super.onConfirmClick(activity, view);
            return;

        case 11: // '\013'
            Activities_VideoLiveStreamActivity_Super.onCancelClick(activity, view);
            return;

        case 12: // '\f'
            Activities_VideoLiveStreamActivity_Super.onRetryClick(activity, view);
            return;

        case 13: // '\r'
            Activities_VideoLiveStreamActivity_Super.onContinueClick(activity, view);
            return;

        case 14: // '\016'
            Activities_VideoLiveStreamActivity_Super.onSignClick(activity, view);
            return;

        case 15: // '\017'
            Activities_VideoLiveStreamActivity_Super.onTermsClick(activity, view);
            return;

        case 16: // '\020'
            Activities_VideoLiveStreamActivity_Super.onConsentClick(activity, view);
            return;

        case 17: // '\021'
            Activities_VideoLiveStreamActivity_Super.onUploadClick(activity, view);
            return;

        case 18: // '\022'
            Activities_VideoLiveStreamActivity_Super.onCaptureClick(activity, view);
            return;

        // Kind 19, any larger value and any negative value all end here. A new handler needs its
        // own case above this default, or its kind will also reach onDoneClick.
        default:
            Activities_VideoLiveStreamActivity_Super.onDoneClick(activity, view);
            return;
        }
    }

    /**
     * Held for the listener's lifetime and passed as the first argument to every handler.
     */
    public final Activities_VideoLiveStreamActivity_Super activity;
    /**
     * Fixed at construction, so one instance always calls the same handler.
     */
    public final int kind;
}
