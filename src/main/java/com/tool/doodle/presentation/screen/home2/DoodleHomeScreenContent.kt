/*
 * Composes the home screen's root. It obtains DoodleHomeViewModel from the current
 * ViewModelStoreOwner, then keeps a Boolean MutableState through composer.q and composer.j. It
 * passes Unit to ob0.d twice, first with a LaunchAndEmitEventHolder and then with an
 * AppStartupRoutine. While readyState.value is false, it emits a layout that places k02.a with
 * Alignment.Center. After AppStartupRoutine has passed true to that state, it composes
 * DoodleHomeContent with the save, settings and finish actions. Reading readyState.value during
 * composition is what lets the change from false to true switch branches.
 */
package com.tool.doodle.presentation.screen.home2

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Lambda
import unnamed.DoodleHomeViewModel
import unnamed.a
import unnamed.gp0
import unnamed.ij
import unnamed.k02
import unnamed.k3
import unnamed.k41
import unnamed.la
import unnamed.mb
import unnamed.na3
import unnamed.ob0
import unnamed.rc1
import unnamed.s11
import unnamed.t00
import unnamed.tv
import unnamed.tw
import unnamed.xr
import unnamed.yj2
import unnamed.*
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration

/**
 * Root content of the home screen: obtains the view model, starts the startup effects and
 * shows a progress indicator until the screen is ready.
 */
class DoodleHomeScreenContent(
        private val activity: DoodleHomeActivityComposeV2
) : Lambda<Unit>(2), gp0<Composer, Int, Unit> {
    override fun i0(composer: Composer, changed: Int): Unit {
        if ((changed and 0xb) == 2 && composer.s()) {
            composer.E()
        } else {
            val keyTag = tw.a_4
            composer.n(1729797275)
            // A null owner fails composition here with an IllegalStateException carrying the
            // message below.
            val owner =
                    checkNotNull(rc1.a(composer)) {
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    }
            // Owners that supply default creation extras use them; any other owner falls back to
            // t00.a.a.
            val defaults =
                    if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else t00.a.a
            val viewModelState =
                    na3.a(DoodleHomeViewModel::class.java, owner, defaults, composer)
            composer.G()
            val viewModel = viewModelState as DoodleHomeViewModel
            composer.n(-492369756)
            // A new mb.A0(false) is created and passed to composer.j only when composer.q()
            // returns Composer.Empty. Otherwise the returned object is used as readyState.
            var stored = composer.q()
            if (stored === Composer.Empty) {
                stored = mb.A0(false)
                composer.j(stored)
            }
            composer.G()
            @Suppress("UNCHECKED_CAST")
            val readyState = stored as MutableState<Boolean>
            val unitValue = Unit
            ob0.d(
                    unitValue,
                    LaunchAndEmitEventHolder(activity, viewModel, null),
                    composer
            )
            // This routine is the only code here that receives readyState. Unless its body reaches
            // the end without throwing, the else branch below stays in place.
            ob0.d(
                    unitValue,
                    AppStartupRoutine(viewModel, activity, readyState, null),
                    composer
            )
            if (readyState.value) {
                composer.n(-434548160)
                // The actions passed are NoOpAction, a lambda that sends SaveFile,
                // OpenSettingsAction, and FinishAndSaveBoard, which caches dirty boards before
                // finishing the activity.
                DoodleHomeContent(
                        viewModel,
                        NoOpAction,
                        { viewModel.onEvent(EditorAction.FileAction.SaveFile) },
                        OpenSettingsAction(activity),
                        FinishAndSaveBoard(activity, viewModel),
                        composer,
                        440,
                        0
                )
                composer.G()
            } else {
                composer.n(-434547363)
                val modifier = yj2.g(Modifier)
                val alignment = Alignment.Center
                composer.n(733328855)
                val measurePolicy = ij.c(alignment, false, composer)
                composer.n(-1323940314)
                // Density, layout direction and view configuration are read from the composition
                // locals. They are then handed to mb.M0 and la.n together with the matching tv.a
                // keys.
                val density = composer.p(LocalDensity) as Density
                val layoutDirection = composer.p(LocalLayoutDirection) as LayoutDirection
                val viewConfiguration = composer.p(LocalViewConfiguration) as ViewConfiguration
                val constructor = tv.a.a_5
                val content = k41.a(modifier)
                // When composer.b() is not an Applier, s11.h0() is called and a NullPointerException is
                // thrown, so no layout below is emitted.
                if (composer.b() !is Applier<*>) {
                    s11.h0()
                    throw NullPointerException()
                }
                composer.e()
                // composer.I() chooses between composer.J with the tv.a.a_5 constructor and
                // composer.w().
                if (composer.I()) {
                    composer.J(constructor)
                } else {
                    composer.w()
                }
                composer.h()
                mb.M0(composer, measurePolicy, tv.a.a_8)
                mb.M0(composer, density, tv.a.a_7)
                mb.M0(composer, layoutDirection, tv.a.a_9)
                k3.e(
                        0,
                        content,
                        la.n(composer, viewConfiguration, tv.a.a_10, composer),
                        composer,
                        2058660585
                )
                // The color comes from s() of the ColorScheme read through xr.a_4.
                k02.a(0.0f, 0, 5, (composer.p(xr.a_4) as ColorScheme).s(), composer, null)
                composer.G()
                composer.f()
                composer.G()
                composer.G()
                composer.G()
            }
        }
        return Unit
    }
}
