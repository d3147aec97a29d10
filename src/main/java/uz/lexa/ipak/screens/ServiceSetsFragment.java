/*
 * Shows one service setting for the current client as a checkbox and lets the user switch it on or
 * off. onCreateView starts a background POST to GetInkasSets, and the parsed reply is kept in
 * getInkasSetsOut. Both background tasks write that field, and onClick and showCheckBoxes read it.
 * Tapping the checkbox opens a confirmation dialog; its positive button sends SetInkasSets with
 * the requested action. Each task ends in showCheckBoxes on success or a toast on failure. A tap
 * never changes the checkbox by itself: a listener reverts every toggle, and only showCheckBoxes
 * sets a lasting state, with that listener detached.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HTTP;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.GetAccountsIn;
import uz.lexa.ipak.model.GetInkasSetsOut;
import uz.lexa.ipak.model.SetInkasSetsIn;

/**
 * Acts as the click listener for its own checkbox. The click path does nothing until a load has
 * succeeded, because onClick checks getInkasSetsOut for null.
 */
public class ServiceSetsFragment extends Fragment implements View.OnClickListener {

    /**
     * Replaced on every onCreateView; both tasks read the session id from it and clear that id on
     * the two session error codes.
     */
    private static DBHelper dbHelper;
    private View rootView;
    private Context context;
    private CheckBox cbInkass;
    private TextView tvInkassTurnedOn;
    /**
     * The empty Client is overwritten in onCreateView by the stored client, which may be null.
     */
    private Client currentClient = new Client();
    /**
     * Holds the last successful reply. It is null until the first load succeeds and is set back to
     * null when a load reply carries an error, which keeps the dialog from opening.
     */
    private GetInkasSetsOut getInkasSetsOut;

