package app.ui.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.Transformation
import android.graphics.Bitmap

/*
 * Glide's request calls under the short names the adapters of this package call them by
 * (BenefitAdapter, PromotionAdapter): each forwards to the real Glide method named beside it.
 */

/** load */
internal fun RequestManager.m(url: String?): RequestBuilder<Drawable> = load(url)

/** signature */
internal fun <T> RequestBuilder<T>.p(key: Key): RequestBuilder<T> = signature(key)

/** placeholder */
internal fun <T> RequestBuilder<T>.l(drawable: Drawable?): RequestBuilder<T> = placeholder(drawable)

/** error */
internal fun <T> RequestBuilder<T>.e(drawable: Drawable?): RequestBuilder<T> = error(drawable)

/** transform */
internal fun <T> RequestBuilder<T>.t(vararg transformations: Transformation<Bitmap>): RequestBuilder<T> =
    transform(*transformations)

/** into */
internal fun <T> RequestBuilder<T>.B(view: ImageView) {
    into(view)
}
