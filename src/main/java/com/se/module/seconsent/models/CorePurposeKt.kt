/*
 * Converts core purposes into public Purpose objects, carrying each checked flag over as
 * isSelected.
 */
@file:JvmName("CorePurposeKt")

package com.se.module.seconsent.models

fun List<CorePurpose>.toPurposes(): ArrayList<Purpose> =
    map { corePurpose -> Purpose(corePurpose.Id, corePurpose.Label, corePurpose.Description, corePurpose.checked) } as ArrayList<Purpose>
