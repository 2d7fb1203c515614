/*
 * Builds the open-source license screen. onCreate injects the analytics logger, reads the library
 * metadata JSON from raw resources, parses it, sorts the libraries by name, appends a hand-built
 * ZXing entry and swaps or fills in licenses for two named libraries. The result goes to
 * LibrariesContainer inside the app theme. If the resource cannot be read, onCreate ends with an
 * IllegalStateException; if it cannot be parsed, an empty result is used instead. License dialogs
 * are drawn by ComposableSingletons.licenseText.
 */
package com.brinono.icat.opensourcelibraries

import com.mikepenz.aboutlibraries.entity.Library
import com.mikepenz.aboutlibraries.entity.License
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.brinono.icat.ICatBaseActivity
import com.brinono.icat.R
import com.brinono.icat.analytics.AnalyticsLogger
import com.brinono.icat.analytics.AnalyticsScreen
import com.brinono.icat.compose.ICatAppBar
import com.brinono.icat.compose.ICatTheme
import com.brinono.icat.utils.Injector
import com.brinono.icat.utils.fragments.doOnResume
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet
import org.json.JSONObject
import com.mikepenz.aboutlibraries.ui.compose.LibrariesContainer
import com.mikepenz.aboutlibraries.ui.compose.util.StableLibs
import com.mikepenz.aboutlibraries.ui.compose.util.stable
import com.mikepenz.aboutlibraries.util.Result
import com.mikepenz.aboutlibraries.util.parseData

class OpenSourceLicensesActivity : ICatBaseActivity() {

    /**
     * Set by the inject call in onCreate; reading it earlier throws, because it is lateinit.
     */
    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the resume callback below can read analyticsLogger.
        Injector.get().inject(this)
        doOnResume {
            analyticsLogger.logScreenView(AnalyticsScreen.Licenses_List)
        }

        // The library data is read and parsed here so that libraries and licenses can be added or changed before they are shown.
        val customBatchLicense = License(
                "Various",
                "https://raw.githubusercontent.com/BatchLabs/Batch-Android-SDK/master/LICENSE.thirdparty",
                hash = "Batch.com third-party"
        )

        // Reads the whole raw resource as one string; use closes the reader even if reading fails.
        val zxingLicense = resources.openRawResource(R.raw.zxing_license).bufferedReader().use { it.readText() }
        // ZXing does not come from the parsed metadata, so it is built here by position. Its
        // single license carries the full text read above, so licenseText shows that text instead
        // of a URL.
        val zxingNamedItem = Library(
                "ZXing",
                null,
                "ZXing",
                null,
                "https://github.com/zxing/zxing",
                emptyList(),
                null,
                null,
                setOf(
                        License(
                                "Apache-2.0 license",
                                null,
                                "2004",
                                null,
                                zxingLicense,
                                "zxing license"
                        )
                ),
                emptySet(),
                null
        )

            // getIdentifier returns 0 when no raw resource has this name, and opening id 0 then
            // throws.
            val identifier = this.resources.getIdentifier("aboutlibraries", "raw", this.packageName)
            var jsonRaw: String?

            jsonRaw = try {
                // Any failure here, including a missing resource, is caught below and turns into
                // null.
                this.resources.openRawResource(identifier)!!
                        .bufferedReader().use { it.readText() }
            } catch (e: Throwable) {
                Log
                        .e(
                                "AboutLibraries",
                                "Unable to retrieve library information given the `raw` resource identifier. \nPlease make sure either the gradle plugin is properly set up, or the file is manually provided. "
                        )

                // Also written to standard output, besides the log line above.
                println("Could not retrieve libraries")

                null
            }

            // jsonRaw is null only when the catch block ran, so a read failure stops onCreate
            // here.
            if (jsonRaw == null) {
                throw IllegalStateException(
                        """
                |Please provide the required library data via the available APIs.
                |Depending on the platform this can be done for example via `LibsBuilder().withJson()`.
                |For Android there exists an `LibsBuilder.withContext()`, automatically loading the `aboutlibraries.json` file from the `raw` resources folder.
                |When using compose or other parent modules, please check their corresponding APIs.""".trimMargin()
                )
            }

            val parsed = try {
                val json = JSONObject(jsonRaw)
                parseData(jsonRaw)
            } catch (e: Throwable) {
                Log.e("AboutLibraries", "Failed to parse the meta data *.json file: $e")
                // A parse failure leaves both lists empty. The screen then lists only the appended
                // ZXing entry.
                Result(
                        emptyList(), emptyList()
                )
            }

            // Sorting lowercases each name, so "apache" and "Apache" rank the same. ZXing is
            // appended after this sort, so it always comes last in items.
            val sortedLibraries = parsed.libraries.sortedBy { it.name.lowercase() }
            // toSet drops duplicate entries and keeps the order of parsed.licenses.
            val sortedLicenses = parsed.licenses.toSet()

            // Uses the custom license for the Batch SDK and adds the URL of the CDDL license of the annotations library.
            val items = (sortedLibraries + zxingNamedItem).map { library ->
                when (library.name) {
                    "Batch.com Android SDK" -> library.copy(licenses = setOf(customBatchLicense))
                    "JSR-250 Common Annotations for the JavaTM Platform" -> library.copy(
                            licenses =
                            library.licenses.toList().map { license ->
                                if (license.name == "COMMON DEVELOPMENT AND DISTRIBUTION LICENSE (CDDL) Version 1.0") {
                                    License(
                                            license.name,
                                            "https://opensource.org/license/cddl-1-0",
                                            license.year,
                                            license.spdxId,
                                            license.licenseContent,
                                            license.hash
                                    )
                                } else {
                                    license
                                }
                            }.toSet()
                    )
                    else -> library
                }
            }

        // Only the parsed licenses are passed here. The licenses set on the Batch and ZXing
        // entries live only inside those library entries.
        val libs = StableLibs(items.stable, sortedLicenses.stable)

        setContent {
            ICatTheme {
                Scaffold(
                        topBar = {
                            ICatAppBar(title = title.toString())
                        }
                ) { innerPadding ->
                    Column(
                            modifier = Modifier.padding(innerPadding),
                            horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // weight(1f) makes the list take the height left above the divider. The
                        // dialog body joins each license's text, or its URL when there is no text.
                        LibrariesContainer(
                                libs,
                                Modifier.fillMaxWidth()
                                        .weight(1f),
                                licenseDialogBody = ComposableSingletons.licenseText
                        )
                        Divider()
                    }
                }
            }
        }
    }
}
