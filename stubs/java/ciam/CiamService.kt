// Stand-in for ciam.CiamService of the private "SE module" SDK (not published anywhere): the
// sign-in service a module works through (NativeSSO implements it). Callers that spell it
// service.CiamService use it too.
package ciam

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import com.se.module.elneria.model.SSOAuthStateToken
import results.LogInResult
import results.LogOutResult

interface CiamService {
    fun login(resultLauncher: ActivityResultLauncher<LogInResult>, loginOptions: LogInResult?)

    fun logout(resultLauncher: ActivityResultLauncher<LogOutResult>, logoutOptions: LogOutResult?)

    fun getToken(activity: Activity?, callback: (Result<SSOAuthStateToken?>) -> Unit)

    fun refreshToken(activity: Activity?, callback: (Result<SSOAuthStateToken>) -> Unit)

    fun runSSO(activity: Activity, callback: (Result<SSOAuthStateToken?>) -> Unit)

    fun setUserData(userData: Map<String, Any>, callback: (Result<Map<String, Any>>) -> Unit)

    fun sessionTransfer(
        activity: Activity,
        targetAppName: String,
        targetLinkUri: String?,
        accessToken: String,
        openWebsite: Boolean,
        onEncodedUrlReceivedCallback: (Result<String>) -> Unit
    )

    fun showUserProfile(activity: Activity, callback: (Result<SSOAuthStateToken>) -> Unit)

    fun showUserProfileCompletion(activity: Activity, callback: (Result<SSOAuthStateToken>) -> Unit)
}
