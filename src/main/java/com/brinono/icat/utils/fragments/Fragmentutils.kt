package com.brinono.icat.utils.fragments

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.brinono.icat.R
import com.brinono.icat.icatbuy.BasePresenter
import com.brinono.icat.utils.dpToPx
import com.brinono.icat.utils.view.setStateListAnimatorCompat
import com.google.android.material.appbar.AppBarLayout
import insets.InsetsControllerHelper
import io.reactivex.rxjava3.disposables.Disposable

/* AppBar configuration */

fun Fragment.configureAppBar(titleResId: Int, elevated: Boolean = true) {
    configureAppBar(getString(titleResId), elevated)
}

fun Fragment.configureAppBar(title: String, elevated: Boolean = true) {
    (activity as? AppCompatActivity)?.configureAppBar(title, elevated)
}

/**
 * Unlike the title overload, this cast throws if the fragment has no AppCompatActivity.
 */
fun Fragment.configureAppBarWithIcon(drawable: Drawable, elevated: Boolean = true) {
    (activity as AppCompatActivity).configureAppBarWithIcon(drawable, elevated)
}

fun AppCompatActivity.configureAppBar(
    title: String,
    elevated: Boolean = true
) {
    // Without a support action bar, nothing changes, the status bar included.
    supportActionBar?.apply {
        setStatusBarTint(ResourcesCompat.getColor(resources, R.color.white, null))
        setTitle(title)
        setToolbarTextColor(R.color.appbar_content)
        setToolbarElevated(elevated)
        // Clears any icon that configureAppBarWithIcon set.
        setIcon(null)
    }
}

fun AppCompatActivity.configureAppBarWithIcon(
    drawable: Drawable,
    elevated: Boolean = true
) {
    supportActionBar?.apply {
        // An empty title leaves only the icon showing. The toolbar text colour is left as it was.
        setTitle("")
        setIcon(drawable)
        setStatusBarTint(ResourcesCompat.getColor(resources, R.color.white, null))
        setToolbarElevated(elevated)
    }
}

private fun AppCompatActivity.setToolbarElevated(elevated: Boolean) {
    findViewById<Toolbar>(R.id.toolbar)?.apply {
        val elevation = if (elevated) dpToPx(4f) else 0f
        parent.let { parent ->
            if (parent != null && parent is AppBarLayout) {
                // The state list animator would otherwise override the elevation
                parent.setStateListAnimatorCompat(null)
                parent.setElevation(elevation)
            } else {
                // Fallback for a toolbar that is not inside an AppBarLayout.
                @Suppress("DEPRECATION")
                ViewCompat.setElevation(this, elevation)
            }
        }

    }
}

private fun AppCompatActivity.setToolbarTextColor(@ColorRes colorRes: Int) {
    findViewById<Toolbar>(R.id.toolbar)?.apply {
        setTitleTextColor(ResourcesCompat.getColor(resources, colorRes, null))
    }
}

/* Lifecycle subscriptions */

fun LifecycleOwner.subscribeWhenResumed(presenter: BasePresenter) {
    // Runs on every resume and pause for the owner's whole lifetime. The observers are never
    // removed.
    doOnResume { presenter.subscribe() }
    doOnPause { presenter.unsubscribe() }
}

fun LifecycleOwner.subscribeWhenResumed(getSubscription: () -> Disposable) {
    lifecycle.addObserver(SubscribeOnResumeObserver(getSubscription))
}

/* Lifecycle observers */

fun LifecycleOwner.doOnResume(func: () -> Unit) {
    lifecycle.addObserver(OnResumeLifecycleObserver { onResumeLifecycleObserver ->
        func()
    })
}

fun LifecycleOwner.doOnPause(func: () -> Unit) {
    lifecycle.addObserver(OnPauseLifecycleObserver { onPauseLifecycleObserver ->
        func()
    })
}

fun LifecycleOwner.doOnNextResume(func: () -> Unit) {
    lifecycle.addObserver(OnResumeLifecycleObserver { onResumeLifecycleObserver ->
        lifecycle.removeObserver(onResumeLifecycleObserver)
        func()
    })
}

fun LifecycleOwner.doOnNextPause(func: () -> Unit) {
    lifecycle.addObserver(OnPauseLifecycleObserver { onPauseLifecycleObserver ->
        lifecycle.removeObserver(onPauseLifecycleObserver)
        func()
    })
}

/* Status bar */

fun AppCompatActivity.setStatusBarTint(
    @ColorInt color: Int,
    isLight: Boolean = (color == Color.WHITE)
) {
    window.apply {
        // Without this flag, statusBarColor has no effect.
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val decor = decorView

        // Make status bar icons dark or light
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // By default isLight is true only for exactly Color.WHITE. Light status bars get dark
            // icons.
            if (isLight) {
                insetsController?.run(CompatApi::setLightStatusBars)
            } else {
                insetsController?.run(InsetsControllerHelper::setDarkStatusBars)
            }
        } else {
            @Suppress("DEPRECATION")
            decor.systemUiVisibility = decor.systemUiVisibility.let {
                if (isLight) {
                    it or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    // Clearing the flag lets a dark tint undo an earlier light one.
                    it and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
            }
        }

        statusBarColor = color
    }
}
