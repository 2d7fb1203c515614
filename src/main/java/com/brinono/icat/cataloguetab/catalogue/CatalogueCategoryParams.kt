/*
 * Carries the serializable taxonomy, category ID and name that identify one catalogue category,
 * and extends them into subcategory parameters.
 */
package com.brinono.icat.cataloguetab.catalogue

import com.brinono.icat.catalogue.model.CatalogueTaxonomy
import com.brinono.icat.catalogue.model.CategoryId
import com.brinono.icat.catalogue.model.SubcategoryId
import kotlinx.serialization.Serializable

@Serializable
data class CatalogueCategoryParams(
    val taxonomy: CatalogueTaxonomy,
    val categoryId: CategoryId,
    val categoryName: String
) {
    /**
     * Copies all three category fields unchanged into the result, so the returned subcategory
     * parameters always point back to this parent category.
     */
    fun subcategory(
        subcategoryId: SubcategoryId,
        subcategoryName: String
    ): CatalogueSubcategoryParams {
        return CatalogueSubcategoryParams(
            taxonomy = taxonomy,
            categoryId = categoryId,
            categoryName = categoryName,
            subcategoryId = subcategoryId,
            subcategoryName = subcategoryName
        )
    }
}
