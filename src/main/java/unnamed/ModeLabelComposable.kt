package unnamed

import androidx.compose.runtime.Composer

class ModeLabelComposable(@JvmField val tab: ColorPickerTab) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the masked changed bits equal 2 and the composer is ready, the label is not redrawn
        // and composer.reset() runs instead.
        if (changed and 11 != 2 || !composer.isReady) {
            val keyTag = ComposeStatics.keyTag
            val label = when (tab) {
                ColorPickerTab.GRID -> "网格"
                ColorPickerTab.PALETTE -> "光谱"
                ColorPickerTab.SLIDER -> "滑块"
            }
            TextOverlay.show(
                label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                composer, 0, 0, 65534,
            )
        } else {
            composer.reset()
        }
    }
}
