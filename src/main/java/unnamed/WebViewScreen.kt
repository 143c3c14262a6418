/*
 * Shows a full-screen WebView under a top bar, with a loading overlay and an optional refresh
 * action. The WebView's chrome and page callbacks write Compose state, so page start, progress,
 * finish and main-frame errors recompose the overlay, the refresh icon and the back handling. The
 * created WebView is kept in a remembered holder, so both back paths can step through its history
 * before calling onBackClick and the view can be destroyed when the screen leaves composition. A
 * five-second timer clears the overlay if loading never reports completion.
 */
package unnamed

import android.graphics.Bitmap
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.delay

/**
 * WebView 全屏浏览页面
 * 支持刷新、缩放
 */
@Composable
fun WebViewScreen(
    title: String,
    url: String,
    onBackClick: () -> Unit,
    onRefresh: (() -> Unit)? = null,
    modifier: Modifier = Modifier
) {
    var currentUrl by remember { mutableStateOf(url) }
    // Mirrors the WebView's history state after each page start and finish, and decides whether
    // the system back handler is active.
    var canGoBack by remember { mutableStateOf(false) }
    var showLoading by remember { mutableStateOf(true) }
    // Holds the created view across recompositions so callbacks, back actions and disposal reach
    // the same instance; it stays null until the factory runs.
    val webViewRef = remember { mutableStateOf<WebView?>(null) }
    var showRefresh by remember { mutableStateOf(false) }

    // 超时检测：如果 5 秒后还在加载，取消加载状态
    LaunchedEffect(showLoading) {
        // The effect restarts whenever showLoading changes, and turning it false cancels a pending
        // wait, so only an overlay still shown after 5000 ms is cleared.
        if (showLoading) {
            delay(5000)
            if (showLoading) {
                showLoading = false
            }
        }
    }

    // 注册系统返回键回调
    BackHandler(
        enabled = canGoBack,
        onBack = {
            webViewRef.value?.let { wv ->
                if (wv.canGoBack()) {
                    wv.goBack()
                } else {
                    onBackClick()
                }
            }
        }
    )

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(xr.a_4.current.background)
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // 顶部栏
            DoodleTopBar(
                title = title,
                onBackClick = {
                    if (webViewRef.value?.canGoBack() == true) {
                        // Steps back through page history first; the screen exits through
                        // onBackClick only when there is no history.
                        webViewRef.value?.goBack()
                    } else {
                        onBackClick()
                    }
                },
                backgroundColor = xr.a_4.current.x(),
                actions = {
                    if (showRefresh) {
                        // The icon appears only after a main-frame error and only when a refresh
                        // callback was supplied.
                        onRefresh?.let { refresh ->
                            gl.d(onClick = refresh) {
                                Icon(Icons.Filled.Refresh, contentDescription = "刷新")
                            }
                        }
                    }
                }
            )

            // WebView 内容区域
            Box(modifier = Modifier.fillMaxSize()) {
                AndroidView(
                    modifier = Modifier.fillMaxSize(),
                    factory = { context ->
                        WebView(context).apply {
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )

                            // Scripts off, no HTTP cache, DOM storage on, pinch zoom allowed and
                            // on-screen zoom buttons hidden.
                            settings.apply {
                                javaScriptEnabled = false
                                cacheMode = WebSettings.LOAD_NO_CACHE
                                domStorageEnabled = true
                                setSupportZoom(true)
                                builtInZoomControls = true
                                displayZoomControls = false
                            }

                            // 加载进度监听
                            webChromeClient = object : WebChromeClient() {
                                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                                    super.onProgressChanged(view, newProgress)
                                    // The overlay stays while progress is below 100: 40 shows it,
                                    // 100 hides it.
                                    showLoading = newProgress < 100
                                }
                            }

                            // 页面加载监听
                            webViewClient = object : WebViewClient() {
                                override fun onPageStarted(
                                    view: WebView?,
                                    url: String?,
                                    favicon: Bitmap?
                                ) {
                                    super.onPageStarted(view, url, favicon)
                                    // A new navigation hides the refresh action left by an earlier
                                    // error and shows the overlay again.
                                    showLoading = true
                                    showRefresh = false
                                    canGoBack = view?.canGoBack() ?: false
                                }

                                override fun onPageFinished(view: WebView?, url: String?) {
                                    super.onPageFinished(view, url)
                                    showLoading = false
                                    // A null url keeps the previous value.
                                    currentUrl = url ?: currentUrl
                                    canGoBack = view?.canGoBack() ?: false
                                }

                                override fun onReceivedError(
                                    view: WebView?,
                                    request: WebResourceRequest?,
                                    error: WebResourceError?
                                ) {
                                    super.onReceivedError(view, request, error)
                                    // Failures of sub-resources such as images are ignored; only a
                                    // failed main document offers refresh.
                                    if (request?.isForMainFrame == true) {
                                        showRefresh = true
                                    }
                                }
                            }

                            loadUrl(url)
                            // Stored after the first load so back handlers and disposal can reach
                            // this instance.
                            webViewRef.value = this
                        }
                    },
                    update = {
                        if (it.url != url) {
                            // On recomposition the view is sent to the url argument whenever its
                            // current address differs, which is how a changed argument reaches an
                            // existing WebView.
                            it.loadUrl(url)
                        }
                    }
                )

                // 加载状态（显示在 WebView 上方）
                if (showLoading) {
                    // Drawn after the AndroidView in the same Box, so it sits above the web
                    // content.
                    LoadingIndicator(text = "加载中...")
                }
            }
        }
    }

    // 清理资源
    DisposableEffect(Unit) {
        onDispose {
            // Keyed on Unit, so this runs once, when the screen leaves composition.
            webViewRef.value?.destroy()
        }
    }
}
