package de.talrato.c24.pages.banking.startpage.delegates;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Callback contract with one method that receives a RecyclerView.
 */
public interface RecyclerListener {
    
    void onListBound(RecyclerView recyclerView);
}
