/*
 * Shows the fields of one Certificate, passed in the arguments under "certificate", in read-only
 * text views. A state of 0 is shown as valid with the reason hidden; any other state is shown as
 * invalid with the reason visible. The options menu offers the change action only for a valid
 * certificate, and choosing it asks the host activity to navigate using the certificate's serial
 * number.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Certificate;

public class CertificateDetailsFragment extends Fragment {
    private Context context;
    /**
     * AutoCompleteTextView fields have their key listeners removed in onCreateView, so they
     * display text but accept no typing.
     */
    private AutoCompleteTextView tvOwner, tvIssuer, tvState, tvPeriod, tvVersion, tvSerial, tvAlgorithm, tvSubject, tvThumbprint;
    private TextView tvReason;

    private Certificate certificate;

    /**
     * The caller must put a Certificate under "certificate" into this Bundle. If the entry is
     * missing, certificate is null and onCreateView throws on its first field access.
     */
    public CertificateDetailsFragment() {
        setArguments(new Bundle());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();

        View view = inflater.inflate(R.layout.content_certificate_details, container, false);

        tvOwner = (AutoCompleteTextView) view.findViewById(R.id.tvOwner);
        tvIssuer = (AutoCompleteTextView) view.findViewById(R.id.tvIssuer);
        tvState = (AutoCompleteTextView) view.findViewById(R.id.tvState);
        tvPeriod = (AutoCompleteTextView) view.findViewById(R.id.tvPeriod);
        tvVersion = (AutoCompleteTextView) view.findViewById(R.id.tvVersion);
        tvSerial = (AutoCompleteTextView) view.findViewById(R.id.tvSerial);
        tvAlgorithm = (AutoCompleteTextView) view.findViewById(R.id.tvAlgorithm);
        tvSubject = (AutoCompleteTextView) view.findViewById(R.id.tvSubject);
        tvThumbprint = (AutoCompleteTextView) view.findViewById(R.id.tvThumbprint);
        tvReason = (TextView) view.findViewById(R.id.tvReason);

        // A null key listener stops keyboard input, which makes each field display-only.
        tvOwner.setKeyListener(null);
        tvIssuer.setKeyListener(null);
        tvState.setKeyListener(null);
        tvPeriod.setKeyListener(null);
        tvVersion.setKeyListener(null);
        tvSerial.setKeyListener(null);
        tvAlgorithm.setKeyListener(null);
        tvSubject.setKeyListener(null);
        tvThumbprint.setKeyListener(null);

        final Bundle bundle = this.getArguments();

        certificate = (Certificate) bundle.getSerializable("certificate");
        tvOwner.setText(certificate.owner);
        tvIssuer.setText(certificate.issuer);

        // Only state 0 counts as valid; every other value shows the invalid label and the reason
        // text.
        if (certificate.state == 0) {
            tvState.setText(getString(R.string.valid));
            tvReason.setVisibility(View.GONE);
        } else {
            tvState.setText(getString(R.string.invalid));
            tvReason.setVisibility(View.VISIBLE);
        }

        // Both bounds go through Utils.secondsToDate and are joined as "start - end".
        tvPeriod.setText(String.format("%s - %s", Utils.secondsToDate(certificate.cert_from), Utils.secondsToDate(certificate.cert_to)));
        tvVersion.setText(certificate.version);
        tvSerial.setText(certificate.num);
        tvAlgorithm.setText(certificate.algorithm);
        tvSubject.setText(certificate.subject);
        tvThumbprint.setText(certificate.thumbprint);
        tvReason.setText(certificate.reason);

        if (getActivity() != null)
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(false);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        ((BaseNavActivity) context).setTitle(getString(R.string.certificate));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.cert_details_menu, menu);
        // The change action is hidden by default and shown only when the certificate has been
        // loaded and its state is 0.
        MenuItem changeCP = menu.findItem(R.id.act_cert_change_cp);
        changeCP.setVisible(false);

        if (certificate != null && certificate.state == 0)
            changeCP.setVisible(true);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // A failure during navigation is caught and logged, so the menu tap cannot crash the
        // screen.
        if (id == R.id.act_cert_change_cp) {
            try {
                ChangeCP();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // Returns true for every item, so this fragment consumes all menu selections.
        return true;
    }

    /**
     * Does nothing when the serial number is empty; otherwise the host activity must be a
     * BaseNavActivity.
     */
    private void ChangeCP() {
        if (certificate.num.length() > 0) {
            ((BaseNavActivity) context).goToChangeCP(certificate.num);
        }
    }

}
