/*
 * Defines login screen items for a lazy list as composable lambdas: an action bar with a back
 * icon, and two prompt texts.
 */
package uz.lexa.ipak.registration.login

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uz.lexa.ipak.core.commonComposables.actionBar.IpakComposeActionBar
import uz.lexa.ipak.core.commonComposables.actionBar.IpakComposeActionBarIcon
import uz.lexa.ipak.core.commonComposables.text.IpakComposeText
import uz.lexa.ipak.registration.ui.R

/**
 * Header item with the authorization title and a back icon as the leading icon.
 */
internal val loginActionBarItem: @Composable LazyItemScope.() -> Unit = {
    IpakComposeActionBar(
        title = stringResource(id = R.string.authorization),
        leadingIcon = IpakComposeActionBarIcon.BACK,
    )
}

/**
 * Login prompt with 38dp horizontal padding at 18sp, the same styling as the password prompt
 * below.
 */
internal val loginPromptItem: @Composable LazyItemScope.() -> Unit = {
    IpakComposeText(
        text = stringResource(id = R.string.prompt_login),
        modifier = Modifier.padding(horizontal = 38.dp),
        fontSize = 18.sp,
    )
}

/**
 * Only the string resource differs from the login prompt.
 */
internal val loginPasswordPromptItem: @Composable LazyItemScope.() -> Unit = {
    IpakComposeText(
        text = stringResource(id = R.string.prompt_password),
        modifier = Modifier.padding(horizontal = 38.dp),
        fontSize = 18.sp,
    )
}
