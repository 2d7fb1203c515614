/*
 * Adapts a category's name, id and taxonomy into an icon section adapter item, with an optional
 * icon resource.
 */
package com.brinono.icat.cataloguetab

import com.brinono.icat.catalogue.model.CatalogueTaxonomy
import com.brinono.icat.catalogue.model.CategoryId
import com.brinono.icat.cataloguetab.catalogue.IconSectionRecyclerViewAdapter

data class CategoryListItem(
  val name: String,
  val id: CategoryId,
  val taxonomy: CatalogueTaxonomy,
  override val iconRes: Int? = null
) :
  IconSectionRecyclerViewAdapter.Item(name, iconRes)
