/*
 * Carries one language's name and description for a purpose, as a Parcelable so it can be passed
 * between Android components.
 */
package com.se.module.seconsent.models.response

import android.os.Parcel
import android.os.Parcelable

data class PurposeLanguage (

	val Default : Boolean,
	val Description: String,
	val Language: String,
	val Name: String

): Parcelable {
	/**
	 * Reads fields in the same order writeToParcel writes them; any nonzero byte becomes Default =
	 * true.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readByte() != 0.toByte(),
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Default travels as a byte, 1 for true and 0 for false.
		parcel.writeByte(if (Default) 1 else 0)
		parcel.writeString(Description)
		parcel.writeString(Language)
		parcel.writeString(Name)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PurposeLanguage> {
		override fun createFromParcel(parcel: Parcel): PurposeLanguage {
			return PurposeLanguage(parcel)
		}

		override fun newArray(size: Int): Array<PurposeLanguage?> {
			return arrayOfNulls(size)
		}
	}

}
