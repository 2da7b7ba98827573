/*
 * Ends the drag on the shared state when called with no arguments.
 */
package de.talrato.c24.commonUiCompose.base.dragAndDrop

class DragEndCallback(
    val dragController: DragAndDropState,
) : () -> Unit {
    override operator fun invoke() {
        dragController.endDrag()
    }
}
