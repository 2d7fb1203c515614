/*
 * Shows the debug screen: onCreate runs the base activity's setup first, then inflates the layout
 * through its generated binding and sets its root as content.
 */
package com.brinono.icat.debugscreen

import android.os.Bundle
import com.brinono.icat.ICatBaseActivity
import com.brinono.icat.databinding.ActivityDebugBinding

class DebugActivity : ICatBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityDebugBinding.inflate(layoutInflater)
        setContentView(binding.root)


    }

}
