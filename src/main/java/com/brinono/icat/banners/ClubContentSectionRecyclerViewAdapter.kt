/*
 * Shows one row per section config, each row an inflated section layout driven by its own
 * ClubContentViewController. The controller is built once per view holder from the adapter's item
 * click callback, interval and lifecycle. Each bind then copies the config's flags, title and
 * items into it. The adapter-wide debug flag reaches controllers only at bind time.
 */
package com.brinono.icat.banners

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.brinono.icat.databinding.ClubContentSectionViewBinding
import com.brinono.icat.icatbuy.ItemsRecyclerViewAdapter

class ClubContentSectionRecyclerViewAdapter(
    val onClick: ((item: ClubContentItem, position: Int) -> Unit),
    val onClickSeeAll: ((position: Int) -> Unit),
    val autoAdvanceInterval: Long,
    val lifecycle: Lifecycle
)
    : ItemsRecyclerViewAdapter<ClubContentSectionConfig, ClubContentSectionRecyclerViewAdapter.ClubContentSectionViewHolder>() {

    var showDebug: Boolean = false
        set(value) {
            field = value
            // Rebinding every row is how a new debug value reaches the existing controllers.
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: ClubContentSectionViewHolder, position: Int) {
        holder.bind(listItems[position], position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ClubContentSectionViewHolder {
        val binding = ClubContentSectionViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ClubContentSectionViewHolder(binding)
    }

    inner class ClubContentSectionViewHolder(viewBinding: ClubContentSectionViewBinding)
        : RecyclerView.ViewHolder(viewBinding.root) {

        /**
         * The holder is recycled across positions, so bind overwrites every setting.
         */
        val controller = ClubContentViewController(
            viewBinding,
            onClick, autoAdvanceInterval, lifecycle
        )

        fun bind(config: ClubContentSectionConfig, index: Int) {
            controller.showDebug = showDebug
            controller.showPageIndicator = config.showPageIndicator
            controller.showItemTitles = config.showItemTitles
            controller.title = config.title
            controller.enableAutoAdvance = config.enableAutoAdvance
            controller.setClubContent(config.items)
            // Captures the position given to this bind and is cleared to null when see-all is
            // hidden, so a recycled holder keeps no earlier callback.
            controller.onSeeAll = if (config.showSeeAll) ({ onClickSeeAll(index) }) else null
        }
    }
}
