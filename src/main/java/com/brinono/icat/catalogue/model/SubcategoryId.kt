package com.brinono.icat.catalogue.model

import kotlinx.serialization.Serializable

// TODO: This is currently not validated
@Serializable
@JvmInline
value class SubcategoryId(val value: String)
