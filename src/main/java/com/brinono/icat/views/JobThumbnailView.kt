/*
 * Renders a job as a card with a short text badge and a selection indicator. configure fills the
 * badge from the job name, and setEditing drives the indicator while in edit mode.
 */
package com.brinono.icat.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat

import com.brinono.icat.R
import com.brinono.icat.utils.getJobColor

class JobThumbnailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CardView(context, attrs, defStyle) {

    private val textView: TextView
    private val selectionIndicator: View

    init {
        LayoutInflater.from(context).inflate(R.layout.view_job_thumbnail, this)
        textView = findViewById(R.id.jobThumbnailText)
        selectionIndicator = findViewById(R.id.jobThumbnailSelectionIcon)
    }

    fun configure(jobName: String) {

        val text = jobName.trimStart()

        // Keeps at most two characters after any leading spaces, so "  Kitchen" gives "Ki" and an
        // empty name gives empty text.
        textView.text = text.subSequence(0, Math.min(2, text.length))
        textView.setBackgroundColor(ResourcesCompat.getColor(context.resources, getJobColor(jobName), null))
    }

    fun setEditing(editing: Boolean, selected: Boolean) {
        // INVISIBLE keeps the indicator's space, so the card does not shift when editing toggles.
        selectionIndicator.visibility = if (editing) View.VISIBLE else View.INVISIBLE
        selectionIndicator.isSelected = selected
    }
}
