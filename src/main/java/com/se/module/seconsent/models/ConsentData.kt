/*
 * Holds a user's consent state with its list of CorePurpose entries and passes it through an
 * Android Parcel. It compares and copies purpose selections against another list. It converts
 * itself to SEPurpose lists, or to a ConsentStatus whose texts use the module's current language.
 */
package com.se.module.seconsent.models

import android.os.Parcel
import android.os.Parcelable
import com.se.module.seconsent.SEConsentModule
import com.se.module.seconsent.helpers.PurposeHelper

data class ConsentData(
    val userId: String,
    val isUpdateNeeded: Boolean,
    val purposes: List<CorePurpose>,
    val isNeedToShowConsent: Boolean = false
) : Parcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them (userId, update flag, purposes,
     * show flag), so changing either side alone breaks unparcelling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readByte() != 0.toByte(),
        parcel.createTypedArrayList(CorePurpose.CREATOR)!!,
        parcel.readByte() != 0.toByte()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeByte(if (isUpdateNeeded) 1 else 0)
        parcel.writeTypedList(purposes)
        parcel.writeByte(if (isNeedToShowConsent) 1 else 0)
    }

    fun toSEPurposes(): ArrayList<SEPurpose> {
        return PurposeHelper.getSEPurposesFromCorePurposes(purposes)
    }

    /**
     * True when each of this object's purposes has a match in otherPurposes with the same Id and
     * checked value; extra entries in otherPurposes are ignored, and an empty own list gives true.
     */
    fun isAllPurposesEquals(otherPurposes: List<CorePurpose>): Boolean {
        return purposes.all { purpose ->
            otherPurposes.any { it.Id == purpose.Id && it.checked == purpose.checked }
        }
    }

    /**
     * Compares ids only: true when every id in the argument appears among this object's purposes,
     * so an empty argument gives true.
     */
    fun containsAllPurposes(purposes: List<CorePurpose>): Boolean {
        return this.purposes.map { it.Id }.containsAll(purposes.map { it.Id })
    }

    // Takes the selection of the first purpose with the same id; purposes without a match become unchecked.
    fun changePurposesSelectionTo(purposes: List<CorePurpose>) {
        // Mutates the CorePurpose objects in place, and each assignment goes through the checked
        // setter, which also updates their TransactionStatus.
        this.purposes.forEach { corePurpose ->
            corePurpose.checked = purposes.firstOrNull { it.Id == corePurpose.Id }?.checked == true
        }
    }

    /**
     * Reads SEConsentModule.language at call time, so the result follows whatever language is set
     * when this is called.
     */
    fun getConsentStatusPurposes(): ArrayList<Purpose> =
        purposes.map { PurposeHelper.getPurposeFromLanguageAndCorePurpose(SEConsentModule.language, it) } as ArrayList<Purpose>

    fun toConsentStatus() = ConsentStatus(isNeedToShowConsent, getConsentStatusPurposes())


    companion object CREATOR : Parcelable.Creator<ConsentData> {
        override fun createFromParcel(parcel: Parcel): ConsentData {
            return ConsentData(parcel)
        }

        override fun newArray(size: Int): Array<ConsentData?> {
            return arrayOfNulls(size)
        }
    }
}
