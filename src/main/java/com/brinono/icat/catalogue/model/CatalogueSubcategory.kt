/*
 * Named subcategory with a typed id and no link back to its parent category.
 */
package com.brinono.icat.catalogue.model

data class CatalogueSubcategory(
    val name: String,
    val id: SubcategoryId,
) {
    companion object
}
