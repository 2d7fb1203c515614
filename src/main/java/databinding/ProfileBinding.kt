package databinding

import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding

/**
 * Views of the elneria_activity_edit_user_info layout: the progress bar shown while the page loads
 * and the web view that shows it.
 */
class ProfileBinding(
    private val rootView: RelativeLayout,
    val progressBar: ProgressBar,
    val webView: WebView
) : ViewBinding {
    override fun getRoot(): View = rootView
}
