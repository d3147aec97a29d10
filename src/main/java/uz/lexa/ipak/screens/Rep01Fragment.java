/*
 * Shows a report as two bar charts, one of sums and one of counts per branch, for a date range,
 * and keeps the report data in a local database filled day by day from a server. The range lives
 * in a static filter that the period radio buttons or the custom date fields set; getDocuments
 * then starts a background task that requests each day not yet marked final, saves it and
 * publishes progress. Each progress step and the successful end call updateList, which rereads the
 * database and rebuilds both charts. onResume starts that sync every time the screen comes back.
 */
package uz.lexa.ipak.screens;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

import uz.lexa.ipak.R;
import uz.lexa.ipak.charts.BarChartItem;
import uz.lexa.ipak.charts.ChartItem;
import uz.lexa.ipak.model.Filter;
import uz.lexa.ipak.model.GetRep01In;
import uz.lexa.ipak.model.GetRep01Item;
import uz.lexa.ipak.model.GetRep01Out;

public class Rep01Fragment extends Fragment {

    /**
     * Shared by both date fields, so a picker opens on the date last picked in either field, not
     * on that field's own text.
     */
    private final Calendar myCalendar = Calendar.getInstance();
    /**
     * Static, so the chosen range outlives this fragment instance and is reused the next time the
     * screen is built.
     */
    private static final Filter filter = new Filter();
    private static DBHelper dbHelper;
    private static ArrayList<GetRep01Item> items;
    private Context context;
    private LinearLayout llPeriodButtons;
    private LinearLayout llPeriodOther;
    private EditText edDateFrom;
    private EditText edDateTo;
    private View rootView;
    private ListView lv;
    private ArrayList<ChartItem> list;
    private ChartDataAdapter cda;

    private String currentEditText = "edDateFrom"; //for onDateSetListener

    /**
     * An empty Bundle here lets onCreateView read arguments without a null check; absent keys then
     * come back as null and fall to the defaults.
     */
    public Rep01Fragment() { setArguments(new Bundle()); }
    /**
     * Hides the soft keyboard and keeps it hidden, since the date fields open pickers on click
     * instead of taking typed input.
     */
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        InputMethodManager inputMethodManager =  (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        // Reassigned on every view creation; the static field is what updateList and the running
        // task read.
        dbHelper = new DBHelper(context);

        // 01 - parameters
        Bundle args = getArguments();
        String beginDate = (String) args.getSerializable("beginDate");
        String endDate = (String) args.getSerializable("endDate");

        // 02 - filter
        if (filter.beginDate.isEmpty()) filter.beginDate = (beginDate == null) ? Utils.today() : beginDate;
        // Each date is defaulted to today only while it is still empty and no argument was passed.
        // An empty date takes the passed argument. Otherwise the previously kept value is used.
        if (filter.endDate.isEmpty()) filter.endDate = (endDate == null) ? Utils.today() : endDate;

        // Only loads cached rows; the chart list below stays empty until updateList runs after a
        // sync.
        items = dbHelper.getRep01(filter.beginDate, filter.endDate);

        // 02 - list
        rootView = inflater.inflate(R.layout.content_rep01, container, false);
        lv = (ListView) rootView.findViewById(R.id.listView1);
        list = new ArrayList<>();
        cda = new ChartDataAdapter(context, list);
        lv.setAdapter(cda);

        llPeriodButtons = (LinearLayout) rootView.findViewById(R.id.llPeriodButtons);
        llPeriodOther = (LinearLayout) rootView.findViewById(R.id.llPeriodOther);
        // The custom-range row starts hidden; choosing the fourth radio button swaps it in, and
        // btOk swaps the buttons back.
        llPeriodOther.setVisibility(View.GONE);
        final RadioGroup rgPeriodButtons = (RadioGroup) rootView.findViewById(R.id.rgPeriodButtons);
        rgPeriodButtons.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View radioButton = rgPeriodButtons.findViewById(checkedId);
                // The case is chosen by the button's position in the group, so reordering the
                // radio buttons in the layout changes which period each one picks.
                int idx = rgPeriodButtons.indexOfChild(radioButton);
                switch (idx) {
                    case 0: // Сегодня
                        filter.beginDate = Utils.today();
                        filter.endDate = Utils.today();
                        getDocuments();
                        break;
                    case 1: // с начала недели
                        Calendar cal = Calendar.getInstance();
                        filter.endDate = Utils.today();
                        // DAY_OF_WEEK is 1 for Sunday and 2 for Monday, so this counts days since
                        // Monday; Sunday gives -1 and becomes 6. On a Wednesday (4) diff is 2, so
                        // beginDate is two days before today.
                        int diff = cal.get(Calendar.DAY_OF_WEEK) - 2;
                        if (diff == -1) diff = 6;
                        filter.beginDate = Utils.getNextDay(filter.endDate, diff * (-1));
                        getDocuments();
                        break;
                    case 2: // с начала месяца
                        Calendar cal1 = Calendar.getInstance();
                        filter.endDate = Utils.today();
                        // DATE is the day of the month, so on the 15th diff is 14 and beginDate
                        // falls on the 1st.
                        diff = cal1.get(Calendar.DATE) - 1;
                        filter.beginDate = Utils.getNextDay(filter.endDate, diff * (-1));
                        getDocuments();
                        break;
                    case 3: // Другое
                        llPeriodButtons.setVisibility(View.GONE);
                        llPeriodOther.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        edDateFrom = (EditText) rootView.findViewById(R.id.edDateFrom);
        edDateTo = (EditText) rootView.findViewById(R.id.edDateTo);
        // The custom fields start at today rather than at the current filter dates.
        edDateFrom.setText(Utils.today());
        edDateTo.setText(Utils.today());

        final DatePickerDialog.OnDateSetListener date =  new DatePickerDialog.OnDateSetListener() {
            // monthOfYear is zero-based like Calendar.MONTH, so it is stored without adjustment.
            @Override public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }
        };

        edDateFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records which field opened the shared listener so updateLabel writes the picked
                // date back to it.
                currentEditText = "edDateFrom";
                new DatePickerDialog(context, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        edDateTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentEditText = "edDateTo";
                new DatePickerDialog(context, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        Button btOk = (Button) rootView.findViewById(R.id.btOk);
        btOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llPeriodButtons.setVisibility(View.VISIBLE);
                llPeriodOther.setVisibility(View.GONE);

                // The field text goes into the filter unchanged, in the dd.MM.yyyy form
                // updateLabel writes.
                filter.beginDate = edDateFrom.getText().toString();
                filter.endDate = edDateTo.getText().toString();

                getDocuments();
            }
        });

