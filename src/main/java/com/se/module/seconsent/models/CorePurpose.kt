/*
 * Holds one consent purpose with its texts, its language list, a selection flag and a transaction
 * status, and passes it through an Android Parcel. Setting checked asks PurposeHelper for a new
 * TransactionType from the new value and the current status, so the two fields change together.
 */
package com.se.module.seconsent.models

import android.os.Parcel
import android.os.Parcelable
import com.se.module.seconsent.helpers.PurposeHelper
import com.se.module.seconsent.models.request.TransactionType
import com.se.module.seconsent.models.response.PurposeLanguage

class CorePurpose(
    val Id: String,
    val Label: String,
    val Description: String,
    val Status: String,
    val PurposeType: String,
    val DefaultConsentStatus: String,
    val Languages: List<PurposeLanguage>,
    checked: Boolean,
    TransactionStatus: TransactionType
) : Parcelable {

    // Changing the selection also updates the transaction status.
    var checked = checked
        set(value) {
            field = value
            // Reads checked after the field is assigned, so the helper gets the new value; the
            // property initializer bypasses this setter, so a constructed object keeps the status
            // it was given.
            TransactionStatus = PurposeHelper.getNewTransactionType(checked, TransactionStatus)
        }

    var TransactionStatus = TransactionStatus

    /**
     * Mirrors the order of writeToParcel; the status travels as its enum name, and valueOf throws
     * IllegalArgumentException for a name that TransactionType lacks.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createTypedArrayList(PurposeLanguage.CREATOR)!!,
        parcel.readByte() != 0.toByte(),
        TransactionType.valueOf(parcel.readString()!!)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Id)
        parcel.writeString(Label)
        parcel.writeString(Description)
        parcel.writeString(Status)
        parcel.writeString(PurposeType)
        parcel.writeString(DefaultConsentStatus)
        parcel.writeTypedList(Languages)
        parcel.writeByte(if (checked) 1 else 0)
        parcel.writeString(TransactionStatus.name)
    }

    companion object CREATOR : Parcelable.Creator<CorePurpose> {
        override fun createFromParcel(parcel: Parcel): CorePurpose {
            return CorePurpose(parcel)
        }

        override fun newArray(size: Int): Array<CorePurpose?> {
            return arrayOfNulls(size)
        }
    }
}
