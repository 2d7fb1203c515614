/*
 * Kinds of call to action for joining the club or getting help.
 */
package com.brinono.icat.analytics

enum class JoinClubCtaType {
    Email_Us,
    Join_Club,
    Get_Help
}
