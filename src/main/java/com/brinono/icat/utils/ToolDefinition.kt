/*
 * Pairs a tool type with an optional icon string and URL.
 */
package com.brinono.icat.utils

data class ToolDefinition(
    val tool: ToolType,
    val icon: String? = null,
    val url: String? = null
)
