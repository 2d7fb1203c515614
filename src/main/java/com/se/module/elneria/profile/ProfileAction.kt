/*
 * Names the identity-provider page to open, with the data needed to build its URL, in a form that
 * can be written to and rebuilt from a Parcel. Each subclass builds its URL by passing appName,
 * plus any fields of its own, to the matching ClientEndpointsConfiguration getter. Each subclass
 * writes its fields in a fixed order, and its CREATOR reads them back in that same order. The base
 * class takes part only through appName and describeContents.
 */
package com.se.module.elneria.profile

import android.os.Parcel
import android.os.Parcelable
import com.se.module.elneria.model.ClientEndpointsConfiguration
import identity.IdentityType

/**
 * The page ProfileActivity opens: the user profile, the profile completion or the identity
 * management page. Travels to ProfileActivity as an intent extra.
 */
sealed class ProfileAction(val appName: String) : Parcelable {

    /** The URL of the page on the identity provider given by [configuration]. */
    abstract fun buildUrl(configuration: ClientEndpointsConfiguration): String

    /**
     * None of the subclasses writes a file descriptor, only strings and values, so 0 holds for
     * every one of them.
     */
    override fun describeContents(): Int = 0

    class UserProfileAction(appName: String) : ProfileAction(appName) {
        override fun buildUrl(configuration: ClientEndpointsConfiguration): String =
            configuration.getUserProfileUrl(appName)

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(appName)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<UserProfileAction> {
                // writeToParcel always writes a non-null appName, so the !! holds for any parcel
                // written by this class.
                override fun createFromParcel(source: Parcel) = UserProfileAction(source.readString()!!)
                override fun newArray(size: Int) = arrayOfNulls<UserProfileAction>(size)
            }
        }
    }

    class UserProfileCompletionAction(appName: String) : ProfileAction(appName) {
        override fun buildUrl(configuration: ClientEndpointsConfiguration): String =
            configuration.getUserProfileCompletionUrl(appName)

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(appName)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<UserProfileCompletionAction> {
                override fun createFromParcel(source: Parcel) = UserProfileCompletionAction(source.readString()!!)
                override fun newArray(size: Int) = arrayOfNulls<UserProfileCompletionAction>(size)
            }
        }
    }

    class ManageIdentityAction(
        appName: String,
        val identityType: IdentityType,
        val verifyOnly: Boolean?,
        val cancelLink: Boolean?
    ) : ProfileAction(appName) {
        /**
         * Null flags are passed on unchanged; the configuration's getter decides what an absent
         * flag means.
         */
        override fun buildUrl(configuration: ClientEndpointsConfiguration): String =
            configuration.getManageIdentityUrl(appName, identityType, verifyOnly, cancelLink)

        /**
         * Order is the contract: createFromParcel reads appName, the identity type's name,
         * verifyOnly and then cancelLink in exactly this order, so a field added here must be read
         * at the same position.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(appName)
            // Written by constant name; on read, valueOf throws IllegalArgumentException if
            // IdentityType no longer has a constant of that name.
            dest.writeString(identityType.name)
            // writeValue keeps null apart from false, so each flag's three states (true, false,
            // null) survive the round trip.
            dest.writeValue(verifyOnly)
            dest.writeValue(cancelLink)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ManageIdentityAction> {
                override fun createFromParcel(source: Parcel) = ManageIdentityAction(
                    source.readString()!!,
                    IdentityType.valueOf(source.readString()!!),
                    source.readValue(Boolean::class.java.classLoader) as Boolean?,
                    source.readValue(Boolean::class.java.classLoader) as Boolean?
                )
                override fun newArray(size: Int) = arrayOfNulls<ManageIdentityAction>(size)
            }
        }
    }
}
