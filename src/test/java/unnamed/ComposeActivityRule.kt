package unnamed

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.test.core.app.ApplicationProvider
import org.junit.rules.RuleChain
import org.robolectric.Shadows.shadowOf

/** createComposeRule() hosts its content in a ComponentActivity, which the package manager must know first. */
fun ComposeContentTestRule.withComposeActivity(): RuleChain = RuleChain.outerRule { base, _ ->
    val context = ApplicationProvider.getApplicationContext<Application>()
    shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
    base
}.around(this)
