package com.brinono.icat.account

import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// E10: once signed in, the app gets the user's developer-authenticated Cognito identity (with the ID
// token) and takes it as its identity (the analytics user id follows it).
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SystemAccountManagerShadow::class])
class CognitoIdentityTest {

    @Test
    fun signedInUserGetsItsCognitoIdentity() {
        val account = SignIn.logInFromAccountScreen().get()
        val analytics = FirebaseAnalytics.getInstance(account)
        val userId = FirebaseAnalytics::class.java.getDeclaredField("userId").apply { isAccessible = true }
        SignIn.idleUntil { userId.get(analytics) != null }
        val issued = SignIn.http("http://127.0.0.1:8085/oauth/cognito_dev_id/identities")
        val identity = userId.get(analytics) as String
        assertTrue(identity.startsWith("ap-southeast-2:"))
        assertTrue(issued, issued.contains("\"sub\":\"0051a000009SamTAA\"") && issued.contains("\"IdentityId\":\"$identity\""))
        assertEquals(401, java.net.URL("http://127.0.0.1:8085/oauth/cognito_dev_id").openConnection()
            .let { it as java.net.HttpURLConnection }.apply { setRequestProperty("Authorization", "Bearer forged.token.x") }.responseCode)
    }
}
