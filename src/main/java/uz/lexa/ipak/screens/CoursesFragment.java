/*
 * Shows the course list for one date. Rows already stored for that date are listed at once. A
 * background request then fetches the same date from the server and stores the result through
 * DBHelper, and on success the list is reloaded from the database. The date starts at
 * Utils.today() and changes through a date picker opened from the options menu. While the request
 * runs, showProgress swaps the list for a progress view with a short fade.
 */
package uz.lexa.ipak.screens;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.CourseItem;
import uz.lexa.ipak.model.GetCoursesIn;
import uz.lexa.ipak.model.GetCoursesOut;

public class CoursesFragment extends Fragment{
    /**
     * This field is static, so every instance of this fragment shares it; each onCreateView
     * replaces it with a new empty list.
     */
    private static ArrayList<CourseItem> mCourses;
    private CoursesAdapter mCoursesAdapter;
    private Context context;
    private static DBHelper dbHelper;
    private ListView lvCources;

    private View mProgressView;
    private TextView tvDate;

    /**
     * Starts at the current time and keeps the last picked date, so the picker reopens on that
     * date.
     */
    private final Calendar myCalendar = Calendar.getInstance();

    public CoursesFragment() {
        this.setArguments(new Bundle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // context is assigned here, so onResume and the options menu handler rely on onCreateView
        // having run first.
        context = getActivity();
        dbHelper = new DBHelper(context);
        mCourses = new ArrayList<>();
        View rootView = inflater.inflate(R.layout.content_courses, container, false);

        if (getActivity() != null)
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        lvCources = rootView.findViewById(R.id.lvCourses);
        // The adapter holds the same list object as mCourses until getCourses or updateList
        // replaces both.
        mCoursesAdapter = new CoursesAdapter(getActivity(), mCourses);
        lvCources.setAdapter(mCoursesAdapter);

        tvDate = rootView.findViewById(R.id.tvDate);
        mProgressView = rootView.findViewById(R.id.progress);

        // Must come after tvDate, mProgressView and the adapter are set, since getCourses and
        // showProgress use all three.
        getCourses(Utils.today());

        ((DrawerLockerInterface)getActivity()).setDrawerEnabled(true);

        return rootView;
    }

    /**
     * The stored rows are shown before the request starts, so the list has content even if the
     * request fails; the task replaces them only on success.
     */
    private void getCourses(String date) {
        Date d = Utils.stringToDate(date);
        tvDate.setText(
                Utils.dateToString(d, "dd MMMM yyyy", Utils.getPref(context, "lang")));
        mCourses = dbHelper.getCourses(date);
        mCoursesAdapter.refresh(mCourses);
        showProgress(true);
        new GetCoursesTask(context, date).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void showProgress(final boolean show) {
        // The fade lasts the platform's short animation duration.
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        // Visibility is set at once and again when each fade ends, so the final state holds even
        // if an animation is cut short.
        lvCources.setVisibility(show ? View.GONE : View.VISIBLE);
        lvCources.animate().setDuration(shortAnimTime).alpha(
                show ? 0 : 1).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                lvCources.setVisibility(show ? View.GONE : View.VISIBLE);
            }
        });

        mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
        mProgressView.animate().setDuration(shortAnimTime).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void updateList(String date) {
        // This empties the list object the adapter still holds, and then the list reloaded from
        // the database replaces it.
        mCourses.clear();
        mCourses = dbHelper.getCourses(date);
        mCoursesAdapter.refresh(mCourses);
    }

    /**
     * Runs the GetCourses call off the UI thread on the shared thread pool. It returns true only
     * when the server's result was saved; otherwise errorMessage is set, and errorCode too when
     * the server sent an error object.
     */
    class GetCoursesTask extends AsyncTask<Void, ProgressDialogData, Boolean> {

        private final Context mContext;
        final String mDate;
        String errorMessage = "";
        int errorCode = 0;

        GetCoursesTask(Context context, String date) {
            mContext = context;
            mDate = date;
        }

        @Override
        protected Boolean doInBackground(Void... params) {

            try {
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }
                // A null date ends the task with false and no message.
                if (mDate == null) return false;
                GetCoursesIn getCoursesIn = new GetCoursesIn();
                getCoursesIn.date = mDate;
                // The request body is the GetCoursesIn object serialized to JSON, carrying only
                // the date.
                String json = Utils.ObjectToJson(getCoursesIn);
                HttpPost requestPost;

                try {
                    requestPost = new HttpPost(Utils.getURL() + "GetCourses");
                    StringEntity se = new StringEntity(json, "UTF-8");
                    requestPost.setEntity(se);
                    requestPost.setHeader("Accept", "application/json");
                    requestPost.setHeader("Content-type", "application/json");
                    DefaultHttpClient httpClient = new DefaultHttpClient();
                    HttpResponse response = httpClient.execute(requestPost);
                    String responseBody = Utils.getResponseBody(response);

                    try {
                        Gson gson = new GsonBuilder().create();
                        GetCoursesOut courses = gson.fromJson(responseBody, GetCoursesOut.class);

                        // There are three outcomes: no parsed body, a server error object whose
                        // message and code are copied, or a result that is saved to the database.
                        if (courses == null) {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return false;
                        }
                        else if (courses.error != null) {
                            errorMessage = courses.error.message;
                            errorCode = courses.error.code;
                            return false;
                        } else {
                            dbHelper.saveCourses(courses.result);
                            return true;
                        }


                    } catch (Exception e) {
                        // Parsing and saving failures land here, while failures from
                        // httpClient.execute fall through to the outer catch.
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
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            // Once the fragment is detached its views and resources can no longer be used, so the
            // result is dropped.
            if(!isAdded()) return;
            showProgress(false);
            // On failure the list keeps the stored rows that getCourses showed.
            if (success) updateList(mDate);
        }
    }

    private final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // DatePicker months are zero-based like Calendar's, so monthOfYear goes in unchanged.
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            String myFormat = "dd.MM.yyyy";
            // Locale.US keeps the digits of the dd.MM.yyyy string in ASCII whatever the device
            // language is.
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            getCourses(sdf.format(myCalendar.getTime()));
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.cources_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.act_cource_date)
            new DatePickerDialog(context, date, myCalendar
                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH)).show();

        // Every item is reported as handled, including ones other than the date action.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BaseNavActivity) this.context).setTitle(getString(R.string.courses));
    }
}
