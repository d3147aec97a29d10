/*
 * Shows the text report stored as reputf.txt in the app's files directory in a monospace font, and
 * offers it for sharing as soon as the view is created. onCreateView makes a "reports" subfolder,
 * copies the file there with copy, and reads the original into the TextView. It then passes a
 * FileProvider content URI for the copy to a share chooser. Any failure along the way is only
 * logged, so the text stays empty.
 */
package uz.lexa.ipak.screens;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import uz.lexa.ipak.R;

public class TextFileFragment extends Fragment {

    private Context context;
    private TextView tvTextFile;
    View rootView;
    /**
     * Passed to setTextSize, which treats it as scaled pixels (sp).
     */
    private final float defaultTextSize = 11;

    public TextFileFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();

        View rootView = inflater.inflate(R.layout.content_text_file, container, false);

        tvTextFile = (TextView) rootView.findViewById(R.id.tvTextFile);


        if (getActivity() != null) {
            // A fixed-width font keeps text padded with spaces aligned in columns.
            Typeface type = Typeface.createFromAsset(getActivity().getAssets(), "font/courier_new.ttf");
            tvTextFile.setTypeface(type);
        }

        tvTextFile.setTextSize(defaultTextSize);
        String folderName = "reports";
        File file = new File(getActivity().getFilesDir() + File.separator + folderName);
        // If the folder neither exists nor can be created, nothing is copied or shown and a blank
        // view is returned.
        boolean doSave = true;
        if (!file.exists()) {
            if (!file.mkdirs())
                doSave = false;
        }

        if (doSave)
            try {

                String localFileName = getActivity().getFilesDir().toString() + "/reputf.txt";
                File localFile = new File(localFileName);
                File reportFile = new File(getActivity().getFilesDir() + File.separator + folderName + File.separator + "reputf.txt");

                // The copy under reports is the file that gets shared, while the text on screen is
                // read from the original path; a missing source throws here and skips both display
                // and sharing.
                copy(localFile, reportFile);

                tvTextFile.setText(Utils.readFromFile(localFileName));

                try {
                    // getUriForFile throws IllegalArgumentException when the file lies outside the
                    // paths configured for that provider authority; the catch below only logs that
                    // case.
                    Uri shareFile = FileProvider.getUriForFile(getActivity(), "uz.lexa.ipak.fileprovider", reportFile);
                    if (shareFile != null) {
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, shareFile);

                        // The read grant lets the receiving app open the content URI, and NEW_TASK
                        // starts the chooser in a new task.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "share an report");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "This is an report to share with you");

                        try {
                            // The chooser opens every time the fragment creates its view.
                            startActivity(Intent.createChooser(shareIntent, "ShareThroughChooser Test"));
                        } catch (ActivityNotFoundException ex) {
                            // If no app can receive the share, a dialog with a single OK button
                            // that only closes it is shown.
                            AlertDialog.Builder exfSaysHi = new AlertDialog.Builder(getActivity(), R.style.AlertDialog);
                            // use builder functions to set title, message, etc.

                            exfSaysHi.setMessage("Share failed")
                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // User chose the "OK" button.
                                        }

                                    });

                            // every AlertDialog.builder returns an AlertDialog instance
                            AlertDialog alert = exfSaysHi.create();

                            // so you have to call show on the alert
                            alert.show();
                        }

                    }
                } catch (IllegalArgumentException e) {
                    Log.e("File Selector", "The selected file can't be shared: " + reportFile.getPath());
                }


            } catch (Exception ex) {
                // Appending "" turns a null message into the text "null", so Log.d never gets a
                // null argument.
                Log.d("text file", ex.getMessage() + "");
            }

        return rootView;
    }

    /**
     * Copies src to dst in 1024-byte chunks, overwriting dst; read returns -1 at end of file,
     * which ends the loop, and an empty source gives an empty dst.
     */
    private void copy(File src, File dst) throws IOException {
        InputStream in = new FileInputStream(src);
        OutputStream out = new FileOutputStream(dst);

        // Transfer bytes from in to out
        byte[] buf = new byte[1024];
        int len;
        while ((len = in.read(buf)) > 0) {
            out.write(buf, 0, len);
        }
        in.close();
        out.close();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }


    @Override
    public void onResume() {
        // Sets the activity title on each resume, since the host activity's title is shared by its
        // screens.
        super.onResume();
        ((BaseNavActivity) context).setTitle(getString(R.string.reports));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.report_details_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return true;
    }
}
