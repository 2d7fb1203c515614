/*
 * Kinds of UI element that a call to action can sit in.
 */
package com.brinono.icat.analytics

enum class CtaLocation {
    Text_Button,
    Tile,
    Link,
    Image
}
