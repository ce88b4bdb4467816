package com.garvirix.shopkeeper.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.signature.ObjectKey

/**
 * Loads a photo (a local path or a URL) into an image view with Glide. The cache key, usually the
 * record's updatedAt, makes a changed photo load again instead of coming from the cache.
 */
object PhotoLoadingUtils {

    fun loadImage(context: Context?, imageView: ImageView?, url: String?, cacheKey: String? = null) {
        loadImage(imageView, url, cacheKey)
    }

    fun loadImage(imageView: ImageView?, url: String?, cacheKey: String?) {
        if (imageView == null) return
        Glide.with(imageView)
            .load(url)
            .signature(ObjectKey(cacheKey ?: ""))
            .into(imageView)
    }

    /** With placeholder and error images (0 for none), rounded corners (0 for none) and a listener. */
    fun loadImage(
        imageView: ImageView,
        url: String?,
        loadingResId: Int,
        errorResId: Int,
        radius: Int,
        listener: RequestListener<Drawable?>?
    ) {
        var request = Glide.with(imageView).load(url)
        if (loadingResId != 0) request = request.placeholder(loadingResId)
        if (errorResId != 0) request = request.error(errorResId)
        if (radius > 0) request = request.transform(RoundedCorners(radius))
        @Suppress("UNCHECKED_CAST")
        if (listener != null) request = request.listener(listener as RequestListener<Drawable>)
        request.into(imageView)
    }
}
