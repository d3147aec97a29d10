/*
 * Shows one notification's date, header and body, and asks the server for its full content.
 * onCreateView reads the serialized item stored under "notif" in the arguments and fills the text
 * views through Update. When an item was passed, it also starts GetNotifTask, which posts the
 * item's id to GetNotification. The task copies the reply's header and body into that same object,
 * sets state 1 and saves it through DBHelper, and Update then redraws if the fragment is still
 * attached. onResume saves the item with state 1 and sends a local "notifReceiver" broadcast so a
 * listening list reloads.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.GetNotificationIn;
import uz.lexa.ipak.model.GetNotificationOut;
import uz.lexa.ipak.model.TopicNotifItem;

public class NotifDetailsFragment extends Fragment {

    private Context context;
    /**
     * Static, so it is shared by every instance and replaced on each onCreateView; GetNotifTask
     * also uses it from its background thread.
     */
    private static DBHelper dbHelper;
    private TopicNotifItem notif;
    private TextView tvDate;
    private TextView tvHeader;
    private TextView tvBody;

    /**
     * An empty argument Bundle is installed up front, so getArguments returns a Bundle even when
     * the creator adds nothing to it.
     */
    public NotifDetailsFragment() {
        // Required empty public constructor
        this.setArguments(new Bundle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.content_notif_details, container, false);

        context = getActivity();
        dbHelper = new DBHelper(context);

        tvDate = v.findViewById(R.id.tvDate);
        tvHeader = v.findViewById(R.id.tvHeader);
        tvBody = v.findViewById(R.id.tvBody);

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // If there is no "notif" entry, notif stays null, no fetch is started, and Update
            // substitutes an empty placeholder with id 0.
            notif = (TopicNotifItem) bundle.getSerializable("notif");
        }

        // Update runs before the fetch so the passed-in text shows at once; it also guarantees
        // notif is non-null for onResume, which dereferences it.
        Update();

        if (notif != null) {
            // The thread-pool executor lets this request run alongside other AsyncTasks instead of
            // waiting in the default serial queue.
            new GetNotifTask(context, notif).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        if (getActivity() != null) {
            // The hosting activity must implement DrawerLockerInterface or this cast throws
            // ClassCastException; the drawer stays disabled while details are shown.
            DrawerLockerInterface mDrawerLocker = (DrawerLockerInterface) getActivity();
            mDrawerLocker.setDrawerEnabled(false);
        }

        return v;
    }

    /**
     * Fills the views from notif; the header view is set to GONE when the header is null or empty.
     */
    private void Update() {
        if (notif == null) {
            notif = new TopicNotifItem(0L, "", "", "");
        }
        tvDate.setText(notif.ndate);
        tvHeader.setText(notif.header);
        tvBody.setText(notif.body);
        if (notif.header == null || notif.header.length() == 0) {
            tvHeader.setVisibility(View.GONE);
        }
    }

    /**
     * Reports true only when the server returns a non-null reply with no error object; errorCode
     * and errorMessage are filled on failure, but onPostExecute acts only on the success flag.
     * mNotif is the same object as the fragment's notif, so writing into it changes what Update
     * shows.
     */
    class GetNotifTask extends AsyncTask<Void, Void, Boolean> {

        int errorCode = 0;
        String errorMessage = "";
        private final Context mContext;
        final TopicNotifItem mNotif;

        GetNotifTask(Context context, TopicNotifItem notif) {
            mContext = context;
            mNotif = notif;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                // The connectivity check comes first, so no request is built while offline.
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }
                GetNotificationIn in = new GetNotificationIn();
                // The request carries only the notification id.
                in.notif_id = mNotif.id;
                String body = Utils.ObjectToJson(in);

                try {
                    HttpPost httpPost = new HttpPost(Utils.getURL() + "GetNotification");
                    httpPost.setEntity(new StringEntity(body, "UTF-8"));
                    httpPost.setHeader("Accept", "application/json");
                    httpPost.setHeader("Content-type", "application/json");
                    // Blocking network call, allowed here because doInBackground runs off the main
                    // thread.
                    String resp = Utils.getResponseBody(new DefaultHttpClient().execute(httpPost));
                    Gson gsonObject;
                    gsonObject = new GsonBuilder().create();
                    GetNotificationOut response;
                    try {
                        // Gson returns null for an empty body, which lands in the "empty response"
                        // branch below; malformed JSON throws and is caught as a failure.
                        response = gsonObject.fromJson(resp, GetNotificationOut.class);
                        if (response != null) {
                            // A non-null error object marks a server-side failure; its message and
                            // code are kept, and the item is not changed or saved.
                            if (response.error == null) {
                                mNotif.body = response.body;
                                mNotif.header = response.header;
                                // State 1 makes NotifsAdapter draw this item in normal rather than
                                // bold type.
                                mNotif.state = 1;

                                dbHelper.saveNotif(notif);
                            } else {
                                errorMessage = response.error.message;
                                errorCode = response.error.code;
                                return false;
                            }
                        } else {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return false;
                        }
                    } catch (Exception e) {
                        errorMessage = e.getMessage();
                        return false;
                    }
                } catch (UnsupportedEncodingException e) {
                    errorMessage = e.getMessage();
                    return false;
                }
            } catch (Exception e) {
                errorMessage = e.getMessage();
                return false;
            }

            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            // The isAdded guard keeps the task from touching views after the fragment is detached;
            // a failed fetch shows nothing and leaves the cached text.
            if (isAdded()) {
                if (success) {
                    Update();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The host must be a BaseNavActivity for this cast to succeed.
        BaseNavActivity ctx = (BaseNavActivity) this.context;
        ctx.setTitle(getString(R.string.notifications));

        // The item is saved with state 1 on every resume, whether or not the fetch has finished.
        notif.state = 1;

        dbHelper.saveNotif(notif);

        // Picked up by NotificationsFragment's receiver, which reloads its list from the database.
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("notifReceiver"));
    }

}
