/*
 * Lets the user choose which report rows Rep03Fragment shows, as a checkable list in which each
 * entry is backed by a stored param. Rows are built with their current values, checked where the
 * value is "1", and each tap writes "1" or "0" back under the entry's key.
 * Rep03Fragment.updateList reads those same "rep03…" keys when it filters rows. The navigation
 * drawer is disabled while this screen is shown.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Rep03SettingItem;

public class Rep03SettingsFragment extends Fragment {

    /**
     * Static and replaced by a new helper on every onCreateView.
     */
    private static DBHelper dbHelper;
    private Context context;
    private ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        context = getActivity();
        dbHelper = new DBHelper(context);
        View view = inflater.inflate(R.layout.content_rep03_settings, container, false);

        listView = (ListView)view.findViewById(R.id.listView);

        // Multiple choice lets each row be checked on its own; the list itself toggles a row's
        // checked state on click.
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
                Log.i("onItemClick", "onItemClick: " + position);
                CheckedTextView textView = (CheckedTextView) view;
                // In multiple choice mode the list has already toggled the row before this
                // listener runs, so isChecked is the new state: unchecked stores "0", checked
                // stores "1".
                boolean currentCheck = textView.isChecked();
                // The in-memory item is updated too, so it matches the stored param.
                Rep03SettingItem item = (Rep03SettingItem) listView.getItemAtPosition(position);
                if(!currentCheck) {
                    item.setValue("0");
                    dbHelper.setParam(item.getName(), "0");
                }else{
                    item.setValue("1");
                    dbHelper.setParam(item.getName(), "1");
                }
            }
        });

        initListViewData();

        if (getActivity() != null) {
            // Отключаем NavigationDrawer
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(false);
        }

        return view;
    }

    private void initListViewData() {

        // Each key is "rep03" plus a code, the same pattern updateList builds from a row's branch;
        // the third argument is the stored value used to set the initial check.
        Rep03SettingItem tril = new Rep03SettingItem("rep03tril", "Триллионы", dbHelper.getParam("rep03tril"));
        Rep03SettingItem kvad = new Rep03SettingItem("rep03kvad", "Квадриллионы", dbHelper.getParam("rep03kvad"));
        Rep03SettingItem r00445 = new Rep03SettingItem("rep0300445", "00445 - ТГФ", dbHelper.getParam("rep0300445"));
        Rep03SettingItem r00974 = new Rep03SettingItem("rep0300974", "00974 - ОПЕРУ", dbHelper.getParam("rep0300974"));
        Rep03SettingItem r01018 = new Rep03SettingItem("rep0301018", "01018 - МУФ", dbHelper.getParam("rep0301018"));
        Rep03SettingItem r01032 = new Rep03SettingItem("rep0301032", "01032 - ТЕРМЕЗ", dbHelper.getParam("rep0301032"));
        Rep03SettingItem r01033 = new Rep03SettingItem("rep0301033", "01033 - ЧОРСУ", dbHelper.getParam("rep0301033"));
        Rep03SettingItem r01038 = new Rep03SettingItem("rep0301038", "01038 - НУКУС", dbHelper.getParam("rep0301038"));
        Rep03SettingItem r01042 = new Rep03SettingItem("rep0301042", "01042 - СЕРГЕЛИ", dbHelper.getParam("rep0301042"));
        Rep03SettingItem r01043 = new Rep03SettingItem("rep0301043", "01043 - ФЕРГАНА", dbHelper.getParam("rep0301043"));
        Rep03SettingItem r01061 = new Rep03SettingItem("rep0301061", "01061 - САМАРКАНД", dbHelper.getParam("rep0301061"));
        Rep03SettingItem r01082 = new Rep03SettingItem("rep0301082", "01082 - БУХАРА", dbHelper.getParam("rep0301082"));
        Rep03SettingItem r01085 = new Rep03SettingItem("rep0301085", "01085 - НАМАНГАН", dbHelper.getParam("rep0301085"));
        Rep03SettingItem r01087 = new Rep03SettingItem("rep0301087", "01087 - КОКАНД", dbHelper.getParam("rep0301087"));
        Rep03SettingItem r01088 = new Rep03SettingItem("rep0301088", "01088 - ЦОО", dbHelper.getParam("rep0301088"));
        Rep03SettingItem r01136 = new Rep03SettingItem("rep0301136", "01136 - ЯШНАБАД", dbHelper.getParam("rep0301136"));
        Rep03SettingItem r01158 = new Rep03SettingItem("rep0301158", "01158 - ФРБ", dbHelper.getParam("rep0301158"));

        // Array order is the display order, and index i below relies on it matching the list
        // positions.
        Rep03SettingItem items[] = {tril, kvad, r00445, r00974, r01018, r01032, r01033, r01038, r01042,
                r01043, r01061, r01082, r01085, r01087, r01088, r01136, r01158};

        // ArrayAdapter shows each item's toString() in a checked row layout.
        ArrayAdapter<Rep03SettingItem> adapter = new ArrayAdapter<>(context,
                android.R.layout.simple_list_item_checked,
                items);

        listView.setAdapter(adapter);

        for(int i=0; i<items.length; i++) {
            // A row starts checked only when its stored value is "1" in any letter case; any other
            // value leaves it unchecked.
            listView.setItemChecked(i, items[i].getValue().equalsIgnoreCase("1"));
        }

    }

}
