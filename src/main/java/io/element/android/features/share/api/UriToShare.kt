/*
 * Carries a shared URI and optional text between Android components as a Parcelable, written by
 * writeToParcel and rebuilt by CREATOR in the same field order.
 */
package io.element.android.features.share.api

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class UriToShare(
    val uri: Uri?,
    val text: String?,
): Parcelable {
    /**
     * The uri must be written before text, because createFromParcel reads them back in this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uri, flags)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * The class-loader overload of readParcelable is deprecated on newer Android versions.
         */
        @Suppress("DEPRECATION")
        @JvmField
        val CREATOR = object : Parcelable.Creator<UriToShare> {
            override fun createFromParcel(parcel: Parcel): UriToShare {
                return UriToShare(
                    uri = parcel.readParcelable(UriToShare::class.java.classLoader),
                    text = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<UriToShare?> {
                return arrayOfNulls(size)
            }
        }
    }
}
