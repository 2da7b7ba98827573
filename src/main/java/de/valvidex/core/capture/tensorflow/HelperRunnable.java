/*
 * Maps an integer action code onto one of TensorFlowHelper's static run methods, so one Runnable
 * type can carry every feedback step through a Handler. Codes 0 to 9 each pick one action: 0 is
 * poor quality, 1 is the delayed disable, 2 to 8 are the positioning and hold-steady hints, and 9
 * enables capture. Any other code, such as the 10 posted by scheduleDisableCapture, falls to the
 * default branch and disables capture.
 */
package de.valvidex.core.capture.tensorflow;

public final class HelperRunnable implements Runnable {
    public final int action;
    public final TensorFlowHelper helper;

    public HelperRunnable(TensorFlowHelper helper, int action) {
        this.action = action;
        this.helper = helper;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                TensorFlowHelper.runShowPoorQuality(helper);
                break;
            case 1:
                TensorFlowHelper.runScheduleDisable(helper);
                break;
            case 2:
                TensorFlowHelper.runShowMoveCloser(helper);
                break;
            case 3:
                TensorFlowHelper.runShowMoveDown(helper);
                break;
            case 4:
                TensorFlowHelper.runShowMoveUp(helper);
                break;
            case 5:
                TensorFlowHelper.runShowMoveLeft(helper);
                break;
            case 6:
                TensorFlowHelper.runShowMoveRight(helper);
                break;
            case 7:
                TensorFlowHelper.runShowMoveFurther(helper);
                break;
            case 8:
                TensorFlowHelper.runShowHoldSteady(helper);
                break;
            case 9:
                TensorFlowHelper.runEnableCapture(helper);
                break;
            default:
                TensorFlowHelper.runDisableCapture(helper);
        }
    }
}
