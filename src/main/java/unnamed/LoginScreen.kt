/*
 * Compose login UI that reads the view model's state and picks a side-by-side or stacked layout
 * from the current orientation. Both layouts show the same header, login button and agreement
 * section, sending button and checkbox actions to the view model as LoginEvent values. Link clicks
 * go straight to the caller's callbacks. A transparent close bar is drawn over either layout in
 * the top-end corner.
 */
package unnamed

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

@Composable
fun LoginScreen(
    viewModel: LoginViewModel,
    onServiceAgreementClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Collecting recomposes the screen each time the view model publishes a new state.
    val state by viewModel.state.collectAsState()
    val configuration = LocalConfiguration.current

    // Orientation comes from the configuration composition local, so a rotation recomposes and
    // swaps the layout while both read the same state.
    val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        if (isLandscape) {
            LandscapeLogin(
                state = state,
                onEvent = viewModel::onEvent,
                onServiceAgreementClick = onServiceAgreementClick,
                onPrivacyPolicyClick = onPrivacyPolicyClick
            )
        } else {
            PortraitLogin(
                state = state,
                onEvent = viewModel::onEvent,
                onServiceAgreementClick = onServiceAgreementClick,
                onPrivacyPolicyClick = onPrivacyPolicyClick
            )
        }
        // Declared after the layout inside the Box, so it draws on top of it at the top-end corner
        // and calls onClose when its navigation icon is clicked.
        TopBar(
            title = "",
            modifier = Modifier.align(Alignment.TopEnd),
            navigationIcon = TopBarIcon.Close,
            onNavigationClick = onClose,
            showTitle = false,
            isTransparent = true
        )
    }
}

/**
 * Places the header and the actions side by side, each weighted to half of the width left after
 * the 48 dp padding and spacer.
 */
@Composable
fun LandscapeLogin(
    state: LoginState,
    onEvent: (LoginEvent) -> Unit,
    onServiceAgreementClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 48.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        LoginHeader(Modifier.weight(1f))
        Spacer(Modifier.width(48.dp))
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The third argument is true here and false in PortraitLogin, the only difference
            // between the two button calls.
            LoginButton(
                state.isLoading,
                state.isLoginEnabled,
                true,
                remember(onEvent) { { onEvent(LoginEvent.Login) } }
            )
            AgreementSection(
                state.isAgreementChecked,
                remember(onEvent) { { _: Boolean -> onEvent(LoginEvent.ToggleAgreement) } },
                onServiceAgreementClick,
                onPrivacyPolicyClick
            )
        }
    }
}

/**
 * Stacks the header 100 dp below the top and pins the actions near the bottom edge.
 */
@Composable
fun PortraitLogin(
    state: LoginState,
    onEvent: (LoginEvent) -> Unit,
    onServiceAgreementClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(100.dp))
        LoginHeader()
        // This weighted spacer takes all remaining height, pushing the action column down to sit
        // 48 dp above the bottom.
        Spacer(Modifier.weight(1f))
        Column(
            modifier = Modifier.padding(bottom = 48.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LoginButton(
                state.isLoading,
                state.isLoginEnabled,
                false,
                remember(onEvent) { { onEvent(LoginEvent.Login) } }
            )
            AgreementSection(
                state.isAgreementChecked,
                remember(onEvent) { { _: Boolean -> onEvent(LoginEvent.ToggleAgreement) } },
                onServiceAgreementClick,
                onPrivacyPolicyClick
            )
        }
    }
}
