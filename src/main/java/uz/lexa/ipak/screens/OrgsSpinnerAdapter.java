/*
 * Spinner adapter that shows each Client as "branch name", in both the closed spinner and its
 * drop-down, using the same row layout and tvState text view. It reads from the list given to the
 * constructor, which is also passed to ArrayAdapter.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Client;

class OrgsSpinnerAdapter extends ArrayAdapter {

    private final Context ctx;
    private final ArrayList<Client> items;

    OrgsSpinnerAdapter(Context context, int resource, ArrayList<Client> items) {
        super(context, resource, items);
        this.ctx = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // The count comes from the adapter's own reference to the constructor list.
        return items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(ctx).inflate(R.layout.item_spinner_doc_states, parent, false);
        }

        Client client = items.get(position);

        TextView tvState = convertView.findViewById(R.id.tvState);

        // If the client is null or the layout has no tvState, a recycled row keeps its previous
        // text.
        if (client != null && tvState != null) {
            // For example, branch "01" and name "Alpha" give "01 Alpha"; a null field prints as
            // "null".
            tvState.setText(String.format("%s %s", client.branch, client.name));
        }

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(ctx).inflate(R.layout.item_spinner_doc_states, parent, false);
        }

        Client client = items.get(position);

        TextView tvState = convertView.findViewById(R.id.tvState);

        if (client != null && tvState != null) {
            // Same text as the closed view, so the selected entry and its drop-down row look
            // alike.
            tvState.setText(String.format("%s %s", client.branch, client.name));
        }

        return convertView;
    }
}
