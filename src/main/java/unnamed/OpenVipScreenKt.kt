/*
 * Renders the VIP purchase screen from the view model's UI state flow and sends user actions back
 * to the view model. Side effects keyed on the title, context, message and refresh flag reset the
 * state, install a payment listener, show and clear one-off messages and trigger a status refresh.
 * The layout stacks a scrolling header, product list and details above a fixed pay bar, with
 * loading and pay dialogs shown by flags in the state. A second overload lets plain code call the
 * screen with an explicit composer.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * The default viewModel() scopes the view model to the nearest owner, so the same instance
 * survives recomposition.
 */
@Composable
fun OpenVipScreen(
    title: String? = null,
    onBackClick: () -> Unit,
    viewModel: OpenVipViewModel = viewModel(),
    modifier: Modifier = Modifier
) {
    // Every uiState read below comes from collectAsState, so each new emission from the flow
    // recomposes the screen.
    val uiState by viewModel.uiStateFlow.collectAsState()
    val context = LocalContext.current

    // 初始化标题
    LaunchedEffect(title) {
        // Runs on first composition and again whenever title changes, resetting the state with the
        // new title, which may be null.
        viewModel.resetState(title)
    }

    // 设置支付监听器
    LaunchedEffect(context) {
        // The listener is installed only when the context is a ComponentActivity; otherwise the
        // existing listener is left as it was. The effect reruns if the context changes, replacing
        // the listener.
        if (context is ComponentActivity) {
            viewModel.listener = object : OpenVipViewModel.VipActionListener {
                override fun onSuccess() {
                    ToastUtils.show(context, "支付成功")
                }

                override fun onFailure(message: String) {
                    ToastUtils.show(context, message)
                }
            }
        }
    }

    // 处理消息显示
    LaunchedEffect(uiState.message) {
        // Clearing message to null after showing it lets the same text be shown again later,
        // because the effect is keyed on the message and an unchanged value would not rerun it.
        // The clear happens even when no toast was shown.
        uiState.message?.let { message ->
            if (context is ComponentActivity) {
                ToastUtils.show(context, message)
            }
            viewModel.mutableUiStateFlow.let { state ->
                state.value = state.value.copy(message = null)
            }
        }
    }

    // 需要时刷新会员状态
    LaunchedEffect(uiState.needRefresh) {
        // The effect reruns only when needRefresh changes, so a further refresh needs the flag to
        // go false and back to true.
        if (uiState.needRefresh) {
            viewModel.refreshVipStatus()
        }
    }

    // Zero content insets stop Scaffold from padding for system bars; the padding here covers only
    // the top bar, and the bottom navigation bar is handled by the spacer below.
    Scaffold(
        topBar = {
            AppTopBar(uiState.title, onBackClick, centerTitle = true)
        },
        containerColor = MaterialTheme.colorScheme.background,
        contentWindowInsets = WindowInsets(0.dp, 0.dp, 0.dp, 0.dp)
    ) { padding ->
        Box(
            modifier = modifier
                .fillMaxSize()
                .padding(padding)
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                // weight(1f) gives this scrolling column the height left after the pay bar is
                // measured, so the bar stays at the bottom while the content scrolls.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    VipUserHeader(
                        uiState.avatar,
                        uiState.nickname,
                        uiState.isVip,
                        uiState.vipExpireTime,
                        uiState.isLogin,
                        uiState.userId
                    )

                    // 商品列表
                    if (uiState.defaultProductList.isNotEmpty()) {
                        // The list gets the selected position and reports changes back through the
                        // view model, which owns the selection.
                        ProductList(
                            uiState.defaultProductList,
                            uiState.position,
                            viewModel::onPositionChanged
                        )
                    }

                    // VIP详情
                    VipDetail(uiState.isVip, uiState.vipDetail)

                    // 底部留出导航栏高度
                    val navigationBars = WindowInsets.navigationBars
                    val density = LocalDensity.current
                    // The height is the bottom navigation-bar inset converted from pixels to dp
                    // plus 150dp; for example, a 48px inset at density 2 gives 24dp + 150dp =
                    // 174dp of extra scroll room.
                    Spacer(
                        Modifier.height(
                            with(density) { navigationBars.getBottom(density).toDp() } + 150.dp
                        )
                    )
                }

                // 支付区域
                PayBottomBar(
                    uiState.selectedProduct,
                    uiState.isVip,
                    uiState.payInfo.price,
                    viewModel::onPayClick,
                    { VipAgreement.open(context) }
                )
            }

            // The loading and pay-dialog flags are independent, so both can be composed at the
            // same time.
            if (uiState.isLoading) {
                LoadingDialog()
            }

            if (uiState.showPayDialog) {
                // Paying passes the current context to the view model; dismissal also goes through
                // the view model, which owns showPayDialog.
                PayDialog(
                    uiState.selectedProduct,
                    uiState.isVip,
                    uiState.payMethod,
                    viewModel::onPayMethodChanged,
                    { viewModel.pay(context) },
                    viewModel::dismissPayDialog
                )
            }
        }
    }
}

/**
 * The VIP screen, called from plain code with the composition's composer. A null view model takes
 * its default.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("OpenVipScreenWithComposer")
fun OpenVipScreen(
    title: String?,
    onBackClick: () -> Unit,
    viewModel: OpenVipViewModel?,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    // The composable lambda is invoked as a function of the composer and an int, with 0 passed for
    // the changed flags; the changed and defaults arguments are not read.
    val content: @Composable () -> Unit = {
        OpenVipScreen(title, onBackClick, viewModel ?: viewModel(), modifier)
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
