/*
 * Wraps a catalogue product, a subcategory or a title name as one of three row cases.
 */
package com.brinono.icat.cataloguetab.catalogue

import com.brinono.icat.catalogue.model.CatalogueSubcategory
import com.brinono.icat.catalogueapi.models.CatalogueProduct

/**
 * Because the class is sealed, a when over these three cases can be exhaustive without an else
 * branch.
 */
sealed class CatalogueRowType {
    data class ProductEntry(val row: CatalogueProduct) : CatalogueRowType()
    data class Subcategory(val subcategory: CatalogueSubcategory) : CatalogueRowType()
    data class Title(val name: String) : CatalogueRowType()
}
