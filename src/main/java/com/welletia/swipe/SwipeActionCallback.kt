/*
 * Turns a left swipe on a RecyclerView row into calls on listeners that a subclass supplies per
 * row; moving rows by drag is never accepted.
 */
package com.welletia.swipe

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/** Attaches itself to [recyclerView]: swiping a row left runs the actions of the buttons under it. */
abstract class SwipeActionCallback(context: Context, recyclerView: RecyclerView) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    interface ActionListener {
        fun onSwiped(position: Int)
    }

    class UnderlayButton(val context: Context, val listener: ActionListener)

    /**
     * Attaching in init means constructing the callback is all a caller needs to do.
     */
    init {
        ItemTouchHelper(this).attachToRecyclerView(recyclerView)
    }

    abstract fun instantiateUnderlayButton(viewHolder: RecyclerView.ViewHolder, buffer: MutableList<UnderlayButton>)

    override fun onMove(rv: RecyclerView, vh: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        // The row may already be gone from the adapter by the time the swipe lands, and then no
        // listener runs.
        if (position == RecyclerView.NO_POSITION) return
        // Each swipe uses a fresh buffer, so every button the subclass adds gets onSwiped with the
        // same position, in the order it was added.
        mutableListOf<UnderlayButton>().also { instantiateUnderlayButton(viewHolder, it) }
            .forEach { it.listener.onSwiped(position) }
    }
}
