/*
 * Hosts ProductImagesFragment, built from three intent extras; if any extra is missing or empty,
 * it shows a toast and closes instead.
 */
package com.brinono.icat.productdetails

import android.os.Bundle
import android.widget.Toast
import com.brinono.icat.ICatDataActivity
import com.brinono.icat.R
import com.brinono.icat.utils.ActivityUtils

class ProductImagesActivity : ICatDataActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_images)

        val itemId = intent.getStringExtra("ITEM_ID")
        val defaultImage = intent.getStringExtra("IMAGE")
        val catNo = intent.getStringExtra("CAT_NO")

        // The when yields null if any extra is null or empty, so the else branch can pass all
        // three as non-null strings.
        val fragment = when {
            catNo.isNullOrEmpty() || itemId.isNullOrEmpty() || defaultImage.isNullOrEmpty() -> null
            else -> ProductImagesFragment.newInstance(catNo, itemId, defaultImage)
        }

        if (fragment != null) {
            // The lambda hands over the fragment built above, which is placed in the frame under
            // the tag "content".
            ActivityUtils.addFragmentToActivity(supportFragmentManager, R.id.product_images_activity_frame, "content") {
                fragment
            }
        } else {
            Toast.makeText(this, "Could not find product", Toast.LENGTH_SHORT).show()
            // Closes the screen at once, since there is nothing to display.
            finish()
        }
    }
}
