/*
 * Builds the body of a modal that shows which membership tiers can register for a club event. The
 * tier enum is split into an eligible list and an ineligible list using the event's eligibleTiers.
 * Each list is drawn by MemberTierList under its own heading, and the pieces are stacked top to
 * bottom in a ConstraintLayout. MemberTierList marks the user's own tier with YourTierLabel. The
 * Done button only calls the caller's onDonePressed.
 */
package com.brinono.icat.eventcalendar

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.brinono.icat.account.ClubBrinonoTier
import com.brinono.icat.compose.ICatButton
import com.brinono.icat.compose.ICatTheme
import com.brinono.icat.R

@Composable
public fun ClubEventEligibilityModalContent(
    event: ClubEvent,
    userTier: ClubBrinonoTier,
    onDonePressed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(
        modifier = modifier.padding(horizontal = dimensionResource(R.dimen.standard_padding_x6), vertical = dimensionResource(R.dimen.standard_padding_x3)),
    ) {
        // createRefs is destructured by position, so these six names take their references in
        // order, and each is bound to one child below through constrainAs.
        val (modalTitle, exclusiveToText, eligibleMemberTierList, notAbleToRegisterText, ineligibleMemberTierList, doneButton) = createRefs()

        // A single gap size reused as the top margin between sections, and doubled above the Done
        // button.
        val spacerHeight = dimensionResource(R.dimen.standard_padding_x3)

        // PlatinumPlus is only listed for PlatinumPlus members; Registered is never listed
        val eligibleTiers = ClubBrinonoTier.values()
            .filter {
                (userTier == ClubBrinonoTier.PlatinumPlus || it != ClubBrinonoTier.PlatinumPlus) && it != ClubBrinonoTier.Registered
            }
            .filter { event.eligibleTiers.contains(it) }
        // This list uses the same first filter as eligibleTiers, so every tier that is shown lands
        // in exactly one of the two lists, in enum declaration order. For example, if the user is
        // not PlatinumPlus and the event admits only PlatinumPlus, both lists leave PlatinumPlus
        // out and the eligible list is empty. The heading above that list is still drawn.
        val ineligibleTiers = ClubBrinonoTier.values()
            .filter {
                (userTier == ClubBrinonoTier.PlatinumPlus || it != ClubBrinonoTier.PlatinumPlus) && it != ClubBrinonoTier.Registered
            }
            .filterNot { event.eligibleTiers.contains(it) }

        Text(
            text = stringResource(R.string.event_eligibility_modal_title),
            style = ICatTheme.typography.bodyEmphasis,
            textAlign = TextAlign.Center,
            modifier = Modifier.constrainAs(modalTitle) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        )

        // The bottom padding is applied before constrainAs, so it adds space between this heading
        // and the list anchored to its bottom.
        Text(
            text = stringResource(R.string.event_eligibility_modal_exclusive_to),
            style = ICatTheme.typography.bodySmallEmphasis,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(bottom = dimensionResource(R.dimen.standard_padding_half))
                .constrainAs(exclusiveToText) {
                    top.linkTo(modalTitle.bottom, margin = spacerHeight)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        )

        MemberTierList(
            tiers = eligibleTiers,
            userTier = userTier,
            modifier = Modifier.constrainAs(eligibleMemberTierList) {
                top.linkTo(exclusiveToText.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        )

        Text(
            text = stringResource(R.string.event_eligibility_modal_not_able_to_register),
            style = ICatTheme.typography.bodySmallEmphasis,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(bottom = dimensionResource(R.dimen.standard_padding_half))
                .constrainAs(notAbleToRegisterText) {
                    top.linkTo(eligibleMemberTierList.bottom, margin = spacerHeight)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        )

        MemberTierList(
            tiers = ineligibleTiers,
            userTier = userTier,
            modifier = Modifier.constrainAs(ineligibleMemberTierList) {
                top.linkTo(notAbleToRegisterText.bottom)
                // This list is not centred on the parent. Its start edge follows the eligible
                // list's start, so its horizontal position depends on the eligible list's width.
                start.linkTo(eligibleMemberTierList.start)
            }
        )

        ICatButton(
            onClick = { onDonePressed() },
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(doneButton) {
                    // Twice the section gap, which sets the button further apart from the tier
                    // lists than the sections are from each other.
                    top.linkTo(ineligibleMemberTierList.bottom, margin = spacerHeight * 2)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        ) {
            Text(stringResource(R.string.done))
        }
    }
}

/**
 * Draws one row per tier in the order given, and an empty list yields an empty Column. The user's
 * tier is compared by equality so the badge appears only on its matching row.
 */
@Composable
fun MemberTierList(
    modifier: Modifier = Modifier,
    tiers: List<ClubBrinonoTier>,
    userTier: ClubBrinonoTier,
) {
    Column(modifier = modifier) {
        for (tier in tiers) {
            Row {
                ClubTierIndicator(
                    tier = tier,
                    fontSize = 14.sp
                )
                // If the user's tier is missing from tiers, no row gets the label. This is always
                // the case for Registered, which both lists in the modal exclude.
                if (userTier == tier) {
                    Spacer(Modifier.width(dimensionResource(R.dimen.standard_padding_plus_half)))
                    YourTierLabel()
                }
            }
        }
    }
}

@Composable
fun YourTierLabel() {
    // RoundedCornerShape(16) takes a percentage of the label's size rather than dp, giving a white
    // pill with a thin green outline.
    Surface(
        shape = RoundedCornerShape(16),
        color = colorResource(R.color.white),
        border = BorderStroke(1.dp, colorResource(R.color.icat_green))
    ) {
        Text(
            text = stringResource(R.string.event_eligibility_modal_your_tier),
            style = ICatTheme.typography.microAccent,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp)
        )
    }
}
