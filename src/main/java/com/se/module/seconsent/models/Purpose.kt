package com.se.module.seconsent.models

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/**
 * @property id - the id of purpose
 *
 * @property label - the purpose's label
 *
 * @property description - the purpose's description
 *
 * @property isSelected - TRUE If user has selected it and FALSE if it not selected
 */
data class Purpose(val id: String, val label: String, val description: String, val isSelected: Boolean) :
    Parcelable {

    /**
     * The read order mirrors writeToParcel: three strings, then the selection byte.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readByte() != 0.toByte()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(label)
        parcel.writeString(description)
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Purpose> {
        override fun createFromParcel(parcel: Parcel): Purpose {
            return Purpose(parcel)
        }

        override fun newArray(size: Int): Array<Purpose?> {
            return arrayOfNulls(size)
        }

        /**
         * Throws when the bundle holds no list under "EXTRA_USER_CONSENT", because
         * getParcelableArrayList returns null then.
         */
        fun fromExtras(extras: Bundle): List<Purpose> = extras.getParcelableArrayList<Purpose>("EXTRA_USER_CONSENT")!!
    }

}
