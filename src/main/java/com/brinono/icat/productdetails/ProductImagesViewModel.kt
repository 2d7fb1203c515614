/*
 * Loads a catalogue's product details, flattens each item's images into one gallery with
 * case-insensitive duplicates removed, and tracks which image is selected. The init subscription
 * fills three LiveData sources in one pass: the per-item lists behind products, the selection, and
 * the item-tagged list behind productsForItemNo, whose indices line up with the gallery. After
 * that, imageSelected and updateItemNo change the selection, but updateItemNo only moves it once
 * the load has filled productsForItemNo.
 */
package com.brinono.icat.productdetails

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.brinono.icat.catalogue.CatalogueRepository
import com.brinono.icat.catalogue.model.getSortedProducts
import com.brinono.icat.catalogue.model.requireItemNo
import com.brinono.icat.catalogueapi.models.ProductDetailJSON
import com.brinono.icat.utils.observables.runOnIo
import java.util.Locale
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ProductImagesViewModel(
    val catNo: String,
    var itemNo: String?,
    private val selectedImage: String?,
    val catalogueRepository: CatalogueRepository
) : ViewModel() {

    private val mutableSelected = MutableLiveData<SelectedProductImage>()
    val selected: LiveData<SelectedProductImage> = mutableSelected

    private val mutableProducts =
        MutableLiveData<Pair<List<ProductImagesWithItemNo>, String>>()
    /**
     * Rebuilt for each new pair: the selected string is looked up case-insensitively in the
     * de-duplicated gallery, which gives -1 when it is missing or empty.
     */
    val products: LiveData<ProductImagesWithSelectedIndex> =
        mutableProducts.switchMap { (images, selected) ->
            MutableLiveData<ProductImagesWithSelectedIndex>().apply {
                val uniqueImages = images.getUniqueImages()
                val selectedIndex = uniqueImages.indexOfFirst { it.equals(selected, ignoreCase = true) }
                postValue(ProductImagesWithSelectedIndex(uniqueImages, selectedIndex))
            }
        }

    private val mutableProductsForItemNo =
        MutableLiveData<Pair<Int, List<ImageForItemNo>>>()

    val productsForItemNo: LiveData<Pair<Int, List<ImageForItemNo>>> = mutableProductsForItemNo

    private val subscriptions = CompositeDisposable()

    init {
        catalogueRepository.getProductDetails(catNo)
            .map { it.getSortedProducts() }
            .map { products: List<ProductDetailJSON> ->
                products.mapTo(ArrayList()) { product: ProductDetailJSON ->
                    ProductImagesWithItemNo(product.requireItemNo(), product.images.orEmpty())
                }
            }
            .runOnIo()
            .subscribe({ images ->
                val uniqueImages = images.getUniqueImages()
                // The image requested by the caller is tried first, and a null or absent request
                // gives -1.
                var selectedIndex = uniqueImages.indexOfFirst { it.equals(selectedImage, ignoreCase = true) }
                if (selectedIndex == -1) {
                    // Fall back to the first image of the current item
                    val firstImage = images.find { it.itemNo.equals(itemNo, ignoreCase = true) }?.images?.firstOrNull().orEmpty()
                    selectedIndex = uniqueImages.indexOfFirst { it.equals(firstImage, ignoreCase = true) }
                }
                // If neither lookup matched, the selection becomes the empty string with index -1.
                val selected = uniqueImages.getOrNull(selectedIndex).orEmpty()
                mutableProducts.value = Pair(images, selected)
                mutableSelected.value = SelectedProductImage(selected, selectedIndex, null)
                // Items in order, as selectedIndex counts them: A[a1,a2], B[b1] gives [a1,
                // a2, b1]. Case-insensitive duplicates are dropped.
                mutableProductsForItemNo.value = Pair(
                    selectedIndex,
                    images.fold(emptyList<ImageForItemNo>()) { acc, product ->
                        acc + product.images.map { image -> ImageForItemNo(product.itemNo, image) }
                    }.distinctBy { it.image.lowercase(Locale.getDefault()) }
                )
                // A non-null itemNo equals the current one, so the call returns at once. Only a
                // null itemNo adopts the first item's number, or the empty string when there are
                // no items.
                updateItemNo(itemNo ?: images.firstOrNull()?.itemNo.orEmpty())
            }, {
                logError("Failed to fetch product details", it)
                // On failure, all three sources get empty or -1 values so observers still receive
                // a state.
                mutableProducts.value = Pair(emptyList(), "")
                mutableSelected.value = SelectedProductImage("", -1, null)
                mutableProductsForItemNo.value = Pair(-1, emptyList())
            })
            .also { subscriptions.add(it) }
    }

    // All images of all items, without case-insensitive duplicates
    private fun List<ProductImagesWithItemNo>.getUniqueImages() =
        flatMap(ProductImagesWithItemNo::images)
            .distinctBy { it.lowercase(Locale.getDefault()) }

    private fun logError(msg: String, throwable: Throwable) {
        Log.e("ProductImagesViewModel", msg, throwable)
    }

    fun imageSelected(position: Int) {
        // An out-of-range position, or no gallery yet, selects an empty string but still records
        // the position. The newIndex of the previous selection is carried over.
        val selectedImage = products.value?.images?.getOrNull(position).orEmpty()
        mutableSelected.value = SelectedProductImage(
            selectedImage,
            position,
            mutableSelected.value?.newIndex
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the detail subscription so its callbacks stop after the view model is cleared.
        subscriptions.clear()
    }

    fun updateItemNo(itemNo: String) {
        if (this.itemNo == itemNo) return
        this.itemNo = itemNo
        mutableProductsForItemNo.value?.let { (_, images) ->
            val currentIndex = mutableSelected.value?.newIndex ?: -1
            // The selection only moves when the image at newIndex exists and belongs to another
            // item. Example: with [A:a1, A:a2, B:b1], newIndex 0 and itemNo B, b1 is selected at
            // index 2, and 0 is passed as the third value.
            images.getOrNull(currentIndex)
                ?.takeIf { it.itemNo != itemNo }
                ?.let {
                    // Falls back to 0 when the new item has no images; the list is non-empty here,
                    // so index 0 exists.
                    val index =
                        images.indexOfFirst { image -> image.itemNo == itemNo }
                            .coerceAtLeast(0)
                    // Select the first image belonging to the new item
                    mutableSelected.value =
                        SelectedProductImage(images[index].image, index, currentIndex)
                }
        }
    }
}
