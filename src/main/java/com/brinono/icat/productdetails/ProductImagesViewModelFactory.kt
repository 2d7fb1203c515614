/*
 * Builds ProductImagesViewModel from the catalogue number, optional item number, image to select
 * and repository, and hands them straight to its constructor.
 */
package com.brinono.icat.productdetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brinono.icat.catalogue.CatalogueRepository

class ProductImagesViewModelFactory(
    private val catNo: String,
    private val itemNo: String?,
    private val selectedImage: String?,
    private val catalogueRepository: CatalogueRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not checked, so every requested type gets this view model.
        @Suppress("UNCHECKED_CAST")
        return ProductImagesViewModel(
            catNo, itemNo, selectedImage, catalogueRepository
        )
                as T
    }
}
