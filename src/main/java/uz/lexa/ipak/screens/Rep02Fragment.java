/*
 * Shows a report for a date range in two currencies: deposit counts and amounts, income, outcome
 * and the net total, card and account transfers with fees, payments, user counts and the c2visa
 * and visa2c amounts. The range lives in a static filter that every instance shares. The period
 * radio buttons, the date pickers with the OK button, and onResume all write that filter and call
 * getDocuments. getDocuments starts a GetRep02Task, which posts the range and a stored session id
 * as JSON, parses the reply with Gson and, if it is still the latest task, stores the result in
 * item and calls updateList to redraw every view and the title.
 */
package uz.lexa.ipak.screens;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.DatePickerDialog;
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
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Filter;
import uz.lexa.ipak.model.GetRep02In;
import uz.lexa.ipak.model.GetRep02Out;
import uz.lexa.ipak.model.GetRep02Result;

public class Rep02Fragment  extends Fragment {
    /**
     * Static, so the chosen range outlives this fragment and is shared by every instance;
     * onCreateView only fills in today's date where a field is empty and no argument was given.
     */
    private static final Filter filter = new Filter();

    private TextView lb_opendep_amount_uzs;
    private TextView lb_opendep_amount_usd;
    private TextView lb_debitdep_amount_uzs;
    private TextView lb_debitdep_amount_usd;
    private TextView income_amount_uzs;
    private TextView income_amount_usd;
    private TextView lb_creditdep_amount_uzs;
    private TextView lb_creditdep_amount_usd;
    private TextView lb_closedep_amount_uzs;
    private TextView lb_closedep_amount_usd;
    private TextView outcome_amount_uzs;
    private TextView outcome_amount_usd;
    private TextView full_amount_uzs;
    private TextView full_amount_usd;

    private TextView opendep_amount_uzs;
    private TextView opendep_amount_usd;
    private TextView debitdep_amount_uzs;
    private TextView debitdep_amount_usd;
    private TextView creditdep_amount_uzs;
    private TextView creditdep_amount_usd;
    private TextView closedep_amount_uzs;
    private TextView closedep_amount_usd;

    private TextView lb_c2c_amount;
    private TextView c2c_amount;
    private TextView lb_c2c_feeamount;
    private TextView c2c_feeamount;
    private TextView lb_a2c_amount;
    private TextView a2c_amount;
    private TextView lb_a2c_feeamount;
    private TextView a2c_feeamount;
    private TextView lb_c2a_amount;
    private TextView c2a_amount;
    private TextView lb_c2a_feeamount;
    private TextView c2a_feeamount;
    private TextView lb_upbs_amount;
    private TextView upbs_amount;
    private TextView lb_upbs_feeamount;
    private TextView upbs_feeamount;
    private TextView lb_credit_amount;
    private TextView credit_amount;

    private TextView lb_user_front_cnt;
    private TextView user_front_cnt;
    private TextView lb_user_card_amount;
    private TextView user_card_amount;

    private TextView lb_c2visa_amount_uzs;
    private TextView c2visa_amount_uzs;
    private TextView c2visa_amount_usd;
    private TextView lb_visa2c_amount_usd;
    private TextView visa2c_amount_usd;
    private TextView visa2c_amount_uzs;

    private Context context;
    private View rootView;
    private View mProgressView;
    private RelativeLayout llFilter;
    private EditText edDateFrom;
    private EditText edDateTo;

    /**
     * Replaced on every onCreateView; the task reads it on a background thread to get the session
     * id.
     */
    private static DBHelper dbHelper;
    /**
     * Static result that updateList reads; getDocuments swaps in a blank one and a successful task
     * swaps in the server's one.
     */
    private static GetRep02Result item;
    /**
     * The task started last; onPostExecute of any other task returns early, so a slower, older
     * reply can't overwrite a newer one.
     */
    private GetRep02Task currentTask;

    /**
     * Holds the date last picked in either dialog and seeds the next dialog, so both pickers open
     * on the same date.
     */
    final Calendar myCalendar = Calendar.getInstance();
    /**
     * Which field the next picked date goes to; the two click listeners set it and updateLabel
     * reads it.
     */
    String currentEditText = "edDateFrom";

