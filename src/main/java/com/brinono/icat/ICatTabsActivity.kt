/*
 * Hosts the app's bottom-navigation tabs and keeps one fragment per tab, tagged with the tab's
 * tag, which is detached when hidden and re-attached when shown again. Any nav selection goes
 * through onCurrentTabChanged, which detaches every other tab's fragment and then adds or attaches
 * the target. Switch-tab intents are handled only after the next resume: they select a tab, can
 * pop that tab's stack, and can show the tutorial. On first launch a tutorial overlay is placed
 * using the laid-out nav bar. Finishing it is saved in shared preferences and then leads to the
 * notification permission request.
 */
package com.brinono.icat

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.fragment.app.FragmentTransaction
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brinono.icat.databinding.ActivityTabsBinding
import com.brinono.icat.fragments.stacks.StackRootFragment
import com.brinono.icat.utils.ICatLocationManager
import com.brinono.icat.utils.fragments.doOnNextResume
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.fragment.app.Fragment
import com.brinono.icat.club.ClubLandingFragment

class ICatTabsActivity : ICatDataActivity(), TutorialOverlayDialogFragment.OnTutorialCompleteListener {

	private lateinit var viewBinding: ActivityTabsBinding

	internal val bottomNavigationView: BottomNavigationView get() = viewBinding.bottomNavigationView
	/**
	 * Falls back to the first displayed tab when the selected item id matches no tab identifier.
	 */
	private val currentTab get() = ICatTabIdentifier.fromMenuItemId(bottomNavigationView.selectedItemId) ?: displayedTabs.first()
	internal val currentTabFragment get() = supportFragmentManager.findFragmentByTag(currentTab.tag)
	/**
	 * Menu item 0 is displayedTabs[0] (CLUB), because initializeTabs adds the items in list order.
	 */
	private val defaultTab get() = ICatTabIdentifier.fromMenuItemId(viewBinding.bottomNavigationView.menu.getItem(0).itemId) ?: displayedTabs.first()

	/**
	 * Saved in onSaveInstanceState, so the launch intent is not handled a second time after the
	 * activity is recreated.
	 */
	private var hasHandledIntent = false

	/**
	 * Starts disabled. onCurrentTabChanged enables it only away from the default tab, so back
	 * first returns to the default tab and then falls through to normal back handling.
	 */
	private val onBackPressCallback = object : OnBackPressedCallback(false) {
		override fun handleOnBackPressed() {
			setCurrentTab(defaultTab)
		}
	}

	internal lateinit var displayedTabs: List<ICatTabIdentifier>

	private fun onCurrentTabChanged(targetTab: ICatTabIdentifier) {

		// A local function that shadows the top-level useTabAnimations extension inside this
		// method, so tab switches here fade both ways.
		fun useTabAnimations(transaction: FragmentTransaction): FragmentTransaction {
			transaction.setCustomAnimations(
				R.anim.fade_in_fragment,
				R.anim.fade_out_fragment,
				R.anim.fade_in_fragment,
				R.anim.fade_out_fragment
			)

			return transaction
		}

		val tabToShow = targetTab.tag

		// Walks every enum value rather than only displayedTabs. Each detach is committed in its
		// own transaction.
		ICatTabIdentifier.values().forEach { tab ->

			if (tab.tag != tabToShow) {
				val existingFragment = supportFragmentManager.findFragmentByTag(tab.tag)

				if (existingFragment != null && !existingFragment.isDetached) {
					val transaction = supportFragmentManager.beginTransaction()
					transaction.detach(existingFragment)
					transaction.commit()
				}
			}
        }

		val existingFragmentToShow = supportFragmentManager.findFragmentByTag(tabToShow)

		// The tag added here is what later findFragmentByTag lookups use. A fragment that is
		// already attached gets no transaction at all.
		if (existingFragmentToShow == null) {
			useTabAnimations(supportFragmentManager.beginTransaction()).apply {
				add(R.id.fragmentContainer, targetTab.createFragment(), tabToShow)
				commit()
			}
		}
		else {
			if (existingFragmentToShow.isDetached) {
				useTabAnimations(supportFragmentManager.beginTransaction()).apply {
					attach(existingFragmentToShow)
					commit()
				}
	        }
        }

		onBackPressCallback.isEnabled = targetTab != defaultTab
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		onBackPressedDispatcher.addCallback(onBackPressCallback)

		// A fresh launch has no saved state, so this is false.
		hasHandledIntent = savedInstanceState?.getBoolean("hasHandledIntent", false) ?: false

		if (!hasHandledIntent) {
			this.hasHandledIntent = true
			// Deferred to resume because handleNewIntent uses bottomNavigationView, and
			// viewBinding is only set further down in onCreate.
			doOnNextResume { handleNewIntent(intent) }
		}

		// This order sets the menu order and therefore the default tab.
		displayedTabs = listOf(
		    ICatTabIdentifier.CLUB,
		    ICatTabIdentifier.CATALOG,
		    ICatTabIdentifier.JOBS
		)

		viewBinding = ActivityTabsBinding.inflate(layoutInflater)
		setContentView(viewBinding.root)

		setSupportActionBar(viewBinding.toolbar)

		initializeTabs()

		if (!hasViewedTutorial) {
			showTutorial()
		}
		else {
			requestNotificationPermissionIfNeeded()
		}
	}

