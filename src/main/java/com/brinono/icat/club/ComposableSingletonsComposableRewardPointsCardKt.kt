/*
 * Builds a preview of RewardPointsCard with two checkboxes that toggle remembered loading and
 * error flags. The flags are passed to the card along with the fixed values 1337 and 128 and an
 * empty callback. lambda_2 places lambda_1 in a 350 dp wide Surface and reads the field when it
 * composes.
 */
package com.brinono.icat.club

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Checkbox
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brinono.icat.compose.MaterialThemeReset

// Preview content for RewardPointsCard.
object ComposableSingletonsComposableRewardPointsCardKt {
    @JvmField
    var lambda_1: @Composable () -> Unit =
        {
            Column(modifier = Modifier.padding(8.dp)) {
                // Both flags start false, so the card first shows its normal state; remember keeps
                // each toggle across recompositions.
                var loading by remember { mutableStateOf(false) }
                var error by remember { mutableStateOf(false) }

                // MaterialThemeReset wraps only the checkbox rows; the card below is composed
                // outside it.
                MaterialThemeReset {
                    Row {
                        Text("Loading")
                        Checkbox(
                            checked = loading,
                            onCheckedChange = { loading = it },
                        )
                    }
                    Row {
                        Text("Error")
                        Checkbox(
                            checked = error,
                            onCheckedChange = { error = it },
                        )
                    }
                }

                // Each checkbox change writes state that this call reads, so the card recomposes
                // with the new loading or error value.
                RewardPointsCard(
                    1337,
                    128,
                    loading,
                    error,
                    {},
                )
            }
        }

    @JvmField
    var lambda_2: @Composable () -> Unit =
        {
            Surface(
                modifier = Modifier.width(350.dp),
                content = lambda_1,
            )
        }

    /**
     * Returns the field as it is at call time, so a later reassignment of lambda_1 is not
     * reflected in a value already returned.
     */
    fun getLambda_1(): @Composable () -> Unit {
        return lambda_1
    }

    fun getLambda_2(): @Composable () -> Unit {
        return lambda_2
    }
}
