/*
 * Shows a list of import Contract objects as list-view rows, one row per contract, all built from
 * the item_contract_details_contract layout. getView inflates a row only when it is not given a
 * recycled one. It stores the row's child views in a ViewHolder kept as the row's tag, and on
 * every call it fills in all fields again from the contract at that position. Each text field sits
 * in a LinearLayout container that is shown only when the Contract string is non-empty and set to
 * GONE otherwise. The two amounts and the eight receivable and payable figures are always written
 * as two-decimal numbers. The adapter keeps the caller's list itself, and refresh swaps in a new
 * list and then notifies the list view so it asks the adapter for rows again.
 */
package uz.lexa.ipak.imp;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.imp.Contract;

/**
 * Every row comes from the same layout and BaseAdapter's default reports a single view type, so
 * getView can assume any recycled convertView was built here and carries a ViewHolder tag.
 */
class CDContractAdapter extends BaseAdapter {
    // список контрактов
    private ArrayList<Contract> items;
    /**
     * Taken once from the context's LAYOUT_INFLATER_SERVICE and used for every row this adapter
     * inflates; it is final because nothing replaces it after construction.
     */
    private final LayoutInflater lInflater;

    /**
     * Конструктор
     *
     * @param context Активность
     * @param items   Список контрактов
     */
    CDContractAdapter(Context context, ArrayList<Contract> items) {
        // Keeps a reference to the caller's list, not a copy, so changes the caller makes to that
        // list appear once notifyDataSetChanged runs. The list must be non-null, because getCount
        // and getView use it without a check.
        this.items=items;
        // The cast is needed because getSystemService returns Object; the context is used only
        // here and is not stored in a field.
        this.lInflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The list view asks for positions 0 to size minus one, so an empty list gives zero rows
        // and getView is never called.
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the Contract typed as Object, as BaseAdapter requires; a position outside the
        // list throws IndexOutOfBoundsException from ArrayList.get.
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id comes from searching the list with indexOf, which compares by equals and returns
        // the first match. With distinct contracts it equals the position, so position 3 gives id
        // 3. If two entries are equal, the later one gets the earlier one's index, and both rows
        // share that id.
        return this.items.indexOf(this.getItem(position));
    }