    public ServiceSetsFragment() {
        setArguments(new Bundle());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The activity context is used for the helper, the dialogs, the toasts and both tasks, and
        // it is cast to BaseNavActivity for navigation.
        context = getActivity();
        dbHelper = new DBHelper(context);
        currentClient = dbHelper.getCurrentClient();
        // With no stored client the activity is sent to login, but the view is still built and the
        // load still starts.
        if (currentClient == null) {
            ((BaseNavActivity)context).goToLogin();
        }
        rootView = inflater.inflate(R.layout.content_service_sets, container, false);
        cbInkass = rootView.findViewById(R.id.cbInkass);
        cbInkass.setOnClickListener(this);
        tvInkassTurnedOn = rootView.findViewById(R.id.tvInkassTurnedOn);
        // Stays hidden until showCheckBoxes sees state 1.
        tvInkassTurnedOn.setVisibility(TextView.GONE);
        // The checkbox only changes state through the confirmation dialog
        cbInkass.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // CompoundButton does not broadcast again from inside its own listener, so this nested
            // setChecked restores the old state without looping.
            cbInkass.setChecked(!isChecked);
        });
        // The reply reaches the view only through GetInkasSetsTask.onPostExecute.
        GetInkasSets();
        if (getActivity() != null) {
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(true);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BaseNavActivity)context).setTitle(getString(R.string.service_set));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cbInkass:
                // Taps are ignored while no setting has been loaded, or after a load returned an
                // error.
                if (getInkasSetsOut != null) {
                    final View view = View.inflate(context, R.layout.dialog_set_inkass, null);
                    TextView tvServiceOffAsk = view.findViewById(R.id.tvServiceOffAsk);
                    TextView tvOffer = view.findViewById(R.id.offer);
                    TextView tvTarifs = view.findViewById(R.id.tarifs);
                    final CheckBox checkBox = view.findViewById(R.id.checkbox);
                    // CheckBox toggles before it calls onClick, and the listener has already
                    // undone that toggle, so isChecked is the state shown before the tap. For
                    // example, a service that is on shows checked, which gives act 0, and the
                    // dialog asks to switch it off.
                    int act = (cbInkass.isChecked()) ? 0:1;
                    if (act == 1) {
                        tvServiceOffAsk.setVisibility(TextView.GONE);
                        tvOffer.setVisibility(TextView.VISIBLE);
                        tvOffer.setVisibility(TextView.VISIBLE);
                        checkBox.setVisibility(CheckBox.VISIBLE);
                        // Wraps the offer label in an underlined HTML link whose target is the
                        // offer URL from the last reply.
                        Spanned text = Html.fromHtml("<a href='" + getInkasSetsOut.result.offer + "'>"
                                + "<u>" + getString(R.string.service_inkas_offer) + "</u>"
                                + "</a>");
                        SpannableStringBuilder spannableText = new SpannableStringBuilder(text);
                        // Every underline span that overlaps the first ten characters gets a
                        // ClickableSpan over the same range with the same flags. Tapping it opens
                        // the offer URL through an ACTION_VIEW intent.
                        UnderlineSpan[] urls = spannableText.getSpans(0, 10, UnderlineSpan.class);
                        for(UnderlineSpan span : urls) {
                            int start = spannableText.getSpanStart(span);
                            int end = spannableText.getSpanEnd(span);
                            int flags = spannableText.getSpanFlags(span);
                            ClickableSpan clickable = new ClickableSpan() {
                                public void onClick(@NonNull View view) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getInkasSetsOut.result.offer));
                                    context.startActivity(intent);
                                }
                            };
                            spannableText.setSpan(clickable, start, end, flags);
                        }
                        tvOffer.setText(spannableText);
                        tvOffer.setLinksClickable(true);
                        // ClickableSpan only receives taps when the TextView uses
                        // LinkMovementMethod.
                        tvOffer.setMovementMethod(LinkMovementMethod.getInstance());
                        // Builds the tariffs link the same way as the offer link, using
                        // tarifs_url.
                        Spanned text2 = Html.fromHtml("<a href='" + getInkasSetsOut.result.tarifs_url + "'>"
                                + "<u>" + getString(R.string.service_offer_tarifs) + "</u>"
                                + "</a>");
                        SpannableStringBuilder spannableText2 = new SpannableStringBuilder(text2);
                        UnderlineSpan[] urls2 = spannableText2.getSpans(0, 10, UnderlineSpan.class);
                        for(UnderlineSpan span : urls2) {
                            int start = spannableText2.getSpanStart(span);
                            int end = spannableText2.getSpanEnd(span);
                            int flags = spannableText2.getSpanFlags(span);
                            ClickableSpan clickable = new ClickableSpan() {
                                public void onClick(@NonNull View view) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getInkasSetsOut.result.tarifs_url));
                                    context.startActivity(intent);
                                }
                            };
                            spannableText2.setSpan(clickable, start, end, flags);
                        }
                        tvTarifs.setText(spannableText2);
                        tvTarifs.setLinksClickable(true);
                        tvTarifs.setMovementMethod(LinkMovementMethod.getInstance());
                        checkBox.setText(getString(R.string.service_offer_agree2));
                    }
                    else {
                        // Switching off shows only the question, with no offer, tariffs or
                        // agreement checkbox.
                        tvServiceOffAsk.setVisibility(TextView.VISIBLE);
                        tvOffer.setVisibility(TextView.GONE);
                        tvTarifs.setVisibility(TextView.GONE);
                        checkBox.setVisibility(CheckBox.GONE);
                    }
                    // The lambda needs a final copy of act.
                    final int fAct = act;
                    String title = getString((act==1)? R.string.service_on : R.string.service_off);
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle(title+":")
                            .setMessage(R.string.service_inkas01)
                            .setView(view)
                            .setPositiveButton(R.string.yes, (dialog, id) -> {
                                // The checkbox is not updated here; it is redrawn only when
                                // SetInkasSetsTask succeeds.
                                SetInkasSets(fAct);
                            })
                            .setNegativeButton(R.string.cancel, (dialog, id) -> {
                            });
                    final AlertDialog dialog = builder.create();

                    // AlertDialog creates its buttons when it is shown, so getButton below must
                    // run after show.
                    dialog.show();
                    if (act == 1) {
                        // Turning the service on requires agreeing to the offer first
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
                        // Enables the positive button only while the agreement checkbox is ticked.
                        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(isChecked);
                        });
                    }
                }
                break;
        }
    }

    /**
     * Uses the thread-pool executor so the request does not wait in the default serial AsyncTask
     * queue.
     */
    private void GetInkasSets() {
        GetInkasSetsTask getInkasSetsTask = new GetInkasSetsTask(context);
        getInkasSetsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
    /**
     * act is 1 to switch the service on and 0 to switch it off; the task sends it as the set
     * field.
     */
    private void SetInkasSets(int act) {
        SetInkasSetsTask setInkasSetsTask = new SetInkasSetsTask(context, act);
        setInkasSetsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Loads the current setting; on success it stores the reply in getInkasSetsOut.
     */
    class GetInkasSetsTask extends AsyncTask<Void, Void, Boolean> {
        private final Context mContext;
        /**
         * errorMessage is shown in the toast on failure; errorCode stays 0 unless the server reply
         * carries an error.
         */
        String errorMessage = "";
        int errorCode = 0;

        GetInkasSetsTask(Context context) {
            mContext = context;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                // Fails early, with a fixed message, when there is no network.
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }

                // The body is a GetAccountsIn holding only the client id and the stored session
                // id.
                GetAccountsIn getAccountsIn = new GetAccountsIn();
                getAccountsIn.client_id = currentClient.id;
                getAccountsIn.sid = dbHelper.getParam("sid");
                String req = Utils.ObjectToJson(getAccountsIn);

                try {
                    // The endpoint is the base URL from Utils plus the method name, and the JSON
                    // body is posted as UTF-8.
                    HttpPost request = new HttpPost(Utils.getURL() + "GetInkasSets");
                    StringEntity entity = new StringEntity(req, HTTP.UTF_8);
                    request.setEntity(entity);
                    request.setHeader("Accept","application/json");
                    request.setHeader("Content-type","application/json");

                    DefaultHttpClient httpClient = new DefaultHttpClient();
                    // Runs on the background thread; I/O failures fall through to the outer catch,
                    // and their message becomes the toast text.
                    HttpResponse response = httpClient.execute(request);

                    String json = Utils.getResponseBody(response);

                    try {
                        Gson gson = new GsonBuilder().create();
                        // Written on the background thread and read on the UI thread by onClick
                        // and showCheckBoxes after onPostExecute.
                        getInkasSetsOut = gson.fromJson(json, GetInkasSetsOut.class);
                        if (getInkasSetsOut == null) {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return false;
                        }
                        if (getInkasSetsOut.error != null) {
                            errorMessage = getInkasSetsOut.error.message;
                            errorCode = getInkasSetsOut.error.code;
                            // Clearing the field keeps onClick from opening a dialog built from an
                            // error reply.
                            getInkasSetsOut = null;
                            return false;
                        }
                    } catch (Exception ex) {
                        // A malformed body makes Gson throw, and this reports it as a failure.
                        errorMessage = ex.getMessage();
                        return false;
                    }
                } catch (UnsupportedEncodingException ex) {
                    errorMessage = ex.getMessage();
                    return false;
                }
            } catch (Exception ex) {
                errorMessage = ex.getMessage();
                return false;
            }
            return true;
        }

        @Override
        protected void onPostExecute(final Boolean result) {
            // A detached fragment can no longer use its views or resources, so the result is
            // dropped.
            if (isAdded()) {
                if (result) {
                    // We got some data, show this at view
                    showCheckBoxes();
                } else {
                    Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
                    // For either of these two error codes the user is sent to login and the stored
                    // session id is cleared, so later requests do not reuse it.
                    switch (errorCode) {
                        case 60101:
                        case 60102:
                            ((BaseNavActivity)mContext).goToLogin();
                            dbHelper.setParam("sid","");
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * Sends the switch request. On success it replaces getInkasSetsOut with the server's reply and
     * redraws the checkbox.
     */
    class SetInkasSetsTask extends AsyncTask<Void, Void, Boolean> {
        private final Context mContext;
        int mAct;
        String errorMessage = "";
        int errorCode = 0;

        SetInkasSetsTask(Context mContext, int act) {
            this.mContext = mContext;
            this.mAct = act;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }

                SetInkasSetsIn setInkasSetsIn = new SetInkasSetsIn();
                setInkasSetsIn.client_id = currentClient.id;
                setInkasSetsIn.sid = dbHelper.getParam("sid");
                // The action chosen in the dialog: 1 turns the service on, 0 turns it off.
                setInkasSetsIn.set = mAct;

                String req = Utils.ObjectToJson(setInkasSetsIn);

                try {
                    HttpPost request = new HttpPost(Utils.getURL() + "SetInkasSets");
                    StringEntity entity = new StringEntity(req, HTTP.UTF_8);
                    request.setEntity(entity);
                    request.setHeader("Accept","application/json");
                    request.setHeader("Content-type","application/json");

                    DefaultHttpClient httpClient = new DefaultHttpClient();
                    HttpResponse response = httpClient.execute(request);

                    String json = Utils.getResponseBody(response);

                    try {
                        Gson gson = new GsonBuilder().create();
                        // A successful reply to a set request replaces the state from the initial
                        // load, so the checkbox is redrawn from the state the server returns
                        // rather than from the requested act.
                        GetInkasSetsOut setOut = gson.fromJson(json, GetInkasSetsOut.class);
                        // Unlike the load task, an empty reply here is not an error: the task
                        // reports success and showCheckBoxes redraws the last loaded state.
                        if ((setOut != null) && (setOut.error != null)) {
                            errorMessage = setOut.error.message;
                            errorCode = setOut.error.code;
                            return false;
                        }
                        if (setOut != null) {
                            getInkasSetsOut = setOut;
                        }
                    } catch (Exception ex) {
                        errorMessage = ex.getMessage();
                        return false;
                    }
                } catch (UnsupportedEncodingException ex) {
                    errorMessage = ex.getMessage();
                    return false;
                }
            } catch (Exception ex) {
                errorMessage = ex.getMessage();
                return false;
            }
            return true;
        }

        @Override
        protected void onPostExecute(final Boolean result) {
            // Handles the result the same way as the load task: it redraws on success, and on
            // failure it shows a toast and handles the session codes.
            if (isAdded()) {
                if (result) {
                    // We got some data, show this at view
                    showCheckBoxes();
                } else {
                    Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
                    switch (errorCode) {
                        case 60101:
                        case 60102:
                            ((BaseNavActivity)mContext).goToLogin();
                            dbHelper.setParam("sid","");
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * Redraws the checkbox and the turned-on label from getInkasSetsOut. It does nothing while no
     * reply is held.
     */
    private void showCheckBoxes() {
        if (getInkasSetsOut != null) {
            // The reverting listener is detached first; otherwise it would undo the setChecked
            // call below at once.
            cbInkass.setOnCheckedChangeListener(null);
            // State 1 shows checked; any other value shows unchecked.
            cbInkass.setChecked((getInkasSetsOut.result.state==1));
            if (cbInkass.isChecked()) {
                tvInkassTurnedOn.setVisibility(TextView.VISIBLE);
            }
            else {
                tvInkassTurnedOn.setVisibility(TextView.GONE);
            }
            // Re-attaches the reverting listener, so user taps again go only through the dialog.
            cbInkass.setOnCheckedChangeListener((buttonView, isChecked) -> {
                cbInkass.setChecked(!isChecked);
            });
        }
    }
}
