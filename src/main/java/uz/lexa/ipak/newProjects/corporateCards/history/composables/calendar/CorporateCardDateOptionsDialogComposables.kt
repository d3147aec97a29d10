/*
 * Shows a modal date-range picker and returns the chosen range as two formatted day strings. The
 * dialog owns a remembered range state, reads its start and end on each recomposition, and formats
 * them in UTC only when Confirm is pressed. The title and empty headline lambdas live in an
 * object, so the picker gets the same instances every time. Cancel or dismissal calls onDismiss
 * and passes no dates.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package uz.lexa.ipak.newProjects.corporateCards.history.composables.calendar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import uz.lexa.ipak.core.commonComposables.text.IpakComposeText
import uz.lexa.ipak.corporate.cards.ui.R
import uz.lexa.ipak.newProjects.corporateCards.history.composables.period.model.CorporateCardTimePeriodParams

object ComposableSingletonsCorporateCardDateOptionsDialogKt {

    internal val selectTimePeriodTitle: @Composable () -> Unit = {
        IpakComposeText(
            Modifier.fillMaxWidth(),
            stringResource(R.string.select_time_period),
            colorResource(R.color.black),
            18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
    }

    /**
     * An empty lambda replaces the picker's own headline, so only the centred title shows above
     * the calendar.
     */
    internal val emptyHeadline: @Composable () -> Unit = {
    }
}

/**
 * Picks a custom range; the dates are handed back as dd.MM.yyyy, as the Custom period option
 * expects. Confirm is enabled once both ends are chosen.
 */
@Composable
fun CorporateCardDateOptionsDialog(
    onDismiss: () -> Unit,
    onDateSelected: (CorporateCardTimePeriodParams) -> Unit
) {
    // Remembered so the selection survives recomposition; changes to it recompose the dialog,
    // which refreshes from, to and the Confirm button's enabled flag.
    val state = rememberDateRangePickerState()
    // The picker reports UTC midnight of the chosen day.
    val format = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }
    // Both stay null until the user picks an end. The null check inside onClick repeats the
    // enabled test so the values smart-cast to Long; for example, 0 formats as 01.01.1970.
    val from = state.selectedStartDateMillis
    val to = state.selectedEndDateMillis
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(enabled = from != null && to != null, onClick = {
                if (from != null && to != null)
                    onDateSelected(CorporateCardTimePeriodParams(format.format(Date(from)), format.format(Date(to))))
            }) { IpakComposeText(text = stringResource(R.string.confirm)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { IpakComposeText(text = stringResource(R.string.cancel)) }
        }
    ) {
        DateRangePicker(
            state = state,
            title = ComposableSingletonsCorporateCardDateOptionsDialogKt.selectTimePeriodTitle,
            headline = ComposableSingletonsCorporateCardDateOptionsDialogKt.emptyHeadline
        )
    }
}
