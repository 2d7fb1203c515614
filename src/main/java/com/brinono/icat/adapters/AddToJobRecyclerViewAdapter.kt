/*
 * Lists jobs so the user can set how many of one selected product each job holds. The adapter
 * keeps the selected item number; each row's subtitle and stepper show that product's quantity in
 * the job, and stepper changes go with the job to the listener passed in at construction. When the
 * item list changes, a DiffUtil diff that matches jobs by id and compares their name and selected
 * quantity is dispatched, so only rows that differ are updated.
 */
package com.brinono.icat.adapters

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import com.brinono.icat.R
import com.brinono.icat.icatbuy.GenericRecyclerViewAdapter
import com.brinono.icat.jobs.Job
import com.brinono.icat.utils.BinderViewHolder
import com.brinono.icat.utils.HtmlStringEscaper
import com.brinono.icat.views.JobThumbnailView
import com.brinono.icat.views.NumberStepperView
import java.sql.SQLException

class AddToJobRecyclerViewAdapter(
    val listener: OnQuantityChangedListener
) : GenericRecyclerViewAdapter<Job, AddToJobRecyclerViewAdapter.ViewHolder>() {
    var selectedItemNo: String? = null
        set(value) {
            field = value
            notifyEachItemChanged()
        }

    override fun getLayoutId(position: Int, obj: Job): Int {
        return R.layout.add_item_to_job_cell
    }

    override fun getViewHolder(view: View, viewType: Int): ViewHolder {
        return ViewHolder(view)
    }

    /**
     * Called with the previous and replacement job lists. The diff reads the current
     * selectedItemNo, so quantities of any other product never count as a change.
     */
    override fun onItemsChanged(oldItems: List<Job>, newItems: List<Job>) {
        val diffCallback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldItems.size

            override fun getNewListSize(): Int = newItems.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldItems[oldItemPosition]
                val newItem = newItems[newItemPosition]
                // Matching by id lets a renamed job update in place rather than being removed and
                // reinserted.
                return oldItem.id == newItem.id
            }

            // The job's name and the quantity of the selected product matter for a job's row
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldItems[oldItemPosition]
                val newItem = newItems[newItemPosition]
                // A job lacking the product gives null, so adding it counts as a change. With no
                // selected item both sides are null and rows compare by name alone.
                return oldItem.name == newItem.name &&
                        oldItem.products.firstOrNull { it.itemNo == selectedItemNo }?.quantity ==
                        newItem.products.firstOrNull { it.itemNo == selectedItemNo }?.quantity
            }

        }
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        // Sends the computed inserts, removals, moves and changes to this adapter instead of
        // refreshing every row.
        diffResult.dispatchUpdatesTo(this)
    }

    inner class ViewHolder(view: View) : BinderViewHolder<Job>(view) {
        /**
         * The stepper and thumbnail are looked up once per holder and reused across binds, while
         * the label and subtitle are looked up on every bind.
         */
        private val qtyView: NumberStepperView =
            itemView.findViewById(R.id.add_to_job_quantity_picker)
        private val thumbnail = itemView.findViewById<JobThumbnailView>(R.id.thumbnail)
        override fun bind(item: Job) {
            itemView.findViewById<TextView>(R.id.label).text =
                HtmlStringEscaper.escape(item.name)
            thumbnail.configure(item.name)
            with(itemView.findViewById<TextView>(R.id.subtitle)) {
                try {
                    // For example, a job holding 3 of the selected item shows "Has 3 of these" and
                    // the stepper starts at 3.0. A job without it shows "Has none of these" and
                    // starts at 0.
                    val info = item.products.firstOrNull { it.itemNo == selectedItemNo }
                    info?.let {
                        text = "Has ${it.quantity} of these"
                        qtyView.setInitialValue(it.quantity.toFloat())
                    } ?: kotlin.run {
                        text = "Has none of these"
                        qtyView.setInitialValue(0f)
                    }
                    with(qtyView) {
                        // The listener is replaced on every bind, so a recycled row reports
                        // changes for the job it currently shows.
                        setOnValueChangedListener { _, value ->
                            this@AddToJobRecyclerViewAdapter.listener.onQuantityChangedListener(item, value.toInt())
                        }
                    }

                } catch (e: SQLException) {
                    // Any SQLException raised while reading the job's products is rethrown wrapped
                    // in a RuntimeException.
                    throw RuntimeException(e)
                }
            }
        }
    }

    interface OnQuantityChangedListener {
        /**
         * The stepper's float value is truncated toward zero before it is passed here, so 2.9
         * becomes 2.
         */
        fun onQuantityChangedListener(job:Job, value:Int)
    }
}
