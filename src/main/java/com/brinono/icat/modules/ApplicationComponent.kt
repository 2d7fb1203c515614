/*
 * Declares one injection entry point for each activity, fragment and factory that receives
 * dependencies from the application graph. Every method takes the object to be filled and returns
 * nothing. The methods are overloads of inject, apart from one base-activity method. Kotlin picks
 * an overload from the argument's declared type at compile time. A screen must therefore be passed
 * through the overload for its own type for its own fields to be filled.
 */
package com.brinono.icat.modules

import com.brinono.icat.ICatApplication

import com.brinono.icat.AutoLogoutActivity
import com.brinono.icat.DeepLinkActivity
import com.brinono.icat.ICatBaseActivity
import com.brinono.icat.ICatDataActivity
import com.brinono.icat.ICatJobDetailsActivity
import com.brinono.icat.MoreActivity
import com.brinono.icat.SessionTransferActivity
import com.brinono.icat.VersionLockoutActivity
import com.brinono.icat.barcodes.BarcodeScannerActivity
import com.brinono.icat.cataloguetab.BookmarksFragment
import com.brinono.icat.cataloguetab.CatalogueHomeFragment
import com.brinono.icat.cataloguetab.LocatorsMenuFragment
import com.brinono.icat.cataloguetab.catalogue.CatalogueProductsViewModelFactory
import com.brinono.icat.cataloguetab.catalogue.CatalogueRowsBaseFragment
import com.brinono.icat.cataloguetab.catalogue.CatalogueSubcategoriesFragment
import com.brinono.icat.cataloguetab.catalogue.CatalogueSubcategoryProductsFragment
import com.brinono.icat.cataloguetab.filter.ProductsFilterDialogFragment
import com.brinono.icat.club.ClubBenefitDetailsActivity
import com.brinono.icat.club.ClubLandingFragment
import com.brinono.icat.club.ClubShowAllBenefitsActivity
import com.brinono.icat.club.ClubTierDetailsActivity
import com.brinono.icat.club.JoinClubActivity
import com.brinono.icat.debugscreen.DebugFragment
import com.brinono.icat.eventcalendar.ClubEventDetailsActivity
import com.brinono.icat.eventcalendar.ClubEventListActivity
import com.brinono.icat.fragments.AddItemToJobsFragment
import com.brinono.icat.fragments.AddJobFragment
import com.brinono.icat.helpcentre.FaqListActivity
import com.brinono.icat.helpcentre.HelpCentreActivity
import com.brinono.icat.icatbuy.AccountFragment
import com.brinono.icat.icatbuy.ICatSplashActivity
import com.brinono.icat.jobstab.ICatJobsFragment
import com.brinono.icat.opensourcelibraries.OpenSourceLicensesActivity
import com.brinono.icat.productdetails.ProductDetailsFragment
import com.brinono.icat.productdetails.ProductDocumentsFilterBottomSheetFragment
import com.brinono.icat.productdetails.ProductImagesFragment
import com.brinono.icat.search.SearchFragment

interface ApplicationComponent {
    /**
     * Takes the app's own Application type, so ICatApplication's @Inject fields are filled.
     */
    fun inject(application: ICatApplication)

    /**
     * This method has its own name instead of being an inject overload. A call to inject never
     * resolves to it, so it only runs when called explicitly.
     */
    fun injectBaseActivity(iCatBaseActivity: ICatBaseActivity)
    fun inject(iCatDataActivity: ICatDataActivity)
    fun inject(iCatJobDetailsActivity: ICatJobDetailsActivity)
    fun inject(moreActivity: MoreActivity)
    fun inject(sessionTransferActivity: SessionTransferActivity)

    fun inject(catalogueHomeFragment: CatalogueHomeFragment)
    fun inject(bookmarksFragment: BookmarksFragment)
    /**
     * This target is a view-model factory, not a screen, so the factory gets its fields filled
     * before it builds view models.
     */
    fun inject(viewModel: CatalogueProductsViewModelFactory)
    fun inject(fragment: CatalogueSubcategoryProductsFragment)
    /**
     * This overload is declared on a base fragment type, so it fills only the members visible on
     * that type.
     */
    fun inject(fragment: CatalogueRowsBaseFragment)
    fun inject(productsFilterDialogFragment: ProductsFilterDialogFragment)
    fun inject(locatorsMenuFragment: LocatorsMenuFragment)
    fun inject(faqListActivity: FaqListActivity)
    fun inject(helpCentreActivity: HelpCentreActivity)

    fun inject(versionLockoutActivity: VersionLockoutActivity)
    fun inject(activity: AutoLogoutActivity)
    fun inject(deepLinkActivity: DeepLinkActivity)

    fun inject(addJobFragment: AddJobFragment)
    fun inject(addItemToJobsFragment: AddItemToJobsFragment)
    fun inject(barcodeScannerActivity: BarcodeScannerActivity)
    fun inject(iCatJobsFragment: ICatJobsFragment)
    fun inject(fragment: ProductDetailsFragment)
    fun inject(productImagesFragment: ProductImagesFragment)
    fun inject(activity: ICatSplashActivity)

    fun inject(fragment: DebugFragment)
    fun inject(fragment: SearchFragment)
    fun inject(fragment: CatalogueSubcategoriesFragment)
    fun inject(openSourceLicensesActivity: OpenSourceLicensesActivity)
    /**
     * This is a bottom-sheet fragment, so it goes through the same injection path as the
     * full-screen fragments.
     */
    fun inject(productDocumentsFilterBottomSheetFragment: ProductDocumentsFilterBottomSheetFragment)
    fun inject(clubEventListActivity: ClubEventListActivity)
    fun inject(clubEventDetailsActivity: ClubEventDetailsActivity)

    //ICAT club
    fun inject(fragment: AccountFragment)
    fun inject(fragment: ClubLandingFragment)
    fun inject(activity: ClubTierDetailsActivity)
    fun inject(activity: ClubShowAllBenefitsActivity)
    /**
     * The parameter is named fragment, but the declared type is ClubBenefitDetailsActivity, and
     * that type decides which overload is used.
     */
    fun inject(fragment: ClubBenefitDetailsActivity)
    fun inject(joinClubActivity: JoinClubActivity)


}
