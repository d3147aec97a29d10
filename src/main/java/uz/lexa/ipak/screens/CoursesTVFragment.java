/*
 * Shows today's course list in a ListView through CoursesTVAdapter. onCreateView starts with an
 * empty adapter and a visible progress view, then runs GetCoursesTVTask. The task posts today's
 * date as JSON to GetCoursesTV and parses the reply with Gson. onPostExecute hides the progress
 * view and refreshes the adapter. No network, a failure or a server error leaves the list empty
 * without a message.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.gson.GsonBuilder;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

import java.util.ArrayList;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.CourseTVItem;
import uz.lexa.ipak.model.GetCoursesIn;
import uz.lexa.ipak.model.GetCoursesTVOut;

/**
 * Today's rates with central bank, buy and sell rates, for a full-screen display.
 */
public class CoursesTVFragment extends Fragment {

    private CoursesTVAdapter adapter;
    private View mProgressView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.content_courses_tv, container, false);
        adapter = new CoursesTVAdapter(getActivity(), new ArrayList<>());
        ((ListView) v.findViewById(R.id.lvCourses)).setAdapter(adapter);
        mProgressView = v.findViewById(R.id.progress);
        // THREAD_POOL_EXECUTOR lets the request run alongside other AsyncTasks instead of waiting
        // in the default serial queue.
        new GetCoursesTVTask(getActivity(), Utils.today()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return v;
    }

    class GetCoursesTVTask extends AsyncTask<Void, Void, GetCoursesTVOut> {
        private final Context mContext;
        private final String mDate;

        GetCoursesTVTask(Context context, String date) {
            mContext = context;
            mDate = date;
        }

        @Override
        protected GetCoursesTVOut doInBackground(Void... params) {
            try {
                // No connection, a network error or unparsable JSON all end in null, which
                // onPostExecute treats like an empty reply.
                if (!Utils.isNetworkConnected(mContext)) return null;
                GetCoursesIn in = new GetCoursesIn();
                in.date = mDate;
                HttpPost post = new HttpPost(Utils.getURL() + "GetCoursesTV");
                post.setEntity(new StringEntity(Utils.ObjectToJson(in), "UTF-8"));
                post.setHeader("Accept", "application/json");
                post.setHeader("Content-type", "application/json");
                String response = Utils.getResponseBody(new DefaultHttpClient().execute(post));
                return new GsonBuilder().create().fromJson(response, GetCoursesTVOut.class);
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(GetCoursesTVOut out) {
            // The fragment may have been detached while the request ran; in that case none of its
            // views are touched.
            if (!isAdded()) return;
            mProgressView.setVisibility(View.GONE);
            // Rows appear only when the reply has no error and carries a result list.
            if (out != null && out.error == null && out.result != null) adapter.refresh(out.result);
        }
    }
}
