/*
 * Screen identifiers for analytics. The loggers send each constant's name as the screen name, so
 * renaming a constant changes the value that gets reported.
 */
package com.brinono.icat.analytics

enum class AnalyticsScreen {
    Club_Home,
    Account,
    More,
    FAQ_List,
    Licenses_List,
    Club_Value_Proposition,
    Club_Tier_Details,
    Club_Benefits_List,
    Club_Benefit_Details,
    Club_Show_Card,
    Club_Event_Location_Filter,
    Club_Events_List,
    Club_Event_Details,
    Club_Event_Eligibility,
    Help_Centre,
    Catalogue_Home,
    Recents_And_Favourites,
    Catalogue_Level_1,
    Catalogue_Level_2,
    Product_Details,
    Product_Image,
    Add_To_Job,
    Document_Filters,
    Catalogue_Filters,
    Search,
    Barcode_Scanner,
    Locate,
    Jobs_List,
    Job_Details,
    New_Job
}
