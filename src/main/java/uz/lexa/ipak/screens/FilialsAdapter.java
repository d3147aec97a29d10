/*
 * Binds a list of Filial objects to rows that show city, branch and name, reusing row views
 * through a ViewHolder kept in each row's tag. refresh swaps in a new list and tells the list view
 * to redraw.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Filial;

class FilialsAdapter extends BaseAdapter {

	private ArrayList<Filial> filials;
	private final LayoutInflater lInflater;
	private final Context ctx;
	private ViewHolder holder;

	FilialsAdapter(Context context, ArrayList<Filial> filials) {
		ctx = context;
		this.filials = filials;
		lInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		new DBHelper(ctx);
	}

	// кол-во элементов
	@Override
	public int getCount() {
		return filials.size();
	}

	// элемент по позиции
	@Override
	public Object getItem(int position) {
		return filials.get(position);
	}

	// id по позиции
	@Override
	public long getItemId(int position) {
		// The id is the index of the first element equal to the item, so it matches the position
		// unless an equal element appears earlier in the list.
		return filials.indexOf(getItem(position));
	}
	
	// пункт списка
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A new holder is made on every call, but it is kept only for a freshly inflated row; a
		// recycled row uses the holder stored in its tag instead.
		holder = new ViewHolder();
		Filial filial = filials.get(position);

		// используем созданные, но не используемые view
		if (convertView == null) {
			convertView = lInflater.inflate(R.layout.item_filial, parent, false);
			holder.tvCity = (TextView) convertView.findViewById(R.id.tvCity);
			holder.tvBranch = (TextView) convertView.findViewById(R.id.tvBranch);
			holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.tvCity.setText(filial.city);
		holder.tvBranch.setText(filial.branch);
		holder.tvName.setText(filial.name);

		return convertView;
	}

	private class ViewHolder
	{
		TextView tvCity;
		TextView tvBranch;
		TextView tvName;
	}

	/**
	 * The adapter keeps a reference to the passed list, so any later change to that list by the
	 * caller changes what is shown.
	 */
	public void refresh(ArrayList<Filial> _filials) {
		filials = _filials;
		notifyDataSetChanged();
	}
}
