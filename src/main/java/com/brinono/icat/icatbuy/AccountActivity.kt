/*
 * Shows the account screen by inflating its view binding, using the binding's toolbar as the
 * action bar and setting the binding root as content. The companion gives three launchers: a plain
 * start, and two that add the extras returned by AccountFragment.getParamsForAutoRegister or
 * getParamsForAutoLogin.
 */
package com.brinono.icat.icatbuy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.brinono.icat.ICatDataActivity
import com.brinono.icat.databinding.ActivityAccountBinding

class AccountActivity : ICatDataActivity() {

    private lateinit var viewBinding: ActivityAccountBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is inflated first because the toolbar and the content view both come from
        // it.
        viewBinding = ActivityAccountBinding.inflate(layoutInflater)

        setSupportActionBar(viewBinding.toolbar.toolbar)

        setContentView(viewBinding.root)
    }

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, AccountActivity::class.java)
            context.startActivity(starter)
        }

        fun startAutoRegister(context: Context) {
            val starter = Intent(context, AccountActivity::class.java).apply {
                putExtras(
                    AccountFragment.getParamsForAutoRegister()
                )
            }
            context.startActivity(starter)
        }

        fun startAutoLogin(context: Context) {
            val starter = Intent(context, AccountActivity::class.java).apply {
                putExtras(
                    AccountFragment.getParamsForAutoLogin()
                )
            }
            context.startActivity(starter)
        }
    }
}
