/*
 * Shows the feedback form, with a top bar and back action above a centred, scrollable FeedbackCard
 * backed by FeedbackViewModel. Edits go through updateContent and updateContact, and
 * submitFeedback starts a send. A LaunchedEffect watches the submit state and shows a toast on
 * success or error, then calls clear. A loading dialog is shown while the submit state is loading.
 */
package unnamed

import android.content.res.Configuration
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
fun FeedbackScreen(
  onBackClick: () -> Unit,
  onFeedbackSuccess: () -> Unit,
  viewModel: FeedbackViewModel = viewModel(),
  modifier: Modifier = Modifier
) {
  val uiState by viewModel.state.collectAsState()
  val context = LocalContext.current
  val configuration = LocalConfiguration.current
  val density = LocalDensity.current
  val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
  val contentWidthFraction = if (isLandscape) 0.60f else 0.85f
  // Worked example: a 400 dp portrait screen gives 400 × 0.85 = 340 dp, and an 800 dp landscape
  // screen gives 480 dp.
  val contentWidth = configuration.screenWidthDp * contentWidthFraction
  // Reruns only when uiState.state changes value, not on every recomposition.
  LaunchedEffect(uiState.state) {
    val submitState = uiState.state
    // Success needs finished loading, data and no error. A state that holds both data and an error
    // goes to the error branch.
    val showSuccess = !submitState.isLoading && submitState.error == null && submitState.data != null
    if (showSuccess) {
      Toast.makeText(context, "感谢您提的宝贵建议，我们会认真参考", Toast.LENGTH_SHORT).show()
      onFeedbackSuccess()
      viewModel.clear()
    } else {
      val currentState = uiState.state
      // A state that is loading, or that has no error, gets no toast and no clear.
      if (!currentState.isLoading && currentState.error != null) {
        uiState.state.error?.let {
          Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }
        viewModel.clear()
      }
    }
  }
  Box(
    modifier = modifier
      .fillMaxSize()
      .background(MaterialTheme.colorScheme.background)
  ) {
    Column(modifier = Modifier.fillMaxSize()) {
      CommonTopBar(
        title = "意见反馈",
        type = TopBarType.BackOnly,
        onBackClick = onBackClick
      )
      Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter
      ) {
        // Width is a share of the screen width, narrower in landscape
        Column(
          modifier = Modifier
            .width(contentWidth.dp)
            .fillMaxHeight()
            .verticalScroll(rememberScrollState())
            .padding(vertical = 20.dp)
        ) {
          // Field values come from uiState and edits go back through the view model, so the card
          // shows whatever the state flow last emitted.
          FeedbackCard(
            content = uiState.content,
            contact = uiState.contact,
            onContentChange = { viewModel.updateContent(it) },
            onContactChange = { viewModel.updateContact(it) },
            onSubmitClick = { viewModel.submitFeedback() },
            isSubmitting = uiState.state.isLoading
          )
        }
      }
    }
    // This uses the same isLoading flag that disables submitting on the card.
    if (uiState.state.isLoading) {
      LoadingDialog("提交中...")
    }
  }
}