    /**
     * Заполняем View
     *
     * @param position    Позиция в списке
     * @param convertView view строки в таблице
     * @param parent      Родительский view
     * @return View строки
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // грузим строку из шаблона
        // используем класс-холдер для запонения строки
        ViewHolder holder=new ViewHolder();
        // элемент строки контракта
        Contract currentContract=items.get(position);
        // On the recycled branch, the holder created just above is replaced by the one stored in
        // the tag, so only a newly inflated row keeps it.
        View view;
        // A null convertView means the list view has no row to reuse; a non-null one is a row this
        // adapter returned earlier, already tagged with its holder.
        if (convertView==null) {
            // Passing parent with attachToRoot false gives the row layout parameters from the list
            // view without adding it, because the list view adds the returned row itself.
            view=lInflater.inflate(R.layout.item_contract_details_contract, parent, false);

            // заполняем контейнер холдера данными
            holder.ll_impContract_idn=view.findViewById(R.id.ll_impContract_idn);
            // These lookups run once per inflated row; after that the references live in the
            // holder, so scrolling does not walk the view tree again. Each ll_ container is paired
            // with its tv_ text view, and getView toggles the container so the whole group
            // disappears, not only the text.
            holder.tv_impContract_idn=view.findViewById(R.id.tv_impContract_idn);
            holder.ll_impContract_cntrType=view.findViewById(R.id.ll_impContract_cntrType);
            holder.tv_impContract_cntrType=view.findViewById(R.id.tv_impContract_cntrType);
            holder.ll_impContract_bankId=view.findViewById(R.id.ll_impContract_bankId);
            holder.tv_impContract_bankId=view.findViewById(R.id.tv_impContract_bankId);
            holder.ll_impContract_okpo=view.findViewById(R.id.ll_impContract_okpo);
            holder.tv_impContract_okpo=view.findViewById(R.id.tv_impContract_okpo);
            holder.ll_impContract_okonx=view.findViewById(R.id.ll_impContract_okonx);
            holder.tv_impContract_okonx=view.findViewById(R.id.tv_impContract_okonx);
            holder.ll_impContract_contractorUzParentCompany=view.findViewById(R.id.ll_impContract_contractorUzParentCompany);
            holder.tv_impContract_contractorUzParentCompany=view.findViewById(R.id.tv_impContract_contractorUzParentCompany);
            holder.ll_impContract_contractorUzName=view.findViewById(R.id.ll_impContract_contractorUzName);
            holder.tv_impContract_contractorUzName=view.findViewById(R.id.tv_impContract_contractorUzName);
            holder.ll_impContract_rgnCode=view.findViewById(R.id.ll_impContract_rgnCode);
            holder.tv_impContract_rgnCode=view.findViewById(R.id.tv_impContract_rgnCode);
            holder.ll_impContract_industrialZoneCode=view.findViewById(R.id.ll_impContract_industrialZoneCode);
            holder.tv_impContract_industrialZoneCode=view.findViewById(R.id.tv_impContract_industrialZoneCode);
            holder.ll_impContract_contractorUzAddress=view.findViewById(R.id.ll_impContract_contractorUzAddress);
            holder.tv_impContract_contractorUzAddress=view.findViewById(R.id.tv_impContract_contractorUzAddress);
            holder.ll_impContract_contractorUzPhone=view.findViewById(R.id.ll_impContract_contractorUzPhone);
            holder.tv_impContract_contractorUzPhone=view.findViewById(R.id.tv_impContract_contractorUzPhone);
            holder.ll_impContract_cntrSubject=view.findViewById(R.id.ll_impContract_cntrSubject);
            holder.tv_impContract_cntrSubject=view.findViewById(R.id.tv_impContract_cntrSubject);
            holder.ll_impContract_currCode1=view.findViewById(R.id.ll_impContract_currCode1);
            holder.tv_impContract_currCode1=view.findViewById(R.id.tv_impContract_currCode1);
            holder.ll_impContract_currCode2=view.findViewById(R.id.ll_impContract_currCode2);
            holder.tv_impContract_currCode2=view.findViewById(R.id.tv_impContract_currCode2);
            holder.ll_impContract_amount1=view.findViewById(R.id.ll_impContract_amount1);
            holder.tv_impContract_amount1=view.findViewById(R.id.tv_impContract_amount1);
            holder.ll_impContract_amount2=view.findViewById(R.id.ll_impContract_amount2);
            holder.tv_impContract_amount2=view.findViewById(R.id.tv_impContract_amount2);
            holder.ll_impContract_accCurrCode1=view.findViewById(R.id.ll_impContract_accCurrCode1);
            holder.tv_impContract_accCurrCode1=view.findViewById(R.id.tv_impContract_accCurrCode1);
            holder.ll_impContract_accCurrCode2=view.findViewById(R.id.ll_impContract_accCurrCode2);
            holder.tv_impContract_accCurrCode2=view.findViewById(R.id.tv_impContract_accCurrCode2);
            holder.ll_impContract_contractorForName=view.findViewById(R.id.ll_impContract_contractorForName);
            holder.tv_impContract_contractorForName=view.findViewById(R.id.tv_impContract_contractorForName);
            holder.ll_impContract_contractorForCountryCode=view.findViewById(R.id.ll_impContract_contractorForCountryCode);
            holder.tv_impContract_contractorForCountryCode=view.findViewById(R.id.tv_impContract_contractorForCountryCode);
            holder.ll_impContract_contractorForAddress=view.findViewById(R.id.ll_impContract_contractorForAddress);
            holder.tv_impContract_contractorForAddress=view.findViewById(R.id.tv_impContract_contractorForAddress);
            holder.ll_impContract_bankForName=view.findViewById(R.id.ll_impContract_bankForName);
            holder.tv_impContract_bankForName=view.findViewById(R.id.tv_impContract_bankForName);
            holder.ll_impContract_bankForCountryCode=view.findViewById(R.id.ll_impContract_bankForCountryCode);
            holder.tv_impContract_bankForCountryCode=view.findViewById(R.id.tv_impContract_bankForCountryCode);
            holder.ll_impContract_bankForAddress=view.findViewById(R.id.ll_impContract_bankForAddress);
            holder.tv_impContract_bankForAddress=view.findViewById(R.id.tv_impContract_bankForAddress);
            holder.ll_impContract_bankForAttributes=view.findViewById(R.id.ll_impContract_bankForAttributes);
            holder.tv_impContract_bankForAttributes=view.findViewById(R.id.tv_impContract_bankForAttributes);
            holder.ll_impContract_productsName=view.findViewById(R.id.ll_impContract_productsName);
            holder.tv_impContract_productsName=view.findViewById(R.id.tv_impContract_productsName);
            holder.ll_impContract_docNo=view.findViewById(R.id.ll_impContract_docNo);
            holder.tv_impContract_docNo=view.findViewById(R.id.tv_impContract_docNo);
            holder.ll_impContract_docDate=view.findViewById(R.id.ll_impContract_docDate);
            holder.tv_impContract_docDate=view.findViewById(R.id.tv_impContract_docDate);
            holder.ll_impContract_execType=view.findViewById(R.id.ll_impContract_execType);
            holder.tv_impContract_execType=view.findViewById(R.id.tv_impContract_execType);
            holder.ll_impContract_execDate=view.findViewById(R.id.ll_impContract_execDate);
            holder.tv_impContract_execDate=view.findViewById(R.id.tv_impContract_execDate);
            holder.ll_impContract_cntrStatus=view.findViewById(R.id.ll_impContract_cntrStatus);
            holder.tv_impContract_cntrStatus=view.findViewById(R.id.tv_impContract_cntrStatus);
            holder.ll_impContract_lockDate=view.findViewById(R.id.ll_impContract_lockDate);
            holder.tv_impContract_lockDate=view.findViewById(R.id.tv_impContract_lockDate);
            holder.ll_impContract_cstDate=view.findViewById(R.id.ll_impContract_cstDate);
            holder.tv_impContract_cstDate=view.findViewById(R.id.tv_impContract_cstDate);
            holder.ll_impContract_contractorUzInn=view.findViewById(R.id.ll_impContract_contractorUzInn);
            holder.tv_impContract_contractorUzInn=view.findViewById(R.id.tv_impContract_contractorUzInn);
            // The eight debt figures get only text views and no container, because getView always
            // fills them and never hides them.
            holder.tv_impContract_receivableTotal1=view.findViewById(R.id.tv_impContract_receivableTotal1);
            holder.tv_impContract_receivableOverdue1=view.findViewById(R.id.tv_impContract_receivableOverdue1);
            holder.tv_impContract_receivableTotal2=view.findViewById(R.id.tv_impContract_receivableTotal2);
            holder.tv_impContract_receivableOverdue2=view.findViewById(R.id.tv_impContract_receivableOverdue2);
            holder.tv_impContract_payableTotal1=view.findViewById(R.id.tv_impContract_payableTotal1);
            holder.tv_impContract_payableOverdue1=view.findViewById(R.id.tv_impContract_payableOverdue1);
            holder.tv_impContract_payableTotal2=view.findViewById(R.id.tv_impContract_payableTotal2);
            holder.tv_impContract_payableOverdue2=view.findViewById(R.id.tv_impContract_payableOverdue2);
            holder.ll_impContract_insTime=view.findViewById(R.id.ll_impContract_insTime);
            holder.tv_impContract_insTime=view.findViewById(R.id.tv_impContract_insTime);
            holder.ll_impContract_status=view.findViewById(R.id.ll_impContract_status);
            holder.tv_impContract_status=view.findViewById(R.id.tv_impContract_status);

            // сохраняем холдер с данными в View
            view.setTag(holder);
        }
        else {
            // Reusing convertView avoids inflating a row while scrolling; its contents still show
            // another contract and are overwritten below.
            view=convertView;
            // The cast works only because every row this adapter inflates is tagged with a
            // ViewHolder before it is returned.
            holder=(ViewHolder) view.getTag();
        }

        // идентифик контракта
        if (!TextUtils.isEmpty(currentContract.idn)) {
            // VISIBLE is set every time because a recycled row may have had this container hidden
            // for an earlier contract; without it the value would stay invisible.
            // TextUtils.isEmpty is true for both null and a zero-length string, so an idn of null
            // or "" takes the else branch.
            holder.ll_impContract_idn.setVisibility(View.VISIBLE);
            holder.tv_impContract_idn.setText(currentContract.idn);
        }
        else {
            // Only visibility changes here: the text view keeps the earlier contract's idn, which
            // does no harm because a GONE container takes no space and is not drawn. The same
            // holds for every else branch below.
            holder.ll_impContract_idn.setVisibility(View.GONE);
        }
        // тип контракта
        if (!TextUtils.isEmpty(currentContract.cntrTtype)) {
            holder.ll_impContract_cntrType.setVisibility(View.VISIBLE);
            // Reads the Contract field spelled cntrTtype and shows it in the cntrType row.
            holder.tv_impContract_cntrType.setText(currentContract.cntrTtype);
        }
        else {
            holder.ll_impContract_cntrType.setVisibility(View.GONE);
        }
        // код банка
        if (!TextUtils.isEmpty(currentContract.bankId)) {
            holder.ll_impContract_bankId.setVisibility(View.VISIBLE);
            holder.tv_impContract_bankId.setText(currentContract.bankId);
        }
        else {
            holder.ll_impContract_bankId.setVisibility(View.GONE);
        }
        // OKPO контрагента
        if (!TextUtils.isEmpty(currentContract.okpo)) {
            holder.ll_impContract_okpo.setVisibility(View.VISIBLE);
            holder.tv_impContract_okpo.setText(currentContract.okpo);
        }
        else {
            holder.ll_impContract_okpo.setVisibility(View.GONE);
        }
        // оконх
        if (!TextUtils.isEmpty(currentContract.okonx)) {
            holder.ll_impContract_okonx.setVisibility(View.VISIBLE);
            holder.tv_impContract_okonx.setText(currentContract.okonx);
        }
        else {
            holder.ll_impContract_okonx.setVisibility(View.GONE);
        }
        // материнская компания
        if (!TextUtils.isEmpty(currentContract.contractorUzParentCompany)) {
            holder.ll_impContract_contractorUzParentCompany.setVisibility(View.VISIBLE);
            // The string goes into the text view unchanged; any wrapping or trimming of long
            // values comes from the layout, not from this code.
            holder.tv_impContract_contractorUzParentCompany.setText(currentContract.contractorUzParentCompany);
        }
        else {
            holder.ll_impContract_contractorUzParentCompany.setVisibility(View.GONE);
        }
        // имя (наименование) контрагента
        if (!TextUtils.isEmpty(currentContract.contractorUzName)) {
            holder.ll_impContract_contractorUzName.setVisibility(View.VISIBLE);
            holder.tv_impContract_contractorUzName.setText(currentContract.contractorUzName);
        }
        else {
            holder.ll_impContract_contractorUzName.setVisibility(View.GONE);
        }
        // код региона
        if (!TextUtils.isEmpty(currentContract.rgnCode)) {
            holder.ll_impContract_rgnCode.setVisibility(View.VISIBLE);
            holder.tv_impContract_rgnCode.setText(currentContract.rgnCode);
        }
        else {
            holder.ll_impContract_rgnCode.setVisibility(View.GONE);
        }
        // код промышленной зоны
        if (!TextUtils.isEmpty(currentContract.industrialZoneCode)) {
            holder.ll_impContract_industrialZoneCode.setVisibility(View.VISIBLE);
            holder.tv_impContract_industrialZoneCode.setText(currentContract.industrialZoneCode);
        }
        else {
            holder.ll_impContract_industrialZoneCode.setVisibility(View.GONE);
        }
        // адрес контрагента
        if (!TextUtils.isEmpty(currentContract.contractorUzAddress)) {
            holder.ll_impContract_contractorUzAddress.setVisibility(View.VISIBLE);
            holder.tv_impContract_contractorUzAddress.setText(currentContract.contractorUzAddress);
        }
        else {
            holder.ll_impContract_contractorUzAddress.setVisibility(View.GONE);
        }
        // телефон контрагента
        if (!TextUtils.isEmpty(currentContract.contractorUzPhone)) {
            holder.ll_impContract_contractorUzPhone.setVisibility(View.VISIBLE);
            holder.tv_impContract_contractorUzPhone.setText(currentContract.contractorUzPhone);
        }
        else {
            holder.ll_impContract_contractorUzPhone.setVisibility(View.GONE);
        }
        // предмет контракта
        if (!TextUtils.isEmpty(currentContract.cntrSubject)) {
            holder.ll_impContract_cntrSubject.setVisibility(View.VISIBLE);
            holder.tv_impContract_cntrSubject.setText(currentContract.cntrSubject);
        }
        else {
            holder.ll_impContract_cntrSubject.setVisibility(View.GONE);
        }
        // валюта контракта
        if (!TextUtils.isEmpty(currentContract.currCode1)) {
            holder.ll_impContract_currCode1.setVisibility(View.VISIBLE);
            // currCode1 and currCode2 are checked separately, so a contract with only currCode1
            // filled shows that row and hides the currCode2 row.
            holder.tv_impContract_currCode1.setText(currentContract.currCode1);
        }
        else {
            holder.ll_impContract_currCode1.setVisibility(View.GONE);
        }
        // валюта страны контрагента
        if (!TextUtils.isEmpty(currentContract.currCode2)) {
            holder.ll_impContract_currCode2.setVisibility(View.VISIBLE);
            holder.tv_impContract_currCode2.setText(currentContract.currCode2);
        }
        else {
            holder.ll_impContract_currCode2.setVisibility(View.GONE);
        }
        // amount1
        holder.tv_impContract_amount1.setText(String.format(new Locale("ru"), "%.2f", currentContract.amount1));
        // amount2
        holder.tv_impContract_amount2.setText(String.format(new Locale("ru"), "%.2f", currentContract.amount2));
        // код счета капитала контрагента
        if (!TextUtils.isEmpty(currentContract.accCurrCode1)) {
            holder.ll_impContract_accCurrCode1.setVisibility(View.VISIBLE);
            holder.tv_impContract_accCurrCode1.setText(currentContract.accCurrCode1);
        }
        else {
            holder.ll_impContract_accCurrCode1.setVisibility(View.GONE);
        }
        // код счета денежных средств контрагента
        if (!TextUtils.isEmpty(currentContract.accCurrCode2)) {
            holder.ll_impContract_accCurrCode2.setVisibility(View.VISIBLE);
            // As with the currency codes, the two account codes are independent, and either row
            // can be hidden while the other shows.
            holder.tv_impContract_accCurrCode2.setText(currentContract.accCurrCode2);
        }
        else {
            holder.ll_impContract_accCurrCode2.setVisibility(View.GONE);
        }
        // наименование иностранного контрагента
        if (!TextUtils.isEmpty(currentContract.contractorForName)) {
            holder.ll_impContract_contractorForName.setVisibility(View.VISIBLE);
            holder.tv_impContract_contractorForName.setText(currentContract.contractorForName);
        }
        else {
            holder.ll_impContract_contractorForName.setVisibility(View.GONE);
        }
        // код страны иностранного контрагента
        if (!TextUtils.isEmpty(currentContract.contractorForCountryCode)) {
            holder.ll_impContract_contractorForCountryCode.setVisibility(View.VISIBLE);
            holder.tv_impContract_contractorForCountryCode.setText(currentContract.contractorForCountryCode);
        }
        else {
            holder.ll_impContract_contractorForCountryCode.setVisibility(View.GONE);
        }
        // адрес иностранного контрагента
        if (!TextUtils.isEmpty(currentContract.contractorForAddress)) {
            holder.ll_impContract_contractorForAddress.setVisibility(View.VISIBLE);
            holder.tv_impContract_contractorForAddress.setText(currentContract.contractorForAddress);
        }
        else {
            holder.ll_impContract_contractorForAddress.setVisibility(View.GONE);
        }
        // банк иностранного контрагента
        if (!TextUtils.isEmpty(currentContract.bankForName)) {
            holder.ll_impContract_bankForName.setVisibility(View.VISIBLE);
            // The four foreign bank rows (name, country code, address, attributes) are each
            // checked on their own. A contract with only bankForName set shows just that one of
            // the four.
            holder.tv_impContract_bankForName.setText(currentContract.bankForName);
        }
        else {
            holder.ll_impContract_bankForName.setVisibility(View.GONE);
        }
        // код страны банка иностранного контрагента
        if (!TextUtils.isEmpty(currentContract.bankForCountryCode)) {
            holder.ll_impContract_bankForCountryCode.setVisibility(View.VISIBLE);
            holder.tv_impContract_bankForCountryCode.setText(currentContract.bankForCountryCode);
        }
        else {
            holder.ll_impContract_bankForCountryCode.setVisibility(View.GONE);
        }
        // адрес банка иностранного контрагента
        if (!TextUtils.isEmpty(currentContract.bankForAddress)) {
            holder.ll_impContract_bankForAddress.setVisibility(View.VISIBLE);
            holder.tv_impContract_bankForAddress.setText(currentContract.bankForAddress);
        }
        else {
            holder.ll_impContract_bankForAddress.setVisibility(View.GONE);
        }
        // атрибут банка иностранного контрагента
        if (!TextUtils.isEmpty(currentContract.bankForAttributes)) {
            holder.ll_impContract_bankForAttributes.setVisibility(View.VISIBLE);
            holder.tv_impContract_bankForAttributes.setText(currentContract.bankForAttributes);
        }
        else {
            holder.ll_impContract_bankForAttributes.setVisibility(View.GONE);
        }
        // наименование продуктов
        if (!TextUtils.isEmpty(currentContract.productsName)) {
            holder.ll_impContract_productsName.setVisibility(View.VISIBLE);
            holder.tv_impContract_productsName.setText(currentContract.productsName);
        }
        else {
            holder.ll_impContract_productsName.setVisibility(View.GONE);
        }
        // номер документа
        if (!TextUtils.isEmpty(currentContract.docNo)) {
            holder.ll_impContract_docNo.setVisibility(View.VISIBLE);
            holder.tv_impContract_docNo.setText(currentContract.docNo);
        }
        else {
            holder.ll_impContract_docNo.setVisibility(View.GONE);
        }
        // дата документа
        if (!TextUtils.isEmpty(currentContract.docDate)) {
            holder.ll_impContract_docDate.setVisibility(View.VISIBLE);
            // Dates are shown exactly as the Contract string holds them; nothing here parses or
            // reformats them. The same goes for execDate, lockDate, cstDate and insTime.
            holder.tv_impContract_docDate.setText(currentContract.docDate);
        }
        else {
            holder.ll_impContract_docDate.setVisibility(View.GONE);
        }
        // код исполнения контракта
        if (!TextUtils.isEmpty(currentContract.execType)) {
            holder.ll_impContract_execType.setVisibility(View.VISIBLE);
            holder.tv_impContract_execType.setText(currentContract.execType);
        }
        else {
            holder.ll_impContract_execType.setVisibility(View.GONE);
        }
        // дата исполнения контракта
        if (!TextUtils.isEmpty(currentContract.execDate)) {
            holder.ll_impContract_execDate.setVisibility(View.VISIBLE);
            holder.tv_impContract_execDate.setText(currentContract.execDate);
        }
        else {
            holder.ll_impContract_execDate.setVisibility(View.GONE);
        }
        // статус контракта
        if (!TextUtils.isEmpty(currentContract.cntrStatus)) {
            holder.ll_impContract_cntrStatus.setVisibility(View.VISIBLE);
            // cntrStatus here and status at the end are separate Contract fields, and each is
            // bound to its own row.
            holder.tv_impContract_cntrStatus.setText(currentContract.cntrStatus);
        }
        else {
            holder.ll_impContract_cntrStatus.setVisibility(View.GONE);
        }
        // дата произведения блока
        if (!TextUtils.isEmpty(currentContract.lockDate)) {
            holder.ll_impContract_lockDate.setVisibility(View.VISIBLE);
            holder.tv_impContract_lockDate.setText(currentContract.lockDate);
        }
        else {
            holder.ll_impContract_lockDate.setVisibility(View.GONE);
        }
        // дата состояния контракта
        if (!TextUtils.isEmpty(currentContract.cstDate)) {
            holder.ll_impContract_cstDate.setVisibility(View.VISIBLE);
            holder.tv_impContract_cstDate.setText(currentContract.cstDate);
        }
        else {
            holder.ll_impContract_cstDate.setVisibility(View.GONE);
        }
        // inn контрагента
        if (!TextUtils.isEmpty(currentContract.contractorUzInn)) {
            holder.ll_impContract_contractorUzInn.setVisibility(View.VISIBLE);
            // Last of the hideable counterparty fields; the debt figures that follow have no
            // container and are written unconditionally.
            holder.tv_impContract_contractorUzInn.setText(currentContract.contractorUzInn);
        }
        else {
            holder.ll_impContract_contractorUzInn.setVisibility(View.GONE);
        }
        // поля с дебиторской и кредиторской задолженностью
        holder.tv_impContract_receivableTotal1.setText(String.format(new Locale("ru"), "%.2f", currentContract.receivableTotal1));
        // Same format as amount1 and amount2. %.2f with a Russian locale rounds to two decimals
        // and uses a comma as the decimal separator, so 1234.567 becomes 1234,57 and -5 becomes
        // -5,00. No grouping flag is given, so thousands are not separated, and a zero value still
        // shows as 0,00.
        holder.tv_impContract_receivableOverdue1.setText(String.format(new Locale("ru"), "%.2f", currentContract.receivableOverdue1));
        holder.tv_impContract_receivableTotal2.setText(String.format(new Locale("ru"), "%.2f", currentContract.receivableTotal2));
        holder.tv_impContract_receivableOverdue2.setText(String.format(new Locale("ru"), "%.2f", currentContract.receivableOverdue2));
        holder.tv_impContract_payableTotal1.setText(String.format(new Locale("ru"), "%.2f", currentContract.payableTotal1));
        holder.tv_impContract_payableOverdue1.setText(String.format(new Locale("ru"), "%.2f", currentContract.payableOverdue1));
        holder.tv_impContract_payableTotal2.setText(String.format(new Locale("ru"), "%.2f", currentContract.payableTotal2));
        holder.tv_impContract_payableOverdue2.setText(String.format(new Locale("ru"), "%.2f", currentContract.payableOverdue2));
        // время вставки в БД
        if (!TextUtils.isEmpty(currentContract.insTime)) {
            holder.ll_impContract_insTime.setVisibility(View.VISIBLE);
            // Shown with the same show-or-hide rule as the other text fields, so a contract loaded
            // without insTime simply has no row for it.
            holder.tv_impContract_insTime.setText(currentContract.insTime);
        }
        else {
            holder.ll_impContract_insTime.setVisibility(View.GONE);
        }
        // статус
        if (!TextUtils.isEmpty(currentContract.status)) {
            holder.ll_impContract_status.setVisibility(View.VISIBLE);
            // status is the last field bound; after this every field of the row reflects
            // currentContract, whether the row was recycled or freshly inflated.
            holder.tv_impContract_status.setText(currentContract.status);
        }
        else {
            holder.ll_impContract_status.setVisibility(View.GONE);
        }

        // Returns either the reused convertView or the newly inflated row; in both cases it has
        // just been fully rebound to the contract at position.
        return view;
    }

    /**
     * Swaps the list reference instead of copying into the old list, so the previous list is no
     * longer read. Passing null would make the next getCount throw.
     */
    public void refresh(ArrayList<Contract> contracts) {
        // The assignment must come before notifyDataSetChanged: the list view then calls getCount
        // and getView again, and those calls must see the new list.
        items=contracts;
        // инициируем рефреш таблицы
        notifyDataSetChanged();
    }

