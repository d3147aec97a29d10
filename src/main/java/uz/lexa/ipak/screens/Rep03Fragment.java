/*
 * Shows a per-branch report for a date range, read from a local database and topped up from a
 * server one day at a time. When the view is created it takes dates from its arguments, or keeps
 * those already held in the static filter, falling back to today for an empty date. It then lists
 * the stored rows below a summed total row. The period radio buttons, the custom date pair and
 * onResume all start a GetRep03Task for the filter's dates. The task requests each day that has no
 * stored history, saves it, and publishes progress so updateList re-reads the database. The
 * options menu switches between two adapters or opens the branch settings screen, whose saved
 * flags decide which rows updateList keeps.
 */
package uz.lexa.ipak.screens;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Filter;
import uz.lexa.ipak.model.GetRep02In;
import uz.lexa.ipak.model.GetRep03Item;
import uz.lexa.ipak.model.GetRep03Out;

public class Rep03Fragment extends Fragment {

    /**
     * Static, so the chosen dates outlive the view and are shared by every instance; onCreateView
     * only replaces them when arguments carry dates or a field is empty.
     */
    private static final Filter filter = new Filter();
    private static DBHelper dbHelper;
    /**
     * Static and shared; updateList clears and refills this same list in place and passes it to
     * both adapters' refresh.
     */
    private static ArrayList<GetRep03Item> items;
    private ListView lv;
    private Rep03v1Adapter rep03v1Adapter;
    private Rep03v2Adapter rep03v2Adapter;
    private Context context;
    private Menu myMenu;
    /**
     * True selects rep03v1Adapter and false selects rep03v2Adapter; it is set back to true on
     * every onCreateView.
     */
    private boolean graphView;
    /**
     * Shared by both date fields, so either picker opens on the date last picked in either field;
     * onDateSet writes into it before updateLabel formats it.
     */
    private final Calendar calendar = Calendar.getInstance();
    /**
     * Records which field opened the picker; updateLabel writes to edDateTo only for "edDateTo",
     * and any other value goes to edDateFrom.
     */
    private String editTextName = "edDateFrom";
    private EditText edDateFrom, edDateTo;
    private LinearLayout llPeriodButtons, llPeriodOther;


    /**
     * Gives the fragment an arguments bundle from the start, so a caller can put beginDate and
     * endDate into it and getArguments in onCreateView is not null when nobody did.
     */
    public Rep03Fragment() {
        // Пустой конструктор обязательно нужен
        Bundle args = new Bundle();
        setArguments(args);
    }