    /**
     * Gives the fragment an empty argument bundle, so onCreateView has a bundle to read even when
     * the caller supplies no arguments.
     */
    public Rep02Fragment() {
        setArguments(new Bundle());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Hides the soft keyboard and keeps it hidden, so the screen does not open with a keyboard
        // over the date fields.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        context = getActivity();
        // Recreated each time the view is built, because the static field may still hold a helper
        // built for an earlier activity.
        dbHelper = new DBHelper(context);

        // Get arguments
        Bundle args = getArguments();
        // These values only decide whether today is used as a default; neither is ever copied into
        // the filter.
        String beginDate = (String) args.getSerializable("beginDate");
        String endDate = (String) args.getSerializable("endDate");

        // Example: first opening with no arguments sets both ends to today, so the report starts
        // as a one-day range; a second opening keeps whatever range the static filter already
        // holds.
        if (filter.beginDate.isEmpty() && beginDate == null)
            filter.beginDate = Utils.today();
        if (filter.endDate.isEmpty() && endDate == null)
            filter.endDate = Utils.today();

        rootView = inflater.inflate(R.layout.content_rep02, container, false);

        final LinearLayout llPeriodButtons = rootView.findViewById(R.id.llPeriodButtons);
        final LinearLayout llPeriodOther   = rootView.findViewById(R.id.llPeriodOther);

        llFilter = rootView.findViewById(R.id.llFilter);
        // The custom-range panel stays hidden until the filter menu item is chosen.
        llFilter.setVisibility(View.GONE);

        mProgressView              = rootView.findViewById(R.id.progress);
        final RadioGroup rgPeriodButtons        = rootView.findViewById(R.id.rgPeriodButtons);

        rgPeriodButtons.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Find which period button was checked
                View radioButton = rgPeriodButtons.findViewById(checkedId);
                // The case is chosen by the button's position in the group, not by its id, so
                // reordering the buttons in the layout changes which period each one picks.
                int index = rgPeriodButtons.indexOfChild(radioButton);
                Calendar calendar = Calendar.getInstance();
                switch (index) {
                    case 0: // Today
                        filter.beginDate = Utils.today();
                        filter.endDate = Utils.today();

                        edDateFrom.setText(filter.beginDate);
                        edDateTo.setText(filter.endDate);

                        getDocuments();
                        llFilter.setVisibility(View.GONE);
                        break;
                    case 1: // Current week, from Monday
                        {
                        filter.endDate = Utils.today();
                        // DAY_OF_WEEK runs Sunday=1 to Saturday=7. Example: Wednesday gives 4,
                        // minus 2 is 2, so the start is today shifted by -2 days, Monday. Sunday
                        // gives -1, which is mapped to 6, six days back to Monday.
                        int weekDay = calendar.get(Calendar.DAY_OF_WEEK);
                        weekDay = weekDay - 2; // monday = 0, friday = 4
                        if (weekDay == -1) //  if sunday
                            weekDay = 6;
                        filter.beginDate = Utils.getNextDay(filter.endDate, (weekDay) * -1);

                        edDateFrom.setText(filter.beginDate);
                        edDateTo.setText(filter.endDate);

                        getDocuments();
                        llFilter.setVisibility(View.GONE);
                        }
                        break;
                    case 2: // Current month, from the 1st
                        {
                        filter.endDate = Utils.today();
                        // Example: on the 15th, DAY_OF_MONTH is 15, minus 1 is 14, so the start is
                        // today shifted by -14 days, the 1st; on the 1st the offset is 0 and the
                        // range is one day.
                        int month = calendar.get(Calendar.DAY_OF_MONTH) - 1; // days since the 1st
                        filter.beginDate = Utils.getNextDay(filter.endDate, (month) * -1);

                        edDateFrom.setText(filter.beginDate);
                        edDateTo.setText(filter.endDate);

                        getDocuments();
                        llFilter.setVisibility(View.GONE);
                        }
                        break;
                    case 3: // Whole period
                        // Both ends are sent empty; updateList then shows the whole-period title.
                        filter.beginDate = "";
                        filter.endDate = "";

                        edDateFrom.setText(filter.beginDate);
                        edDateTo.setText(filter.endDate);

                        getDocuments();
                        llFilter.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        });

