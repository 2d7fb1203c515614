/*
 * Builds CatalogueProductsViewModel instances for a subcategory screen. It unpacks the taxonomy,
 * names and id from params and passes them along with the preferences, repository, logger and an
 * injected application context. The injector fills that context during construction, so it is set
 * before ViewModelProvider calls create.
 */
package com.brinono.icat.cataloguetab.catalogue

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brinono.icat.analytics.AnalyticsLogger
import com.brinono.icat.catalogue.CatalogueRepository
import com.brinono.icat.utils.Injector
import javax.inject.Inject

class CatalogueProductsViewModelFactory(
  private val params: CatalogueSubcategoryParams,
  private val sharedPreferences: SharedPreferences,
  private val catalogueRepository: CatalogueRepository,
  private val analyticsLogger: AnalyticsLogger,
) : ViewModelProvider.Factory {

  @Inject
  lateinit var applicationContext: Context

  init {
    Injector.get().inject(this)
  }

  /**
   * Returns the same view model type whatever modelClass is requested.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>) =
    CatalogueProductsViewModel(
      params.taxonomy,
      params.categoryName,
      params.subcategoryName,
      params.subcategoryId,
      sharedPreferences,
      catalogueRepository,
      analyticsLogger,
      applicationContext
    ) as T
}
