/*
 * Turns navigation tree nodes into catalogue categories two levels deep: top-level nodes become
 * categories and their direct children become subcategories. Deeper descendants are never read. A
 * node at either level with a null name or id is discarded rather than failing the whole tree.
 */
@file:JvmName("CatalogueRepositoryImplKt")

package com.brinono.icat.catalogue

import com.brinono.icat.catalogue.model.CatalogueCategory
import com.brinono.icat.catalogue.model.CatalogueSubcategory
import com.brinono.icat.catalogue.model.CatalogueTaxonomy
import com.brinono.icat.catalogue.model.CategoryId
import com.brinono.icat.catalogue.model.SubcategoryId
import com.brinono.icat.catalogueapi.models.NavNode

internal fun CatalogueCategory.Companion.from(navNode: NavNode, taxonomy: CatalogueTaxonomy): CatalogueCategory? {
    val name = navNode.navName
    val categoryId = navNode.navId?.let { CategoryId(it) }
    if (name == null || categoryId == null) {
        return null
    }
    // A null child list still yields a category, just one with no subcategories.
    val subcategories = navNode.navChildren ?: emptyList()

    return CatalogueCategory(
        name = name,
        id = categoryId,
        taxonomy = taxonomy,
        subcategories = subcategories.mapNotNull { CatalogueSubcategory.from(it) }
    )
}

/**
 * Kept private because only category conversion calls it.
 */
private fun CatalogueSubcategory.Companion.from(navNode: NavNode): CatalogueSubcategory? {
    val name = navNode.navName
    val subcategoryId = navNode.navId?.let { SubcategoryId(it) }

    return if (name == null || subcategoryId == null) {
        null
    } else {
        CatalogueSubcategory(
            name = name,
            id = subcategoryId
        )
    }
}
