/*
 * Immutable catalogue category that pairs a typed id and taxonomy with its subcategories.
 */
package com.brinono.icat.catalogue.model

data class CatalogueCategory(
    val name: String,
    val id: CategoryId,
    val taxonomy: CatalogueTaxonomy,
    val subcategories: List<CatalogueSubcategory>,
) {
    companion object
}
