package com.brinono.icat

import com.brinono.icat.account.SignIn
import com.brinono.icat.account.SystemAccountManagerShadow
import com.brinono.icat.cataloguetab.createPicassoProvider
import com.brinono.icat.icatbuy.AccountActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// E10: the Cognito identity the app's data clients use: a guest holds an unauthenticated identity of
// the pool; once signed in, the app asks its developer-identity endpoint for the user's identity
// (merging the guest's), and Cognito gives session credentials for it.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SystemAccountManagerShadow::class])
class CognitoIdentityTest {

    /** What the developer-identity stand-in issued: the user's identity id and the ids merged into it. */
    private fun issued(sub: String) = JsonParser.parseString(SignIn.http("http://127.0.0.1:8085/oauth/cognito_dev_id/identities"))
        .asJsonArray.map { it.asJsonObject }.firstOrNull { it["sub"].asString == sub }

    @Test
    fun signedInUserGetsTheirCognitoIdentity() {
        createPicassoProvider()
        val tabs = Robolectric.buildActivity(ICatTabsActivity::class.java).setup().get()
        val cognito = tabs.cognitoDataManager!!
        var identity: String? = null
        cognito.identityObservable.subscribe { identity = it.getOrNull() }
        SignIn.idleUntil(15000) { identity != null }
        val guest = identity!!
        assertTrue(guest, guest.startsWith("ap-southeast-2:"))

        val screen = Robolectric.buildActivity(AccountActivity::class.java).setup()
        screen.get().findViewById<android.view.View>(R.id.account_login_button).performClick()
        SignIn.complete(screen)
        SignIn.idleUntil(15000) { issued("0051a000009SamTAA") != null && identity != guest }
        val user = issued("0051a000009SamTAA")!!
        assertEquals(user["IdentityId"].asString, identity)
        assertEquals(listOf(guest), user.getAsJsonArray("merged").map { it.asString })

        SignIn.idleUntil(15000) { cognito.credentialsProvider.sessionCredentialsExpiration != null }
        val credentials = cognito.credentialsProvider.credentials
        assertTrue(credentials.awsAccessKeyId, credentials.awsAccessKeyId.startsWith("ASIA"))
        assertNotEquals(guest, cognito.credentialsProvider.cachedIdentityId)
    }
}