        // Assigned after the radio listener that uses them was registered; that listener only runs
        // on a user tap, after this method has returned.
        edDateFrom = rootView.findViewById(R.id.edDateFrom);
        edDateTo = rootView.findViewById(R.id.edDateTo);

        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Only writes the chosen field's text; the filter is unchanged until OK is
                // pressed.
                updateLabel();
            }

        };

        edDateFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentEditText = "edDateFrom";
                // The dialog opens on the last picked date, or today if none was picked, whichever
                // field was tapped.
                new DatePickerDialog( context, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();


            }
        });

        edDateTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentEditText = "edDateTo";
                new DatePickerDialog( context, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();

            }
        });

        final Button bt_ok = rootView.findViewById(R.id.btOk);
        bt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llFilter.setVisibility(View.GONE);
                // Copies the field text as is, without checking it; an emptied field gives an
                // open-ended range, titled by updateList as "С ..." or "По ...".
                filter.beginDate = edDateFrom.getText().toString();
                filter.endDate = edDateTo.getText().toString();
                getDocuments();
            }
        });

        lb_opendep_amount_uzs   = rootView.findViewById(R.id.lb_opendep_amount_uzs);
        opendep_amount_uzs      = rootView.findViewById(R.id.opendep_amount_uzs);

        lb_opendep_amount_usd   = rootView.findViewById(R.id.lb_opendep_amount_usd);
        opendep_amount_usd      = rootView.findViewById(R.id.opendep_amount_usd);

        lb_debitdep_amount_uzs  = rootView.findViewById(R.id.lb_debitdep_amount_uzs);
        debitdep_amount_uzs     = rootView.findViewById(R.id.debitdep_amount_uzs);

        lb_debitdep_amount_usd  = rootView.findViewById(R.id.lb_debitdep_amount_usd);
        debitdep_amount_usd     = rootView.findViewById(R.id.debitdep_amount_usd);

        income_amount_uzs       = rootView.findViewById(R.id.income_amount_uzs);
        income_amount_usd       = rootView.findViewById(R.id.income_amount_usd);

        lb_creditdep_amount_uzs = rootView.findViewById(R.id.lb_creditdep_amount_uzs);
        creditdep_amount_uzs    = rootView.findViewById(R.id.creditdep_amount_uzs);

        lb_creditdep_amount_usd = rootView.findViewById(R.id.lb_creditdep_amount_usd);
        creditdep_amount_usd    = rootView.findViewById(R.id.creditdep_amount_usd);

        lb_closedep_amount_uzs  = rootView.findViewById(R.id.lb_closedep_amount_uzs);
        closedep_amount_uzs     = rootView.findViewById(R.id.closedep_amount_uzs);

        lb_closedep_amount_usd  = rootView.findViewById(R.id.lb_closedep_amount_usd);
        closedep_amount_usd     = rootView.findViewById(R.id.closedep_amount_usd);

        outcome_amount_uzs      = rootView.findViewById(R.id.outcome_amount_uzs);
        outcome_amount_usd      = rootView.findViewById(R.id.outcome_amount_usd);

        full_amount_uzs         = rootView.findViewById(R.id.full_amount_uzs);
        full_amount_usd         = rootView.findViewById(R.id.full_amount_usd);

        lb_c2c_amount           = rootView.findViewById(R.id.lb_c2c_amount);
        c2c_amount              = rootView.findViewById(R.id.c2c_amount);
        lb_c2c_feeamount        = rootView.findViewById(R.id.lb_c2c_feeamount);
        c2c_feeamount           = rootView.findViewById(R.id.c2c_feeamount);

        lb_a2c_amount           = rootView.findViewById(R.id.lb_a2c_amount);
        a2c_amount              = rootView.findViewById(R.id.a2c_amount);
        lb_a2c_feeamount        = rootView.findViewById(R.id.lb_a2c_feeamount);
        a2c_feeamount           = rootView.findViewById(R.id.a2c_feeamount);

        lb_c2a_amount           = rootView.findViewById(R.id.lb_c2a_amount);
        c2a_amount              = rootView.findViewById(R.id.c2a_amount);
        lb_c2a_feeamount        = rootView.findViewById(R.id.lb_c2a_feeamount);
        c2a_feeamount           = rootView.findViewById(R.id.c2a_feeamount);

        lb_upbs_amount          = rootView.findViewById(R.id.lb_upbs_amount);
        upbs_amount             = rootView.findViewById(R.id.upbs_amount);
        lb_upbs_feeamount       = rootView.findViewById(R.id.lb_upbs_feeamount);
        upbs_feeamount          = rootView.findViewById(R.id.upbs_feeamount);

        lb_credit_amount        = rootView.findViewById(R.id.lb_credit_amount);
        credit_amount           = rootView.findViewById(R.id.credit_amount);

        lb_user_front_cnt       = rootView.findViewById(R.id.lb_user_front_cnt);
        user_front_cnt          = rootView.findViewById(R.id.user_front_cnt);
        lb_user_card_amount     = rootView.findViewById(R.id.lb_user_card_amount);
        user_card_amount        = rootView.findViewById(R.id.user_card_amount);

        lb_c2visa_amount_uzs    = rootView.findViewById(R.id.lb_c2visa_amount_uzs);
        c2visa_amount_uzs       = rootView.findViewById(R.id.c2visa_amount_uzs);
        c2visa_amount_usd       = rootView.findViewById(R.id.c2visa_amount_usd);
        lb_visa2c_amount_usd    = rootView.findViewById(R.id.lb_visa2c_amount_usd);
        visa2c_amount_usd       = rootView.findViewById(R.id.visa2c_amount_usd);
        visa2c_amount_uzs       = rootView.findViewById(R.id.visa2c_amount_uzs);

        // A blank result so updateList can fill every view before the first reply arrives.
        item = new GetRep02Result();

        // Runs before any request, so the title comes from the current filter straight away.
        updateList();

        // Casts the host activity to DrawerLockerInterface; any host of this fragment must
        // implement it.
        if (getActivity() != null)
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(true);
        return rootView;
    }

    /**
     * Writes every field of item into its view, counts appended to label text and amounts
     * formatted by Utils.correctSumma, then sets the activity title from the filter; context must
     * be a BaseNavActivity.
     */
    private void updateList() {

        lb_opendep_amount_uzs.setText("Открыто депозитов сум: " + Utils.correctCount(" ", String.valueOf(item.opendep_cnt_uzs)));
        lb_opendep_amount_usd.setText("Открыто депозитов USD: " + Utils.correctCount(" ", String.valueOf(item.opendep_cnt_usd)));

        lb_debitdep_amount_uzs.setText("Пополнения депозитов сум: " + Utils.correctCount(" ", String.valueOf(item.debitdep_cnt_uzs)));
        lb_debitdep_amount_usd.setText("Пополнения депозитов USD: " + Utils.correctCount(" ", String.valueOf(item.debitdep_cnt_usd)));

        opendep_amount_uzs.setText(Utils.correctSumma(" ", String.valueOf(item.opendep_amount_uzs), true));
        opendep_amount_usd.setText(Utils.correctSumma(" ", String.valueOf(item.opendep_amount_usd), true));

        debitdep_amount_uzs.setText(Utils.correctSumma(" ", String.valueOf(item.debitdep_amount_uzs), true));
        debitdep_amount_usd.setText(Utils.correctSumma(" ", String.valueOf(item.debitdep_amount_usd), true));

        income_amount_uzs.setText(Utils.correctSumma(" ", String.valueOf(item.income_amount_uzs), true) + " сум");
        income_amount_usd.setText(Utils.correctSumma(" ", String.valueOf(item.income_amount_usd), true) + " USD");

        lb_creditdep_amount_uzs.setText("Списано с депозитов сум: " + Utils.correctCount(" ", String.valueOf(item.creditdep_cnt_uzs)));
        lb_creditdep_amount_usd.setText("Списано с депозитов USD: " + Utils.correctCount(" ", String.valueOf(item.creditdep_cnt_usd)));

        lb_closedep_amount_uzs.setText("Закрыто депозитов сум: " + Utils.correctCount(" ", String.valueOf(item.closedep_cnt_uzs)));
        lb_closedep_amount_usd.setText("Закрыто депозитов USD: " + Utils.correctCount(" ", String.valueOf(item.closedep_cnt_usd)));

        creditdep_amount_uzs.setText(Utils.correctSumma(" ", String.valueOf(item.creditdep_amount_uzs), true));
        creditdep_amount_usd.setText(Utils.correctSumma(" ", String.valueOf(item.creditdep_amount_usd), true));

        closedep_amount_uzs.setText(Utils.correctSumma(" ", String.valueOf(item.closedep_amount_uzs), true));
        closedep_amount_usd.setText(Utils.correctSumma(" ", String.valueOf(item.closedep_amount_usd), true));

        outcome_amount_uzs.setText(Utils.correctSumma(" ", String.valueOf(item.outcome_amount_uzs), true) + " сум");
        outcome_amount_usd.setText(Utils.correctSumma(" ", String.valueOf(item.outcome_amount_usd), true) + " USD");

        // The net total's sign and color come from comparing income with outcome, not from
        // full_amount itself. Example: income 500, outcome 200 gives green with "+"; if both are
        // equal, neither branch runs, so no sign is shown and the view keeps the color it already
        // had.
        String sign = "";
        if (item.income_amount_uzs > item.outcome_amount_uzs) {
            full_amount_uzs.setTextColor(ContextCompat.getColor(context, R.color.doc_green));
            sign = "+";
        }
        if (item.income_amount_uzs < item.outcome_amount_uzs) {
            full_amount_uzs.setTextColor(ContextCompat.getColor(context, R.color.doc_red));
            sign = "-";
        }
        full_amount_uzs.setText(sign + Utils.correctSumma(" ", String.valueOf(item.full_amount_uzs), true) + " сум");

        // Reset so the dollar total does not inherit the sum total's sign.
        sign = "";
        if (item.income_amount_usd > item.outcome_amount_usd) {
            full_amount_usd.setTextColor(ContextCompat.getColor(context, R.color.doc_green));
            sign = "+";
        }
        if (item.income_amount_usd < item.outcome_amount_usd) {
            full_amount_usd.setTextColor(ContextCompat.getColor(context, R.color.doc_red));
            sign = "-";
        }
        full_amount_usd.setText(sign + Utils.correctSumma(" ", String.valueOf(item.full_amount_usd), true) + " USD");



        lb_c2c_amount.setText("Переводов: " + Utils.correctCount(" ", String.valueOf(item.c2c_cnt)));
        lb_c2c_feeamount.setText("Комиссия:");
        c2c_amount.setText(Utils.correctSumma(" ", String.valueOf(item.c2c_amount), true));
        c2c_feeamount.setText(Utils.correctSumma(" ", String.valueOf(item.c2c_feeamount), true));

        lb_a2c_amount.setText("Переводов: " + Utils.correctCount(" ", String.valueOf(item.a2c_cnt)));
        lb_a2c_feeamount.setText("Комиссия:");
        a2c_amount.setText(Utils.correctSumma(" ", String.valueOf(item.a2c_amount), true));
        a2c_feeamount.setText(Utils.correctSumma(" ", String.valueOf(item.a2c_feeamount), true));

        lb_c2a_amount.setText("Переводов: " + Utils.correctCount(" ", String.valueOf(item.c2a_cnt)));
        lb_c2a_feeamount.setText("Комиссия:");
        c2a_amount.setText(Utils.correctSumma(" ", String.valueOf(item.c2a_amount), true));
        c2a_feeamount.setText(Utils.correctSumma(" ", String.valueOf(item.c2a_feeamount), true));

        lb_upbs_amount.setText("Платежей: " + Utils.correctCount(" ", String.valueOf(item.upbs_cnt)));
        lb_upbs_feeamount.setText("Комиссия:");
        upbs_amount.setText(Utils.correctSumma(" ", String.valueOf(item.upbs_amount), true));
        upbs_feeamount.setText(Utils.correctSumma(" ", String.valueOf(item.upbs_feeamount), true));

        lb_credit_amount.setText("Платежей: " + Utils.correctCount(" ", String.valueOf(item.credit_cnt)));
        credit_amount.setText(Utils.correctSumma(" ", String.valueOf(item.credit_amount), true));

        lb_user_front_cnt.setText("Через Б2:");
        user_front_cnt.setText(Utils.correctCount(" ", String.valueOf(item.user_front_cnt)));

        lb_user_card_amount.setText("Саморегистрация");
        user_card_amount.setText(Utils.correctCount(" ", String.valueOf(item.user_card_amount)));

        lb_c2visa_amount_uzs.setText("Прямая. Сум->USD: " + Utils.correctCount(" ", String.valueOf(item.c2visa_cnt_uzs)));
        lb_visa2c_amount_usd.setText("Обратная. USD->Сум: " + Utils.correctCount(" ", String.valueOf(item.visa2c_cnt_usd)));

        c2visa_amount_uzs.setText(Utils.correctSumma(" ", String.valueOf(item.c2visa_amount_uzs), true) + " сум");
        c2visa_amount_usd.setText(Utils.correctSumma(" ", String.valueOf(item.c2visa_amount_usd), true) + " USD");
        visa2c_amount_usd.setText(Utils.correctSumma(" ", String.valueOf(item.visa2c_amount_usd), true) + " USD");
        visa2c_amount_uzs.setText(Utils.correctSumma(" ", String.valueOf(item.visa2c_amount_uzs), true) + " сум");

        // Set title
        String newTitle = "";
        // The four checks cover every empty/non-empty pair exactly once, so one of them always
        // sets the title.
        if (filter.beginDate.length() > 0 && filter.endDate.length() > 0)
            newTitle = filter.beginDate + " - " + filter.endDate;
        if (filter.beginDate.length() == 0 && filter.endDate.length() == 0)
            newTitle = "Весь период";
        if (filter.beginDate.length() == 0 && filter.endDate.length() > 0)
            newTitle = "По " + filter.endDate;
        if (filter.beginDate.length() > 0 && filter.endDate.length() == 0)
            newTitle = "С " + filter.beginDate;
        ((BaseNavActivity) context).setTitle(newTitle);
    }

    /**
     * Formats the picked date as day.month.year; any value other than "edDateTo" writes to the
     * start field.
     */
    private void updateLabel() {
        String myFormat = "dd.MM.yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        if (currentEditText.equalsIgnoreCase("edDateTo"))
            edDateTo.setText(sdf.format(myCalendar.getTime()));
        else
            edDateFrom.setText(sdf.format(myCalendar.getTime()));
    }

    private void getDocuments() {
        // item is reset before the request, but the views keep their old values until a successful
        // reply calls updateList; on failure item stays blank while the screen shows the previous
        // figures.
        item = new GetRep02Result();
        final GetRep02Task getTask = new GetRep02Task(context, filter.beginDate, filter.endDate);
        currentTask = getTask;
        // Tasks run on the shared pool, so a request started by onResume and one started by a
        // period button can overlap. Only the most recently started one updates item and the
        // screen.
        getTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BaseNavActivity) context).setTitle("");
        // The title is cleared first and set again by updateList only after a successful reply;
        // the catch keeps a failure to start the task from crashing the resume.
        try {
            getDocuments();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Set here as well as in onCreateView, so it is set before the view is built.
        context = getActivity();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.rep02_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the filter item opens the range panel, but every item is reported as handled.
        if(id == R.id.act_rep01_filter) {
            llFilter.setVisibility(View.VISIBLE);
            return true;
        }
        return true;
    }

    /**
     * Sets visibility at once so the spinner appears or disappears immediately, then fades alpha
     * and sets visibility again when the fade ends.
     */
    private void showProgress(final boolean show) {
        // Fade the progress spinner in or out.
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
        mProgressView.animate().setDuration(shortAnimTime).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    /////////////////////////////////////////////////////////////////////////////
    //
    //  Классы задач
    //
    /////////////////////////////////////////////////////////////////////////////


    class GetRep02Task extends AsyncTask<Void, Void, Boolean> {
        /**
         * Used for the network check, and in onPostExecute for the toast and the cast to
         * BaseNavActivity.
         */
        private final Context mContext;
        /**
         * Filled by whichever step failed and shown in the toast.
         */
        String errorMessage = "";
        /**
         * Stays 0 unless the server reply carries an error object, so local failures always take
         * the toast branch.
         */
        int errorCode = 0;

        final String mBeginDate;
        String mEndDate;

        String mCurrentDate;
        int mDaysBetweenDates;
        GetRep02Result mResult;

        GetRep02Task(Context context, String beginDate, String endDate) {
            mContext    = context;
            mBeginDate  = beginDate;
            // The end date defaults to the start date, so a null end gives a one-day request.
            mEndDate    = beginDate;
            if (endDate != null)
                mEndDate    = endDate;
        }

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before doInBackground, so the spinner shows while the
            // request is in flight.
            showProgress(true);
        }

        @Override
        protected Boolean doInBackground(final Void... params) {
            try {
                // Fails fast without a connection; the message reaches the user through the toast.
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }

                // Подготовка тела запроса
                GetRep02In getDocumentsIn = new GetRep02In();

                // The session id is read from local storage on this background thread and sent
                // with every request.
                getDocumentsIn.sid = dbHelper.getParam("sid");
                getDocumentsIn.date_begin = mBeginDate;
                getDocumentsIn.date_end = mEndDate;

                // Конвертация тела запроса в JSON
                String requestBody = Utils.ObjectToJson(getDocumentsIn);

                // Подготовка запроса
                try {
                    // The endpoint name is appended to the base address from Utils.getURL.
                    HttpPost httpPost = new HttpPost(Utils.getURL() + "GetRep02");
                    httpPost.setEntity(new StringEntity(requestBody, "UTF-8"));
                    httpPost.setHeader("Accept", "application/json");
                    httpPost.setHeader("Content-type", "application/json");

                    // Выполнение запроса

                    HttpClient httpClient       = new DefaultHttpClient();
                    HttpResponse httpResponse   = httpClient.execute(httpPost);
                    String responseBody         = Utils.getResponseBody(httpResponse);

                    // Обрабатываем ответ
                    try {
                        GsonBuilder builder = new GsonBuilder();
                        Gson gson = builder.create();
                        // Gson returns null for an empty body, which the next check turns into the
                        // empty-response error.
                        GetRep02Out getDocumentsOut = gson.fromJson(responseBody, GetRep02Out.class);

                        // Результат пуст
                        if (getDocumentsOut == null) {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return false;
                        }

                        // Есть ошибка
                        if (getDocumentsOut.error != null) {
                            // A server error ends the task with its message and code; the code
                            // decides in onPostExecute whether to go to login. Only when there is
                            // no error is the result copied into mResult.
                            errorMessage = getDocumentsOut.error.message;
                            errorCode = getDocumentsOut.error.code;
                            return false;
                        }

                        // OK
                        mResult = new GetRep02Result(getDocumentsOut.result);
                    }
                    // Ошибка при конвертации JSON в Объект
                    catch (Exception e) {
                        // Catches parse failures and any exception thrown while reading the parsed
                        // reply.
                        errorMessage = e.getMessage();
                        return false;
                    }
                } catch (UnsupportedEncodingException e) {
                    // Thrown by the StringEntity constructor when the named charset is not
                    // supported.
                    errorMessage = e.getMessage();
                    return false;
                }
            }
            // Ошибка при подготовке или выполнении запроса
            catch (Exception e) {
                // Catches everything else, such as a failing execute or database read; any failure
                // returns false with its message.
                errorMessage = e.getMessage();
                return false;
            }
            // Reached only after the server result has been stored in mResult.
            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            // A task whose fragment has gone, or that a newer request has replaced, does nothing,
            // not even hide the spinner; the newer task's own onPostExecute hides it.
            if (isAdded() == false || this != currentTask) return;
            showProgress(false);

            if (success) {
                // Publishes the result only on the main thread, then redraws everything from it.
                item = mResult;
                updateList();
            }
            else {
                // errorCode is still 0 for local failures, so they fall to the default branch.
                switch (errorCode) {
                    // These two codes send the user to the login screen. Every other failure
                    // shows the error message, with the progress indicator hidden.
                    case 60101:
                    case 60102:
                        ((BaseNavActivity) mContext).goToLogin();
                        break;
                    default: // Все остальное
                        Toast.makeText(mContext, errorMessage, Toast.LENGTH_LONG).show();
                        break;
                }
            }
        }

    }
}
