// Stand-in for the maker's string decoder, which is not to be had. The app hides its strings behind
// StringDecoder.decode(""); this stand-in decodes nothing and hands its argument back unchanged.
package com.xmiles.step_xmiles

object StringDecoder {
    @JvmStatic
    fun decode(encoded: String): String = encoded
}
