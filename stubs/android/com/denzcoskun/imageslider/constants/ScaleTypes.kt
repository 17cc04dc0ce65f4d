// Stand-in for the image slider library's scale types: the one the app uses.
package com.denzcoskun.imageslider.constants

enum class ScaleTypes {
    FIT
}
