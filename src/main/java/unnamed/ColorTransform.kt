/*
 * Converts colors between two color spaces. The four-argument constructor stores its arguments as
 * given. The three-argument one passes the destination first, then both spaces after
 * adaptIfNeeded, plus a white-point scale that exists only for render intent 3. The base transform
 * reads two components packed in a Long from destination.transform and a third from
 * destination.gamma, optionally scales them, then hands them to intermediate.hdr.
 * AdaptedColorTransform replaces that path for two RGB spaces with one precomputed matrix applied
 * between the source's inverse OETF and the destination's OETF.
 */
package unnamed

open class ColorTransform {
    @JvmField
    val source: ColorSpace
    @JvmField
    val destination: ColorSpace
    @JvmField
    val intermediate: ColorSpace
    // 白点缩放向量
    @JvmField
    val whitePointScale: FloatArray?

    constructor(
        source: ColorSpace, destination: ColorSpace, renderIntent: Int
    ) : this(
        destination,
        adaptIfNeeded(source),
        adaptIfNeeded(destination),
        whitePointScaleFor(
            source,
            destination,
            renderIntent
        )
    )

    constructor(
        source: ColorSpace, inverseCurve: ColorSpace, curve: ColorSpace, scale: FloatArray?
    ) {
        this.source = source
        this.destination = inverseCurve
        this.intermediate = curve
        this.whitePointScale = scale
    }

    /**
     * 执行颜色变换
     */
    open fun transform(r: Float, g: Float, b: Float, a: Float): Long {
        val dest = destination.transform(r, g, b)
        // The Long from destination.transform holds the first component's float bits in its high
        // 32 bits and the second's in its low 32 bits.
        var lr = Float.fromBits((dest shr 32).toInt())
        var lg = Float.fromBits((dest and 0xffffffffL).toInt())
        var lb = destination.gamma(r, g, b)
        val scale = this.whitePointScale
        // The scale is null for AdaptedColorTransform, and for the three-argument constructor in
        // every case except intent 3 with exactly one RGB space.
        if (scale != null) {
            lr *= scale[0]
            lg *= scale[1]
            lb *= scale[2]
        }
        return intermediate.hdr(lr, lg, lb, a, source)
    }

    /**
     * RGB 颜色空间之间的适配变换子类
     * 包含源和目标颜色空间，以及色适应矩阵。
     */
    class AdaptedColorTransform(
        @JvmField val rgbSource: RgbColorSpace,
        @JvmField val rgbDestination: RgbColorSpace,
        renderIntent: Int
    ) : ColorTransform(
        rgbDestination,
        rgbSource,
        rgbDestination,
        null
    ) {
        @JvmField
        val chromaticAdaptation: FloatArray

        init {
            val dstWhitePoint = rgbDestination.whitePoint
            val srcWhitePoint = rgbSource.whitePoint
            // Equal white points need no adaptation, so the matrix is just the destination's
            // inverse times the source's transform.
            val sameWhite = sameWhitePoint(srcWhitePoint, dstWhitePoint)
            var srcXyz = rgbSource.transform
            var dstXyz = rgbDestination.inverse

            chromaticAdaptation = if (sameWhite) {
                multiply(
                    dstXyz,
                    srcXyz
                )
            } else {
                val srcVonKries = srcWhitePoint.toFloatArray()
                val destinationWhitePoint = rgbDestination.whitePoint
                val dstVonKries = destinationWhitePoint.toFloatArray()
                val d50 = WhitePoints.D50
                val srcIsD50 = sameWhitePoint(srcWhitePoint, d50)
                val d50Vector = WhitePoints.D50Vector
                val transform = ChromaticAdaptation.bradford
                // A source not at D50 gets a Bradford adaptation to D50 multiplied in front of its
                // transform. Each call receives a fresh 3-element copy of the D50 vector.
                if (!srcIsD50) {
                    srcXyz = multiply(
                        adaptationMatrix(transform, srcVonKries, d50Vector.copyOf(3)),
                        srcXyz
                    )
                }
                if (!sameWhitePoint(destinationWhitePoint, d50)) {
                    // The destination side is rebuilt by inverting its adapted transform, so
                    // rgbDestination.inverse is not used in this branch.
                    dstXyz = invert(
                        multiply(
                            adaptationMatrix(transform, dstVonKries, d50Vector.copyOf(3)),
                            rgbDestination.transform
                        )
                    )
                }

                // Intent 3 scales the source matrix by the per-component ratio of the white
                // points. For example, a source value of 0.9 over a destination value of 1.0 gives
                // 0.9 on that axis.
                multiply(
                    dstXyz,
                    if (renderIntent == 3) scale(
                        floatArrayOf(
                            srcVonKries[0] / dstVonKries[0],
                            srcVonKries[1] / dstVonKries[1],
                            srcVonKries[2] / dstVonKries[2]
                        ), srcXyz
                    ) else srcXyz
                )
            }
        }

        /**
         * This override reads only rgbSource, rgbDestination and chromaticAdaptation, and does not
         * go through the base transform.
         */
        override fun transform(r: Float, g: Float, b: Float, a: Float): Long {
            val source = this.rgbSource

            // Steps: decode with the source's inverse oetf, mix through the matrix, then encode
            // with the destination oetf.
            val rLinear = source.oetf.inverse(r.toDouble()).toFloat()
            val gLinear = source.oetf.inverse(g.toDouble()).toFloat()
            val bLinear = source.oetf.inverse(b.toDouble()).toFloat()

            val rC = mapX(rLinear, gLinear, bLinear, chromaticAdaptation)
            val gC = mapY(rLinear, gLinear, bLinear, chromaticAdaptation)
            val bC = mapZ(rLinear, gLinear, bLinear, chromaticAdaptation)

            val destination = this.rgbDestination
            val rOut = destination.oetf.apply(rC.toDouble()).toFloat()
            val gOut = destination.oetf.apply(gC.toDouble()).toFloat()
            val bOut = destination.oetf.apply(bC.toDouble()).toFloat()

            return pack(rOut, gOut, bOut, a, destination)
        }
    }

