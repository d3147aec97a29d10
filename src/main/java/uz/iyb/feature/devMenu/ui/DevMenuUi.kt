/*
 * Renders a Compose developer menu for switching the backend environment and overriding feature
 * flags. DevMenuScreen collects three state flows from DevMenuViewModel and listens to its
 * one-shot events, passing a Restart event on to the caller's appRestart lambda. Environment data
 * goes from the view model into EnvironmentSection, which sends selections, PR number edits and
 * Apply presses back as callbacks. The custom editor appears only when the selected type is
 * "custom". Feature rows are built from every AppFeature entry, each showing its stored value or
 * its default.
 */
package uz.iyb.feature.devMenu.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.collectLatest
import uz.iyb.feature.featureflags.domain.AppFeature

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DevMenuScreen(
    viewModel: DevMenuViewModel,
    appRestart: () -> Unit
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // screen shows the latest values once it becomes visible again.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val currentUrlType by viewModel.currentUrlType.collectAsStateWithLifecycle()
    val prNumberInput by viewModel.prNumberInput.collectAsStateWithLifecycle()

    // The Unit key starts this collector once when the screen enters composition and keeps it
    // through recompositions. Leaving composition cancels it, so events sent while the screen is
    // gone are not handled here.
    LaunchedEffect(Unit) {
        viewModel.events.collectLatest { event ->
            when (event) {
                // The view model only signals a restart; the actual restart is done by the
                // appRestart lambda passed in by the caller.
                DevMenuUiEvent.Restart -> {
                    appRestart()
                }
            }
        }
    }

    Scaffold(
        topBar = { TopAppBar(title = { Text("Dev Menu") }) }
    ) { padding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
        ) {
            // The whole environment section is a single lazy item, so its radio rows are composed
            // together rather than lazily one by one.
            item {
                EnvironmentSection(
                    urlType = currentUrlType,
                    prNumber = prNumberInput,
                    environments = viewModel.environments,
                    onUrlTypeSelected = viewModel::onUrlTypeSelected,
                    onPrNumberChanged = viewModel::onPrNumberChanged,
                    onApply = viewModel::applyUrl
                )
            }

            item { HorizontalDivider(thickness = 1.dp) }

            item {
                Text(
                    text = "Feature Toggles",
                    modifier = Modifier.padding(16.dp),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.labelMedium
                )
            }

            // There is one lazy item per AppFeature constant, in declaration order. A feature with
            // no entry in uiState.featureFlags falls back to feature.defaultValue; for example, a
            // flag with defaultValue true and no override shows as switched on.
            items(AppFeature.entries) { feature ->
                val enabled: Boolean = uiState.featureFlags.get(feature) ?: feature.defaultValue
                FeatureFlagItem(
                    feature = feature,
                    enabled = enabled,
                    onToggle = { viewModel.overrideFeatureFlag(feature, it) }
                )
                // Each item draws its own divider, so a divider also follows the last feature.
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    thickness = 0.5.dp
                )
            }
        }
    }

}


/**
 * This is stateless: the selection is derived by comparing each environment string with urlType.
 * If urlType matches none of the environments, no radio button appears selected.
 */
@Composable
private fun EnvironmentSection(
    urlType: String,
    prNumber: String,
    environments: List<String>,
    onUrlTypeSelected: (String) -> Unit,
    onPrNumberChanged: (String) -> Unit,
    onApply: () -> Unit
) {
    Column(modifier = Modifier.padding(bottom = 16.dp)) {
        Text(
            text = "Environment",
            modifier = Modifier.padding(16.dp),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.labelMedium
        )

        // The whole row is selectable, so a tap anywhere on it reports that environment through
        // onUrlTypeSelected.
        environments.forEach { env ->
            Row(
                Modifier
                    .fillMaxWidth()
                    .selectable(
                        selected = (env == urlType),
                        onClick = { onUrlTypeSelected(env) }
                    )
                    .padding(horizontal = 16.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // onClick is null so the radio button does not take clicks itself; the row's
                // selectable handles them, and each tap gives only one callback.
                RadioButton(selected = (env == urlType), onClick = null)
                Text(
                    text = env,
                    modifier = Modifier.padding(start = 16.dp),
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }

        // The editor depends on the literal "custom" string. Its preview is recomputed from
        // prNumber on each recomposition through the view model's companion function.
        if (urlType == "custom") {
            CustomUrlEditor(
                prNumber = prNumber,
                urlPreview = DevMenuViewModel.getFullUrlPreview(prNumber),
                onPrNumberChanged = onPrNumberChanged
            )
        }

        // Apply sends no values. applyUrl has to work from the view model's own current state.
        Button(
            onClick = onApply,
            modifier = Modifier
                .align(Alignment.End)
                .padding(top = 12.dp, end = 16.dp)
        ) {
            Text("Apply Environment Change")
        }
    }
}

/**
 * The field shows prNumber and passes every edit unchanged to onPrNumberChanged, so any filtering
 * is left to the callback. The "pr" prefix is only visual and is not part of the value. The Number
 * keyboard type only asks for a numeric keypad and does not reject other characters.
 */
@Composable
private fun CustomUrlEditor(
    prNumber: String,
    urlPreview: String,
    onPrNumberChanged: (String) -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f)
        )
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            Text(
                "Staging PR Environment",
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.labelMedium
            )
            Spacer(modifier = Modifier.height(8.dp))
            OutlinedTextField(
                value = prNumber,
                onValueChange = onPrNumberChanged,
                modifier = Modifier.fillMaxWidth(),
                label = { Text("PR Number") },
                placeholder = { Text("Example: 111") },
                prefix = { Text("pr") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                "Resulting URL:",
                color = MaterialTheme.colorScheme.outline,
                style = MaterialTheme.typography.labelSmall
            )
            // The text is limited to one line, so a long URL is cut off with an ellipsis at the
            // end.
            Text(
                text = urlPreview,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}


/**
 * Both the row click and the Switch call onToggle with the inverse of enabled, so they send the
 * same value. The displayed state comes only from enabled, so it changes only after the view model
 * updates uiState.
 */
@Composable
private fun FeatureFlagItem(feature: AppFeature, enabled: Boolean, onToggle: (Boolean) -> Unit) {
    ListItem(
        headlineContent = { Text(feature.name, style = MaterialTheme.typography.bodyLarge) },
        supportingContent = {
            Column {
                Text("Key: ${feature.key}", style = MaterialTheme.typography.labelSmall)
                // An empty description leaves out the second line, so only the key is shown.
                if (feature.description.isNotEmpty()) {
                    Text(feature.description, style = MaterialTheme.typography.bodySmall)
                }
            }
        },
        trailingContent = {
            Switch(checked = enabled, onCheckedChange = onToggle)
        },
        modifier = Modifier.clickable { onToggle(!enabled) }
    )
}
