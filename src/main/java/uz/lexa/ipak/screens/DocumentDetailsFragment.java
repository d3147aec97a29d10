/*
 * Shows one payment document read-only, builds its options menu from the document's state and the
 * client's access, and can either hand a copy back to the documents screen or render the document
 * to a one-page PDF and share it. The Document arrives serialized under the "document" key of the
 * arguments Bundle. onCreateView loads it into the fields and keeps it, together with the shared
 * DBHelper and the current client, for onCreateOptionsMenu and onOptionsItemSelected. createPdf
 * draws every row by hand at fixed coordinates, then writes the file and sends it through a
 * FileProvider URI.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.Document;
import uz.lexa.ipak.model.Numerals;

public class DocumentDetailsFragment extends Fragment {
    /**
     * Static, so it is shared by all instances; each onCreateView replaces it with a helper on the
     * current context, and the menu and PDF code read it afterwards.
     */
    private static DBHelper dbHelper;
    private Context context;
    /**
     * Holds the Document taken from the arguments; the copy action changes this same object before
     * passing it on.
     */
    private Document document;
    private Client currentClient;

    public DocumentDetailsFragment() {
        // An empty Bundle is set up front so a caller can put "document" into getArguments()
        // before the fragment is shown.
        setArguments(new Bundle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        dbHelper = new DBHelper(context);
        currentClient = dbHelper.getCurrentClient();
        // Without a current client the hosting activity is asked to go to login.
        if (currentClient == null) ((BaseNavActivity) context).goToLogin();

        View rootView = inflater.inflate(R.layout.content_document_details, container, false);

        AutoCompleteTextView ddate_field = (AutoCompleteTextView) rootView.findViewById(R.id.ddate);
        AutoCompleteTextView num_field = (AutoCompleteTextView) rootView.findViewById(R.id.num);
        AutoCompleteTextView dtype_field = (AutoCompleteTextView) rootView.findViewById(R.id.dtype);
        AutoCompleteTextView name_dt_field = (AutoCompleteTextView) rootView.findViewById(R.id.name_dt);
        AutoCompleteTextView mfo_dt_field = (AutoCompleteTextView) rootView.findViewById(R.id.mfo_dt);
        AutoCompleteTextView acc_dt_field = (AutoCompleteTextView) rootView.findViewById(R.id.acc_dt);
        AutoCompleteTextView inn_dt_field = (AutoCompleteTextView) rootView.findViewById(R.id.inn_dt);
        AutoCompleteTextView name_ct_field = (AutoCompleteTextView) rootView.findViewById(R.id.name_ct);
        AutoCompleteTextView mfo_ct_field = (AutoCompleteTextView) rootView.findViewById(R.id.mfo_ct);
        AutoCompleteTextView acc_ct_field = (AutoCompleteTextView) rootView.findViewById(R.id.acc_ct);
        AutoCompleteTextView inn_ct_field = (AutoCompleteTextView) rootView.findViewById(R.id.inn_ct);
        AutoCompleteTextView purpose_field = (AutoCompleteTextView) rootView.findViewById(R.id.purpose);
        AutoCompleteTextView amount_field = (AutoCompleteTextView) rootView.findViewById(R.id.amount);
        AutoCompleteTextView state_field = (AutoCompleteTextView) rootView.findViewById(R.id.state);
        AutoCompleteTextView err_msg_field = (AutoCompleteTextView) rootView.findViewById(R.id.err_msg);
        TextInputLayout err_msg_field_field = (TextInputLayout) rootView.findViewById(R.id.err_msg_l);

        // A null key listener makes each field display-only: the text shows but cannot be typed
        // into.
        ddate_field.setKeyListener(null);
        num_field.setKeyListener(null);
        dtype_field.setKeyListener(null);
        name_dt_field.setKeyListener(null);
        mfo_dt_field.setKeyListener(null);
        acc_dt_field.setKeyListener(null);
        inn_dt_field.setKeyListener(null);
        name_ct_field.setKeyListener(null);
        mfo_ct_field.setKeyListener(null);
        acc_ct_field.setKeyListener(null);
        inn_ct_field.setKeyListener(null);
        purpose_field.setKeyListener(null);
        amount_field.setKeyListener(null);
        state_field.setKeyListener(null);
        err_msg_field.setKeyListener(null);

        Bundle arguments = getArguments();
        if (arguments != null) {
            document = (Document) arguments.getSerializable("document");
            if (document != null) {
                ddate_field.setText(document.ddate);
                num_field.setText(document.num);
                // Type and state are shown as names looked up through DBHelper rather than as raw
                // codes.
                dtype_field.setText(dbHelper.getDocumentType(document.dtype));
                name_dt_field.setText(document.name_dt);
                mfo_dt_field.setText(document.mfo_dt);
                acc_dt_field.setText(document.acc_dt);
                // An empty INN hides its field instead of showing a blank one; the credit side
                // below does the same.
                if (document.inn_dt.length()>0) inn_dt_field.setText(document.inn_dt);
                else inn_dt_field.setVisibility(View.GONE);
                name_ct_field.setText(document.name_ct);
                mfo_ct_field.setText(document.mfo_ct);
                acc_ct_field.setText(document.acc_ct);
                if (document.inn_ct.length()>0) inn_ct_field.setText(document.inn_ct);
                else inn_ct_field.setVisibility(View.GONE);
                // Purpose code and purpose text are joined by one space, so code A and text B show
                // as "A B".
                purpose_field.setText(String.format("%s %s", document.purp_code, document.purpose));
                amount_field.setText(
                        Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(document.amount), true));
                state_field.setText(dbHelper.getDocumentState(document.state));
                // An error code of "0" or an empty code counts as no error and hides the whole
                // error layout; otherwise code and message are shown as "code:message".
                if (document.err.equalsIgnoreCase("0") || document.err.length() == 0) {
                    err_msg_field_field.setVisibility(View.GONE);
                    err_msg_field.setText("");
                } else {
                    err_msg_field_field.setVisibility(View.VISIBLE);
                    err_msg_field.setText(document.err + ":" + document.err_msg);
                }
            }
        }

        // The navigation drawer stays locked while the details are shown.
        if (getActivity() != null) ((DrawerLockerInterface) getActivity()).setDrawerEnabled(false);

        return rootView;
    }

    @Override
    public void onResume() {
        // The title is set on every resume, so it comes back when the user returns to this screen.
        super.onResume();

        ((BaseNavActivity) context).setTitle(getString(R.string.document_details));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.document_details_menu, menu);
        // The copy item starts hidden. It is shown only when the client passes hasAccess for
        // "201"/"1", the type code starts with one of the six listed prefixes, and DBHelper finds
        // the debit bank code and account among the current client's payment accounts.
        MenuItem menuItem = menu.findItem(R.id.act_create_doc_like_this);
        menuItem.setVisible(false);
        if (dbHelper.hasAccess(dbHelper.getCurrentClient().id, "201", "1")) {
            if (document != null && document.dtype != null && (document.dtype.startsWith("01") ||
                    document.dtype.startsWith("35") || document.dtype.startsWith("21") ||
                    document.dtype.startsWith("97") || document.dtype.startsWith("98") ||
                    document.dtype.startsWith("99"))
                    && dbHelper.getPaymentAccount(currentClient.id, document.mfo_dt, document.acc_dt) != null) {
                menuItem.setVisible(true);
            }
        }

        // PDF export is offered only for documents whose state is 3.
        menuItem = menu.findItem(R.id.act_create_pdf);
        menuItem.setVisible(false);
        if (document.state == 3) {
            menuItem.setVisible(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.act_create_doc_like_this:
                try {
                    // The shown document is changed in place: uniq is cleared, dir is set to 1 and
                    // state to 51, and the object is then handed to the documents screen. Any
                    // exception appears as a short toast.
                    document.uniq = null;
                    document.dir = 1;
                    document.state = 51;
                    ((BaseNavActivity) context).goToDocuments(document);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.act_create_pdf:
                if (document != null) {
                    createPdf(document);
                }
                break;
        }
        // Returns true for every item, so the selection counts as handled even for ids not listed
        // in the switch.
        return true;
    }

    /**
     * Draws a single page and shares it. Labels go at x=28, or at x=432 for the right column;
     * values go at x=155, and right-column values are right-aligned at x=564. The one Paint keeps
     * its typeface, size and alignment between calls, so each row sets them again before drawing.
     * Leaving out a reset would draw later text in the previous style or alignment.
     */
    private void createPdf(Document document) {
        PdfDocument pdf = new PdfDocument();
        // The page is 592 by 842 PDF points and is numbered 1.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(592, 842, 1).create();
        PdfDocument.Page page = pdf.startPage(pageInfo);
        Canvas canvas = page.getCanvas();
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK); //Color when type text!!!
        paint.setStrokeWidth(1); // set the width of the line for drawing
        int y = 28;
        // The top rule runs from x=28 to 564 at y=28; the same 28 serves as both the left margin
        // and the top offset.
        canvas.drawLine(y, y, 564, y, paint);
        y = 39;
        // First position (title) - type and num
        String title = dbHelper.getDocumentType(document.dtype) + " № " + document.num;
        paint.setTypeface(Typeface.create("Arial", Typeface.BOLD));
        paint.setTextSize(8);
        canvas.drawText(title, 155, y, paint);
        // Last position (header) - version
        String head = "Mobile24 Android";
        paint.setTypeface(Typeface.create("Arial", Typeface.NORMAL));
        paint.setTextSize(6);
        // With right alignment, x=564 marks where the text ends, so the string sits against the
        // right margin.
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(head, 564, y, paint);
        // Second position - document date and time of issue
        y = 53;
        paint.setTypeface(Typeface.create("Arial", Typeface.BOLD));
        paint.setTextSize(8);
        // Alignment has to go back to LEFT here, because the previous draw left it set to RIGHT.
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("Дата", 28, y, paint);
        String data = document.ddate;
        paint.setTypeface(Typeface.create("Arial", Typeface.NORMAL));
        canvas.drawText(data, 155, y, paint);
        // noinspection StringBufferReplaceableByString
        StringBuilder stringBuilder = new StringBuilder();
        // The issue timestamp comes from Utils.todayWithSeconds and is drawn right-aligned, small,
        // like the header.
        stringBuilder.append("Изг. ").append(Utils.todayWithSeconds());
        head = stringBuilder.toString();
        paint.setTypeface(Typeface.create("Arial", Typeface.NORMAL));
        paint.setTextSize(6);
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(head, 564, y, paint);
        // Third position - payer's name data
        y = 65;
        paint.setTypeface(Typeface.create("Arial", Typeface.BOLD));
        paint.setTextSize(8);
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("Наименование плательщика", 28, y, paint);
        data = document.name_dt;
        paint.setTypeface(Typeface.create("Arial", Typeface.NORMAL));
        canvas.drawText(data, 155, y, paint);
        // Fourth position - payer's account data and inn
        y = 77;
        paint.setTypeface(Typeface.create("Arial", Typeface.BOLD));
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("Дебет счет плательщика", 28, y, paint);
        data = document.acc_dt;
        paint.setTypeface(Typeface.create("Arial", Typeface.NORMAL));
        canvas.drawText(data, 155, y, paint);

        paint.setTypeface(Typeface.create("Arial", Typeface.BOLD));
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("ИНН", 432, y, paint);
        data = document.inn_dt;
        paint.setTypeface(Typeface.create("Arial", Typeface.NORMAL));
        // The INN value is right-aligned to 564 on the same row as the account, with its label at
        // 432.
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(data, 564, y, paint);
        // Fifth position - bank's name data
        y = 89;
        paint.setTypeface(Typeface.create("Arial", Typeface.BOLD));
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("Наим. банка плательщика", 28, y, paint);
        // Bank names are looked up from the bank codes through DBHelper.getSMfo.
        data = dbHelper.getSMfo(document.mfo_dt);
        paint.setTypeface(Typeface.create("Arial", Typeface.NORMAL));
        canvas.drawText(data, 155, y, paint);
        // Sixth position - sum data and payer's bank code
        y = 107;
        paint.setTypeface(Typeface.create("Arial", Typeface.BOLD));
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("Сумма", 28, y, paint);
        // The amount is formatted the same way as the on-screen amount field.
        data = Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(document.amount), true);
        paint.setTypeface(Typeface.create("Arial", Typeface.NORMAL));
        canvas.drawText(data, 155, y, paint);

        paint.setTypeface(Typeface.create("Arial", Typeface.BOLD));
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("Код банка плательщика", 432, y, paint);
        data = document.mfo_dt;
        paint.setTypeface(Typeface.create("Arial", Typeface.NORMAL));
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(data, 564, y, paint);

        // Seventh position - recipient's name data
        y = 121;
        paint.setTypeface(Typeface.create("Arial", Typeface.BOLD));
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("Наименование получателя", 28, y, paint);
        data = document.name_ct;
        paint.setTypeface(Typeface.create("Arial", Typeface.NORMAL));
        canvas.drawText(data, 155, y, paint);
        // Eighth position - recipient's account data
        y = 133;
        paint.setTypeface(Typeface.create("Arial", Typeface.BOLD));
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("Кредит счет получателя", 28, y, paint);
        data = document.acc_ct;
        paint.setTypeface(Typeface.create("Arial", Typeface.NORMAL));
        canvas.drawText(data, 155, y, paint);
        // Nineth position - bank's name data
        y = 145;
        paint.setTypeface(Typeface.create("Arial", Typeface.BOLD));
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("Наим. банка получателя", 28, y, paint);
        data = dbHelper.getSMfo(document.mfo_ct);
        paint.setTypeface(Typeface.create("Arial", Typeface.NORMAL));
        canvas.drawText(data, 155, y, paint);
        // Tenth position - recipient's bank code
        y = 155;
        paint.setTypeface(Typeface.create("Arial", Typeface.BOLD));
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("Код банка получателя", 432, y, paint);
        data = document.mfo_ct;
        paint.setTypeface(Typeface.create("Arial", Typeface.NORMAL));
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(data, 564, y, paint);
        // Eleventh position - sum data
        y = 173;
        paint.setTypeface(Typeface.create("Arial", Typeface.BOLD));
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("Сумма прописью", 28, y, paint);
        data = Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(document.amount), true);
        // The formatted amount, with its decimal separator removed, is parsed as a BigDecimal and
        // spelled out by Numerals.russianRubles. That call also receives characters 5 to 7 of the
        // debit account. The account therefore needs at least 8 characters, and the stripped
        // string must parse as a number.
        String s = Numerals.russianRubles(new BigDecimal(data.replace(getString(R.string.decimal_separator), "")), document.acc_dt.substring(5, 8));
        int margin = 90;
        int max = s.length();
        paint.setTypeface(Typeface.create("Arial", Typeface.NORMAL));
        canvas.drawText(max > margin ? s.substring(0, margin) : s, 155, y, paint);
        if (max > margin) {
            y += 10;
            margin += 90;
            canvas.drawText(max > margin ? s.substring(margin - 90, margin) : s.substring(margin - 90), 155, y, paint);
        }
        // Twelveth position - line
        y += 4;
        paint.setStrokeWidth(0.5f); // set the width of the line for drawing
        canvas.drawLine(155, y, 564, y, paint); // 564 = 592 - 28
        y += 10;
        // Thirteenth position - purpose of payment data
        paint.setTypeface(Typeface.create("Arial", Typeface.BOLD));
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("Детали платежа", 28, y, paint);
        data = document.purp_code+" "+document.purpose;
        paint.setTypeface(Typeface.create("Arial", Typeface.NORMAL));
        margin = 90;
        max = data.length();
        canvas.drawText(max > margin ? data.substring(0, margin) : data, 155, y, paint);
        if (max > margin) {
            y += 10;
            margin += 90;
            canvas.drawText(max > margin ? data.substring(margin - 90, margin) : data.substring(margin - 90), 155, y, paint);
        }
        if (max > margin) {
            y += 10;
            margin += 90;
            canvas.drawText(max > margin ? data.substring(margin - 90, margin) : data.substring(margin - 90), 155, y, paint);
        }
        if (max > margin) {
            y += 10;
            margin += 90;
            canvas.drawText(max > margin ? data.substring(margin - 90, margin) : data.substring(margin - 90), 155, y, paint);
        }
        if (max > margin) {
            y += 10;
            margin += 90;
            canvas.drawText(max > margin ? data.substring(margin - 90, margin) : data.substring(margin - 90), 155, y, paint);
        }
        // Fourteenth position - header data
        y += 22;
        paint.setTypeface(Typeface.create("Arial", Typeface.BOLD));
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("Руководитель", 28, y, paint);
        // Signature lines are drawn after their labels, still with the 0.5 stroke set for the
        // divider.
        canvas.drawLine(104, y, 231, y, paint);
        paint.setTypeface(Typeface.create("Arial", Typeface.BOLD));
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("Главный бухгалтер", 260, y, paint);
        canvas.drawLine(353, y, 480, y, paint);
        paint.setTypeface(Typeface.create("Arial", Typeface.NORMAL));
        // The size drops to 7 for the "подпись" captions and is set back to 8 before the next text
        // row.
        paint.setTextSize(7);
        paint.setTextAlign(Paint.Align.LEFT);
        y += 9;
        canvas.drawText("подпись", 155, y, paint);
        canvas.drawText("подпись", 398, y, paint);
        // Fifteenth position - line
        y += 8;
        canvas.drawLine(28, y, 564, y, paint);
        // Sixteenth position - text data
        y += 10;
        paint.setTypeface(Typeface.create("Arial", Typeface.NORMAL));
        paint.setTextSize(8);
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("Проверен", 155, y, paint);
        canvas.drawText("Одобрен", 303, y, paint);
        canvas.drawText("Проведен", 466, y, paint);
        // Seventeenth position - BANK data
        paint.setTypeface(Typeface.create("Arial", Typeface.BOLD));
        paint.setTextSize(8);
        paint.setTextAlign(Paint.Align.LEFT);
        y += 8;
        canvas.drawText("БАНК", 93, y, paint);
        // Eighteenth position - stamp place and signature lines
        paint.setTypeface(Typeface.create("Arial", Typeface.BOLD));
        y += 6;
        canvas.drawText("М.П.", 42, y, paint);
        canvas.drawLine(155, y, 203, y, paint);
        canvas.drawLine(297, y, 345, y, paint);
        paint.setTypeface(Typeface.create("Arial", Typeface.NORMAL));
        paint.setTextSize(7);
        paint.setTextAlign(Paint.Align.LEFT);
        y += 9;
        canvas.drawText("подпись", 164, y, paint);
        canvas.drawText("подпись", 305, y, paint);
        // Last explicit position - line
        paint.setStrokeWidth(1);
        y += 4;
        canvas.drawLine(28, y, 564, y, paint);
        // The page must be finished before writeTo; nothing can be drawn on it after this.
        pdf.finishPage(page);

        try {
            // createTempFile adds a generated suffix to the prefix built from the type code and
            // number, and places the file in the default temporary directory.
            File file = File.createTempFile(document.dtype+"# "+document.num, ".pdf");
            pdf.writeTo(new FileOutputStream(file));
            // noinspection StringBufferReplaceableByString
            StringBuilder authority = new StringBuilder();
            // The authority is the package name plus ".fileprovider". FileProvider.getUriForFile
            // throws unless a provider with that authority is declared and its configured paths
            // cover the temp file.
            authority.append(context.getApplicationContext().getPackageName()).append(".fileprovider");
            if (getActivity() != null) {
                // noinspection ConstantConditions
                Uri uri = FileProvider.getUriForFile(getActivity(), authority.toString(), file);
                if (uri != null) {
                    // The PDF is shared with ACTION_SEND as a content URI typed application/pdf,
                    // not as a raw file path.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.setType("application/pdf");
                    startActivity(intent);
                }
            }
        } catch (IOException e) {
            // An IO failure appears as a long toast with the exception text.
            e.printStackTrace();
            Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
        }
        // close releases the PdfDocument whether or not writing succeeded.
        pdf.close();
    }
}
