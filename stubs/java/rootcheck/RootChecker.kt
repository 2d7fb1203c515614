// Stand-in for the package and binary checks of RootBeer (com.scottyab.rootbeer.RootBeer), whose
// helpers for these are private in the served rootbeer-lib: whether any of the given packages is
// installed, and whether a binary of the given name exists in one of the su search paths.
package rootcheck

import android.content.Context
import android.content.pm.PackageManager
import java.io.File

class RootChecker(private val context: Context) {

    fun isAnyPackageInstalled(packages: List<String>): Boolean {
        val packageManager = context.packageManager
        return packages.any { name ->
            try {
                packageManager.getPackageInfo(name, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
    }

    companion object {
        @JvmStatic
        fun binaryExists(name: String): Boolean =
            RootCheckConstants.suSearchPaths().any { File(it, name).exists() }
    }
}
