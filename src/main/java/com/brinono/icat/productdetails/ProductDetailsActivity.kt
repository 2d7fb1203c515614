/*
 * Opens the product details screen from the CAT_NO and ITEM_ID intent extras. When a catalogue
 * number is present it places a ProductDetailsFragment, wrapped in a stack root fragment, into the
 * activity frame. When it is missing it shows a toast and finishes.
 */
package com.brinono.icat.productdetails

import android.os.Bundle
import android.widget.Toast
import com.brinono.icat.ICatDataActivity
import com.brinono.icat.R
import com.brinono.icat.fragments.stacks.StackRootFragment
import com.brinono.icat.utils.ActivityUtils

class ProductDetailsActivity : ICatDataActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_product_details)

        val catNo = intent.getStringExtra("CAT_NO")
        val itemId = intent.getStringExtra("ITEM_ID")

        // A null or empty CAT_NO gives null, which falls through to the run block. ITEM_ID may be
        // null and is passed on as is.
        val fragment = if (!catNo.isNullOrEmpty()) {
            ProductDetailsFragment.newInstance(catNo, itemId)
        } else {
            null
        }?.also {
            ActivityUtils.addFragmentToActivity(supportFragmentManager, R.id.product_landing_activity_frame, "content") {
                StackRootFragment.newInstance(it)
            }
        } ?: run {
            Toast.makeText(this, "Could not find product", Toast.LENGTH_SHORT).show()
            finish()
        }

    }

}
