package de.talrato.c24.commonUiCompose.base.dragAndDrop

/**
 * Passed as the drag-end callback; ends the drag on the shared state, as the cancel callback does.
 */
class DragEndHandler(
    val dragController: DragAndDropState,
) : () -> Unit {
    override operator fun invoke() {
        dragController.endDrag()
    }
}
