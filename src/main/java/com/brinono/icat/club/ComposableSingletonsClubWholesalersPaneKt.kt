/*
 * Holds composable lambdas for an interactive preview of ClubWholesalersPane. lambda_2 draws
 * controls that edit a remembered count and two flags, then passes them to the pane. lambda_3
 * places lambda_2 in a Surface and reads the field each time it composes, so reassigning lambda_2
 * changes what lambda_3 shows. The getters just return the current field values, and lambda_1
 * draws nothing.
 */
package com.brinono.icat.club

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.brinono.icat.R

// Preview content for ClubWholesalersPane.
object ComposableSingletonsClubWholesalersPaneKt {
    @JvmField
    var lambda_1: @Composable () -> Unit =

        {}

    @JvmField
    var lambda_2: @Composable () -> Unit =

        {
            Column(modifier = Modifier.width(390.dp).padding(16.dp)) {
                // The count starts at 2, so the pane first gets two of the three sample names;
                // remember keeps all three values across recompositions of this lambda.
                var count by remember { mutableStateOf(2) }
                var loading by remember { mutableStateOf(false) }
                var error by remember { mutableStateOf(false) }

                // Only the control rows get the purple primary color; the pane below is composed
                // outside this theme block.
                MaterialTheme(
                    colors = MaterialTheme.colors.copy(primary = colorResource(R.color.purple)),
                ) {
                    Row {
                        Text("Count")
                        // There is no upper bound here: a count of 5 still gives all three names,
                        // because take stops at the list size.
                        Button(onClick = { count++ }) { Text("+") }
                        // The guard keeps count at zero or more, since take throws on a negative
                        // count; a count of 0 hands the pane an empty list.
                        Button(onClick = { if (count > 0) count-- }) { Text("-") }
                    }
                    Row {
                        Text("Loading")
                        Checkbox(checked = loading, onCheckedChange = { loading = it })
                    }
                    Row {
                        Text("Error")
                        Checkbox(checked = error, onCheckedChange = { error = it })
                    }
                }

                // Shows the first `count` sample wholesalers.
                ClubWholesalersPane(
                    listOf("Enabled Wholesale", "Generic Electrical", "Example Supplier").take(count),
                    loading,
                    error,
                    {},
                )
            }
        }

    @JvmField
    var lambda_3: @Composable () -> Unit =

        {
            Surface(
                content = lambda_2,
            )
        }

    fun getLambda_1(): @Composable () -> Unit {
        return lambda_1
    }

    fun getLambda_2(): @Composable () -> Unit {
        return lambda_2
    }

    fun getLambda_3(): @Composable () -> Unit {
        return lambda_3
    }
}
