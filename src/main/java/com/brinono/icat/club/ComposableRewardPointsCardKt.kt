/*
 * Hosts a view-based reward points card inside Compose through AndroidView. The factory inflates
 * the layout once, and update runs on recomposition to rebind that same view, set the shop-now
 * click again and switch it into the loading, error or points state.
 */
package com.brinono.icat.club

import android.view.LayoutInflater
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.brinono.icat.compose.ICatTheme
import com.brinono.icat.databinding.AccountRewardPointsCardBinding

@Composable
fun RewardPointsCard(
  points: Int?,
  pointsExpiringSoon: Int?,
  isLoading: Boolean,
  isError: Boolean,
  onClickShopNow: () -> Unit
) {
  AndroidView(
    modifier = Modifier
      .fillMaxWidth(),
    factory = { context ->
      AccountRewardPointsCardBinding.inflate(LayoutInflater.from(context)).root
    },
    update = { view ->
      val binding = AccountRewardPointsCardBinding.bind(view)
      binding.setOnClickShopNow(onClickShopNow)

      when {
        // Loading takes priority over error, and null point values become 0 only when the points
        // state is shown.
        isLoading -> binding.showLoading()
        isError -> binding.showError()
        else -> binding.showPoints(
          binding.root.context,
          points ?: 0,
          pointsExpiringSoon ?: 0
        )
      }
    }
  )
}

@Preview
@Composable
fun RewardPointsCardPreview() {
  ICatTheme {
    RewardPointsCard(
      points = 1199,
      pointsExpiringSoon = 500,
      isLoading = false,
      isError = false,
      onClickShopNow = {}
    )
  }
}
