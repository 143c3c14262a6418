package unnamed

/** Adjusts a font request (family, weight, style, synthesis) before it is resolved. */
interface FontResolveInterceptor {
    fun interceptFontFamily(nm: FontFamilyRef): FontFamilyRef

    fun interceptFontWeight(fontWeight: FontWeightValue): FontWeightValue

    fun interceptFontStyle(i: Int): Int

    fun interceptFontSynthesis(i: Int): Int
}
