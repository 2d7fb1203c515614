/*
 * Shows recent search keywords as rows, each one displaying its text. The keyword callback is
 * handed to the generic adapter with no second argument.
 */
package com.brinono.icat.search

import android.view.View
import android.widget.TextView
import com.brinono.icat.R
import com.brinono.icat.icatbuy.GenericRecyclerViewAdapter
import com.brinono.icat.utils.BinderViewHolder

class RecentSearchRecyclerViewAdapter(
        keywordPressed: (String) -> Unit
) : GenericRecyclerViewAdapter<String, RecentSearchRecyclerViewAdapter.RecentSearchViewHolder>(keywordPressed, null) {

    override fun getViewHolder(view: View, viewType: Int) = RecentSearchViewHolder(view)

    /**
     * Every row uses the same layout, whatever its position or keyword.
     */
    override fun getLayoutId(position: Int, obj: String): Int = R.layout.recent_search_view

    inner class RecentSearchViewHolder(val view: View) : BinderViewHolder<String>(view) {
        /**
         * Looked up once per holder and reused on each bind.
         */
        private val keywordTextView: TextView = view.findViewById(R.id.recent_search_text_view)

        override fun bind(keyword: String) {
            keywordTextView.text = keyword
        }
    }
}
