/*
 * Composes a payment selection column: a title, a goods card when goods is non-null, a label, two
 * option items and a confirm button. Both option callbacks are cached in the composer, each keyed
 * on onPaymentSelected, so they are recreated only when that callback changes. Selection state
 * comes in through weChatSelected, and the second option shows its negation, so exactly one of the
 * two appears checked. aliPaySelected reaches only GoodsCardContent, not the option items. The
 * button receives onConfirm and is enabled only when goods is non-null.
 */
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.tool.doodle.http.model.GoodsResp

class PaymentMethodContent(
  val goods: GoodsResp?,
  val weChatSelected: Boolean,
  val onPaymentSelected: (Boolean) -> Unit,
  val flags: Int,
  val onConfirm: () -> Unit,
  val aliPaySelected: Boolean
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    // When changed's low bits are 2 and composer.s() returns true, composer.E() replaces the whole
    // body; any other combination composes it.
    if ((changed and 0xb) == 2 && composer.s()) {
      composer.E()
    } else {
      val baseModifier = Modifier
      val fillWidth = yj2.h(baseModifier)
      val horizontalPadding = 16f
      // The same 16f is also passed to s11.t0 for the title and for the goods card.
      val columnModifier = ld3.a(s11.s0(fillWidth, horizontalPadding, 0.0f, 2), oh3.V(od3.a(composer), 32))
      composer.n(-483455358)
      val policy = `is`.a(bd.a_6, Alignment.Start, composer)
      composer.n(-1323940314)
      val density = composer.p(LocalDensity) as Density
      val layoutDirection = composer.p(LocalLayoutDirection) as LayoutDirection
      val viewConfiguration = composer.p(LocalViewConfiguration) as ViewConfiguration
      val nodeFactory = tv.a.a_5
      val columnContent = k41.a(columnModifier)
      // Any applier of another type reaches s11.h0() and then a NullPointerException.
      if (composer.b() !is Applier<*>) {
        s11.h0()
        throw NullPointerException()
      }
      composer.e()
      if (composer.I()) {
        composer.J(nodeFactory)
      } else {
        composer.w()
      }
      composer.h()
      mb.M0(composer, policy, tv.a.a_8)
      mb.M0(composer, density, tv.a.a_7)
      mb.M0(composer, layoutDirection, tv.a.a_9)
      columnContent.B(la.n(composer, viewConfiguration, tv.a.a_10, composer), composer, 0)
      composer.n(2058660585)
      val titleSize = s11.c0(18)
      val titleWeight = gn0.e
      val colorSchemeKey = xr.a_4
      val titleColor = (composer.p(colorSchemeKey) as ColorScheme).m()
      val sectionSpacing = 24f
      // sectionSpacing 24f is used here and again for both spacers around the confirm button.
      val titleModifier = s11.t0(baseModifier, 0.0f, sectionSpacing, 0.0f, horizontalPadding, 5)
      wy2.c(
        "选择支付方式", titleModifier, titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false,
        0, null, null, composer, 199734, 0, 65488
      )
      // The card is composed only when goods is non-null. With null, nothing is emitted between
      // n(1783160403) and G(), and isOrder below is false.
      composer.n(1783160403)
      val goodsResp = goods
      if (goodsResp != null) {
        val cardModifier = s11.t0(yj2.h(baseModifier), 0.0f, 0.0f, 0.0f, horizontalPadding, 7)
        val cardColors = t21.u((composer.p(colorSchemeKey) as ColorScheme).z(), composer, 0, 14)
        an.a(
          cardModifier, e92.b(12f), cardColors, null, null,
          rt.b(composer, -158023544, GoodsCardContent(goodsResp, aliPaySelected)), composer, 196614, 24
        )
      }
      composer.G()
      val labelSize = s11.c0(14)
      val labelWeight = gn0.c
      val labelColor = (composer.p(colorSchemeKey) as ColorScheme).n()
      val itemSpacing = 12f
      val labelModifier = s11.t0(baseModifier, 0.0f, 0.0f, 0.0f, itemSpacing, 7)
      wy2.c(
        "支付方式", labelModifier, labelColor, labelSize, null, labelWeight, null, 0L, null, null, 0L, 0, false,
        0, null, null, composer, 199734, 0, 65488
      )
      // The first option's wrapper is rebuilt when composer.B reports onPaymentSelected as
      // changed, or when the slot holds the Composer.Empty sentinel; it is then stored with
      // composer.j.
      composer.n(1157296644)
      val callback = onPaymentSelected
      val weChatCallbackChanged = composer.B(callback)
      var weChatOnPaymentSelected = composer.q()
      val empty = Composer.Empty
      if (weChatCallbackChanged || weChatOnPaymentSelected === empty) {
        weChatOnPaymentSelected = SelectWeChatPay(callback)
        composer.j(weChatOnPaymentSelected)
      }
      composer.G()
      @Suppress("UNCHECKED_CAST")
      PaymentOptions.PaymentOptionItem(
        com.tool.doodle.R.drawable.ic_icon_wx_pay, "微信支付", weChatSelected,
        weChatOnPaymentSelected as () -> Unit, null, composer, flags and 0x380 or 0x30, 16
      )
      s11.k(yj2.i(baseModifier, itemSpacing), composer, 6)
      // Negating weChatSelected means the two items are never checked together, whatever
      // aliPaySelected holds.
      val aliPayChecked = !weChatSelected
      composer.n(1157296644)
      val aliPayCallbackChanged = composer.B(callback)
      var aLiPayOnPaymentSelected = composer.q()
      // This second cache shares onPaymentSelected as its key but sits in its own slot, so each
      // option keeps its own wrapper.
      if (aliPayCallbackChanged || aLiPayOnPaymentSelected === empty) {
        aLiPayOnPaymentSelected = SelectAliPay(callback)
        composer.j(aLiPayOnPaymentSelected)
      }
      composer.G()
      @Suppress("UNCHECKED_CAST")
      PaymentOptions.PaymentOptionItem(
        com.tool.doodle.R.drawable.ic_icon_ali_pay, "支付宝", aliPayChecked,
        aLiPayOnPaymentSelected as () -> Unit, null, composer, 48, 16
      )
      s11.k(yj2.i(baseModifier, sectionSpacing), composer, 6)
      val buttonModifier = yj2.i(yj2.h(baseModifier), 50f)
      // The confirm button is only enabled once goods are loaded
      val isOrder = goodsResp != null
      val buttonShape = e92.b(itemSpacing)
      // flags shr 12 and 0xe moves bits 13 to 15 of flags down to bits 1 to 3, the slot for gl.a's
      // first argument, onConfirm. The 0x30000030 adds fixed bits.
      gl.a(
        onConfirm, buttonModifier, isOrder, buttonShape,
        zk.a((composer.p(colorSchemeKey) as ColorScheme).s(), 0L, 0L, 0L, composer, 14),
        null, null, null, null, PaymentComposables.confirmButtonContent, composer,
        (flags shr 12) and 0xe or 0x30000030, 480
      )
      s11.k(yj2.i(baseModifier, sectionSpacing), composer, 6)
      composer.G()
      composer.f()
      composer.G()
      composer.G()
    }
  }
}
