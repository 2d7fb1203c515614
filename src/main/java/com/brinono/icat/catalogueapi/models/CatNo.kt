/*
 * Holds one catalogue item as a flat record keyed by a required item number, with every other
 * attribute nullable and defaulting to null. Beside the descriptions it carries colour, range,
 * image and media details, status flags and three prices as doubles.
 */
package com.brinono.icat.catalogueapi.models

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates the serializer; input that omits an optional field decodes it as
 * null, while missing itemNumber makes decoding fail.
 */
@Serializable
data class CatNo (
    val itemNumber: String,
    val id:String? = null,
    val parentNodeIds:String? = null,
    val colourCode:String? = null,
    val colourName:String? = null,
    val colourGroupName:String? = null,
    val description:String? = null,
    val mediumDescription:String? = null,
    val shortDescription1:String? = null,
    val shortDescription2:String? = null,
    val shortDescription3:String? = null,
    val localLongDescription:String? = null,
    val displaySkinOnlyOverlayText:Boolean? = null,
    val cutoutSpecs:String? = null,
    val keyFeatures:String? = null,
    val keywords:String? = null,
    val brand:String? = null,
    val rangeId:Int? = null,
    val rangeName:String? = null,
    val imageId:Int? = null,
    val imageLocalUrl:String? = null,
    val imageExternalUrl:String? = null,
    val retailPriceInc:Double? = null,
    val tradePriceInc:Double? = null,
    val tradePriceEx:Double? = null,
    val isNew:Boolean? = null,
    val isOnSale:Boolean? = null,
    val isDiscontinued:Boolean? = null,
    val isEnergyEfficient:Boolean? = null,
    val colourCount:Int? = null,
    val colourRGBs:String? = null,
    val threeSixtyImageUrl:String? = null,
    val productVideoUrl:String? = null,
)
