/*
 * Shows a list of certificates, one row per item, using the holder pattern: a new row caches its
 * views in a tag and a recycled row reads them back. Each row shows the owner with the last six
 * characters of the serial number, a colored state label with a matching icon, and the validity
 * period. refresh swaps in a new list and redraws.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Certificate;

class CertificatesAdapter extends BaseAdapter {
    private final Context ctx;
    private final LayoutInflater lInflater;
    private ArrayList<Certificate> certs;

    CertificatesAdapter(Context context, ArrayList<Certificate> certs) {
        ctx = context;
        this.certs = certs;
        lInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return certs.size();
    }

    @Override
    public Object getItem(int i) {
        return certs.get(i);
    }

    @Override
    public long getItemId(int i) {
        return certs.indexOf(getItem(i));
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh holder is created on every call but is replaced by the cached one whenever a row
        // is recycled.
        ViewHolder holder = new ViewHolder();
        Certificate cert = certs.get(i);
        if (view == null) {
            view = lInflater.inflate(R.layout.item_certificate, viewGroup, false);
            holder.tvOwner = view.findViewById(R.id.tvOwner);
            holder.tvState = view.findViewById(R.id.tvState);
            holder.tvPeriod = view.findViewById(R.id.tvPeriod);
            holder.imgCert = view.findViewById(R.id.imgCert);
            view.setTag(holder);
        }
        else {
            holder = (ViewHolder) view.getTag();
        }

        // Only serial numbers longer than six characters are shortened. For example, "1234ABCDEF"
        // (length 10) gives substring(4) = "ABCDEF", shown as "owner (***ABCDEF)"; a serial of six
        // or fewer characters shows only the owner.
        if (cert.num.length() > 6) {
            holder.tvOwner.setText(String.format("%s (***%s)", cert.owner, cert.num.substring(cert.num.length() - 6)));
        }
        else {
            holder.tvOwner.setText(cert.owner);
        }

        // State 0 gets the primary color and the active icon; any other state gets the red color
        // and the passive icon.
        if (cert.state == 0) {
            holder.tvState.setText(ctx.getString(R.string.valid));
            holder.tvState.setTextColor(ctx.getResources().getColor(R.color.colorPrimary));
            holder.imgCert.setImageResource(R.drawable.ic_cert_active);
        }
        else {
            holder.tvState.setText(ctx.getString(R.string.invalid));
            holder.tvState.setTextColor(ctx.getResources().getColor(R.color.doc_red));
            holder.imgCert.setImageResource(R.drawable.ic_cert_passive);
        }

        // The validity label is joined directly to the start date with no separator, so any
        // spacing must come from the string resource.
        holder.tvPeriod.setText(String.format("%s%s - %s", ctx.getString(R.string.validity), Utils.secondsToDate(cert.cert_from), Utils.secondsToDate(cert.cert_to)));

        return view;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes to that list
     * show up after the next notify.
     */
    public void refresh(ArrayList<Certificate> list) {
        this.certs = list;
        notifyDataSetChanged();
    }

    private static class ViewHolder {
        ImageView imgCert;
        TextView tvOwner;
        TextView tvState;
        TextView tvPeriod;
    }
}
