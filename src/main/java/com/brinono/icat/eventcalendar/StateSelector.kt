/*
 * Renders a pill-shaped dropdown for picking one state filter: "All" or a single AustralianState.
 * The caller owns the current selection and passes it in as selectedStateFilter. A menu click only
 * reports the choice through onSelectionChange, so the label changes only once the caller
 * recomposes with the new value. The only local state is whether the menu is open, and the option
 * list is built once and shared by every instance.
 */
package com.brinono.icat.eventcalendar

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.brinono.icat.R
import com.brinono.icat.compose.Dimen
import com.brinono.icat.utils.AustralianState

/**
 * Built on first access and then reused. All is always first, followed by one Filtered entry per
 * AustralianState value in the order sorted() gives, so with n states the menu shows n + 1 items.
 */
private val stateFilters: Array<StateFilter> by lazy {
    mutableListOf<StateFilter>().apply {
        add(StateFilter.All)
        AustralianState.values().sorted().forEach {
            add(StateFilter.Filtered(it))
        }
    }.toTypedArray()
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun StateSelector(
    selectedStateFilter: StateFilter,
    onSelectionChange: (StateFilter) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered per call site, so each selector opens and closes on its own; it resets to closed
    // if this composable leaves the composition.
    var stateFilterExpanded by remember { mutableStateOf(false) }

    // Tapping the box flips the flag instead of using the value passed in, so tapping an open menu
    // closes it.
    ExposedDropdownMenuBox(
        expanded = stateFilterExpanded,
        onExpandedChange = { stateFilterExpanded = !stateFilterExpanded },
        modifier = modifier
    ) {
        // Light primary tint laid over the surface colour
        val backgroundColor = MaterialTheme.colors.primary.copy(alpha = 0.1f)
            .compositeOver(MaterialTheme.colors.surface)

        Surface(
            onClick = {},
            modifier = Modifier,
            enabled = true,
            shape = RoundedCornerShape(50),
            color = backgroundColor,
            contentColor = contentColorFor(backgroundColor),
            border = BorderStroke(1.dp, MaterialTheme.colors.primary),
            elevation = 1.dp,
            interactionSource = remember { MutableInteractionSource() }
        ) {
            Row(
                modifier = Modifier.padding(horizontal = Dimen.small),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Shows the caller's current choice, not the last clicked item, so it stays
                // unchanged if the caller ignores onSelectionChange.
                Text(
                    text = labelForStateFilter(selectedStateFilter),
                    modifier = Modifier
                        .padding(vertical = Dimen.tiny),
                    color = MaterialTheme.colors.primary,
                    fontWeight = FontWeight.Bold
                )

                Spacer(modifier = Modifier.width(8.dp))

                Image(
                    painter = painterResource(id = R.drawable.ic_arrow),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .wrapContentSize(),
                    contentScale = ContentScale.Crop,
                    colorFilter = ColorFilter.tint(MaterialTheme.colors.primary)
                )
            }

            // This call resolves only because the lambda is nested inside the
            // ExposedDropdownMenuBox scope, which also anchors the menu under the pill.
            ExposedDropdownMenu(
                expanded = stateFilterExpanded,
                onDismissRequest = { stateFilterExpanded = false },
            ) {
                for (filter in stateFilters) {
                    // The choice is reported before the menu collapses, and picking the current
                    // filter again still fires onSelectionChange.
                    DropdownMenuItem(
                        onClick = {
                            onSelectionChange(filter)
                            stateFilterExpanded = false
                        }
                    ) {
                        Text(text = labelForStateFilter(filter))
                    }
                }
            }
        }
    }
}
