package de.talrato.c24.commonui.views

/**
 * Starts the button's animation and posts itself again after the button's repeat time.
 */
class AnimationRepeater(val button: ChattyFloatingActionButton) : Runnable {
    override fun run() {
        // A null animation skips only this start; the repeat is still scheduled.
        button.animation?.start()
        // Reschedules itself so the animation repeats. Seconds are widened to long before
        // multiplying by 1000, so 5 gives 5000 ms. A null handler ends the loop.
        button.handler?.postDelayed(this, button.animationRepeatTimeInSeconds.toLong() * 1000)
    }
}
