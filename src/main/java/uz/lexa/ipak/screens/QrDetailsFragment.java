/*
 * Shows one saved QR code (decoded image, id and description, all read-only) and lets the user
 * delete it on the server and locally. onCreateView reads the QrItem from the arguments and the
 * current client from DBHelper. onCreateOptionsMenu shows the delete action only when DBHelper
 * grants access. Choosing delete asks for confirmation and starts DeleteQRbyIdTask, which posts
 * the id and removes the local row on success. Back on the UI thread, the task then leaves the
 * screen or returns to login.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.GetQRbyAccountIn;
import uz.lexa.ipak.model.GetQRbyIdOut;
import uz.lexa.ipak.model.QrItem;

public class QrDetailsFragment extends Fragment {
    /**
     * Shared by all instances because it is static. It is assigned in onCreateView, and
     * onCreateOptionsMenu and the delete task read it afterwards, so they depend on a view having
     * been created first.
     */
    private static DBHelper dbHelper;
    private QrItem qrItem;
    private Client currentClient = new Client();
    private Context context;
    private View rootView;

    /**
     * Installs an empty argument Bundle, so getArguments() is non-null in onCreateView unless the
     * arguments are replaced; onCreateView reads the qr_item entry from it.
     */
    public QrDetailsFragment() {
        Bundle args = new Bundle();
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        context = getActivity();
        dbHelper = new DBHelper(context);
        currentClient = dbHelper.getCurrentClient();
        // With no stored client the activity is sent to login, but the view is still inflated and
        // returned below.
        if (currentClient == null) {
            ((BaseNavActivity) context).goToLogin();
        }

        rootView = inflater.inflate(R.layout.content_qr_details, container, false);


        ImageView imgQr = (ImageView) rootView.findViewById(R.id.imgQr);
        AutoCompleteTextView qr_id = (AutoCompleteTextView) rootView.findViewById(R.id.qr_id);
        AutoCompleteTextView qr_desc = (AutoCompleteTextView) rootView.findViewById(R.id.qr_desc);
        // Removing the key listener makes both fields read-only while they still display their
        // text.
        qr_id.setKeyListener(null);
        qr_desc.setKeyListener(null);


        Bundle bundle = getArguments();
        if (bundle != null) {
            qrItem = (QrItem) bundle.getSerializable("qr_item");

            // qr_img holds the picture as Base64 text; if the decoded bytes are not an image,
            // decodeByteArray returns null and the ImageView is left empty.
            byte[] b = Base64.decode(qrItem.qr_img, Base64.DEFAULT);
            imgQr.setImageBitmap(BitmapFactory.decodeByteArray(b, 0, b.length));

            qr_id.setText(qrItem.qr_id);
            qr_desc.setText(qrItem.descr);
        }

        // Locks the navigation drawer for this screen; the hosting activity must implement
        // DrawerLockerInterface or the cast fails.
        if (getActivity() != null) {
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(false);
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        ((BaseNavActivity) context).setTitle("QR Online");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        context = getActivity();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.qr_details_menu, menu);

        // Read again rather than reusing the field, so the access check reflects the client
        // currently stored in the database.
        currentClient = dbHelper.getCurrentClient();

        MenuItem act_delete = menu.findItem(R.id.act_delete);

        // Hide delete when the client lacks the required access right
        if (currentClient == null || !dbHelper.hasAccess(currentClient.id, "213", "1")) {
            act_delete.setVisible(false);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.act_delete) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialog);
            builder.setMessage(getString(R.string.qrDeleteAsk));
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    if (qrItem != null) {
                        // The thread-pool executor lets the request run alongside other AsyncTasks
                        // instead of queuing behind them on the default serial executor.
                        DeleteQRbyIdTask task = new DeleteQRbyIdTask(context,qrItem.qr_id);
                        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                }
            });

            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            builder.show();
        }
        // Every item, not only delete, is reported as handled.
        return true;
    }

    /**
     * Runs the deletion off the UI thread. doInBackground fills errorMessage and errorCode on
     * failure, and onPostExecute reads them on the UI thread; errorCode stays 0 for network,
     * parsing and I/O failures.
     */
    class DeleteQRbyIdTask extends AsyncTask<Void, Void, Boolean> {

        private final Context mContext;

        GetQRbyIdOut getQRbyIdOut;
        String mQrId;
        String errorMessage = "";
        int errorCode = 0;

        DeleteQRbyIdTask(Context context, String qrId) {
            mContext = context;
            mQrId = qrId;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                // Without a connection it fails before any request, leaving errorCode at 0, so
                // onPostExecute shows the message and goes back.
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }

                Client client = dbHelper.getCurrentClient();
                // The delete call reuses the by-account request type, with the QR id placed in its
                // acc field alongside the client id and session id.
                GetQRbyAccountIn getQRbyAccountIn = new GetQRbyAccountIn();
                getQRbyAccountIn.client_id = client.id;
                getQRbyAccountIn.sid = dbHelper.getParam("sid");
                getQRbyAccountIn.acc = mQrId;

                final String objectAsString = Utils.ObjectToJson(getQRbyAccountIn);
                try {
                    HttpPost httpPost = new HttpPost(Utils.getURL() + "DeleteQRbyID");
                    StringEntity stringEntity = new StringEntity(objectAsString, "UTF-8");
                    httpPost.setEntity(stringEntity);
                    httpPost.setHeader("Accept", "application/json");
                    httpPost.setHeader("Content-type", "application/json");

                    DefaultHttpClient httpClient = new DefaultHttpClient();
                    HttpResponse httpResponse = httpClient.execute(httpPost);

                    String resultBody = Utils.getResponseBody(httpResponse);

                    try {

                        Gson gson = new GsonBuilder().create();
                        getQRbyIdOut = gson.fromJson(resultBody, GetQRbyIdOut.class);

                        // Gson returns null for an empty body, which is reported as an empty
                        // response.
                        if (getQRbyIdOut == null) {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return false;
                        }

                        // A server error carries a code that onPostExecute uses to choose between
                        // login and going back. Only a response without an error removes the local
                        // copy and records lastConnectionTime.
                        if (getQRbyIdOut.error != null) {
                            errorMessage = getQRbyIdOut.error.message;
                            errorCode = getQRbyIdOut.error.code;
                            return false;
                        } else {
                            dbHelper.deleteQrById(mQrId);
                            dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
                        }

                    } catch (Exception e) {
                        errorMessage = e.getMessage();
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
        protected void onPostExecute(final Boolean success) {
            // Skipped when the fragment is no longer attached, since getString and the activity
            // casts below need a live host.
            if (isAdded()) {
                if (!success) {
                    Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
                    // Codes 60101 and 60102 send the user to login and clear the stored sid; any
                    // other failure, including code 0, just returns to the previous screen.
                    switch (errorCode) {
                        case 60102:
                        case 60101:
                            ((BaseNavActivity) mContext).goToLogin();
                            dbHelper.setParam("sid", "");
                            break;
                        default:
                            ((BaseNavActivity) mContext).onBackPressed();
                            break;
                    }

                } else {
                    Toast.makeText(mContext, getString(R.string.qrCodeDeleted), Toast.LENGTH_SHORT).show();

                    ((BaseNavActivity) mContext).onBackPressed();
                }
            }
        }
    }
}