	private fun handleNewIntent(nextIntent: Intent) {
		when (nextIntent.action) {
			INTENT_ACTION_SWITCH_TAB -> {
				if (nextIntent.hasExtra(INTENT_EXTRA_TAB)) {

					// valueOf throws for a name that is not a tab identifier.
					showTabThen(ICatTabIdentifier.valueOf(nextIntent.getStringExtra(INTENT_EXTRA_TAB)!!)) {
						if (nextIntent.hasExtra(INTENT_EXTRA_CLEAR_STACK)) {
							// Flushes the tab-switch transactions so that currentTabFragment finds
							// the newly shown fragment before its stack is popped.
							supportFragmentManager.executePendingTransactions()
							(currentTabFragment as? StackRootFragment)?.popAllFragments()
						}
					}
				}

				if (nextIntent.getBooleanExtra(INTENT_EXTRA_SHOW_ONBOARDING, false)) {
					showTutorial()
				}
			}
		}
	}

	private fun initializeTabs() {
		// first set up bottom nav items
		displayedTabs.forEachIndexed { index, tabIdentifier ->
			val icon = when (tabIdentifier) {
				ICatTabIdentifier.CATALOG -> R.drawable.icon_tab_indicator_catalogue
				ICatTabIdentifier.JOBS -> R.drawable.icon_tab_indicator_jobs
				ICatTabIdentifier.CLUB -> R.drawable.icon_tab_indicator_club
			}
			val title = when (tabIdentifier) {
				ICatTabIdentifier.CATALOG -> R.string.tab_label_icat
				ICatTabIdentifier.JOBS -> R.string.tab_label_jobs
				ICatTabIdentifier.CLUB -> R.string.tab_label_club
			}

			// The tab's menuItemId becomes the item id, and that id is how every lookup maps a
			// menu item back to a tab.
			bottomNavigationView.menu.add(Menu.NONE, tabIdentifier.menuItemId, index, title).apply { setIcon(icon) }
		}

		bottomNavigationView.setOnItemReselectedListener { item -> reselectTab(item) }
		bottomNavigationView.setOnItemSelectedListener { item -> selectTab(item) }

		// The !! throws if the current selection matches no tab. setCurrentTab is a no-op when
		// that item is already selected, so onCurrentTabChanged is called explicitly on the next
		// line.
		setCurrentTab(ICatTabIdentifier.values().firstOrNull { it.menuItemId == bottomNavigationView.selectedItemId }!!)
		onCurrentTabChanged(currentTab)
	}

	private fun reselectTab(item: MenuItem) {
		val tabIdentifier = ICatTabIdentifier.fromMenuItemId(item.itemId) ?: return

		// Re-attaches the tab's fragment if it was detached, and flushes before
		// onCurrentTabPressed runs.
		onCurrentTabChanged(tabIdentifier)

		// flush pending fragment transactions
		supportFragmentManager.executePendingTransactions()

		onCurrentTabPressed(tabIdentifier)
	}

	private fun onCurrentTabPressed(tab: ICatTabIdentifier) {
		// clear the backstack
		when (tab) {
			// Relaunches this activity with a clear-stack switch intent. handleNewIntent then pops
			// the catalog stack back to its root.
			ICatTabIdentifier.CATALOG -> goToTab(this, tab, true)
            ICatTabIdentifier.CLUB -> {}
            ICatTabIdentifier.JOBS -> {}
        }
    }

	private fun selectTab(item: MenuItem): Boolean {
		var result = true
		val nextTab: ICatTabIdentifier? = ICatTabIdentifier.values().firstOrNull { it.menuItemId == item.itemId }

		// The !! throws for an item id that matches no tab. Returning true lets the nav bar show
		// the item as selected.
		onCurrentTabChanged(nextTab!!)

		return result
	}

	private fun setCurrentTab(value: ICatTabIdentifier) {
		// Changing selectedItemId fires the item-selected listener, which reaches
		// onCurrentTabChanged. The guard avoids doing that for the tab that is already selected.
		if (bottomNavigationView.selectedItemId != value.menuItemId) {
			bottomNavigationView.selectedItemId = value.menuItemId
		}
	}

	private fun showTabThen(screen: ICatTabIdentifier, then: () -> Unit) {
		this.setCurrentTab(screen)
		then()
	}

