// Stand-in for the image slider library's slide: the image address and how it is scaled.
package com.denzcoskun.imageslider.models

import com.denzcoskun.imageslider.constants.ScaleTypes

class SlideModel(val imageUrl: String?, val scaleType: ScaleTypes?)
