/*
 * Maps a Firestore event document onto the ClubEvent model through the companion factory, turning
 * raw fields into Uris, Joda DateTimes, an EventType and a tier list. The whole conversion is one
 * constructor call, so any field that throws aborts the event. The image parse is the only step
 * whose failure becomes null instead of an exception.
 */
package com.brinono.icat.eventcalendar

import android.net.Uri
import android.util.Log
import com.brinono.icat.account.ClubBrinonoTier
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

data class ClubEvent(
	val documentId: String,
	val title: String,
	val image: Uri?,
	val description: String,
	val registerCta: Uri,
	val eventStart: DateTime,
	val eventEnd: DateTime?,
	val visibilityStart: DateTime,
	val visibilityEnd: DateTime,
	val cost: String,
	val eventType: EventType,
	val eligibleTiers: List<ClubBrinonoTier>,
	val hasMultipleSessions: Boolean,
	val eventTimezone: EventTimeZone
) {
	companion object {
		/**
		 * Throws IllegalArgumentException for an unrecognised event_type, or for an in-person or
		 * hybrid event with no state or suburb.
		 */
		internal fun from(document: ClubEventFirestoreDocument) = ClubEvent(
			documentId = document.document_id,
			title = document.title,
			image = runCatching {
				// The return@runCatching turns a null image into null without logging, so only a
				// failed parse reaches getOrElse.
				Uri.parse(
					document.image ?: return@runCatching null
				)
			}.getOrElse {
				Log.e("ClubEventModels", "Error parsing event image URI")
				null
			},
			description = document.description,
			registerCta = Uri.parse(document.register_cta),
			eventStart = DateTime(
				document.event_start_datetime,
				document
					.event_timezone
					.let(DateTimeZone::forID)
			),
			eventEnd = document
				.event_end_datetime
				?.let {
					// The end time uses the same zone as the start, and a null end stays null.
					DateTime(
						it,
						document
							.event_timezone
							.let(DateTimeZone::forID)
					)
				},
			eventTimezone = document.event_timezone.let(EventTimeZone::from),
			visibilityStart = DateTime(
				document.visibility_start_datetime
			),
			visibilityEnd = DateTime(
				document.visibility_end_datetime
			),
			cost = document.cost,
			eventType = run {
				// These are read into locals so that the isNullOrEmpty checks below can smart-cast
				// state and suburb.
				val state = document.state
				val suburb = document.suburb

				when (document.event_type) {
					"in-person" -> EventType.InPerson(
						state = when {
							// The state and suburb branches repeat the same check, so a gap in
							// either field rejects the event: state "NSW" with an empty suburb
							// throws.
							state.isNullOrEmpty() || suburb.isNullOrEmpty() -> {
								throw IllegalArgumentException("no valid location details provided")
							}

							else -> getMatchingAustralianState(state)
						},
						suburb = when {
							state.isNullOrEmpty() || suburb.isNullOrEmpty() -> {
								throw IllegalArgumentException("no valid location details provided")
							}

							else -> suburb
						}
					)

					"online" -> EventType.Online
					"hybrid" -> EventType.Hybrid(
						state = when {
							state.isNullOrEmpty() || suburb.isNullOrEmpty() -> {
								throw IllegalArgumentException("no valid location details provided")
							}

							else -> getMatchingAustralianState(state)
						},
						suburb = when {
							state.isNullOrEmpty() || suburb.isNullOrEmpty() -> {
								throw IllegalArgumentException("no valid location details provided")
							}

							else -> suburb
						}
					)

					else -> throw IllegalArgumentException("invalid event type")
				}
			},
			eligibleTiers = document.eligible_tiers.mapNotNull {
				// Unknown tier strings are dropped rather than rejected, so ["elite", "gold"]
				// yields only Elite, and duplicates are kept.
				when (it) {
					"registered" -> ClubBrinonoTier.Registered
					"master" -> ClubBrinonoTier.Master
					"expert" -> ClubBrinonoTier.Expert
					"elite" -> ClubBrinonoTier.Elite
					"crew" -> ClubBrinonoTier.Crew
					"platinum-plus" -> ClubBrinonoTier.PlatinumPlus
					else -> null
				}
			},
			hasMultipleSessions = document.multiple_sessions,
		)
	}
}