	override fun onRestoreInstanceState(savedInstanceState: Bundle) {
		super.onRestoreInstanceState(savedInstanceState)
		// Detach and attach state is applied again from the restored nav selection.
		onCurrentTabChanged(currentTab)
	}

	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)

		intent?.let {
			doOnNextResume { handleNewIntent(intent) }
		}
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.putBoolean("hasHandledIntent", hasHandledIntent)
	}

	override fun onResume() {
		super.onResume()
	}

	private fun showTutorial() {
		val rootView = viewBinding.root

		// Waits for layout so that the nav bar height and tab positions are measured. The listener
		// removes itself, so it runs only once.
		rootView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
			override fun onGlobalLayout() {
				rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)

				fun getTabX(tabIndex: Int): Int {
					val tab = bottomNavigationView.findViewById<View>(displayedTabs[tabIndex].menuItemId)
					// Gives the tab's horizontal centre relative to the nav bar. For example,
					// tab.x 240, menu view left 0 and width 120 give 300.
					return tab.x.toInt() + bottomNavigationView[0].left + (tab.measuredWidth / 2)
				}

				TutorialOverlayDialogFragment.newInstance(
					bottomNavigationView.measuredHeight,
					displayedTabs.mapIndexed { index, tabIdentifier ->
						TutorialOverlayDialogFragment.TabData(tabIdentifier, getTabX(index))
					}
				).show(supportFragmentManager, "tutorial")
			}
		})
	}

	private val tutorialPrefs: SharedPreferences by lazy { getSharedPreferences(TUTORIAL_PREFERENCES, MODE_PRIVATE) }

	private val hasViewedTutorial get() = tutorialPrefs.getBoolean(HAS_VIEWED_TUTORIAL, false)

	private fun setHasViewedTutorial(value: Boolean) {
		// commit writes synchronously, so the flag is stored before the permission request
		// follows.
		tutorialPrefs.edit().putBoolean(HAS_VIEWED_TUTORIAL, value).commit()
	}

	override fun onTutorialComplete() {
		setHasViewedTutorial(true)
		requestNotificationPermissionIfNeeded()
	}

	private fun requestNotificationPermissionIfNeeded() {
		// POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
		// request.
		if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS)
				!= PackageManager.PERMISSION_GRANTED
		) {

			ActivityCompat.requestPermissions(
				this,
				arrayOf(android.Manifest.permission.POST_NOTIFICATIONS),
				NOTIFICATION_PERMISSION_REQUEST_CODE
			)
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)

		// Forwards the location-settings result to local broadcast listeners, with the result code
		// in the "resultCode" extra.
		if (requestCode == ICatLocationManager.LOCATION_SETTINGS_REQUEST_CODE) {
			LocalBroadcastManager.getInstance(this).sendBroadcast(
				Intent(ICatLocationManager.LOCATION_SETTINGS_REQUEST_RESULT_ACTION).apply {
					putExtra("resultCode", resultCode)
				}
			)
		}
	}

	companion object {
		const val TUTORIAL_PREFERENCES = "TUTORIAL_PREFERENCES"
		const val HAS_VIEWED_TUTORIAL = "HAS_VIEWED_TUTORIAL"
		val NOTIFICATION_PERMISSION_REQUEST_CODE = 999

		internal const val INTENT_ACTION_SWITCH_TAB = "INTENT_ACTION_SWITCH_TAB"
		internal const val INTENT_EXTRA_TAB = "INTENT_EXTRA_TAB"
		internal const val INTENT_EXTRA_SHOW_ONBOARDING = "INTENT_EXTRA_SHOW_ONBOARDING"
		internal const val INTENT_EXTRA_CLEAR_STACK = "INTENT_EXTRA_CLEAR_STACK"
		internal const val INTENT_ACTION_OPEN_SUBCATEGORY = "INTENT_ACTION_OPEN_SUBCATEGORY"

		@JvmOverloads
		fun goToTab(context: Context, tab: ICatTabIdentifier, clearStack: Boolean = false) {
			context.startActivity(
				Intent(context, ICatTabsActivity::class.java).apply {
					action = INTENT_ACTION_SWITCH_TAB
					putExtra(INTENT_EXTRA_TAB, tab.name)
					if (clearStack) putExtra(INTENT_EXTRA_CLEAR_STACK, true)
					// CLEAR_TOP removes activities above an existing instance of this activity in
					// the task.
					addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
				}
			)
		}
	}
}

/**
 * Fades on enter and exit. The pop animations are 0, which means no animation when popping.
 */
fun FragmentTransaction.useTabAnimations(): FragmentTransaction {
    setCustomAnimations(
        R.anim.fade_in,
        R.anim.fade_out_fast,
        0,
        0,
    )
    return this
}

/**
 * New stack entries slide up from the bottom. On pop, the top entry slides back down and the one
 * beneath fades in.
 */
fun FragmentTransaction.useStackAnimations(): FragmentTransaction {
    setCustomAnimations(
        R.anim.slide_in_from_bottom,
        R.anim.fade_out_fast,
        R.anim.fade_in,
        R.anim.slide_out_to_bottom,
    )
    return this
}

/**
 * A when expression with no else must cover every tab, so a new tab identifier will not compile
 * until it has a branch here.
 */
fun ICatTabIdentifier.createFragment(): Fragment = when (this) {
    ICatTabIdentifier.CATALOG -> CatalogStackRootFragment()
    ICatTabIdentifier.JOBS -> JobsStackRootFragment()
    ICatTabIdentifier.CLUB -> ClubLandingFragment()
}
