/*
 * One-shot countdown that calls onFinished once its 150 ms have run out; its ticks do nothing.
 */
package de.talrato.c24.story.pages.story.screen;

import android.os.CountDownTimer;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class StoryTimer extends CountDownTimer {

    public final Function0<Unit> onFinished;

    public StoryTimer(Function0<Unit> onFinished) {
        // Total 150 ms with a 25 ms tick interval; onFinish fires only after start() is called.
        super(150, 25);
        this.onFinished = onFinished;
    }

    @Override
    public final void onFinish() {
        this.onFinished.invoke();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

}
