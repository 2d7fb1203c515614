/*
 * Builds the UI's FaqListItem list by combining the repository's FAQ items with a set of expanded
 * questions. A MediatorLiveData rebuilds the whole list whenever either source emits.
 * onClickFaqItem toggles a question in that set, which triggers a rebuild. Because expansion is
 * keyed by question text, it survives the repository replacing its list, and items that share a
 * question expand and collapse together.
 */
package com.brinono.icat.helpcentre

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class FaqViewModel(
    private val repository: FaqListRepository
) : ViewModel() {
    private val expandedItemsMutableLiveData = MutableLiveData(emptySet<String>())
    private val itemsMutableLiveData: MediatorLiveData<List<FaqListItem>> = MediatorLiveData()
    val itemsLiveData: LiveData<List<FaqListItem>> = itemsMutableLiveData

    init {
        itemsMutableLiveData.addSource(repository.faqItems) {
            // The emitted value is ignored because updateItems rereads both sources, so an
            // emission from either source yields a complete list.
            updateItems(itemsMutableLiveData)
        }
        itemsMutableLiveData.addSource(expandedItemsMutableLiveData) {
            updateItems(itemsMutableLiveData)
        }
    }

    override fun onCleared() {
        super.onCleared()
        itemsMutableLiveData.removeSource(repository.faqItems)
        itemsMutableLiveData.removeSource(expandedItemsMutableLiveData)
    }

    fun onClickFaqItem(index: Int) {
        // An out-of-range index, or a list that has not been built yet, gives null, and the click
        // does nothing.
        val itemClicked = itemsMutableLiveData.value?.getOrNull(index)?.question
        if (itemClicked != null) {
            val expandedItems = expandedItemsMutableLiveData.value ?: emptySet()
            val newExpandedItems = if (expandedItems.contains(itemClicked)) {
                expandedItems.minus(itemClicked)
            } else {
                expandedItems.plus(itemClicked)
            }
            expandedItemsMutableLiveData.value = newExpandedItems
        }
    }

    private fun updateItems(
        itemsMutableLiveData: MediatorLiveData<List<FaqListItem>>,
        newItems: List<FaqItem>? = null,
        expandedItems: Set<String>? = null
    ) {
        // No caller here passes newItems or expandedItems, so both values are read from the live
        // sources, and each falls back to empty.
        val itemsValue = newItems ?: repository.faqItems.value ?: emptyList()
        val expandedItemsValue = expandedItems ?: expandedItemsMutableLiveData.value ?: emptySet()
        itemsMutableLiveData.value = itemsValue.map {
            FaqListItem(it.question, it.answer, expandedItemsValue.contains(it.question))
        }
    }
}
