package com.brinono.icat.club

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brinono.icat.account.ClubBrinonoTier
import com.brinono.icat.compose.ICatAppBar
import com.brinono.icat.eventcalendar.ClubEvent
import com.brinono.icat.eventcalendar.EventTimeZone
import com.brinono.icat.eventcalendar.EventType
import org.joda.time.DateTime

/**
 * The fixed pieces of the event details screen: its app bar, the register button's label, and a
 * sample screen for previews.
 */
internal object ClubEventDetailsComposables {

    @Composable
    fun ClubEventDetailsTopAppBar() {
        ICatAppBar("Events")
    }

    @Composable
    fun RegisterText() {
        Text("Register")
    }

    /**
     * The details screen for a fixed online sample event, seen by a Crew member, which the event's
     * Elite and Master tiers leave ineligible.
     */
    @Composable
    fun SkeletonLoader() {
        val width = remember { mutableStateOf(380) }
        Column(modifier = Modifier.width(width.value.dp).fillMaxSize()) {
            ClubEventDetails(
                ClubEvent(
                    "12345",
                    "Fun Event",
                    Uri.parse("http://placekitten.com/200/300"),
                    "This event is fun.",
                    Uri.parse("www.google.com"),
                    DateTime(),
                    DateTime().plus(10020000L),
                    DateTime(),
                    DateTime().plus(200040000L),
                    "Free",
                    EventType.Online,
                    listOf(ClubBrinonoTier.Elite, ClubBrinonoTier.Master),
                    false,
                    EventTimeZone.from("Australia/Adelaide")
                ),
                ClubBrinonoTier.Crew,
                { },
            )
        }
    }
}