    @Override
    public void onActivityCreated (Bundle savedInstanceState) {
        // Hides the soft keyboard and keeps it hidden for the window, but only when the activity,
        // the input service and the view all exist.
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && getView() != null) {
                imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        context = getActivity();
        dbHelper = new DBHelper(context);
        graphView = true;

        Bundle bundle = getArguments();
        String beginDate = null;
        String endDate = null;
        if (bundle != null) {
            beginDate = (String) bundle.getSerializable("beginDate");
            endDate = (String) bundle.getSerializable("endDate");
            // The dates are consumed once; a later recreation of the view finds no arguments and
            // keeps the dates already in the static filter.
            bundle.clear();
        }
        if (beginDate != null) {
            filter.beginDate = beginDate;
        } else if (filter.beginDate.isEmpty()) {
            filter.beginDate = Utils.today();
        }

        if (endDate != null) {
            filter.endDate = endDate;
        } else if (filter.endDate.isEmpty()) {
            filter.endDate = Utils.today();
        }

        View view = inflater.inflate(R.layout.content_rep03, container, false);

        final RadioGroup rgPeriodButtons = view.findViewById(R.id.rgPeriodButtons);
        // Checks the first button only for a today-to-today range; the listener is not attached
        // yet, so this does not start a load.
        if (filter.endDate.equalsIgnoreCase(filter.beginDate) && filter.endDate.equalsIgnoreCase(Utils.today())) {
            RadioButton rb = (RadioButton)rgPeriodButtons.getChildAt(0);
            rb.setChecked(true);
        }

        // Mainly makes items non-null before updateList calls items.clear(); updateList reloads
        // and filters the rows itself.
        items = dbHelper.getRep03(filter.beginDate, filter.endDate);

        lv = view.findViewById(R.id.listView1);

        // Both adapters start empty and only get rows through refresh in updateList.
        rep03v1Adapter = new Rep03v1Adapter(getActivity(), new ArrayList<GetRep03Item>());
        rep03v2Adapter = new Rep03v2Adapter(getActivity(), new ArrayList<GetRep03Item>());

        updateList();

        llPeriodButtons = view.findViewById(R.id.llPeriodButtons);
        llPeriodOther = view.findViewById(R.id.llPeriodOther);
        // The custom date panel stays hidden until the fourth period button is chosen.
        llPeriodOther.setVisibility(View.GONE);

        rgPeriodButtons.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The case is chosen by the checked button's position. After clearCheck the
                // listener fires with id -1, findViewById returns null, indexOfChild gives -1, and
                // no case runs.
                View radioButton = rgPeriodButtons.findViewById(checkedId);
                int index = rgPeriodButtons.indexOfChild(radioButton);
                Calendar calendar = Calendar.getInstance();
                switch (index) {
                    case 0: // Сегодня
                        filter.beginDate = Utils.today();
                        filter.endDate = Utils.today();
                        getDocuments();
                        break;
                    case 1: // Неделя
                        filter.endDate = Utils.today();
                        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so subtracting 2 gives
                        // Monday 0 … Saturday 5, and Sunday's -1 becomes 6. On a Thursday (5) this
                        // gives 3, and the begin date is set 3 days before today, which is Monday.
                        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)-2;
                        if (dayOfWeek==-1) dayOfWeek=6;
                        filter.beginDate = Utils.getNextDay(filter.endDate, dayOfWeek*-1);
                        getDocuments();
                        break;
                    case 2: // Месяц
                        filter.endDate = Utils.today();
                        // Days since the first of the month; on the 17th this gives 16, so the
                        // begin date is set 16 days back, to the 1st.
                        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)-1;
                        filter.beginDate = Utils.getNextDay(filter.endDate, dayOfMonth*-1);
                        getDocuments();
                        break;
                    case 3: // Другой период
                        // Swaps the button row for the date fields and clears the check so the
                        // same button can be picked again later.
                        llPeriodButtons.setVisibility(View.GONE);
                        llPeriodOther.setVisibility(View.VISIBLE);
                        rgPeriodButtons.clearCheck();
                        break;
                }
            }
        });

        edDateFrom = (EditText) view.findViewById(R.id.edDateFrom);
        edDateTo = (EditText) view.findViewById(R.id.edDateTo);

        // Both fields start at today, whatever dates the filter holds.
        edDateFrom.setText(Utils.today());
        edDateTo.setText(Utils.today());

        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // Stores the picked date in the shared calendar; updateLabel then decides which
                // field receives it.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }

        };

        edDateFrom.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                editTextName = "edDateFrom";
                // Opens the picker on the shared calendar's current date.
                new DatePickerDialog(context, date, calendar
                        .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        edDateTo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                editTextName = "edDateTo";
                new DatePickerDialog(context, date, calendar
                        .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        Button btOk = view.findViewById(R.id.btOk);
        btOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Restores the button row. The field texts, today's value or a dd.MM.yyyy date
                // from updateLabel, become the filter dates.
                llPeriodButtons.setVisibility(View.VISIBLE);
                llPeriodOther.setVisibility(View.GONE);

                filter.beginDate = edDateFrom.getText().toString();
                filter.endDate = edDateTo.getText().toString();

                getDocuments();

            }
        });

        // Re-enables the navigation drawer, which Rep03SettingsFragment disables while it is open.
        if (getActivity() != null) {
            // Включаем NavigationDrawer
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(true);
        }

        return view;
    }

    /**
     * Flips the mode and attaches the matching adapter. While the menu exists it shows only the
     * item for the mode the user can switch to.
     */
    private void changeView() {
        graphView = !graphView;

        if(graphView) {
            lv.setAdapter(rep03v1Adapter);
            if (myMenu != null) {
                myMenu.findItem(R.id.act_rep03_list).setVisible(false);
                myMenu.findItem(R.id.act_rep03_graph).setVisible(true);
            }
        } else {
            lv.setAdapter(rep03v2Adapter);
            if (myMenu != null) {
                myMenu.findItem(R.id.act_rep03_list).setVisible(true);
                myMenu.findItem(R.id.act_rep03_graph).setVisible(false);
            }
        }

    }

    private void updateLabel() {
        // Locale.US keeps the digits ASCII in the dd.MM.yyyy text that the filter later reads.
        String myFormat = "dd.MM.yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        if (editTextName.equalsIgnoreCase("edDateTo")) {
            edDateTo.setText(sdf.format(calendar.getTime()));
        } else {
            edDateFrom.setText(sdf.format(calendar.getTime()));
        }
    }

    private void getDocuments() {
        // Each call starts a new task on the shared thread pool, so a resume and a button press
        // can have loads running at the same time.
        GetRep03Task getTaskTask = new GetRep03Task(context, filter.beginDate, filter.endDate);
        getTaskTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void updateList() {
        // Rebuilds the list from the database only; server data reaches it through GetRep03Task
        // saving rows first.
        items.clear();
        ArrayList<GetRep03Item> tempItems = dbHelper.getRep03(filter.beginDate, filter.endDate);
        for (GetRep03Item item : tempItems) {
            // A row is kept only when the param "rep03" + branch equals "1"; branch 00974 gives
            // key rep0300974, one of the keys Rep03SettingsFragment writes.
            if (dbHelper.getParam(String.format("rep03%s", item.branch)).equalsIgnoreCase("1")) {
                items.add(item);
            }
        }

        // Sums every counter and amount over the kept rows; ope_cnt and clo_cnt have counts only.
        // The total is inserted at position 0, so it is always the first row.
        GetRep03Item totalItem = new GetRep03Item();
        for(GetRep03Item item: items) {
            totalItem.ibk_cnt += item.ibk_cnt;
            totalItem.ibk_summa += item.ibk_summa;
            totalItem.mob_cnt += item.mob_cnt;
            totalItem.mob_summa += item.mob_summa;
            totalItem.ruk_cnt += item.ruk_cnt;
            totalItem.ruk_summa += item.ruk_summa;
            totalItem.ano_cnt += item.ano_cnt;
            totalItem.ano_summa += item.ano_summa;
            totalItem.ani_cnt += item.ani_cnt;
            totalItem.ani_summa += item.ani_summa;
            totalItem.ope_cnt += item.ope_cnt;
            totalItem.clo_cnt += item.clo_cnt;
        }
        totalItem.branch = "ВСЕГО";
        items.add(0, totalItem);

        // Reattaches the adapter that matches the current mode before both adapters are refreshed.
        if (graphView) {
            lv.setAdapter(rep03v1Adapter);
        }
        if (!graphView) {
            lv.setAdapter(rep03v2Adapter);
        }
        rep03v1Adapter.refresh(items);
        rep03v2Adapter.refresh(items);

        ((BaseNavActivity) context).setTitle(String.format("%s - %s", filter.beginDate, filter.endDate));
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Every resume starts a fresh load for the filter dates; exceptions while starting it
            // are only printed.
            getDocuments();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Эта строка необходима, чтобы получить возможность добавлять в ToolBar меню элементов
        setHasOptionsMenu(true);
        // Set here as well as in onCreateView, so onOptionsItemSelected has a context even before
        // the view exists.
        context = getActivity();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both view items toggle the mode. The method returns true for every item, including ones
        // it does not handle.
        switch (item.getItemId()) {
            case R.id.act_rep03_list:
            case R.id.act_rep03_graph:
                changeView();
                break;
            case R.id.act_rep03_settings:
                ((BaseNavActivity) context).goToRep03Settings();
                break;
        }
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.rep03_menu, menu);
        // Kept so changeView can change item visibility; before this runs, changeView skips the
        // menu.
        myMenu = menu;
    }

    /**
     * Walks day by day from the begin date to the end date on a background thread. It fetches only
     * days without stored history and reports progress on the UI thread.
     */
    class GetRep03Task extends AsyncTask<Void, ProgressDialogData, Boolean> {
        private final Context mContext;
        final String mBeginDate;
        String mEndDate;
        int mDaysBetweenDates;
        String mCurrentDate;
        String errorMessage = "";
        int errorCode = 0;
        private final ProgressDialog dialog;

        GetRep03Task(Context context, String aBeginDate, String aEndDate) {
            this.mContext = context;
            mBeginDate = aBeginDate;
            // With no end date the range is the single begin day.
            mEndDate = aBeginDate;
            if (aEndDate != null) mEndDate = aEndDate;
            dialog = new ProgressDialog(context);
        }

        @Override
        protected void onPreExecute() {
            // The dialog cannot be dismissed by the user and stays indeterminate until the first
            // progress publish.
            dialog.setCancelable(false);
            dialog.setMessage("Получение данных с сервера.");
            dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            dialog.setIndeterminate(true);
            dialog.show();
        }

        @Override
        protected void onProgressUpdate(ProgressDialogData... values) {
            // Every publish advances the bar by one: once per day, and once more after each saved
            // day, so a fetched day moves it by two. Each publish also runs updateList, so rows
            // appear as days arrive.
            dialog.setIndeterminate(false);
            if (values.length > 0) {
                dialog.setMessage(values[0].Message);
                dialog.setMax(values[0].Max);
            }
            dialog.incrementProgressBy(1);
            updateList();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                // Without a network the task fails at once with a message and makes no requests.
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }

                // The span is used as the progress maximum. The loop runs while the current day is
                // not past the end, so 01.03 to 03.03 covers three days.
                mDaysBetweenDates = Utils.daysBetweenDates(mBeginDate, mEndDate);
                mCurrentDate = mBeginDate;

                while (Utils.daysBetweenDates(mCurrentDate, mEndDate) >= 0) {
                    ProgressDialogData progressDialogData = new ProgressDialogData();
                    progressDialogData.Message = getString(R.string.load_data_for) + " " + mCurrentDate;
                    progressDialogData.Max = mDaysBetweenDates;
                    publishProgress(progressDialogData);

                    // Days with stored history are skipped; each missing day is requested on its
                    // own, with begin and end both set to that day.
                    if (dbHelper.hasRep03History(mCurrentDate) <= 0) {
                        GetRep02In aIn = new GetRep02In();
                        // The stored session id goes with each request; onPostExecute clears it
                        // for the two login error codes.
                        aIn.sid = dbHelper.getParam("sid");
                        aIn.date_begin = mCurrentDate;
                        aIn.date_end = mCurrentDate;
                        String requestJSON = Utils.ObjectToJson(aIn);

                        try {
                            HttpPost httpPost = new HttpPost(Utils.getURL() + "GetRep03");
                            StringEntity stringEntity = new StringEntity(requestJSON, "UTF-8");
                            httpPost.setEntity(stringEntity);

                            httpPost.setHeader("Accept", "application/json");
                            httpPost.setHeader("Content-type", "application/json");

                            DefaultHttpClient httpClient = new DefaultHttpClient();
                            HttpResponse httpResponse = httpClient.execute(httpPost);
                            String responseBody = Utils.getResponseBody(httpResponse);
                            try {
                                Gson gson = new GsonBuilder().create();
                                GetRep03Out aOut = gson.fromJson(responseBody, GetRep03Out.class);
                                // A body that parses to nothing, or a response carrying an error,
                                // stops the whole range; days saved earlier in the loop stay
                                // stored.
                                if (aOut == null) {
                                    // сервер вернул не тот ответ
                                    errorMessage = "Ошибка. Пустой ответ.";
                                    return false;
                                } else if (aOut.error != null) {
                                    // сервер вернул ошибку
                                    errorMessage = aOut.error.message;
                                    errorCode = aOut.error.code;
                                    return false;
                                } else {
                                    // записать данные
                                    dbHelper.saveRep03(aOut.result);
                                    dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
                                    // A publish without data only advances the bar and refreshes
                                    // the list after the save.
                                    publishProgress();
                                }
                            } catch (Exception e) {
                                // Parse and save failures end the task with the exception message.
                                errorMessage = e.getMessage();
                                return false;
                            }
                        } catch (UnsupportedEncodingException e) {
                            // Thrown by the StringEntity constructor; other request failures fall
                            // through to the outer catch.
                            errorMessage = e.getMessage();
                            return false;
                        }
                    }

                    // Advances one day, which ends the loop once the current day passes the end
                    // date.
                    mCurrentDate = Utils.getNextDay(mCurrentDate, 1);
                }
            } catch (Exception e) {
                errorMessage = e.getMessage();
                return false;
            }
            return true;
        }

        @Override
        protected void onPostExecute(final Boolean result) {
            // The dialog is dismissed first, even when the fragment has been detached; the isAdded
            // check only guards the list and error handling below.
            if (dialog.isShowing()) dialog.dismiss();
            if (!isAdded()) return;
            if (result) {
                updateList();
            } else {
                switch (errorCode) {
                    // Either of these codes sends the user to login and clears the stored sid; any
                    // other failure shows errorMessage in a long toast.
                    case 60101:
                    case 60102:
                        ((BaseNavActivity) mContext).goToLogin();
                        dbHelper.setParam("sid", "");
                        break;
                    default:
                        Toast.makeText(mContext, errorMessage, Toast.LENGTH_LONG).show();
                        break;
                }
            }
        }
    }
}
