/*
 * Binds a list of jobs to list rows that show a date, name, address and a thumbnail, which is in
 * map mode normally and in selection mode while editing. Assigning jobsList diffs the previous
 * list against the new one, so only the rows that changed are animated. Toggling editing redraws
 * every row, while replacing selectedItemIds redraws only the rows whose selection flipped. Taps
 * and long presses on a row call the constructor callbacks with that row's job.
 */
package com.brinono.icat.jobstab

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.brinono.icat.R
import com.brinono.icat.jobs.Job
import com.brinono.icat.views.JobThumbnailView

import java.text.DateFormat
import java.text.SimpleDateFormat

class JobsRecyclerViewAdapter(
    val onClick: (Job) -> Unit,
    val onLongClick: (Job) -> Unit
) : RecyclerView.Adapter<JobsRecyclerViewAdapter.JobViewHolder>() {

    /**
     * The pattern gives the day, the abbreviated month name and a four-digit year, and uses the
     * default locale.
     */
    private val mDateFormat: DateFormat = SimpleDateFormat("dd MMM yyyy")
    var jobsList: List<Job> = emptyList()
        set(value) {
            // The old list is captured before the field is overwritten, so the diff can compare
            // the two lists.
            val oldListItems = field
            field = value
            onItemsChanged(oldListItems, field)
        }
    var editing: Boolean = false
        set(value) {
            field = value
            // Every row's thumbnail mode depends on this flag, so every bound row has to be
            // rebound.
            notifyDataSetChanged()
        }
    var selectedItemIds: Set<String> = emptySet()
        set(value) {
            // Only rows whose selection state changed need to be redrawn
            val allIds = field.union(value)
            val unchangedIds = field.intersect(value)
            // This is the symmetric difference. For example, old {a, b} and new {b, c} give
            // changed {a, c}; b stays selected and needs no redraw.
            val changedIds = allIds.toMutableSet().apply { removeAll(unchangedIds) }

            field = value
            // Changed ids with no matching job in jobsList are skipped.
            jobsList.forEachIndexed { index, job ->
                if (changedIds.contains(job.id)) {
                    notifyItemChanged(index)
                }
            }
        }

    override fun onBindViewHolder(holder: JobViewHolder, position: Int) {
        val job = jobsList[position]

        with(holder) {
            date.text = mDateFormat.format(job.date)
            label.text = job.name
            address.text = job.address
            thumbnail.configure(job.name)
            if (editing) {
                showSelected(selectedItemIds.contains(job.id))
            } else {
                showMap()
            }
            // Listeners are set again on each bind, so a recycled view always reports the job it
            // currently shows.
            itemView.setOnClickListener { onClick(job) }
            itemView.setOnLongClickListener {
                onLongClick(job)
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                return@setOnLongClickListener true
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobViewHolder {
        val inflater = parent.context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        val view = inflater.inflate(R.layout.job_list_item, parent, false)
        return JobViewHolder(view!!)
    }

    override fun getItemCount() = jobsList.size

    fun onItemsChanged(oldItems: List<Job>, newItems: List<Job>) {
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun areItemsTheSame(oldPos: Int, newPos: Int): Boolean {
                val oldItem = oldItems[oldPos]
                val newItem = newItems[newPos]
                return oldItem.id == newItem.id
            }

            override fun getOldListSize() = oldItems.size

            override fun getNewListSize() = newItems.size

            // Only name and address are compared, so a job whose other fields change keeps its old
            // row contents.
            override fun areContentsTheSame(oldPos: Int, newPos: Int) =
                oldItems[oldPos].name == newItems[newPos].name && oldItems[oldPos].address == newItems[newPos].address
        }).dispatchUpdatesTo(this)
    }

    inner class JobViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val date: TextView = itemView.findViewById(R.id.date)
        val label: TextView = itemView.findViewById(R.id.label)
        val address: TextView = itemView.findViewById(R.id.address)
        val thumbnail: JobThumbnailView = itemView.findViewById(R.id.thumbnail)

        /**
         * The (false, false) arguments put the thumbnail in non-editing, unselected mode.
         */
        fun showMap() = with(thumbnail) {
            setEditing(false, false)
        }

        fun showSelected(selected: Boolean) = with(thumbnail) {
            setEditing(true, selected)
        }
    }
}
