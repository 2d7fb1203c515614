/*
 * Loads an image with Picasso on subscription and emits its height-to-width ratio, falling back to
 * defaultRatio when loading fails. The class is both the Single's source and Picasso's Target, so
 * the emitter is stored at subscription for the Target callbacks to complete.
 */
package com.brinono.icat.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

internal class ImageRatioSingleOnSubscribe(
        private val context: Context,
        private val imgUrl: String,
        private val defaultRatio: Float) : SingleOnSubscribe<Float>, Target {

    lateinit var subscriber: SingleEmitter<Float>

    override fun subscribe(e: SingleEmitter<Float>) {
        subscriber = e
        val requestCreator = Picasso.get().load(imgUrl)
        requestCreator.into(this)
    }

    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
        subscriber.onSuccess(defaultRatio)
    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
        // do nothing;
    }

    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
        bitmap?.let {
            try {
                // Height over width, so a bitmap 600 wide and 400 high gives about 0.667.
                subscriber.onSuccess(it.height.toFloat() / it.width)
            } catch (ex: Exception) {
                subscriber.onError(ex)
            }
        }
    }
}
