/*
 * Declares the drag-and-drop contract for a RecyclerView: attaching, checking whether a holder may
 * drag, moving between two view holders, clearing drag state and replacing the backing items.
 */
package de.talrato.c24.base.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Metadata;

@Metadata
public interface DragCallback {
    void attachToRecyclerView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

    void clearDragState(RecyclerView.ViewHolder viewHolder);

    boolean moveItem(RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder2);

    void setItems(List list);

    boolean canDrag(RecyclerView.ViewHolder viewHolder);
}
