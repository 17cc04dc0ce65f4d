// Stand-in for the image slider library (no registry serves it): a ViewFlipper that shows each
// slide it is given, loading the image with Picasso, and moves to the next one every few seconds.
package com.denzcoskun.imageslider

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.ViewFlipper
import com.denzcoskun.imageslider.constants.ScaleTypes
import com.denzcoskun.imageslider.models.SlideModel
import com.squareup.picasso.Picasso

class ImageSlider(context: Context, attrs: AttributeSet?) : ViewFlipper(context, attrs) {

    fun setImageList(imageList: List<SlideModel>) {
        stopFlipping()
        removeAllViews()
        for (slide in imageList) {
            val image = ImageView(context)
            image.scaleType = when (slide.scaleType) {
                ScaleTypes.FIT -> ImageView.ScaleType.FIT_XY
                else -> ImageView.ScaleType.CENTER_CROP
            }
            addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            picasso(context).load(slide.imageUrl).into(image)
        }
        flipInterval = 3000
        if (imageList.size > 1) startFlipping()
    }

    companion object {
        private var picasso: Picasso? = null

        private fun picasso(context: Context): Picasso =
            picasso ?: Picasso.Builder(context.applicationContext).build().also { picasso = it }
    }
}
