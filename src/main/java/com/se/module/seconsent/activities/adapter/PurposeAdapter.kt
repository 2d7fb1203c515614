/*
 * Feeds a RecyclerView one row per CorePurpose with a title, description and switch, with text
 * chosen by PurposeHelper for SEConsent.language. Toggling a switch writes checked straight into
 * the stored item. allPurposes hands out that same list, so callers read the user's choices from
 * it after editing. setList replaces the contents wholesale.
 */
package com.se.module.seconsent.activities.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.se.module.seconsent.SEConsent
import com.se.module.seconsent.databinding.SeconsentItemPurposeBinding
import com.se.module.seconsent.helpers.PurposeHelper
import com.se.module.seconsent.models.CorePurpose
import androidx.recyclerview.widget.RecyclerView

internal class PurposeAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val purposeList = ArrayList<CorePurpose>()
    /**
     * Returns the backing list itself, so callers see the switch edits.
     */
    val allPurposes: ArrayList<CorePurpose>
        get() = purposeList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PurposeViewHolder(
            SeconsentItemPurposeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val purpose = purposeList[position]
        (holder as PurposeViewHolder).bind(purpose)
    }

    override fun getItemCount(): Int {
        return purposeList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<CorePurpose>) {
        purposeList.clear()
        purposeList.addAll(list)
        notifyDataSetChanged()
    }

    inner class PurposeViewHolder(purposeBinding: SeconsentItemPurposeBinding) :
        RecyclerView.ViewHolder(purposeBinding.root) {

        private val title: TextView = purposeBinding.title
        private val description: TextView = purposeBinding.description
        private val switcher: SwitchMaterial = purposeBinding.isChecked

        init {
            // The listener is set once per holder and reads adapterPosition at toggle time, so a
            // recycled holder writes to whichever item it currently shows.
            switcher.setOnCheckedChangeListener { compoundButton, b ->
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    purposeList[adapterPosition].checked = b
                } else {
                    // With no position the toggle is undone, so the switch does not show a choice
                    // that was not stored.
                    compoundButton.isChecked = !b
                }
            }
        }

        fun bind(purposeWithLanguages: CorePurpose) {
            // The language is read on each bind, so rebound rows use the current language.
            val language = SEConsent.language
            val purpose =
                PurposeHelper.getPurposeFromLanguageAndCorePurpose(language, purposeWithLanguages)
            title.text = purpose.label
            description.text = purpose.description
            switcher.isChecked = purpose.isSelected
        }
    }
}
