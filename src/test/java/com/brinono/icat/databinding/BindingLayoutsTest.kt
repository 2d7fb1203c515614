package com.brinono.icat.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.brinono.icat.R
import java.io.File
import java.lang.reflect.InvocationTargetException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Issue 3: every view-binding class in the build inflates the layout it names, and finds each view it binds there.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // ICatApplication joins the build with the start-up chain
class BindingLayoutsTest {

    private val packages = listOf("com.brinono.icat.databinding", "com.se.module.seconsent.databinding")

    @Test
    fun everyBindingInflatesItsLayout() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.ICatTheme)
        val inflater = LayoutInflater.from(context)
        val bindings = packages.flatMap(::classesIn)
        assertTrue("no binding classes found", bindings.size > 100)

        val failures = bindings.mapNotNull { binding ->
            try {
                val inflate3 = binding.methods.find { it.name == "inflate" && it.parameterTypes.size == 3 }
                val result = if (inflate3 != null) {
                    inflate3.invoke(null, inflater, FrameLayout(context), false)
                } else {
                    // A <merge> layout: inflated straight into the parent, which becomes the root.
                    binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(context))
                }
                if (binding.getMethod("getRoot").invoke(result) == null) "${binding.simpleName}: no root" else null
            } catch (e: InvocationTargetException) {
                "${binding.simpleName}: ${e.targetException}"
            }
        }
        assertEquals("bindings that fail to inflate:\n" + failures.joinToString("\n"), emptyList<String>(), failures)
    }

    private fun classesIn(pkg: String): List<Class<*>> {
        val loader = javaClass.classLoader!!
        return loader.getResources(pkg.replace('.', '/')).toList()
            .flatMap { url -> File(url.toURI()).listFiles().orEmpty().map { it.name } }
            .filter { it.endsWith("Binding.class") }
            .distinct()
            .map { Class.forName("$pkg.${it.removeSuffix(".class")}", false, loader) }
    }
}
