/*
 * A transparent activity that refreshes the token through ElneriaModule, sends the outcome to the
 * ResultReceiver passed under "resultReceiverExtra", then finishes. A failure puts the exception
 * under "seError", and a success puts the three token strings. Both cases are sent with RESULT_OK,
 * so the receiver has to look for "seError" to tell them apart.
 */
package com.se.module.elneria.activities

import android.app.Activity
import android.os.Bundle
import android.os.ResultReceiver

import com.brinono.icat.R

import app.elneria.ElneriaModule

import logging.Logger

import com.se.module.elneria.model.SSOAuthStateToken

class EmptyActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.elneria_Theme_Transparent)

        val receiver = intent.getParcelableExtra<ResultReceiver>("resultReceiverExtra")

        val module = ElneriaModule.instance
        module?.refreshToken(this) { result ->
            Logger.log("Token refreshed through bus event in activity")

            val payload = if (result.isFailure) {
                Bundle().apply {
                    putSerializable("seError", result.exceptionOrNull())
                }
            } else {
                // A success may still carry a null token, in which case all three strings are
                // stored as null.
                val token: SSOAuthStateToken? = result.getOrNull()

                Bundle().apply {
                    putString("accessToken", token?.accessToken)
                    putString("refreshToken", token?.refreshToken)
                    putString("idToken", token?.idToken)
                }
            }

            // With no receiver extra, nothing is sent, but the activity still finishes.
            receiver?.send(Activity.RESULT_OK, payload)
            finish()
        }
    }
}