    /**
     * These are built when the class loads. Both transforms use intent 0, so their whitePointScale
     * is null.
     */
    companion object {
        /**
         * sRGB 颜色空间
         */
        @JvmField
        val SrgbColorSpace: SrgbColorSpaceType =
            SrgbColorSpaceType(SRGB)
        /**
         * sRGB 色彩转换
         */
        @JvmField
        val SrgbToCustom: ColorTransform =
            ColorTransform(SRGB, CUSTOM, 0)
        /**
         * 自定义 色彩转换
         */
        @JvmField
        val CustomToSrgb: ColorTransform =
            ColorTransform(CUSTOM, SRGB, 0)

        /**
         * 计算白点缩放向量
         */
        private fun whitePointScaleFor(
            source: ColorSpace,
            destination: ColorSpace,
            renderIntent: Int
        ): FloatArray? {
            // Any intent other than 3 yields no scale, which makes the base transform skip
            // scaling.
            if (renderIntent != 3) return null

            val fromRgb = source.model == ColorModel.Rgb
            val toRgb = destination.model == ColorModel.Rgb

            // 两个都是 RGB 模型或都不是
            if (fromRgb && toRgb || !fromRgb && !toRgb) return null

            // Exactly one side is RGB here. The cast assumes the Rgb model implies RgbColorSpace
            // and throws ClassCastException otherwise.
            val adapter = (if (fromRgb) source else destination) as RgbColorSpace
            val d50Vector = WhitePoints.D50Vector
            val colorSpaceWhitePoint = adapter.whitePoint
            // The RGB side uses its white point and the other side uses D50. For example, RGB to
            // non-RGB gives rgbWhite[i] / D50[i] for each component.
            val src = if (fromRgb) colorSpaceWhitePoint.toFloatArray() else d50Vector
            val dst = if (toRgb) colorSpaceWhitePoint.toFloatArray() else d50Vector

            return floatArrayOf(
                src[0] / dst[0], src[1] / dst[1], src[2] / dst[2]
            )
        }

        /**
         * RGB 模型的颜色空间适应 D50 白点，其它原样返回
         *
         * @param colorSpace 源颜色空间
         *
         * @return 处理后的颜色空间
         */
        private fun adaptIfNeeded(colorSpace: ColorSpace): ColorSpace {
            return if (colorSpace.model == ColorModel.Rgb) adapt(colorSpace) else colorSpace
        }
    }
}
