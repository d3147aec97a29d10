/*
 * Shows a fixed web page in a WebView and, on every resume, sets the host activity's title to the
 * news string.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import uz.lexa.ipak.R;

public class NewsFragment extends Fragment {
    /**
     * Static, so it is shared by all instances and overwritten each time a view is created.
     */
    private static Context context;

    public NewsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        context = getActivity();

        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.content_news,
                container, false);
        WebView webView = v.findViewById(R.id.newsWebView);
        // Loaded every time the view is created; no WebView settings are changed before loading.
        webView.loadUrl("http://m.bank.example/presscenter");

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BaseNavActivity)context).setTitle(getString(R.string.news));
    }

}
