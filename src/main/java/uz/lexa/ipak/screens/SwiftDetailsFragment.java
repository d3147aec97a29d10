/*
 * Shows one SWIFT transfer, passed in as a serialized SwiftBuffer under the "swift" argument, as a
 * read-only form, and offers actions on it from the options menu. onCreateView fills every field,
 * resolving country codes and the state text through DBHelper, and keeps the document in a field.
 * The menu callbacks then read that field and the static dbHelper, so they depend on onCreateView
 * having run first. One action reuses the document as the template for a new transfer dated on the
 * client's operating day. The other writes an MT103 file and hands it to another app through
 * ACTION_SEND with a FileProvider URI.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.util.Locale;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.Country;
import uz.lexa.ipak.model.SwiftBuffer;

public class SwiftDetailsFragment extends Fragment {
    private Context context;
    /**
     * Static, so every instance shares one helper; it is replaced on each onCreateView and used
     * later by the menu callbacks.
     */
    private static DBHelper dbHelper;
    /**
     * Set from the arguments in onCreateView; stays null when no "swift" entry was passed, which
     * the MT103 menu item and the export both check for.
     */
    private SwiftBuffer document;

    public SwiftDetailsFragment() {
        // Starts with an empty argument bundle so callers can put the "swift" entry into it after
        // construction.
        this.setArguments(new Bundle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();

        dbHelper = new DBHelper(context);

        View rootView = inflater.inflate(R.layout.content_swift_details, container, false);
        AutoCompleteTextView edValueDate = rootView.findViewById(R.id.sw_value_date);
        AutoCompleteTextView edId = rootView.findViewById(R.id.sw_id);
        AutoCompleteTextView edMessageType = rootView.findViewById(R.id.sw_message_type);
        AutoCompleteTextView edBranch = rootView.findViewById(R.id.sw_branch);
        AutoCompleteTextView edBicFrom = rootView.findViewById(R.id.sw_bic_from);
        AutoCompleteTextView edCountryFrom = rootView.findViewById(R.id.sw_country_from);
        AutoCompleteTextView edBicTo = rootView.findViewById(R.id.sw_bic_to);
        AutoCompleteTextView edCountryTo = rootView.findViewById(R.id.sw_country_to);
        AutoCompleteTextView edBicInter = rootView.findViewById(R.id.sw_bic_inter);
        AutoCompleteTextView edCountryInter = rootView.findViewById(R.id.sw_country_inter);
        AutoCompleteTextView edOrderParty = rootView.findViewById(R.id.sw_order_party);
        AutoCompleteTextView edOrderPartyAcc = rootView.findViewById(R.id.sw_order_party_acc);
        AutoCompleteTextView edBenParty = rootView.findViewById(R.id.sw_ben_party);
        AutoCompleteTextView edBenPartyAcc = rootView.findViewById(R.id.sw_ben_party_acc);
        AutoCompleteTextView edAmount = rootView.findViewById(R.id.sw_amount);
        AutoCompleteTextView edCurrency = rootView.findViewById(R.id.sw_currency);
        AutoCompleteTextView edDetailsofcharges = rootView.findViewById(R.id.sw_detailsofcharges);
        AutoCompleteTextView edNarrative = rootView.findViewById(R.id.sw_narrative);
        AutoCompleteTextView edInfo = rootView.findViewById(R.id.sw_info);
        AutoCompleteTextView edState = rootView.findViewById(R.id.sw_state);
        AutoCompleteTextView edErrMsg = rootView.findViewById(R.id.err_msg);
        TextInputLayout edErrMsgLayout = rootView.findViewById(R.id.err_msg_l);

        // Clearing the key listener on every field blocks typing, so the form only displays the
        // document.
        edValueDate.setKeyListener(null);
        edId.setKeyListener(null);
        edMessageType.setKeyListener(null);
        edBranch.setKeyListener(null);
        edBicFrom.setKeyListener(null);
        edCountryFrom.setKeyListener(null);
        edBicTo.setKeyListener(null);
        edCountryTo.setKeyListener(null);
        edBicInter.setKeyListener(null);
        edCountryInter.setKeyListener(null);
        edOrderParty.setKeyListener(null);
        edOrderPartyAcc.setKeyListener(null);
        edBenParty.setKeyListener(null);
        edBenPartyAcc.setKeyListener(null);
        edAmount.setKeyListener(null);
        edCurrency.setKeyListener(null);
        edDetailsofcharges.setKeyListener(null);
        edNarrative.setKeyListener(null);
        edInfo.setKeyListener(null);
        edState.setKeyListener(null);
        edErrMsg.setKeyListener(null);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing entry gives null and leaves the form empty; an entry of another type makes
            // the cast throw ClassCastException.
            document = (SwiftBuffer) arguments.getSerializable("swift");

            if (document != null) {
                edValueDate.setText(document.value_date);
                edId.setText(String.valueOf(document.id));
                edMessageType.setText(document.message_type);
                edBranch.setText(document.branch);
                edBicFrom.setText(document.bic_from);
                // The country is looked up by its character code; when found, the trimmed char
                // code, code_str and name are joined with single spaces, otherwise the raw code
                // from the document is shown.
                Country country = dbHelper.getCountryByChar(document.country_from);
                if (country != null) {
                    edCountryFrom.setText(String.format("%s %s %s", country.char_code.trim(), country.code_str, country.name));
                } else
                    edCountryFrom.setText(document.country_from);


                edBicTo.setText(document.bic_to);
                // Same lookup and fallback as for the sender country, reusing the country
                // variable.
                country = dbHelper.getCountryByChar(document.country_to);
                if (country != null) {
                    edCountryTo.setText(String.format("%s %s %s", country.char_code.trim(), country.code_str, country.name));
                } else
                    edCountryTo.setText(document.country_to);


                edBicInter.setText(document.bic_inter);
                country = dbHelper.getCountryByChar(document.country_inter);
                if (country != null) {
                    edCountryInter.setText(String.format("%s %s %s", country.char_code.trim(), country.code_str, country.name));
                } else
                    edCountryInter.setText(document.country_inter);


                edOrderParty.setText(document.order_party);
                edOrderPartyAcc.setText(document.order_party_acc);
                edBenParty.setText(document.ben_party);
                edBenPartyAcc.setText(document.ben_party_acc);
                // The amount is first fixed to two decimals with a dot by Locale.US, e.g. 1500.5
                // becomes "1500.50", before Utils.correctSumma reformats it.
                edAmount.setText(Utils.correctSumma("", String.format(Locale.US, "%.2f", document.amount), true));
                edCurrency.setText(document.currency);
                edDetailsofcharges.setText(document.detailsofcharges);
                edNarrative.setText(document.narrative);
                edInfo.setText(document.info);
                // The stored state code is turned into display text by DBHelper.
                edState.setText(dbHelper.getSwiftState(document.state));
                // err_msg must be non-null here; the error box is shown only when it has text, and
                // otherwise it is hidden and its text cleared.
                if (document.err_msg.length() > 0) {
                    edErrMsgLayout.setVisibility(View.VISIBLE);
                    edErrMsg.setText(document.err_msg);
                } else {
                    edErrMsgLayout.setVisibility(View.GONE);
                    edErrMsg.setText("");
                }
            }
        }

        // The host activity must implement DrawerLockerInterface, or the cast throws; the
        // navigation drawer stays disabled while this screen is open.
        if (getActivity() != null) {
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(false);
        }

        return rootView;
    }

    @Override
    public void onResume() {
        // The context must be a BaseNavActivity; the title is set on every resume, so it is
        // restored when the user returns to this screen.
        super.onResume();
        ((BaseNavActivity) context).setTitle(getString(R.string.document_details));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu is not invoked.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.swift_details_menu, menu);

        // The "create like this" item is shown only if the current client has access for the codes
        // "207" and "1" and owns at least one SWIFT payment account.
        MenuItem createLikeThis = menu.findItem(R.id.act_create_doc_like_this);
        Client currentClient = dbHelper.getCurrentClient();
        if (dbHelper.hasAccess(currentClient.id, "207", "1") && dbHelper.getSwiftPaymentAccounts(currentClient.id).size() > 0) {
            createLikeThis.setVisible(true);
        } else {
            createLikeThis.setVisible(false);
        }

        MenuItem itemMt103 = menu.findItem(R.id.act_exp_mt103);
        // MT103 export is offered only for a loaded document whose state equals "3", compared
        // ignoring case.
        if (document != null && document.state.equalsIgnoreCase("3")) {
            itemMt103.setVisible(true);
        } else {
            itemMt103.setVisible(false);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The document's value_date is overwritten in place with the client's operating day before
        // the same object is handed to goToSwiftNew.
        if (item.getItemId() == R.id.act_create_doc_like_this) {
            try {
                Client currentClient = dbHelper.getCurrentClient();
                if (currentClient != null)
                    document.value_date = currentClient.oper_day;
                ((BaseNavActivity) context).goToSwiftNew(document);

            } catch (Exception e) {
                // Any failure is logged and its message shown as a short toast; the menu event is
                // still reported as handled.
                e.printStackTrace();
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }

        if (item.getItemId() == R.id.act_exp_mt103) {
            try {
                if (document != null && getActivity() != null) {
                    // The authority is the package name plus ".fileprovider" and must match the
                    // app's declared FileProvider; if it does not, getUriForFile throws and the
                    // error ends up in the toast.
                    File f = Utils.getMT103File(context, document);
                    String appId = context.getApplicationContext().getPackageName() + ".fileprovider";
                    Uri uri = FileProvider.getUriForFile(getActivity(), appId, f);

                    if (uri != null) {
                        // The file is offered as a text/plain stream to whichever app handles
                        // ACTION_SEND.
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        sendIntent.setType("text/plain");
                        startActivity(sendIntent);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
        // Returns true for every item, including ones not handled above.
        return true;
    }
}
