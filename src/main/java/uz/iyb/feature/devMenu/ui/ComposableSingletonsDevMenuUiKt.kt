/*
 * Holds the developer menu's fixed composable lambdas as fields of an object. Each is therefore
 * created once and the same instance is reused on every composition. Most take no receiver.
 * divider and localOverridesLabel run in LazyItemScope, as list items, and applyAndLogoutLabel
 * runs in RowScope.
 */
package uz.iyb.feature.devMenu.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsDevMenuUiKt {

    val developerMenuTitle: @Composable () -> Unit = {
        Text("Developer Menu")
    }

    /**
     * TopAppBar is experimental in Material3, so it needs this opt-in. The title reuses the
     * developerMenuTitle lambda.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    val topAppBar: @Composable () -> Unit = {
        TopAppBar(title = developerMenuTitle)
    }

    /**
     * 8dp of vertical padding above and below separates the sections of the list. Horizontal
     * padding is zero, so the line spans its container.
     */
    val divider: @Composable (LazyItemScope.() -> Unit) = {
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 8.dp)
        )
    }

    val localOverridesLabel: @Composable (LazyItemScope.() -> Unit) = {
        Text(
            text = "Local Overrides",
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.primary,
            modifier = Modifier.padding(16.dp)
        )
    }

    val applyAndLogoutLabel: @Composable (RowScope.() -> Unit) = {
        Text("Apply & Logout")
    }

    /**
     * These texts are for entering a PR number. The prefix uses the outline colour, so it looks
     * fixed rather than typed.
     */
    val enterPrNumberLabel: @Composable () -> Unit = {
        Text("Enter PR Number")
    }

    val exampleHint: @Composable () -> Unit = {
        Text("e.g. 123")
    }

    val prPrefix: @Composable () -> Unit = {
        Text(
            text = "PR-",
            color = MaterialTheme.colorScheme.outline
        )
    }

}
