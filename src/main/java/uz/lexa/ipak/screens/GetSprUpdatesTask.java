/*
 * Downloads spr records from the GetSpr endpoint one id at a time, off the main thread, and stores
 * each one through DBHelper. Each pass asks for the id after the last one received, saves the
 * result and moves on. The loop stops when the server answers with an error or a call fails, and
 * each of those exits returns false.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

import uz.lexa.ipak.model.GetSprIn;
import uz.lexa.ipak.model.GetSprOut;

public class GetSprUpdatesTask extends AsyncTask<Void, Void, Boolean> {
    private final Context mContext;
    /**
     * Static and reassigned by every constructor, so all instances share the most recently created
     * helper.
     */
    private static DBHelper dbHelper;
    private int errorCode = 0;

    public GetSprUpdatesTask(Context context) {
        mContext = context;
        dbHelper = new DBHelper(mContext);
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try
        {
            if (!Utils.isNetworkConnected(mContext)) {
                return false;
            }

            // set last check time
            dbHelper.setParam("sprUpdateTime", Utils.todayWithSeconds());

            HttpResponse response;
            Gson gson;
            // get params for getting spr
            long id = -1;

            GetSprIn getSprIn = new GetSprIn(id);
            String json;

            while (errorCode == 0) {

                // The first pass starts after dbHelper.getSprId(), and later passes continue from
                // the id the server returned; for example, a stored id of 41 requests 42, and a
                // reply carrying id 45 makes the next request 46.
                if (getSprIn.id == -1) getSprIn.id = dbHelper.getSprId() + 1;
                else getSprIn.id ++;
                json = Utils.ObjectToJson(getSprIn);

                try{
                    HttpPost request = new HttpPost(Utils.getURL() + "GetSpr");
                    StringEntity se = new StringEntity(json, "UTF-8");
                    request.setEntity(se);
                    request.setHeader("Accept", "application/json");
                    request.setHeader("Content-type", "application/json");

                    response = new DefaultHttpClient().execute(request);
                    String responseBody = Utils.getResponseBody(response);

                    try {
                        gson = new GsonBuilder().create();
                        GetSprOut getSprOut = gson.fromJson(responseBody, GetSprOut.class);

                        if (getSprOut != null){}
                        else {
                            return false; }

                        // An error reply ends the loop: its code is kept in errorCode and the task
                        // returns false.
                        if (getSprOut.error != null) {
                            errorCode = getSprOut.error.code;
                            return false;
                        }else{
                            getSprIn.id = getSprOut.result.id;
                            dbHelper.saveSpr(getSprOut.result);
                        }
                    }catch (Exception ex) {
                        return false;
                    }
                }catch (IOException ex) {
                    return false;
                }
            }
        }
        catch (Exception ex) {
            return false;
        }
        return true;
    }
}
