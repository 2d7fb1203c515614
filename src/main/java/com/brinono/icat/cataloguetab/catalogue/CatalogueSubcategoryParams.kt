/*
 * Serializable arguments that identify a subcategory by taxonomy, parent category and its own id,
 * carrying both display names beside the ids.
 */
package com.brinono.icat.cataloguetab.catalogue

import com.brinono.icat.catalogue.model.CatalogueTaxonomy
import com.brinono.icat.catalogue.model.CategoryId
import com.brinono.icat.catalogue.model.SubcategoryId

import kotlinx.serialization.Serializable

@Serializable
class CatalogueSubcategoryParams(
    val taxonomy: CatalogueTaxonomy,
    val categoryId: CategoryId,
    val categoryName: String,
    val subcategoryId: SubcategoryId,
    val subcategoryName: String,
)
