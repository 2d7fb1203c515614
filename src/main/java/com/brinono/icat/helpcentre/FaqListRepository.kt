/*
 * Exposes FAQ entries as observable LiveData for the view model.
 */
package com.brinono.icat.helpcentre

import androidx.lifecycle.LiveData

interface FaqListRepository {

    val faqItems: LiveData<List<FaqItem>>
}