        ((DrawerLockerInterface) getActivity()).setDrawerEnabled(false); //отключили меню
        return rootView;
    }

    private void updateLabel() {
        String myFormat = "dd.MM.yyyy";
        // Locale.US keeps the formatted digits independent of the device locale.
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        // Any value other than edDateTo, compared ignoring case, writes to the from-date field.
        if (currentEditText.equalsIgnoreCase("edDateTo")) edDateTo.setText(sdf.format(myCalendar.getTime()));
        else edDateFrom.setText(sdf.format(myCalendar.getTime()));
    }

    private BarData updateChartData(String descr) {
        ArrayList<BarEntry> values = new ArrayList<>();
        // One bar per item at x equal to its index, the same order as the branch names built in
        // updateList, so each bar lines up with its label.
        for (int i = 0; i < items.size(); i++) {
            GetRep01Item item = items.get(i);
            // The sum is divided by 100000000000 before plotting; a sum of 250000000000 becomes a
            // bar of height 2.5. The total in the label uses the same divisor.
            values.add(new BarEntry(i, item.summa / 100000000000f));
        }
        BarDataSet set1 = new BarDataSet(values, descr);
        set1.setColors(ColorTemplate.MATERIAL_COLORS);
        set1.setValueTextSize(10f);
        set1.setHighLightAlpha(255);

        BarData data = new BarData(set1);
        data.setBarWidth(0.9f);
        return data;
    }

    private BarData updateChart2Data(String descr) {
        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            GetRep01Item item = items.get(i);
            // Counts are plotted as they are, with no scaling.
            values.add(new BarEntry(i, item.cnt));
        }
        BarDataSet set1 = new BarDataSet(values, descr);
        set1.setColors(ColorTemplate.MATERIAL_COLORS);
        set1.setValueTextSize(10f);
        set1.setHighLightAlpha(255);

        BarData data = new BarData(set1);
        data.setBarWidth(0.9f);
        return data;
    }

    @SuppressLint("DefaultLocale")
    private void getDocuments() {
        // The task copies the filter dates now, so changing the range later does not alter a task
        // already running.
        GetRep01Task task = new GetRep01Task(context, filter.beginDate, filter.endDate);
        // Runs on the parallel thread pool rather than the default serial executor.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    @SuppressLint("DefaultLocale")
    private void updateList() {
        if (items != null) items.clear();
        // Always rereads from the database, so it shows whatever the task has saved so far.
        items = dbHelper.getRep01(filter.beginDate, filter.endDate);

        list.clear();
        if (items != null) {
            // Totals over all branches feed the dataset labels; with sums 100000000000 and
            // 50000000000 the first label shows 1.500000 after division.
            float summa = 0;
            long cnt = 0;
            ArrayList<String> branches = new ArrayList<>();
            for(GetRep01Item item : items) {
                summa += item.summa;
                cnt += item.cnt;
                branches.add(item.branch);
            }
            // The branch list is passed with each chart item; the sum chart uses the suffix "
            // млрд" and the count chart " шт".
            list.add(new BarChartItem(updateChartData(String.format("%s - %s, Сумма: %f", filter.beginDate, filter.endDate, summa / 100000000000f)), context, "BranchAxisFormatter", " млрд", branches));
            list.add(new BarChartItem(updateChart2Data(String.format("%s - %s, Кол-во: %d", filter.beginDate, filter.endDate, cnt)), context, "BranchAxisFormatter", " шт", branches));
        }
        // When items is null the list is left empty and refresh shows no charts.
        cda.refresh(list);
    }

    /**
     * Syncs the report one day at a time between the two dates and stops at the first failure,
     * keeping the days already saved.
     */
    class GetRep01Task extends AsyncTask<Void, Void, Boolean> {

        private final Context mContext;
        String errorMessage = "";
        int    errorCode = 0;
        final String mBeginDate;
        String mEndDate;
        String mCurrentDate;
        int mDaysBetweenDates;

        GetRep01Task(Context context, String beginDate, String endDate) {
            mContext = context;
            mBeginDate = beginDate;
            // When endDate is null the range collapses to the single day beginDate.
            mEndDate = beginDate;
            if (endDate != null) mEndDate = endDate;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
            // Runs on the main thread, so the charts redraw after each saved day instead of only
            // at the end.
            updateList();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }
                mDaysBetweenDates = Utils.daysBetweenDates(mBeginDate, mEndDate);
                mCurrentDate = mBeginDate;
                // mCurrentDate moves forward one day per pass until daysBetweenDates(mCurrentDate,
                // mEndDate) turns negative; days the database marks final are skipped without a
                // request.
                while (Utils.daysBetweenDates(mCurrentDate, mEndDate) >= 0) {
                    if (!dbHelper.isRep01Final(mCurrentDate)) {
                        GetRep01In in = new GetRep01In();
                        // The stored sid goes with every request; it is cleared when the server
                        // answers with code 60101 or 60102.
                        in.sid = dbHelper.getParam("sid");
                        in.date = mCurrentDate;
                        String json = Utils.ObjectToJson(in);

                        try {
                            HttpPost httpPost = new HttpPost(String.format("%sGetRep01", Utils.getURL()));
                            StringEntity se = new StringEntity(json, "UTF-8");
                            httpPost.setEntity(se);
                            httpPost.setHeader("Accept", "application/json");
                            httpPost.setHeader("Content-type", "application/json");

                            DefaultHttpClient httpClient = new DefaultHttpClient();
                            HttpResponse httpResponse = httpClient.execute(httpPost);
                            String jsonResult = Utils.getResponseBody(httpResponse);

                            try {
                                Gson gson = new GsonBuilder().create();
                                GetRep01Out out = gson.fromJson(jsonResult, GetRep01Out.class);
                                // Any failure returns immediately, so later days in the range are
                                // not requested in this run.
                                if (out == null) {
                                    errorMessage = "Ошибка. Пустой ответ.";
                                    return false;
                                } else if (out.error != null) {
                                    errorMessage = out.error.message;
                                    errorCode = out.error.code;
                                    return false;
                                } else { //работаем с полученными данными
                                    dbHelper.saveRep01(out.result);
                                    // Records the time of the last successful exchange after each
                                    // saved day.
                                    dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
                                    publishProgress();
                                }
                            } catch (Exception e) {
                                errorMessage = e.getMessage();
                                return false;
                            }
                        } catch (UnsupportedEncodingException e) {
                            errorMessage = e.getMessage();
                            return false;
                        }
                    }
                    mCurrentDate = Utils.getNextDay(mCurrentDate, 1); // прибавим 1 день к mCurrentDate
                }
            } catch (Exception e) {
                errorMessage = e.getMessage();
                return false;
             }
             return true;
         }

         @Override
         protected void onPostExecute(final Boolean success) {
             // isAdded skips all UI work if the fragment was detached while the task ran.
             if (isAdded()) {
                 if (success) {
                     updateList();
                 } else {
                     // errorCode stays 0 unless the server sent an error object, so network, parse
                     // and empty-response failures fall to the toast.
                     switch (errorCode) {
                         // Only these two error codes send the user to login and clear the stored
                         // sid. Every other failure shows its message.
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

    @Override
    public void onResume() {
        super.onResume();

        ((BaseNavActivity) context).setTitle("");

        try {
            // Starts a fresh sync on every resume, with the range kept in the static filter.
            getDocuments();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds its own reference to the chart list; getCount and getItem read that reference, not the
     * array passed to super.
     */
    private class ChartDataAdapter extends ArrayAdapter<ChartItem> {
        final Context ctx;
        List<ChartItem> items;
        ChartDataAdapter(Context context, List<ChartItem> objects) {
            super(context, 0, objects);
            ctx = context;
            items = objects;
       }

        @Override
        public int getCount() { return items.size(); }

        @Override
        public ChartItem getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position)
        {
            // indexOf returns the first equal item, which matches position unless the list holds
            // equal items.
            return items.indexOf(getItem(position));
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            // Each chart item builds its own row view, reusing convertView when one is passed.
            return getItem(position).getView(position, convertView, getContext());
        }

        @Override
        public int getItemViewType(int position) {
            ChartItem item = getItem(position);
            // A null item maps to view type 0.
            return (item != null ? item.getItemType() : 0);
        }

        void refresh(ArrayList<ChartItem> items) {
            // updateList passes the same list object it filled, so this mainly triggers the
            // redraw.
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public int getViewTypeCount() {
            return 3;  // we have 3 different entry types
         }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets context before onCreateView, which sets it again from the same activity.
        context = getActivity();
    }

}
