/*
 * Defines each analytics event as a fixed event name plus string-only parameters and optional
 * boolean metadata, all built when the event is constructed. Numbers, booleans and enum-like
 * values are turned into strings with toString or name. Nullable arguments are left out of the map
 * rather than sent as empty values. Only Search and FileDownload set metadata, with the single
 * flag logToTealium; every other event keeps the empty default.
 */
package com.brinono.icat.analytics

/**
 * Events hold no mutable state. Parameters may be null, as for JobCreated, which differs from the
 * empty map FileDownload yields when all three of its arguments are null.
 */
sealed class AnalyticsEvent(
    val eventName: String,
    val parameters: Map<String, String>? = null,
    val metadata: Map<String, Boolean> = emptyMap()
) {
    /**
     * Uses the default null parameters, so it carries nothing but its name.
     */
    object JobCreated : AnalyticsEvent(eventName = "job_created")

    class BarcodeScanned(
        val barcode: String,
        val itemNo: String
    ) : AnalyticsEvent(
        eventName = "barcode_scanned",
        parameters = mapOf(
            "barcode" to barcode,
            "itemNo" to itemNo
        )
    )

    class Search(
        val is_guided_search: Boolean,
        val search_term: String,
        val refined_search: Boolean
    ): AnalyticsEvent(
        eventName = "search",
        parameters = mapOf(
            "is_guided_search" to is_guided_search.toString(),
            "search_term" to search_term,
            "refined_search" to refined_search.toString()
        ),
        metadata = mapOf(
            "logToTealium" to true
        )
    )

    class PageView(
        val digital_platform: String,
        val digital_platform_country: String,
        val environment: String,
        val page_language: String,
        val page_title: String
    ): AnalyticsEvent(
        eventName = "page_view",
        parameters = mapOf(
            "digital_platform" to digital_platform,
            "digital_platform_country" to digital_platform_country,
            "environment" to environment,
            "page_language" to page_language,
            "page_title" to page_title
        )
    )

    class CtaClick(
        val cta_location: CtaLocation,
        val cta_name: String,
        val cta_link: String?,
        val cta_category: String?
    ): AnalyticsEvent(
        eventName = "cta_click",
        parameters = mutableMapOf<String, String>().apply {
            // Sent by the name of the location value, not by any display text.
            put("cta_location", cta_location.name)
            put("cta_name", cta_name)
            // Optional keys are added only when present. Because mutableMapOf keeps insertion
            // order, the keys appear in the order they are put.
            if (cta_link != null) {
                put("cta_link", cta_link)
            }
            if (cta_category != null) {
                put("cta_category", cta_category)
            }
        }
    )

    class Login(
        val company_name: String?,
        val user_id: String,
        val user_type: UserType
    ): AnalyticsEvent(
        eventName = "login",
        parameters = mutableMapOf<String, String>().apply {
            // A login without a company name has only user_id and user_type.
            if (company_name != null) {
                put("company_name", company_name)
            }
            put("user_id", user_id)
            put("user_type", user_type.name)
        }
    )

    class EventViewed(
        val title: String,
        val eventId: String,
        val eventType: ClubEventType,
        val eventTimezone: ClubEventLocation,
        val cost: String
    ): AnalyticsEvent(
        eventName = "event_viewed",
        parameters = mapOf(
            "title" to title,
            "eventId" to eventId,
            "eventType" to eventType.name,
            "eventTimezone" to eventTimezone.name,
            "cost" to cost
        )
    )

    class BenefitViewed(
        val id: String,
        val title: String
    ): AnalyticsEvent(
        eventName = "benefit_viewed",
        parameters = mapOf(
            "id" to id,
            "title" to title
        )
    )

    class FileDownload(
        val document_id: String?,
        val document_name: String?,
        val document_type: String?
    ): AnalyticsEvent(
        eventName = "file_download",
        parameters = mutableMapOf<String, String>().apply {
            // Each document field is optional on its own, so any subset of the three keys can
            // appear.
            if (document_id != null) {
                put("document_id", document_id)
            }
            if (document_name != null) {
                put("document_name", document_name)
            }
            if (document_type != null) {
                put("document_type", document_type)
            }
        },
        metadata = mapOf(
            "logToTealium" to true
        )
    )

    class MenuClick(
        val menu_type: String,
        val menu_category_1: String,
        val menu_category_2: String,
        val menu_category_3: String?
    ): AnalyticsEvent(
        eventName = "menu_click",
        parameters = mutableMapOf<String, String>().apply {
            put("menu_type", menu_type)
            put("menu_category_1", menu_category_1)
            put("menu_category_2", menu_category_2)
            if (menu_category_3 != null) {
                put("menu_category_3", menu_category_3)
            }
        }
    )

    class FilterClicked(
        val filter_action: String,
        val filter_category: String,
        val filter_name: String,
        val filter_sub_category: String?
    ): AnalyticsEvent(
        eventName = "filter_clicked",
        parameters = mutableMapOf<String, String>().apply {
            put("filter_action", filter_action)
            put("filter_category", filter_category)
            put("filter_name", filter_name)
            if (filter_sub_category != null) {
                put("filter_sub_category", filter_sub_category)
            }
        }
    )

    class SearchResultClicked(
        val search_result_position: Int,
        val search_term: String
    ): AnalyticsEvent(
        eventName = "search_result_clicked",
        parameters = mapOf(
            "search_result_position" to search_result_position.toString(),
            "search_term" to search_term
        )
    )

    class ViewBrochurePressed(
        val description: String,
        val catNo: String
    ): AnalyticsEvent(
        eventName = "view_brochure_pressed",
        parameters = mapOf(
            "description" to description,
            "catNo" to catNo
        )
    )

    class ExitToSchneider(
        val link_url: String
    ): AnalyticsEvent(
        eventName = "exit_to_schneider",
        parameters = mapOf(
            "link_url" to link_url
        )
    )

    class AddToFavourite(
        val item_id: String,
        val item_name: String,
        val item_variant: String,
        val price: Double?
    ): AnalyticsEvent(
        eventName = "add_to_favourite",
        parameters = mutableMapOf<String, String>().apply {
            put("item_id", item_id)
            put("item_name", item_name)
            put("item_variant", item_variant)
            // Double.toString keeps the decimal point, so a price of 10 is sent as "10.0" and 12.5
            // as "12.5". A null price drops the key.
            if (price != null) {
                put("price", price.toString())
            }
        }
    )

    class ViewItem(
        val currency: String,
        val item_id: String,
        val item_name: String,
        val item_variant: String,
        val price: Double?
    ): AnalyticsEvent(
        eventName = "view_item",
        parameters = mutableMapOf<String, String>().apply {
            put("currency", currency)
            put("item_id", item_id)
            put("item_name", item_name)
            put("item_variant", item_variant)
            // Currency is always sent, even when the price is null and omitted.
            if (price != null) {
                put("price", price.toString())
            }
        }
    )

}
