/*
 * Binds FAQ entries to expandable RecyclerView rows: each row shows its question, and shows its
 * answer rendered from HTML only while the item is marked expanded. Assigning items diffs the old
 * list against the new one, with question as the selector, and dispatches the result instead of
 * redrawing every row. Header taps report the position and item to onClick, and link taps in the
 * answer go to onClickLink. The adapter never changes expansion itself, so the owner must assign a
 * new list to toggle a row.
 */
package com.brinono.icat.helpcentre

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brinono.icat.databinding.ExpandableFaqItemBinding
import com.brinono.icat.utils.calculateSimpleDiff
import com.brinono.icat.utils.overrideClickableSpans
import com.brinono.icat.utils.reformatBulletSpans
import androidx.core.text.HtmlCompat

class FaqRecyclerViewAdapter(
    val context: Context,
    val onClick: (Int, FaqListItem) -> Unit,
    val onClickLink: (String) -> Unit
) : RecyclerView.Adapter<FaqRecyclerViewAdapter.ViewHolder>() {

    var items: List<FaqListItem> = emptyList()
        set(value) {
            val old = field
            field = value
            calculateSimpleDiff(old, field) { it.question }.dispatchUpdatesTo(this)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = ExpandableFaqItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.configure(position, item)
    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(val binding: ExpandableFaqItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun configure(position: Int, item: FaqListItem) {
            binding.question.text = item.question
            binding.header.setOnClickListener {
                onClick(position, item)
            }
            // Flag 0 is the legacy HTML mode; bullets then take the view's current text colour,
            // and clickable spans are overridden so that link taps reach onClickLink.
            binding.answer.text = HtmlCompat.fromHtml(item.answer, 0)
                .reformatBulletSpans(context, binding.answer.currentTextColor)
                .overrideClickableSpans { onClickLink(it) }
            binding.answer.movementMethod = LinkMovementMethod.getInstance()
            binding.answer.visibility = if (item.expanded) View.VISIBLE else View.GONE
            binding.expandCollapseIcon.rotation = if (item.expanded) 180F else 0F
        }
    }
}