    // класс холдера данных строки
    private static class ViewHolder {

        // идентифик контракта
        LinearLayout ll_impContract_idn;
        /**
         * Only the enclosing adapter can reach this private nested class, so its package-visible
         * fields need no accessors. getView fills them once per inflated row and reads them on
         * every bind.
         */
        TextView tv_impContract_idn;
        // тип контракта
        LinearLayout ll_impContract_cntrType;
        TextView tv_impContract_cntrType;
        // код банка
        LinearLayout ll_impContract_bankId;
        TextView tv_impContract_bankId;
        // OKPO контрагента
        LinearLayout ll_impContract_okpo;
        TextView tv_impContract_okpo;
        // оконх
        LinearLayout ll_impContract_okonx;
        TextView tv_impContract_okonx;
        // материнская компания
        LinearLayout ll_impContract_contractorUzParentCompany;
        TextView tv_impContract_contractorUzParentCompany;
        // имя (наименование) контрагента
        LinearLayout ll_impContract_contractorUzName;
        TextView tv_impContract_contractorUzName;
        // код региона
        LinearLayout ll_impContract_rgnCode;
        TextView tv_impContract_rgnCode;
        // код промышленной зоны
        LinearLayout ll_impContract_industrialZoneCode;
        TextView tv_impContract_industrialZoneCode;
        // адрес контрагента
        LinearLayout ll_impContract_contractorUzAddress;
        TextView tv_impContract_contractorUzAddress;
        // телефон контрагента
        LinearLayout ll_impContract_contractorUzPhone;
        TextView tv_impContract_contractorUzPhone;
        // предмет контракта
        LinearLayout ll_impContract_cntrSubject;
        TextView tv_impContract_cntrSubject;
        // валюта контракта
        LinearLayout ll_impContract_currCode1;
        TextView tv_impContract_currCode1;
        // валюта страны контрагента
        LinearLayout ll_impContract_currCode2;
        TextView tv_impContract_currCode2;
        // amount1
        LinearLayout ll_impContract_amount1;
        /**
         * getView writes the formatted amount here on every bind. It looks up the matching
         * container but leaves that container's visibility as the layout sets it.
         */
        TextView tv_impContract_amount1;
        // amount2
        LinearLayout ll_impContract_amount2;
        TextView tv_impContract_amount2;
        // код счета капитала контрагента
        LinearLayout ll_impContract_accCurrCode1;
        TextView tv_impContract_accCurrCode1;
        // код счета денежных средств контрагента
        LinearLayout ll_impContract_accCurrCode2;
        TextView tv_impContract_accCurrCode2;
        // наименование иностранного контрагента
        LinearLayout ll_impContract_contractorForName;
        TextView tv_impContract_contractorForName;
        // код страны иностранного контрагента
        LinearLayout ll_impContract_contractorForCountryCode;
        TextView tv_impContract_contractorForCountryCode;
        // адрес иностранного контрагента
        LinearLayout ll_impContract_contractorForAddress;
        TextView tv_impContract_contractorForAddress;
        // банк иностранного контрагента
        LinearLayout ll_impContract_bankForName;
        TextView tv_impContract_bankForName;
        // код страны банка иностранного контрагента
        LinearLayout ll_impContract_bankForCountryCode;
        TextView tv_impContract_bankForCountryCode;
        // адрес банка иностранного контрагента
        LinearLayout ll_impContract_bankForAddress;
        TextView tv_impContract_bankForAddress;
        // атрибут банка иностранного контрагента
        LinearLayout ll_impContract_bankForAttributes;
        TextView tv_impContract_bankForAttributes;
        // наименование продуктов
        LinearLayout ll_impContract_productsName;
        TextView tv_impContract_productsName;
        // номер документа
        LinearLayout ll_impContract_docNo;
        TextView tv_impContract_docNo;
        // дата документа
        LinearLayout ll_impContract_docDate;
        TextView tv_impContract_docDate;
        // код исполнения контракта
        LinearLayout ll_impContract_execType;
        TextView tv_impContract_execType;
        // дата исполнения контракта
        LinearLayout ll_impContract_execDate;
        TextView tv_impContract_execDate;
        // статус контракта
        LinearLayout ll_impContract_cntrStatus;
        TextView tv_impContract_cntrStatus;
        // дата произведения блока
        LinearLayout ll_impContract_lockDate;
        TextView tv_impContract_lockDate;
        // дата состояния контракта
        LinearLayout ll_impContract_cstDate;
        TextView tv_impContract_cstDate;
        // inn контрагента
        LinearLayout ll_impContract_contractorUzInn;
        TextView tv_impContract_contractorUzInn;
        // поля с дебиторской и кредиторской задолженностью
        TextView tv_impContract_receivableTotal1;
        /**
         * Unlike the pairs above, these eight fields have no container, so the rows for total and
         * overdue receivables and payables cannot be hidden by getView.
         */
        TextView tv_impContract_receivableOverdue1;
        TextView tv_impContract_receivableTotal2;
        TextView tv_impContract_receivableOverdue2;
        TextView tv_impContract_payableTotal1;
        TextView tv_impContract_payableOverdue1;
        TextView tv_impContract_payableTotal2;
        TextView tv_impContract_payableOverdue2;
        // время вставки в БД
        LinearLayout ll_impContract_insTime;
        TextView tv_impContract_insTime;
        // статус
        LinearLayout ll_impContract_status;
        /**
         * Paired with ll_impContract_status; like every ll_/tv_ pair, the container is hidden when
         * the matching Contract string is null or empty.
         */
        TextView tv_impContract_status;
    }
}
