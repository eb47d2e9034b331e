/*
 * Lists the six retouch types, each with a lower snake-case raw string, and converts an attribute
 * integer to a type.
 */
package jp.selvonia.moru.ui.main.state

enum class RetouchType(val raw: String) {

    All("all"),
    BeautifulSkin("beautiful_skin"),
    EyeEnlargement("eye_enlargement"),
    FaceSlimming("face_slimming"),
    SparklyEyes("sparkly_eyes"),
    GlossyHair("glossy_hair");

    companion object {
        /**
         * Maps 0 to 5 in declaration order, so 3 gives FaceSlimming; any other value throws
         * RuntimeException.
         */
        fun fromAttrInt(i: Int): RetouchType {
            return when (i) {
                0 -> All
                1 -> BeautifulSkin
                2 -> EyeEnlargement
                3 -> FaceSlimming
                4 -> SparklyEyes
                5 -> GlossyHair
                else -> throw RuntimeException("MUST BE 0-5")
            }
        }

        val allCustom: ArrayList<RetouchType>
            get() = arrayListOf (All, BeautifulSkin, EyeEnlargement, FaceSlimming, SparklyEyes, GlossyHair)
    }
}
