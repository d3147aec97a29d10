/*
 * Shows one branch taken from the fragment's arguments: its name as the title, a photo from app
 * storage, address, hours and phone, plus buttons that open the dialer and a maps app.
 * onCreateView reads the Serializable "filial" entry, fills the views and wires both buttons,
 * which read the stored filial when clicked. The photo appears only if a file named from its URL
 * already exists in app storage, which is where the branch list's download step writes it. The
 * navigation drawer is disabled while this screen is built.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Filial;

public class FilialDetailsFragment extends Fragment {
    private Filial filial;
    private Context context;

    /**
     * An empty Bundle is attached at construction so getArguments returns a bundle a caller can
     * put "filial" into; onCreateView still checks for null.
     */
    public FilialDetailsFragment() {
        setArguments(new Bundle()); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        View v = inflater.inflate(R.layout.content_filial_details, container, false);
        final ImageView imgFoto = (ImageView) v.findViewById(R.id.imgFoto);

        TextView lbAddress = (TextView) v.findViewById(R.id.lbAddress);
        TextView tvAddress = (TextView) v.findViewById(R.id.tvAddress);

        TextView lbWork = (TextView) v.findViewById(R.id.lbWork);
        TextView tvWork = (TextView) v.findViewById(R.id.tvWork);

        TextView lbRest = (TextView) v.findViewById(R.id.lbRest);
        TextView tvRest = (TextView) v.findViewById(R.id.tvRest);

        TextView lbPhone = (TextView) v.findViewById(R.id.lbPhone);
        TextView tvPhone = (TextView) v.findViewById(R.id.tvPhone);

        Button btCall = (Button) v.findViewById(R.id.btCall);
        Button btPlace = (Button) v.findViewById(R.id.btPlace);

        // show filial details
        Bundle args = getArguments();
        if (args != null) {
            filial = (Filial) args.getSerializable("filial");
            // Without a filial in the arguments every view keeps its layout defaults and neither
            // button gets a listener.
            if (filial != null){
                ((BaseNavActivity) context).setTitle(filial.name);
                String strUri = Utils.getFileNameFromUrl(filial.foto);
                // If no file exists, no download has happened yet, so imgFoto keeps whatever the
                // layout sets.
                if (context.getFileStreamPath(strUri).exists()){
                    imgFoto.setImageURI(Uri.fromFile(context.getFileStreamPath(strUri)));}
                lbAddress.setText(getString(R.string.address));
                tvAddress.setText(String.format("%s, %s", filial.city, filial.address));
                lbWork.setText(getString(R.string.work_time));
                tvWork.setText(filial.work);
                lbRest.setText(getString(R.string.rest_time));
                tvRest.setText(filial.rest);
                lbPhone.setText(getString(R.string.phone));
                tvPhone.setText(filial.phone);

                btCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        // ACTION_DIAL only opens the dialer with the number filled in, and it
                        // starts only when a SIM is ready, so without one the tap does nothing.
                        if (tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY) {
                            Intent callIntent = new Intent(Intent.ACTION_DIAL);
                            callIntent.setData(Uri.parse("tel:" + filial.phone));
                            startActivity(callIntent);
                        }
                    }
                });

                btPlace.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The geo URI centres on the point and, through q, asks for a marker there
                        // at zoom 20; lat 41.3 and lon 69.2 give "geo:41.3,69.2?z=20&q=41.3,69.2".
                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                                Uri.parse("geo:" + filial.lat + "," + filial.lon +
                                        "?z=20&q="+ filial.lat + "," + filial.lon));
                        startActivity(intent);
                    }
                });
            }
        }

        // The branch list screen turns the drawer back on in its onResume.
        if (getActivity() != null)
            ((DrawerLockerInterface)getActivity()).setDrawerEnabled(false);
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
}
