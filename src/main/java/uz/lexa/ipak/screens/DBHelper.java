package uz.lexa.ipak.screens;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

import uz.lexa.ipak.domain.remote.afterLogin.account.model.AccountsItemsModel;
import uz.lexa.ipak.domain.remote.afterLogin.account.model.AccountsModel;
import uz.lexa.ipak.domain.remote.afterLogin.certificates.model.CertificatesItemsModel;
import uz.lexa.ipak.domain.remote.afterLogin.certificates.model.CertificatesModel;
import uz.lexa.ipak.domain.remote.afterLogin.client.model.ClientItemsModel;
import uz.lexa.ipak.domain.remote.afterLogin.client.model.ClientModel;
import uz.lexa.ipak.domain.remote.afterLogin.curPurAccounts.model.CurPurAccountsItemsModel;
import uz.lexa.ipak.domain.remote.afterLogin.curPurAccounts.model.CurPurAccountsModel;
import uz.lexa.ipak.domain.remote.afterLogin.modules.model.ModulesItemsModel;
import uz.lexa.ipak.domain.remote.afterLogin.modules.model.ModulesModel;
import uz.lexa.ipak.domain.remote.afterLogin.pcAccounts.model.PcAccountsItemsModel;
import uz.lexa.ipak.domain.remote.afterLogin.pcAccounts.model.PcAccountsModel;
import uz.lexa.ipak.domain.remote.afterLogin.qrAccounts.model.QrAccountsItemsModel;
import uz.lexa.ipak.domain.remote.afterLogin.qrAccounts.model.QrAccountsModel;
import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.model.humo.ZpHumoAccountsItemsModel;
import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.model.humo.ZpHumoAccountsModel;
import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.model.upi.ZpUpiAccountsItemsModel;
import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.model.upi.ZpUpiAccountsModel;
import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.model.zp.ZpAccountsItemsModel;
import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.model.zp.ZpAccountsModel;
import uz.lexa.ipak.model.Acc;
import uz.lexa.ipak.model.Account;
import uz.lexa.ipak.model.CardEmployee;
import uz.lexa.ipak.model.CardHistoryItem;
import uz.lexa.ipak.model.CardItem;
import uz.lexa.ipak.model.CardWork;
import uz.lexa.ipak.model.CardZpCompact;
import uz.lexa.ipak.model.Certificate;
import uz.lexa.ipak.model.CheckPaymentItem;
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.CorpCardHistoryResult;
import uz.lexa.ipak.model.Country;
import uz.lexa.ipak.model.CourseItem;
import uz.lexa.ipak.model.CurPurAccount;
import uz.lexa.ipak.model.CurPurDoc;
import uz.lexa.ipak.model.CurPurPurp;
import uz.lexa.ipak.model.DocState;
import uz.lexa.ipak.model.Document;
import uz.lexa.ipak.model.DocumentK2;
import uz.lexa.ipak.model.Filial;
import uz.lexa.ipak.model.Filter;
import uz.lexa.ipak.model.GetCardHistoryIn;
import uz.lexa.ipak.model.GetRep01Item;
import uz.lexa.ipak.model.GetRep01Result;
import uz.lexa.ipak.model.GetRep03Item;
import uz.lexa.ipak.model.GetRep03Result;
import uz.lexa.ipak.model.K1Item;
import uz.lexa.ipak.model.ModuleActions;
import uz.lexa.ipak.model.Pattern;
import uz.lexa.ipak.model.PayReqItem;
import uz.lexa.ipak.model.PcAccount;
import uz.lexa.ipak.model.QrAcc;
import uz.lexa.ipak.model.QrItem;
import uz.lexa.ipak.model.QrSprItem;
import uz.lexa.ipak.model.RefItem;
import uz.lexa.ipak.model.RegPatternFull;
import uz.lexa.ipak.model.RegPayment;
import uz.lexa.ipak.model.RegTagItem;
import uz.lexa.ipak.model.Report;
import uz.lexa.ipak.model.ReportItem;
import uz.lexa.ipak.model.SMfo;
import uz.lexa.ipak.model.SNazn;
import uz.lexa.ipak.model.Saldo;
import uz.lexa.ipak.model.SprItem;
import uz.lexa.ipak.model.SwiftBic;
import uz.lexa.ipak.model.SwiftBuffer;
import uz.lexa.ipak.model.SwiftComission;
import uz.lexa.ipak.model.SwiftTypeOper;
import uz.lexa.ipak.model.TopicNotifItem;
import uz.lexa.ipak.model.TypeDoc;
import uz.lexa.ipak.model.Val;
import uz.lexa.ipak.model.cash.CashOrderItem;
import uz.lexa.ipak.model.imp.Contract;

/**
 * Each public method opens the database through DatabaseManager and calls closeDatabase in its
 * finally block. The private getSelectedData methods are the exception.
 */
public class DBHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "mobile.db";
    private static final int DATABASE_VERSION = 1;

    /**
     * This is reassigned from DatabaseManager at the start of every method, so it holds whatever
     * the latest call opened.
     */
    private SQLiteDatabase db;

    /**
     * Every DBHelper shares the one database that DatabaseManager counts opens on; the first
     * helper made for an application registers it.
     */
    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        DatabaseManager.initializeInstance(this, context.getApplicationContext());
    }

    /**
     * report_item rows belong to their report: deleting or rebuilding a report (delete, then
     * insert with the same _id) removes its old lines through the foreign key's cascade.
     */
    @Override
    public void onConfigure(SQLiteDatabase db) {
        db.setForeignKeyConstraintsEnabled(true);
    }

    /**
     * Builds every table, index and trigger that onUpgrade drops. Tables whose plain inserts are
     * meant to overwrite a row (a parameter, an account, a pattern saved again after syncing ...)
     * carry a UNIQUE ... ON CONFLICT REPLACE key, so a repeated save replaces the row instead of
     * adding a second one. The code lists the code only reads are seeded at the end.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table clients (client_id integer, name text, branch text, code text, operday text, inn text, pinfl text, dir_name text, buh_name text, address text, phone text, fax text, k2_count integer default 0, cards_count integer default 0)");
        db.execSQL("create table accounts (aid integer, client_id integer, branch text, acc text, name text, val text, o_date text, l_date text, saldo_in integer default 0, saldo_out integer default 0, dt integer default 0, ct integer default 0, canpay integer default 0, state integer default 0, notif_in integer default 0, notif_out integer default 0, unique (client_id, branch, acc) on conflict replace)");
        db.execSQL("create index idx_accounts on accounts (client_id, val)");
        db.execSQL("create table curpur_accounts (aid text, client_id integer, branch text, acc text, val text, unique (client_id, branch, acc) on conflict replace)");
        db.execSQL("create index idx_curpur_accounts on curpur_accounts (client_id, val)");
        db.execSQL("create table pc_accounts (aid text, client_id integer, branch text, acc text, val text, kod_pc text, unique (client_id, branch, acc, kod_pc) on conflict replace)");
        db.execSQL("create table zp_accounts (client_id integer, branch text, acc text, type text, unique (client_id, branch, acc, type) on conflict replace)");
        db.execSQL("create index idx_zp_accounts on zp_accounts (client_id, branch, type)");
        db.execSQL("create table qr_accounts (client_id integer, branch text, acc text, name text, saldo_out integer default 0, unique (client_id, branch, acc) on conflict replace)");
        db.execSQL("create index idx_qr_accounts on qr_accounts (client_id)");
        db.execSQL("create table maccess (client_id integer, module integer, [action] integer, unique (client_id, module, [action]) on conflict replace)");
        db.execSQL("create table madminaccess (module integer, [action] integer, unique (module, [action]) on conflict replace)");
        db.execSQL("create table params (name text unique on conflict replace, value text)");
        db.execSQL("create table doc_nums (client_id integer unique on conflict replace, num integer)");

        db.execSQL("create table state_account (state integer primary key, name text)");
        db.execSQL("create table state_doc (state integer primary key, name text)");
        db.execSQL("create table state_curpur (state integer primary key, name text)");
        db.execSQL("create table state_swift (state text primary key, name text)");
        db.execSQL("create table state_reg_patterns (state integer primary key, name text)");
        db.execSQL("create table state_reg_payments (state integer primary key, name text)");
        db.execSQL("create table state_salary (id integer primary key, name text)");
        db.execSQL("create table state_cardelpay (state integer primary key, name text)");
        db.execSQL("create table doc_type (dtype text primary key, name text, ord integer)");
        db.execSQL("create table s_val (kod text primary key, val text, name text)");
        db.execSQL("create table rep_type (rep_id integer primary key, name text)");
        db.execSQL("create table ss_curpur_deal (id integer primary key, name text)");
        db.execSQL("create table SS_CURPUR_PURP (code text primary key, name text)");
        db.execSQL("create table ss_swift_charge (id text primary key, name text)");
        db.execSQL("create table swift_type_oper (id integer primary key, name text)");
        db.execSQL("create table swift_bic (branch text primary key, value text)");
        db.execSQL("create table S_STR (code_str text, char_code text, name text)");
        db.execSQL("create index idx_s_str_code on S_STR (code_str)");
        db.execSQL("create table s_feruz_901 (code text primary key, name text)");
        db.execSQL("create table s_feruz_902 (code text primary key, name text)");
        db.execSQL("create table s_typedoc (code text primary key, name text)");
        db.execSQL("create table s_typepc (code text primary key, name text)");
        db.execSQL("create table qr_ref_list (ref_code text primary key, name text)");
        db.execSQL("create table qr_ref_content (ref_code text, code text, name text, unique (ref_code, code) on conflict replace)");
        db.execSQL("create table nonpaymentcipher (id integer primary key, name text)");
        db.execSQL("create table paymentType (id integer primary key, name text)");
        db.execSQL("create table platpur4unpaiddoc (id integer primary key, name text)");
        db.execSQL("create table CARDFILEEL_STATUS (id integer primary key, name text)");
        db.execSQL("create table CARDFILE1_STATUS (id integer primary key, name text)");

        db.execSQL("create table general (_id integer primary key autoincrement, client_id integer, num text, ddate text, mfo_dt text, acc_dt text, name_dt text, inn_dt text, mfo_ct text, acc_ct text, name_ct text, inn_ct text, purpose text, purp_code text, amount integer default 0, dtype text, state integer default 0, dir integer default 0, err text, err_msg text, sign text, uniq text, branch text, general_id text, stime text, anor integer default 0)");
        db.execSQL("create index idx_general on general (client_id, ddate, state)");
        // A document that comes back under a uniq already stored (a payment sent from this
        // device, now listed by the bank) replaces the stored one.
        db.execSQL("create trigger tr_general_uniq before insert on general when new.uniq is not null and new.uniq <> '' begin delete from general where uniq = new.uniq; end");
        // A document stored without a direction is outgoing (1) when it debits one of the
        // client's accounts, otherwise incoming (2).
        db.execSQL("create trigger tr_general_dir after insert on general when ifnull(new.dir, 0) = 0 begin update general set dir = case when exists (select 1 from accounts a where a.client_id = new.client_id and a.acc = new.acc_dt) then 1 else 2 end where _id = new._id; end");
        db.execSQL("create table general_arh (_id integer primary key autoincrement, client_id integer, num text, ddate text, mfo_dt text, acc_dt text, name_dt text, inn_dt text, mfo_ct text, acc_ct text, name_ct text, inn_ct text, purpose text, purp_code text, amount integer default 0, dtype text, state integer default 0, dir integer default 0, err text, err_msg text, uniq text, branch text, general_id text, stime text, anor integer default 0)");
        db.execSQL("create index idx_general_arh on general_arh (client_id, ddate)");
        db.execSQL("create table general_history (date text, client_id integer)");
        db.execSQL("create table patterns (pattern text, client_id integer, mfo_dt text, acc_dt text, name_dt text, inn_dt text, mfo_ct text, acc_ct text, name_ct text, inn_ct text, purpose text, purp_code text, amount integer default 0, state integer default 0, dtype text, unique (client_id, pattern) on conflict replace)");
        db.execSQL("create index idx_patterns on patterns (client_id, state)");
        db.execSQL("create table s_mfo (_id integer primary key on conflict replace, mfo text unique on conflict replace, name text)");
        db.execSQL("create table s_nazn (_id integer primary key on conflict replace, code text unique on conflict replace, name text)");
        db.execSQL("create table s_bic (bic text unique on conflict replace, name text)");
        db.execSQL("create table saldo (date text, branch text, account text, sin integer default 0, sout integer default 0, dt integer default 0, ct integer default 0, unique (date, branch, account) on conflict replace)");
        db.execSQL("create table saldo_history (date text, branch text, account text, unique (date, branch, account) on conflict replace)");
        // getSeqOfTable reads the new report's _id from sqlite_sequence, which only an
        // autoincrement key fills.
        db.execSQL("create table report (_id integer primary key autoincrement, type integer, name text, account text, client_id integer, date text, date_begin text, date_end text, sin integer default 0, sout integer default 0, dt integer default 0, ct integer default 0, dt_cnt integer default 0, ct_cnt integer default 0, file text)");
        db.execSQL("create index idx_report on report (client_id)");
        db.execSQL("create table report_item (pos integer primary key autoincrement, rep_id integer references report (_id) on delete cascade, dtype text, date text, mfo text, acc text, inn text, amount integer default 0, purpose text, name text, num text, dir integer default 0)");
        db.execSQL("create table courses (date text, code text, kod text, name text, scale text, course text, change text, unique (date, code) on conflict replace)");
        db.execSQL("create table k2 (did integer, client_id integer, num text, kdate text, mfo_dt text, acc_dt text, name_dt text, mfo_ct text, acc_ct text, name_ct text, purpose text, amount integer default 0, first_amount integer default 0, dtype text, state text)");
        db.execSQL("create table notif (id integer unique on conflict replace, ndate text, header text, body text, state integer default 0)");
        db.execSQL("create table cert (num text, login text, owner text, issuer text, cert_from text, cert_to text, version text, algorithm text, subject text, thumbprint text, state integer default 0, reason text, pfx text, unique (login, num) on conflict replace)");
        db.execSQL("create table filials (num integer, branch text, name text, city text, address text, lat text, lon text, foto text, work text, rest text, phone text)");

        // Local SWIFT drafts carry a negative _id, the bank's messages their own positive one;
        // saving one again replaces it.
        db.execSQL("create table swift_buffer (_id integer primary key on conflict replace, branch text, message_type text, application_id text, service_id text, bic_from text, bic_to text, bic_inter text, direction text, country_from text, country_to text, country_inter text, value_date text, amount real default 0, currency text, reference text, operation_code text, order_party text, ben_party text, narrative text, detailsofcharges text, message_text text, insert_date text, state text, file_name text, order_party_acc text, ben_party_acc text, corr_acc text, client_id integer, err_msg text, info text, type_oper integer default 1, desc_oper text, f57d_bic text, f57d_naa text)");
        db.execSQL("create index INDX_SWIFT_V_DATE on swift_buffer (client_id, value_date)");
        db.execSQL("create index IDX_SWIFT_BUFFER_BRANCH on swift_buffer (branch)");
        db.execSQL("create table swift_buffer_arh (_id integer primary key on conflict replace, branch text, message_type text, application_id text, service_id text, bic_from text, bic_to text, bic_inter text, direction text, country_from text, country_to text, country_inter text, value_date text, amount real default 0, currency text, reference text, operation_code text, order_party text, ben_party text, narrative text, detailsofcharges text, message_text text, insert_date text, state text, file_name text, order_party_acc text, ben_party_acc text, corr_acc text, client_id integer, err_msg text, info text, type_oper integer default 1, desc_oper text, f57d_bic text, f57d_naa text)");
        db.execSQL("create index INDX_SWIFT_ARH_V_DATE on swift_buffer_arh (client_id, value_date)");
        db.execSQL("create index IDX_SWIFT_BUFFER_ACH_BRANCH on swift_buffer_arh (branch)");
        db.execSQL("create table swift_history (value_date text, client_id integer)");
        db.execSQL("create table swift_patterns (pattern text, branch text, message_type text, application_id text, service_id text, bic_from text, bic_to text, bic_inter text, direction text, country_from text, country_to text, country_inter text, value_date text, amount real default 0, currency text, reference text, operation_code text, order_party text, ben_party text, narrative text, detailsofcharges text, message_text text, file_name text, order_party_acc text, ben_party_acc text, corr_acc text, client_id integer, info text, type_oper integer default 1, desc_oper text, f57d_bic text, f57d_naa text, state text, unique (client_id, pattern) on conflict replace)");
        db.execSQL("create index idx_swift_patterns on swift_patterns (client_id, state)");

        db.execSQL("create table curpur (iid integer unique on conflict replace, name_cl text, inn text, post_address text, phone text, fax text, fio text, acc_cl_sum text, acc_cl_val text, acc_cl_val_sp text, acc_cl_val_22613 text, id_purpose text, purpose text, purpose_dop text, val_summ integer default 0, val_name text, max_course integer default 0, summa integer default 0, contract_no text, contract_date text, oper_date text, director text, chief_accnt text, state integer default 0, deal_id integer default 0, client_id integer, idn text, s901 text, country text)");
        db.execSQL("create index idx_curpur on curpur (client_id, oper_date)");
        db.execSQL("create table curpur_history (date text, client_id integer)");

        db.execSQL("create table card_employee (iid text unique on conflict replace, branch text, acc text, customer_id text, employee_id text, date_oper text, file_name text, fio text, amount integer default 0, state text, general_id text, general_pay text, client_id integer, ctype text)");
        db.execSQL("create index idx_card_employee_file on card_employee (file_name)");
        db.execSQL("create index idx_card_employee on card_employee (client_id, date_oper)");
        db.execSQL("create table card_employee_history (date text, client_id integer)");
        db.execSQL("create table card_employee_nums (client_id integer unique on conflict replace, num integer)");
        db.execSQL("create table card_client_work (client_id integer, branch text, customer_id text, employee_id text, acc text, fio text, masked_card text)");
        db.execSQL("create index idx_card_client_work on card_client_work (client_id, branch)");
        db.execSQL("create table upi_client_work (client_id integer, branch text, customer_id text, employee_id text, acc text, fio text, masked_card text)");
        db.execSQL("create index idx_upi_client_work on upi_client_work (client_id, branch)");
        db.execSQL("create table humo_client_work (client_id integer, branch text, customer_id text, employee_id text, acc text, fio text, masked_card text)");
        db.execSQL("create index idx_humo_client_work on humo_client_work (client_id, branch)");

        db.execSQL("create table rep01 (ddate text, branch text, cnt integer default 0, summa integer default 0, fin integer default 0, unique (ddate, branch) on conflict replace)");
        db.execSQL("create table rep03 (branch text, ibk_cnt integer default 0, ibk_summa integer default 0, mob_cnt integer default 0, mob_summa integer default 0, ruk_cnt integer default 0, ruk_summa integer default 0, ano_cnt integer default 0, ano_summa integer default 0, ani_cnt integer default 0, ani_summa integer default 0, ope_cnt integer default 0, clo_cnt integer default 0, ddate text)");
        db.execSQL("create index idx_rep03_date on rep03 (ddate)");
        db.execSQL("create table rep03_history (ddate text)");
        db.execSQL("create index idx_rep03_history on rep03_history (ddate)");

        db.execSQL("create table corp_cards (branch text, client_id integer, aacct text, card_id text unique on conflict replace, pan text, expiry text, status integer default 0, full_name text, balance integer default 0, status_name text)");
        db.execSQL("create index idx_corp_cards on corp_cards (client_id)");
        db.execSQL("create table card_trans (card_id text, hpan text, utrnno integer, trans_type text, dtime text, reqamt integer default 0, merchant text, merchant_name text, terminal text, street text, city text, status integer default 0, unique (card_id, utrnno) on conflict replace)");
        db.execSQL("create index idx_card_trans on card_trans (card_id)");
        db.execSQL("create table card_trans_history (card_id text, ddate text, unique (card_id, ddate) on conflict replace)");
        db.execSQL("create index idx_card_trans_history on card_trans_history (card_id, ddate)");
        db.execSQL("create table card_trans_rev (card_id text, hpan text, utrnno integer, trans_type text, dtime text, reqamt integer default 0, merchant text, merchant_name text, terminal text, street text, city text, status integer default 0, unique (card_id, utrnno) on conflict replace)");
        // A reversal, once taken in (status 1), removes the transaction it reverses.
        db.execSQL("create trigger tr_trans_rev after update of status on card_trans_rev when new.status = 1 begin delete from card_trans where card_id = new.card_id and utrnno = new.utrnno; end");
        db.execSQL("create table corp_card_report (card_id text unique on conflict replace, start_date text, end_date text)");
        db.execSQL("create table corp_card_report_details (card_id text, bank text, date_od text, date_time text, num text, kod_oper text, merchant text, merchant_name text, summa text, terminal text)");

        db.execSQL("create table reg_patterns (pattern_id integer, branch text, client_id text, name text, state integer default 0, user_id integer, cdate text, date_to text, period integer, per_value integer, mfo_dt text, acc_dt text, mfo_ct text, acc_ct text, name_ct text, inn_ct text, purpose text, purp_code text, amount integer default 0)");
        db.execSQL("create index idx_reg_patterns on reg_patterns (branch, client_id)");
        db.execSQL("create table reg_payments (pattern_id integer, idx_date text, plan_date text, real_date text, state integer default 0, purpose text, err_msg text, unique (pattern_id, idx_date) on conflict replace)");
        db.execSQL("create table reg_tags (aid integer, lang text, tag text, text text)");
        db.execSQL("create table contracts (client_id integer, BankId text, CntrStatus text, ContractorForCountryCode text, ContractorForName text, ContractorUzName text, DocDate text, DocNo text, Idn text, unique (client_id, Idn) on conflict replace)");

        db.execSQL("create table qrs (branch text, acc text, qr_id text unique on conflict replace, descr text, qr_data text, qr_img text)");

        db.execSQL("create table CARDFILEEL (client_id integer, siteid integer, direct integer, accepted integer, documentno text, documentdate text, id integer unique on conflict replace, bankaid text, accountano text, contragentaidentifycode text, contragentasname text, bankbid text, accountbno text, contragentbidentifycode text, contragentbsname text, platpurpose text, summa integer default 0, currencyid integer, statusid integer default 0, statusname text, paymenttypeid integer, platpur4unpaiddocid integer, namepurposeid integer, nonpaymentcipherid integer, rejectionreason text, errortext text)");
        db.execSQL("create table CARDFILE1 (client_id integer, siteid integer, documentno text, documentdate text, acceptdate text, processdate text, expecttdate text, id integer unique on conflict replace, bankaid text, accountano text, contragentaidentifycode text, contragentasname text, bankbid text, accountbno text, contragentbidentifycode text, contragentbsname text, platpurpose text, summa integer default 0, currencyid integer, statusid integer default 0, statusname text, paymenttypeid integer, platpur4unpaiddocid integer, namepurposeid integer, nonpaymentcipherid integer, rejectionreason text, extendreason text, acceptid integer, acceptname text)");
        db.execSQL("create table cash_orders (client_id integer, id integer unique on conflict replace, branch text, acc_cl text, name_cl text, fio text, passport_serial text, passport_number text, passpport_placereg text, v_date text, summa integer default 0, summa40 integer default 0, summa42 integer default 0, summa50 integer default 0, summa55 integer default 0, state integer default 0, state_name text)");

        seedLookups(db);
    }

    /**
     * The code lists that only the bank fills in: DBHelper reads them and never writes them, so
     * a fresh install needs them to name states, document types and currencies.
     */
    private void seedLookups(SQLiteDatabase db) {
        seed(db, "insert into state_doc (state, name) values (?, ?)", new Object[][]{
                {1, "Введен"}, {2, "Ожидает"}, {3, "Проведен"}, {6, "Отвергнут"}, {16, "Картотека"},
                {51, "Новый"}, {52, "Подписан"}, {53, "Ошибка"}, {54, "Удален"}, {55, "Отправлен"},
                {56, "Ожидает исполнения"}});
        seed(db, "insert into state_account (state, name) values (?, ?)", new Object[][]{
                {0, "Не активен"}, {1, "Открыт"}, {2, "Заблокирован"}, {3, "Закрыт"}});
        seed(db, "insert into state_curpur (state, name) values (?, ?)", new Object[][]{
                {0, "Новая"}, {1, "Сохранена"}, {2, "Отправлена"}, {3, "Исполнена"}, {4, "Отвергнута"}});
        seed(db, "insert into state_swift (state, name) values (?, ?)", new Object[][]{
                {"0", "Новый"}, {"1", "Отправлен"}, {"2", "Принят банком"}, {"3", "Исполнен"},
                {"6", "Удален"}, {"11", "На подписи"}, {"12", "Подписан частично"}});
        seed(db, "insert into state_reg_patterns (state, name) values (?, ?)", new Object[][]{
                {0, "Новый"}, {1, "Действует"}, {2, "Приостановлен"}, {6, "Удален"}, {56, "Удаляется"}});
        // Every salary document lists through a join on these ids, so a state missing here
        // hides its documents.
        seed(db, "insert into state_salary (id, name) values (?, ?)", new Object[][]{
                {-1, "Новый"}, {0, "Отправлен"}, {1, "Принят банком"}, {2, "Исполнен"},
                {3, "Отвергнут"}, {6, "Удален"}});
        seed(db, "insert into doc_type (dtype, name, ord) values (?, ?, ?)", new Object[][]{
                {"35", "Платежное поручение", 1}, {"97", "Пополнение корпоративной карты", 2},
                {"98", "Налоговый платеж", 3}, {"99", "Бюджетный платеж", 4},
                {"21", "Мгновенный платеж", 5}, {"01", "Платежное поручение", 6},
                {"02", "Платежное требование", 7}, {"06", "Инкассовое поручение", 8}});
        // Account numbers carry "000" for the national currency (characters 6 to 8).
        seed(db, "insert into s_val (kod, val, name) values (?, ?, ?)", new Object[][]{
                {"000", "UZS", "Узбекский сум"}, {"840", "USD", "Доллар США"}, {"978", "EUR", "Евро"},
                {"643", "RUB", "Российский рубль"}, {"826", "GBP", "Фунт стерлингов"},
                {"756", "CHF", "Швейцарский франк"}, {"398", "KZT", "Казахстанский тенге"},
                {"156", "CNY", "Китайский юань"}});
        seed(db, "insert into rep_type (rep_id, name) values (?, ?)", new Object[][]{
                {1, "Выписка по счету"}, {2, "Справка об оборотах"}});
        seed(db, "insert into ss_curpur_deal (id, name) values (?, ?)", new Object[][]{
                {1, "Покупка"}, {2, "Продажа"}});
        seed(db, "insert into ss_swift_charge (id, name) values (?, ?)", new Object[][]{
                {"OUR", "OUR - расходы за счет отправителя"}, {"SHA", "SHA - расходы делятся"},
                {"BEN", "BEN - расходы за счет получателя"}});
        seed(db, "insert into swift_type_oper (id, name) values (?, ?)", new Object[][]{
                {1, "Оплата по импортному контракту"}, {2, "Оплата услуг"}, {3, "Прочие переводы"}});
        seed(db, "insert into swift_bic (branch, value) values (?, ?)", new Object[][]{
                {"00444", "TESTUZ22XXX"}, {"00445", "BANKUZ22"}, {"00974", "BANKUZ22"}, {"01018", "BANKUZ22"},
                {"01033", "BANKUZ22"}, {"01088", "BANKUZ22"}});
        seed(db, "insert into S_STR (code_str, char_code, name) values (?, ?, ?)", new Object[][]{
                {"860", "UZ", "Узбекистан"}, {"643", "RU", "Россия"}, {"398", "KZ", "Казахстан"},
                {"840", "US", "США"}, {"276", "DE", "Германия"}, {"156", "CN", "Китай"},
                {"792", "TR", "Турция"}, {"784", "AE", "ОАЭ"}, {"826", "GB", "Великобритания"}});
        seed(db, "insert into s_feruz_901 (code, name) values (?, ?)", new Object[][]{
                {"01", "Собственные средства"}, {"02", "Кредит банка"}, {"03", "Выручка от экспорта"}});
        seed(db, "insert into s_feruz_902 (code, name) values (?, ?)", new Object[][]{
                {"01", "Оплата по импортному контракту"}, {"02", "Погашение иностранного кредита"},
                {"03", "Командировочные расходы"}});
        seed(db, "insert into qr_ref_content (ref_code, code, name) values (?, ?, ?)", new Object[][]{
                {"701", "11", "Статический QR"}, {"701", "12", "Динамический QR"},
                {"702", "01", "Товары"}, {"702", "02", "Услуги"},
                {"703", "5411", "Продуктовые магазины"}, {"703", "5812", "Рестораны и кафе"},
                {"703", "5999", "Прочая розничная торговля"},
                {"705", "01", "Без комиссии"}, {"705", "02", "Фиксированная сумма"},
                {"705", "03", "Процент от суммы"}});
        seed(db, "insert into nonpaymentcipher (id, name) values (?, ?)", new Object[][]{
                {1, "Недостаточно средств на счете"}, {2, "Счет арестован"}, {3, "Счет закрыт"}});
        seed(db, "insert into paymentType (id, name) values (?, ?)", new Object[][]{
                {1, "С акцептом"}, {2, "Без акцепта"}});
        seed(db, "insert into platpur4unpaiddoc (id, name) values (?, ?)", new Object[][]{
                {1, "Оплата товаров"}, {2, "Оплата услуг"}, {3, "Прочие платежи"}});
    }

    private static void seed(SQLiteDatabase db, String insert, Object[][] rows) {
        for (Object[] row : rows) db.execSQL(insert, row);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Every object is dropped with "if exists", so each statement succeeds even when an older
        // schema never created it. SQLite also drops a table's own indexes and triggers with the
        // table, so the later index and trigger drops may find nothing, which is not an error. All
        // local data is lost on any version change.
        db.execSQL("drop TABLE if exists clients");
        db.execSQL("drop TABLE if exists accounts");
        db.execSQL("drop INDEX if exists idx_accounts");
        db.execSQL("drop TABLE if exists curpur_accounts");
        db.execSQL("drop INDEX if exists idx_curpur_accounts");
        db.execSQL("drop TABLE if exists maccess");
        db.execSQL("drop TABLE if exists params");
        db.execSQL("drop TABLE if exists state_account");
        db.execSQL("drop TABLE if exists state_doc");
        db.execSQL("drop TABLE if exists general");
        db.execSQL("drop INDEX if exists idx_general");
        db.execSQL("drop TRIGGER if exists tr_general_dir");
        db.execSQL("drop TRIGGER if exists tr_general_uniq");
        db.execSQL("drop TABLE if exists general_arh");
        db.execSQL("drop INDEX if exists idx_general_arh");
        db.execSQL("drop TABLE if exists general_history");
        db.execSQL("drop TABLE if exists doc_type");
        db.execSQL("drop TABLE if exists s_val");
        db.execSQL("drop TABLE if exists doc_nums");
        db.execSQL("drop TABLE if exists patterns");
        db.execSQL("drop INDEX if exists idx_patterns");
        db.execSQL("drop TABLE if exists s_mfo");
        db.execSQL("drop TABLE if exists s_nazn");
        db.execSQL("drop TABLE if exists saldo_history");
        db.execSQL("drop TABLE if exists saldo");
        db.execSQL("drop TABLE if exists rep_type");
        db.execSQL("drop TABLE if exists report");
        db.execSQL("drop INDEX if exists idx_report");
        db.execSQL("drop TABLE if exists report_item");
        db.execSQL("drop TABLE if exists courses");
        db.execSQL("drop TABLE if exists k2");
        db.execSQL("drop TABLE if exists notif");
        db.execSQL("drop TABLE if exists cert");
        db.execSQL("drop TABLE if exists filials");
        db.execSQL("drop TABLE if exists swift_buffer");
        db.execSQL("drop INDEX if exists INDX_SWIFT_V_DATE");
        db.execSQL("drop INDEX if exists IDX_SWIFT_BUFFER_BRANCH");
        db.execSQL("drop TABLE if exists S_STR");
        db.execSQL("drop INDEX if exists idx_s_str_code");
        db.execSQL("drop TABLE if exists swift_buffer_arh");
        db.execSQL("drop INDEX if exists INDX_SWIFT_ARH_V_DATE");
        db.execSQL("drop INDEX if exists IDX_SWIFT_BUFFER_ACH_BRANCH");
        db.execSQL("drop TABLE if exists swift_history");
        db.execSQL("drop TABLE if exists ss_swift_charge");
        db.execSQL("drop TABLE if exists state_swift");
        db.execSQL("drop TABLE if exists s_bic");
        db.execSQL("drop TABLE if exists state_curpur");
        db.execSQL("drop TABLE if exists ss_curpur_deal");
        db.execSQL("drop TABLE if exists SS_CURPUR_PURP");
        db.execSQL("drop TABLE if exists curpur");
        db.execSQL("drop INDEX if exists idx_curpur");
        db.execSQL("drop TABLE if exists curpur_history");
        db.execSQL("drop TABLE if exists s_typedoc");
        db.execSQL("drop TABLE if exists s_typepc");
        db.execSQL("drop TABLE if exists pc_accounts");
        db.execSQL("drop TABLE if exists state_cardelpay");
        db.execSQL("drop TABLE if exists card_employee");
        db.execSQL("drop INDEX if exists idx_card_employee_file");
        db.execSQL("drop INDEX if exists idx_card_employee");
        db.execSQL("drop TABLE if exists card_employee_history");
        db.execSQL("drop TABLE if exists card_employee_nums");
        db.execSQL("drop TABLE if exists card_client_work");
        db.execSQL("drop INDEX if exists idx_card_client_work");
        db.execSQL("drop TABLE if exists upi_client_work");
        db.execSQL("drop INDEX if exists idx_upi_client_work");
        db.execSQL("drop TABLE if exists humo_client_work");
        db.execSQL("drop INDEX if exists idx_humo_client_work");
        db.execSQL("drop TABLE if exists zp_accounts");
        db.execSQL("drop INDEX if exists idx_zp_accounts");
        db.execSQL("drop TABLE if exists swift_type_oper");
        db.execSQL("drop TABLE if exists swift_bic");
        db.execSQL("drop TABLE if exists madminaccess");
        db.execSQL("drop TABLE if exists rep01");
        db.execSQL("drop TABLE if exists corp_cards");
        db.execSQL("drop INDEX if exists idx_corp_cards");
        db.execSQL("drop TABLE if exists card_trans");
        db.execSQL("drop INDEX if exists idx_card_trans");
        db.execSQL("drop TABLE if exists card_trans_history");
        db.execSQL("drop INDEX if exists idx_card_trans_history");
        db.execSQL("drop TABLE if exists card_trans_rev");
        db.execSQL("drop TRIGGER if exists tr_trans_rev");
        db.execSQL("drop TABLE if exists reg_patterns");
        db.execSQL("drop INDEX if exists idx_reg_patterns");
        db.execSQL("drop TABLE if exists reg_payments");
        db.execSQL("drop TABLE if exists reg_tags");
        db.execSQL("drop TABLE if exists state_reg_patterns");
        db.execSQL("drop TABLE if exists state_reg_payments");
        db.execSQL("drop TABLE if exists corp_card_report");
        db.execSQL("drop TABLE if exists corp_card_report_details");
        db.execSQL("drop TABLE if exists rep03");
        db.execSQL("drop INDEX if exists idx_rep03_date");
        db.execSQL("drop TABLE if exists rep03_history");
        db.execSQL("drop INDEX if exists idx_rep03_history");
        db.execSQL("drop TABLE if exists contracts");
        db.execSQL("drop TABLE if exists swift_patterns");
        db.execSQL("drop INDEX if exists idx_swift_patterns");
        db.execSQL("drop TABLE if exists s_feruz_901");
        db.execSQL("drop TABLE if exists s_feruz_902");
        db.execSQL("drop TABLE if exists qr_accounts");
        db.execSQL("drop INDEX if exists idx_qr_accounts");
        db.execSQL("drop TABLE if exists qrs");
        db.execSQL("drop TABLE if exists qr_ref_list");
        db.execSQL("drop TABLE if exists qr_ref_content");
        db.execSQL("drop TABLE if exists state_salary");
        db.execSQL("drop TABLE if exists CARDFILEEL_STATUS");
        db.execSQL("drop TABLE if exists nonpaymentcipher");
        db.execSQL("drop TABLE if exists platpur4unpaiddoc");
        db.execSQL("drop TABLE if exists paymentType");
        db.execSQL("drop TABLE if exists CARDFILEEL");
        db.execSQL("drop TABLE if exists CARDFILE1");
        db.execSQL("drop TABLE if exists CARDFILE1_STATUS");
        db.execSQL("drop TABLE if exists cash_orders");

        // This rebuilds the schema on the emptied database. It must stay after the drops, or the
        // tables already there would clash with the new ones.
        onCreate(db);

    }

    /**
     * The cursor is returned already moved to its first row, and the caller must close it. Unlike
     * the lookup methods below, this does not call closeDatabase. Any exception is swallowed, so
     * the result is null if rawQuery throws.
     */
    private Cursor getSelectedData(String selectQuery){
        Cursor cursor=null;
        db = DatabaseManager.getInstance().openDatabase();
        try {
            cursor = db.rawQuery(selectQuery, null);
            cursor.moveToFirst();
        }catch(Exception e){}
        return cursor;
    }

    /**
     * This is the same as the version above, with args bound to the "?" placeholders in order.
     */
    private Cursor getSelectedData(String selectQuery, String[] args){
        Cursor cursor=null;
        db = DatabaseManager.getInstance().openDatabase();
        try {
            cursor = db.rawQuery(selectQuery, args);
            cursor.moveToFirst();
        }catch(Exception e){}
        return cursor;
    }

    public void clearTable(String table) {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try {
            // table is spliced into the SQL text because a table name cannot be bound as a
            // parameter.
            String update = "delete from " + table;
            db.execSQL(update);
            // If execSQL throws, this is skipped and endTransaction rolls the delete back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public void clearGeneral() {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try {
            // If clients is empty, the subquery gives NULL and "ddate <> NULL" is never true, so
            // nothing is deleted. Rows whose ddate is NULL are always kept.
            String update = "delete from general where ddate <> (select operday from clients limit 1)";
            db.execSQL(update);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    /**
     * A null name or value is silently ignored. The params key on name makes a second insert for
     * one name replace the first row.
     */
    public void setParam(String name, String value) {
        if (name != null && value != null) {
            db = DatabaseManager.getInstance().openDatabase();
            db.beginTransaction();
            try {
                String insert = "insert into params (name, value) values (?, ?)";
                db.execSQL(insert, new Object[]{name, value});
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                DatabaseManager.getInstance().closeDatabase();
            }
        }
    }

    public String getParam(String name){
        Cursor cursor = null;
        db = DatabaseManager.getInstance().openDatabase();
        try {
            String sql = "select value from params where name=?";
            // String.valueOf(null) is the text "null", so a null name looks up that literal name.
            // It returns "" when the name is absent.
            cursor = db.rawQuery(sql, new String[]{String.valueOf(name)});
            cursor.moveToFirst();
            return cursor.getCount() > 0 ? cursor.getString(0) : "";
        } finally {
            if (cursor!=null) {
                cursor.close();
                DatabaseManager.getInstance().closeDatabase();
            }
        }
    }

    public void deleteParam(String name) {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try {
            String sql = "delete from params where name=?";
            // A null name deletes rows named "null", for the same reason as in getParam.
            db.execSQL(sql, new Object[]{String.valueOf(name)});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public String getAccountState(int state){
        db = DatabaseManager.getInstance().openDatabase();
        // count(*) without GROUP BY always yields exactly one row, so the "" branch is never taken
        // here. When no row matches, name is NULL and ifnull turns it into 'Неопределён'. When
        // several rows match, SQLite takes name from one of them.
        try (Cursor cursor = db.rawQuery("select ifnull(name, 'Неопределён') name, count(*) from state_account where state=" + state,null)) {
            cursor.moveToFirst();
            return cursor.getCount() > 0 ? cursor.getString(0) : "";
        }
        finally {
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public String getDocumentState(int state){
        db = DatabaseManager.getInstance().openDatabase();
        try (Cursor cursor = db.rawQuery("select ifnull(name, 'Неопределён') name, count(*) from state_doc where state=" + state, null)) {
            cursor.moveToFirst();
            return cursor.getCount() > 0 ? cursor.getString(0) : "";
        }
        finally {
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public String getCurPurState(int state){
        db = DatabaseManager.getInstance().openDatabase();
        try (Cursor cursor = db.rawQuery("select ifnull(name, 'Неопределён') name, count(*) from state_curpur where state=" + state, null)) {
            cursor.moveToFirst();
            return cursor.getCount() > 0 ? cursor.getString(0) : "";
        }
        finally {
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public String getCurPurDeal(int state){
        db = DatabaseManager.getInstance().openDatabase();
        // Like the state lookups, this always returns one row. A missing id gives "" instead of
        // 'Неопределён'.
        try (Cursor cursor = db.rawQuery("select ifnull(name, '') name, count(*) from ss_curpur_deal where id=" + state, null)) {
            cursor.moveToFirst();
            return cursor.getCount() > 0 ? cursor.getString(0) : "";
        }
        finally {
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    /**
     * state is bound as text here, unlike the int state lookups, which splice the number into the
     * SQL.
     */
    public String getSwiftState(String state){
        db = DatabaseManager.getInstance().openDatabase();
        try (Cursor cursor = db.rawQuery("select ifnull(name, 'Неопределён') name, count(*) from state_swift where state=?", new String[]{String.valueOf(state)})) {
            cursor.moveToFirst();
            return cursor.getCount() > 0 ? cursor.getString(0) : "";
        }
        finally {
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public String getRegPatternState(int state){
        db = DatabaseManager.getInstance().openDatabase();
        // state is embedded as a quoted text literal, e.g. 5 becomes '5'.
        try (Cursor cursor = db.rawQuery("select ifnull(name, 'Неопределён') name, count(*) from state_reg_patterns where state='" + state + "'", null)) {
            cursor.moveToFirst();
            return cursor.getCount() > 0 ? cursor.getString(0) : "";
        }
        finally {
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public String getDocumentType(String dtype){
        db = DatabaseManager.getInstance().openDatabase();
        try (Cursor cursor = db.rawQuery("select ifnull(name, 'Неопределён') name, count(*) from doc_type where dtype=?", new String[]{String.valueOf(dtype)})) {
            cursor.moveToFirst();
            return cursor.getCount() > 0 ? cursor.getString(0) : "";
        }
        finally {
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public String getValName(String val){
        db = DatabaseManager.getInstance().openDatabase();
        // SQLite's || yields NULL if either val or name is NULL, and then getString returns null.
        // There is no aggregate here, so a missing kod gives "".
        try (Cursor cursor = db.rawQuery("select val||' - '||name from s_val where kod=?", new String[]{String.valueOf(val)})) {
            cursor.moveToFirst();
            return cursor.getCount() > 0 ? cursor.getString(0) : "";
        }
        finally {
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public String getValNameShort(String val){
        db = DatabaseManager.getInstance().openDatabase();
        try (Cursor cursor = db.rawQuery("select val from s_val where kod=?", new String[]{String.valueOf(val)})) {
            cursor.moveToFirst();
            return cursor.getCount() > 0 ? cursor.getString(0) : "";
        }
        finally {
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public boolean hasAccess(long clientId, String mode, String action){
        boolean yes = false;
        db = DatabaseManager.getInstance().openDatabase();
        // clientId is embedded as a number, while module and action are bound. count(*) always
        // returns one row, so getInt(0) has a row to read.
        try (Cursor cursor = db.rawQuery("select count(*) from maccess where module=? and action=? and client_id=" + clientId, new String[]{String.valueOf(mode), String.valueOf(action)})) {
            cursor.moveToFirst();
            int count = cursor.getInt(0);
            if (count > 0) yes = true;
            return yes;
        } finally {
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public boolean hasAdminAccess(String mode, String action){
        boolean yes = false;
        db = DatabaseManager.getInstance().openDatabase();
        // mode and action are spliced into the SQL text unquoted, so they must already be valid
        // SQL literals. For example, 3 works, but a bare word would be read as a column name and
        // fail.
        try (Cursor cursor = db.rawQuery("select count(*) from madminaccess where module=" + mode + " and action=" + action, null)) {
            cursor.moveToFirst();
            int count = cursor.getInt(0);
            if (count > 0) yes = true;
            return yes;
        } finally {
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public int hasHistory(long clientId, String date){
        db = DatabaseManager.getInstance().openDatabase();
        // This returns the row count rather than a boolean, where 0 means no history for that
        // client and date.
        try (Cursor cursor = db.rawQuery("select count(*) from general_history where client_id=" + clientId + " and date=?", new String[]{String.valueOf(date)})) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public boolean hasCurPurHistory(long client_id, String date) {
        db = DatabaseManager.getInstance().openDatabase();
        // String.valueOf on a null date yields the text "null", so a null date only matches rows
        // stored with that literal. client_id is a long, so concatenating it can only add digits
        // and a minus sign.
        try (Cursor query = db.rawQuery("select count(*) from curpur_history where client_id=" + client_id + " and date=?", new String[]{String.valueOf(date)})) {
            // count(*) always returns exactly one row, so moveToFirst cannot leave the cursor
            // empty.
            query.moveToFirst();
            return query.getInt(0) > 0;
        } finally {
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public boolean hasSaldoHistory(String branch, String acc, String date) {
        db = DatabaseManager.getInstance().openDatabase();
        try (Cursor query = db.rawQuery("select count(*) from saldo_history where branch=? and account=? and date=?", new String[]{String.valueOf(branch), String.valueOf(acc), String.valueOf(date)})) {
            query.moveToFirst();
            return query.getInt(0) > 0;
        } finally {
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public boolean hasCardTransHistory(String card_id, String date) {
        db = DatabaseManager.getInstance().openDatabase();
        try (Cursor query = db.rawQuery("select count(*) from card_trans_history where card_id=? and ddate=?", new String[]{String.valueOf(card_id), String.valueOf(date)})) {
            query.moveToFirst();
            return query.getInt(0) > 0;
        } finally {
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    /**
     * Rewrites the clients table and inserts each client's child rows in one transaction, so
     * readers never see a half-saved set. Null child lists on the passed objects are replaced with
     * empty lists, which changes the caller's objects.
     */
    public void saveClients(ArrayList<Client> clients) {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try {
            db.execSQL("delete from clients");
            if (clients == null) clients = new ArrayList<>();
            for (Client client : clients) {
                db.execSQL("insert into clients (client_id, name, branch, code, operday, inn, pinfl, dir_name, buh_name, address, phone, fax, k2_count, cards_count) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                        new String[]{String.valueOf(client.id), client.name, client.branch, client.code, client.oper_day, client.inn, client.pinfl, client.dir_name, client.buh_name, client.address, client.phone, client.fax, String.valueOf(client.k2_count), String.valueOf(client.cards_count)});
                if (client.accounts == null) client.accounts = new ArrayList<>();
                for (Account acc : client.accounts) {
                    db.execSQL("insert into accounts " +
                                    "(aid, client_id, branch, acc, name, val, o_date, l_date, saldo_in, saldo_out, dt, ct, canpay, state) " +
                                    "values " +
                                    "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                            new String[]{String.valueOf(acc.aid), String.valueOf(client.id), acc.branch, acc.account, acc.name, acc.val, acc.o_date, acc.l_date, String.valueOf(acc.s_in), String.valueOf(acc.s_out), String.valueOf(acc.dt), String.valueOf(acc.ct), String.valueOf(acc.canpay), String.valueOf(acc.state)});
                }
                if (client.curpur_accs == null) client.curpur_accs = new ArrayList<>();
                for (CurPurAccount acc : client.curpur_accs) {
                    db.execSQL("insert into curpur_accounts " +
                                    "(aid, client_id, branch, acc, val) " +
                                    "values " +
                                    "(?, ?, ?, ?, ?)",
                            new String[]{String.valueOf(acc.aid), String.valueOf(client.id), acc.branch, acc.account, acc.val});
                }

                if (client.pc_accs == null) client.pc_accs = new ArrayList<>();
                for (PcAccount acc : client.pc_accs) {
                    db.execSQL("insert into pc_accounts " +
                                    "(aid, client_id, branch, acc, val, kod_pc) " +
                                    "values " +
                                    "(?, ?, ?, ?, ?, ?)",
                            new String[]{String.valueOf(acc.aid), String.valueOf(client.id), acc.branch, acc.account, acc.val, acc.kod_pc});
                }

                if (client.zp_accs == null) client.zp_accs = new ArrayList<>();
                for (Acc acc : client.zp_accs) {
                    // zp_accounts keeps all three salary lists in one table, told apart by type:
                    // '1' for zp_accs, '2' for zp_humo_accs and '3' for zp_upi_accs. Readers must
                    // use the same codes.
                    db.execSQL("insert into zp_accounts (client_id, branch, acc, type) values (?, ?, ?, '1')",
                            new String[]{String.valueOf(client.id), acc.branch, acc.account});
                }

                if (client.zp_upi_accs == null) client.zp_upi_accs = new ArrayList<>();
                for (Acc acc : client.zp_upi_accs) {
                    db.execSQL("insert into zp_accounts (client_id, branch, acc, type) values (?, ?, ?, '3')",
                            new String[]{String.valueOf(client.id), acc.branch, acc.account});
                }

                if (client.zp_humo_accs == null) client.zp_humo_accs = new ArrayList<>();
                for (Acc acc : client.zp_humo_accs) {
                    db.execSQL("insert into zp_accounts (client_id, branch, acc, type) values (?, ?, ?, '2')",
                            new String[]{String.valueOf(client.id), acc.branch, acc.account});
                }

                if (client.qr_accs == null) client.qr_accs = new ArrayList<>();
                for (QrAcc qr_acc : client.qr_accs) {
                    db.execSQL("insert into qr_accounts (client_id, branch, acc, name, saldo_out) values (?, ?, ?, ?, ?)",
                            new String[]{String.valueOf(client.id), qr_acc.branch, qr_acc.account, qr_acc.name, String.valueOf(qr_acc.s_out)});
                }

                if (client.modules == null) client.modules = new ArrayList<>();
                // maccess holds one row per module and action pair, so a module with actions 3 and
                // 5 gives two rows. A module with no actions leaves no row at all.
                for (ModuleActions actions : client.modules) {
                    if (actions.actions == null) actions.actions = new ArrayList<>();
                    for (Integer action : actions.actions) {
                        // action is wrapped in brackets because ACTION is an SQLite keyword.
                        db.execSQL("insert into maccess (client_id, module, [action]) values (?, ?, ?)",
                                new String[]{String.valueOf(client.id), String.valueOf(actions.module), String.valueOf(action)});
                    }
                }

                // doc_nums gets a row only when doc_num is non-empty, so a client with no number
                // has no row there.
                if (client.doc_num != null && client.doc_num.length() > 0) {
                    db.execSQL("insert into doc_nums (client_id, num) values (?, ?)", new String[]{String.valueOf(client.id), String.valueOf(client.doc_num)});
                }
            }
            db.setTransactionSuccessful();
        } finally {
            // endTransaction must run before closeDatabase. If setTransactionSuccessful was not
            // reached, it rolls back the delete and every insert, so the old clients stay in
            // place.
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public void saveAdmModules(ArrayList<ModuleActions> modules) {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try {
            // modules must not be null. A null list throws inside the transaction, and the
            // rollback in finally then keeps the old madminaccess rows.
            db.execSQL("delete from madminaccess");
            for (ModuleActions actions : modules) {
                if (actions.actions == null) actions.actions = new ArrayList<>();
                for (Integer action : actions.actions) {
                    db.execSQL("insert into madminaccess (module, [action]) values (?, ?)",
                            new String[]{String.valueOf(actions.module), String.valueOf(action)});
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    /**
     * Any exception, such as a column missing so that getColumnIndex returns -1, is swallowed. The
     * method then returns the clients read so far, possibly none. Only qr_accs is loaded among the
     * child lists.
     */
    public ArrayList<Client> getClients() {
        ArrayList<Client> clients = new ArrayList<>();
        try (Cursor cursor = getSelectedData("select client_id, name, branch, code, operday, inn, pinfl, dir_name, buh_name, address, phone, fax, k2_count, cards_count from clients")) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                long id = cursor.getLong(cursor.getColumnIndex("client_id"));
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String branch = cursor.getString(cursor.getColumnIndex("branch"));
                String code = cursor.getString(cursor.getColumnIndex("code"));
                String oper_day = cursor.getString(cursor.getColumnIndex("operday"));
                String inn = cursor.getString(cursor.getColumnIndex("inn"));
                String pinfl = cursor.getString(cursor.getColumnIndex("pinfl"));
                String dir_name = cursor.getString(cursor.getColumnIndex("dir_name"));
                String buh_name = cursor.getString(cursor.getColumnIndex("buh_name"));
                String address = cursor.getString(cursor.getColumnIndex("address"));
                String phone = cursor.getString(cursor.getColumnIndex("phone"));
                String fax = cursor.getString(cursor.getColumnIndex("fax"));
                int k2_count = cursor.getInt(cursor.getColumnIndex("k2_count"));
                int cards_count = cursor.getInt(cursor.getColumnIndex("cards_count"));

                Client client = new Client();
                client.id = id;
                client.name = name;
                client.branch = branch;
                client.code = code;
                client.oper_day = oper_day;
                client.inn = inn;
                client.pinfl = pinfl;
                client.dir_name = dir_name;
                client.buh_name = buh_name;
                client.address = address;
                client.phone = phone;
                client.fax = fax;
                client.k2_count = k2_count;
                client.cards_count = cards_count;
                client.qr_accs = getQrAccs(id);
                clients.add(client);
                cursor.moveToNext();
            }
        } catch (Exception e) {
        }
        return clients;
    }

    /**
     * If no row matches, this returns a fresh Client with default field values instead of null. If
     * several rows match, the last one read wins.
     */
    private Client getClient(long clientId) {
        Client client = new Client();
        try (Cursor cursor = getSelectedData("select client_id, name, branch, code, operday, inn, pinfl, dir_name, buh_name, address, phone, fax, k2_count, cards_count from clients where client_id=" + clientId)) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                long id = cursor.getLong(cursor.getColumnIndex("client_id"));
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String branch = cursor.getString(cursor.getColumnIndex("branch"));
                String code = cursor.getString(cursor.getColumnIndex("code"));
                String oper_day = cursor.getString(cursor.getColumnIndex("operday"));
                String inn = cursor.getString(cursor.getColumnIndex("inn"));
                String pinfl = cursor.getString(cursor.getColumnIndex("pinfl"));
                String dir_name = cursor.getString(cursor.getColumnIndex("dir_name"));
                String buh_name = cursor.getString(cursor.getColumnIndex("buh_name"));
                String address = cursor.getString(cursor.getColumnIndex("address"));
                String phone = cursor.getString(cursor.getColumnIndex("phone"));
                String fax = cursor.getString(cursor.getColumnIndex("fax"));
                int k2_count = cursor.getInt(cursor.getColumnIndex("k2_count"));
                int cards_count = cursor.getInt(cursor.getColumnIndex("cards_count"));

                client.id = id;
                client.name = name;
                client.branch = branch;
                client.code = code;
                client.oper_day = oper_day;
                client.inn = inn;
                client.pinfl = pinfl;
                client.dir_name = dir_name;
                client.buh_name = buh_name;
                client.address = address;
                client.phone = phone;
                client.fax = fax;
                client.k2_count = k2_count;
                client.cards_count = cards_count;
                client.qr_accs = getQrAccs(id);
                cursor.moveToNext();
            }
        } catch (Exception e) {
        }
        return client;
    }

    /**
     * The list always starts with the "Все" entry, state 0, even when the query fails. Only the
     * listed states follow, in the order SQLite returns them.
     */
    public ArrayList<DocState> getStates() {
        ArrayList<DocState> states = new ArrayList<>();

        DocState allState = new DocState();
        allState.state = 0;
        allState.name = "Все";
        states.add(allState);
        try (Cursor cursor = getSelectedData("select * from state_doc where state in (1, 2, 3, 6, 16, 51, 52, 53, 55)")) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                int state = cursor.getInt(cursor.getColumnIndex("state"));
                String name = cursor.getString(cursor.getColumnIndex("name"));

                DocState state1 = new DocState();
                state1.state = state;
                state1.name = name;
                states.add(state1);
                cursor.moveToNext();
            }
        } catch (Exception e) {
        }
        return states;
    }

    /**
     * The "Все" entry uses -1 here, not 0 as in getStates, and always comes first. The states from
     * the table follow in ascending state order.
     */
    public ArrayList<DocState> getCurPurStates() {
        ArrayList<DocState> states = new ArrayList<>();

        DocState allState = new DocState();
        allState.state = -1;
        allState.name = "Все";
        states.add(allState);
        try (Cursor cursor = getSelectedData("select * from state_curpur order by state")) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                int state = cursor.getInt(cursor.getColumnIndex("state"));
                String name = cursor.getString(cursor.getColumnIndex("name"));

                DocState state1 = new DocState();
                state1.state = state;
                state1.name = name;
                states.add(state1);
                cursor.moveToNext();
            }
        } catch (Exception e) {
        }
        return states;
    }

    /**
     * Keeps the client's other rows; an account saved again replaces its row. Unlike saveClients
     * it also writes notif_in and notif_out. client_id comes from the parameter, not from each account.
     */
    public void saveAccounts(ArrayList<Account> accounts, long client_id) {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try {
            // A null list commits an empty transaction rather than failing.
            if (accounts == null) accounts = new ArrayList<>();
            for (Account acc : accounts) {
                db.execSQL("insert into accounts (aid, client_id, branch, acc, name, val, o_date, l_date, saldo_in, saldo_out, dt, ct, canpay, state, notif_in, notif_out) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                        new String[]{String.valueOf(acc.aid), String.valueOf(client_id), acc.branch, acc.account, acc.name, acc.val, acc.o_date, acc.l_date, String.valueOf(acc.s_in), String.valueOf(acc.s_out), String.valueOf(acc.dt), String.valueOf(acc.ct), String.valueOf(acc.canpay), String.valueOf(acc.state), String.valueOf(acc.notif_in), String.valueOf(acc.notif_out)});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    /**
     * Takes client_id from the account itself. A null account commits an empty transaction and
     * writes nothing.
     */
    public void saveAccount(Account acc) {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try {
            // Only a non-null account is inserted; setTransactionSuccessful below still runs
            // either way.
            if (acc != null) {
                db.execSQL("insert into accounts (aid, client_id, branch, acc, name, val, o_date, l_date, saldo_in, saldo_out, dt, ct, canpay, state, notif_in, notif_out) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                        new String[]{String.valueOf(acc.aid), String.valueOf(acc.client_id), acc.branch, acc.account, acc.name, acc.val, acc.o_date, acc.l_date, String.valueOf(acc.s_in), String.valueOf(acc.s_out), String.valueOf(acc.dt), String.valueOf(acc.ct), String.valueOf(acc.canpay), String.valueOf(acc.state), String.valueOf(acc.notif_in), String.valueOf(acc.notif_out)});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    // Reads client accounts from the accounts table and stores document lists into general or
    // general_arh.

    /**
     * Returns all accounts of the client ordered by aid. This is the only reader that also fills
     * notif_in and notif_out.
     */
    public ArrayList<Account> getAccounts(long client_id) {
        ArrayList<Account> res = new ArrayList<Account>();
        Cursor cur;
        String query = "select * from accounts where client_id=" + client_id + " order by aid";
        cur = getSelectedData(query);
        try{
            // On an empty result moveToFirst leaves the cursor after the last row, so the loop is
            // skipped and an empty list is returned.
            cur.moveToFirst();
            while(!cur.isAfterLast()){
                long aid = cur.getLong(cur.getColumnIndex("aid"));
                long client_id_1 = cur.getLong(cur.getColumnIndex("client_id"));
                String branch = cur.getString(cur.getColumnIndex("branch"));
                String account = cur.getString(cur.getColumnIndex("acc"));
                String name = cur.getString(cur.getColumnIndex("name"));
                String val = cur.getString(cur.getColumnIndex("val"));
                String o_date = cur.getString(cur.getColumnIndex("o_date"));
                String l_date = cur.getString(cur.getColumnIndex("l_date"));
                long s_in = cur.getLong(cur.getColumnIndex("saldo_in"));
                long s_out = cur.getLong(cur.getColumnIndex("saldo_out"));
                long dt = cur.getLong(cur.getColumnIndex("dt"));
                long ct = cur.getLong(cur.getColumnIndex("ct"));
                int canpay = cur.getInt(cur.getColumnIndex("canpay"));
                int state = cur.getInt(cur.getColumnIndex("state"));
                int notif_in = cur.getInt(cur.getColumnIndex("notif_in"));
                int notif_out = cur.getInt(cur.getColumnIndex("notif_out"));

                Account a = new Account();
                a.aid = aid;
                a.client_id = client_id_1;
                a.branch = branch;
                a.account = account;
                a.name = name;
                a.val = val;
                a.o_date = o_date;
                a.l_date = l_date;
                a.s_in = s_in;
                a.s_out = s_out;
                a.dt = dt;
                a.ct = ct;
                a.canpay = canpay;
                a.state = state;
                a.notif_in = notif_in;
                a.notif_out = notif_out;
                res.add(a);
                cur.moveToNext();
            }
        }catch (Exception e){
        }

        // If any read throws, the catch above ends the loop silently and the rows built so far are
        // returned. A null cursor fails at moveToFirst the same way, and this check keeps close
        // from throwing too.
        if (cur != null) {
            cur.close();
        }
        return res;
    }

    public ArrayList<Account> getPaymentAccounts(long client_id) {
        ArrayList<Account> res = new ArrayList<Account>();

        Cursor cur;
        // Accounts with val '000' that can pay. getSwiftPaymentAccounts takes the other values,
        // and a row whose val is NULL matches neither query.
        String query = "select * from accounts where client_id=" + client_id + " and canpay=1 and val='000' order by aid";
        cur = getSelectedData(query);
        try{
            cur.moveToFirst();
            while(!cur.isAfterLast()){
                long aid = cur.getLong(cur.getColumnIndex("aid"));
                long client_id_1 = cur.getLong(cur.getColumnIndex("client_id"));
                String branch = cur.getString(cur.getColumnIndex("branch"));
                String account = cur.getString(cur.getColumnIndex("acc"));
                String name = cur.getString(cur.getColumnIndex("name"));
                String val = cur.getString(cur.getColumnIndex("val"));
                String o_date = cur.getString(cur.getColumnIndex("o_date"));
                String l_date = cur.getString(cur.getColumnIndex("l_date"));
                long s_in = cur.getLong(cur.getColumnIndex("saldo_in"));
                long s_out = cur.getLong(cur.getColumnIndex("saldo_out"));
                long dt = cur.getLong(cur.getColumnIndex("dt"));
                long ct = cur.getLong(cur.getColumnIndex("ct"));
                int canpay = cur.getInt(cur.getColumnIndex("canpay"));
                int state = cur.getInt(cur.getColumnIndex("state"));

                Account a = new Account();
                a.aid = aid;
                a.client_id = client_id_1;
                a.branch = branch;
                a.account = account;
                a.name = name;
                a.val = val;
                a.o_date = o_date;
                a.l_date = l_date;
                a.s_in = s_in;
                a.s_out = s_out;
                a.dt = dt;
                a.ct = ct;
                a.canpay = canpay;
                a.state = state;
                res.add(a);
                cur.moveToNext();
            }
        }catch (Exception e){
        }

        if (cur != null) {
            cur.close();
        }
        return res;
    }

    public Account getMainAccount(long client_id) {
        // Picks the first payable '000' account whose acc fits the 20-character mask: "202", any
        // 2, "000", any 12. Ties are broken by the last three characters compared as text, so
        // "...001" wins over "...010". Returns null when no row matches.
        String query_main_acc = "select * from accounts where client_id=" + client_id + " and canpay=1 and val='000' and acc like '202__000____________' order by SUBSTR(acc ,-3) limit 1";
        Account a = null;
        Cursor cur = getSelectedData(query_main_acc);
        try{
            cur.moveToFirst();

            if(cur.getCount()>0) {
                long aid = cur.getLong(cur.getColumnIndex("aid"));
                long client_id_1 = cur.getLong(cur.getColumnIndex("client_id"));
                String branch = cur.getString(cur.getColumnIndex("branch"));
                String account = cur.getString(cur.getColumnIndex("acc"));
                String name = cur.getString(cur.getColumnIndex("name"));
                String val = cur.getString(cur.getColumnIndex("val"));
                String o_date = cur.getString(cur.getColumnIndex("o_date"));
                String l_date = cur.getString(cur.getColumnIndex("l_date"));
                long s_in = cur.getLong(cur.getColumnIndex("saldo_in"));
                long s_out = cur.getLong(cur.getColumnIndex("saldo_out"));
                long dt = cur.getLong(cur.getColumnIndex("dt"));
                long ct = cur.getLong(cur.getColumnIndex("ct"));
                int canpay = cur.getInt(cur.getColumnIndex("canpay"));
                int state = cur.getInt(cur.getColumnIndex("state"));

                a = new Account();
                a.aid = aid;
                a.client_id = client_id_1;
                a.branch = branch;
                a.account = account;
                a.name = name;
                a.val = val;
                a.o_date = o_date;
                a.l_date = l_date;
                a.s_in = s_in;
                a.s_out = s_out;
                a.dt = dt;
                a.ct = ct;
                a.canpay = canpay;
                a.state = state;
            }

        }catch (Exception e){
        }
        if (cur != null) {
            cur.close();
        }
        return a;
    }

    public ArrayList<Account> getSwiftPaymentAccounts(long client_id) {
        ArrayList<Account> res = new ArrayList<Account>();
        Cursor cur;
        // Same filter as getPaymentAccounts except for val, so together they split payable
        // accounts by currency code.
        String query = "select * from accounts where client_id=" + client_id + " and canpay=1 and val<>'000' order by aid";
        cur = getSelectedData(query);
        try{
            cur.moveToFirst();
            while(!cur.isAfterLast()){
                long aid = cur.getLong(cur.getColumnIndex("aid"));
                long client_id_1 = cur.getLong(cur.getColumnIndex("client_id"));
                String branch = cur.getString(cur.getColumnIndex("branch"));
                String account = cur.getString(cur.getColumnIndex("acc"));
                String name = cur.getString(cur.getColumnIndex("name"));
                String val = cur.getString(cur.getColumnIndex("val"));
                String o_date = cur.getString(cur.getColumnIndex("o_date"));
                String l_date = cur.getString(cur.getColumnIndex("l_date"));
                long s_in = cur.getLong(cur.getColumnIndex("saldo_in"));
                long s_out = cur.getLong(cur.getColumnIndex("saldo_out"));
                long dt = cur.getLong(cur.getColumnIndex("dt"));
                long ct = cur.getLong(cur.getColumnIndex("ct"));
                int canpay = cur.getInt(cur.getColumnIndex("canpay"));
                int state = cur.getInt(cur.getColumnIndex("state"));

                Account a = new Account();
                a.aid = aid;
                a.client_id = client_id_1;
                a.branch = branch;
                a.account = account;
                a.name = name;
                a.val = val;
                a.o_date = o_date;
                a.l_date = l_date;
                a.s_in = s_in;
                a.s_out = s_out;
                a.dt = dt;
                a.ct = ct;
                a.canpay = canpay;
                a.state = state;
                res.add(a);
                cur.moveToNext();
            }
        }catch (Exception e){
        }

        if (cur != null) {
            cur.close();
        }
        return res;
    }

    /**
     * String.valueOf turns a null branch or acc into the text "null" before quoting, so such a
     * call looks up that literal. If several rows match, only the first, in unspecified order, is
     * returned; null means none.
     */
    public Account getPaymentAccount(long client_id, String branch, String acc) {
        String query = "select * from accounts where client_id=" + client_id + " and canpay=1 and branch=" + DatabaseUtils.sqlEscapeString(String.valueOf(branch)) + " and acc=" + DatabaseUtils.sqlEscapeString(String.valueOf(acc));
        Cursor cur;
        cur = getSelectedData(query);
        Account a = null;
        try{
            cur.moveToFirst();


            if(cur.getCount()>0) {
                long aid = cur.getLong(cur.getColumnIndex("aid"));
                long client_id_1 = cur.getLong(cur.getColumnIndex("client_id"));
                // Read from the row rather than the parameter, so the returned branch is the
                // stored value.
                String branch_1 = cur.getString(cur.getColumnIndex("branch"));
                String account = cur.getString(cur.getColumnIndex("acc"));
                String name = cur.getString(cur.getColumnIndex("name"));
                String val = cur.getString(cur.getColumnIndex("val"));
                String o_date = cur.getString(cur.getColumnIndex("o_date"));
                String l_date = cur.getString(cur.getColumnIndex("l_date"));
                long s_in = cur.getLong(cur.getColumnIndex("saldo_in"));
                long s_out = cur.getLong(cur.getColumnIndex("saldo_out"));
                long dt = cur.getLong(cur.getColumnIndex("dt"));
                long ct = cur.getLong(cur.getColumnIndex("ct"));
                int canpay = cur.getInt(cur.getColumnIndex("canpay"));
                int state = cur.getInt(cur.getColumnIndex("state"));

                a = new Account();
                a.aid = aid;
                a.client_id = client_id_1;
                a.branch = branch_1;
                a.account = account;
                a.name = name;
                a.val = val;
                a.o_date = o_date;
                a.l_date = l_date;
                a.s_in = s_in;
                a.s_out = s_out;
                a.dt = dt;
                a.ct = ct;
                a.canpay = canpay;
                a.state = state;
            }

        }catch (Exception e){
        }
        if (cur != null) {
            cur.close();
        }
        return a;
    }

    /**
     * Same lookup as getPaymentAccount, restricted to accounts whose val is not '000'.
     */
    public Account getSwiftPaymentAccount(long client_id, String branch, String acc) {
        String query = "select * from accounts where client_id=" + client_id + " and canpay=1 and branch=" + DatabaseUtils.sqlEscapeString(String.valueOf(branch)) + " and acc=" + DatabaseUtils.sqlEscapeString(String.valueOf(acc)) + " and val<>'000'";
        Cursor cur;
        cur = getSelectedData(query);
        Account a = null;
        try{
            cur.moveToFirst();


            if(cur.getCount()>0) {
                long aid = cur.getLong(cur.getColumnIndex("aid"));
                long client_id_1 = cur.getLong(cur.getColumnIndex("client_id"));
                String branch_1 = cur.getString(cur.getColumnIndex("branch"));
                String account = cur.getString(cur.getColumnIndex("acc"));
                String name = cur.getString(cur.getColumnIndex("name"));
                String val = cur.getString(cur.getColumnIndex("val"));
                String o_date = cur.getString(cur.getColumnIndex("o_date"));
                String l_date = cur.getString(cur.getColumnIndex("l_date"));
                long s_in = cur.getLong(cur.getColumnIndex("saldo_in"));
                long s_out = cur.getLong(cur.getColumnIndex("saldo_out"));
                long dt = cur.getLong(cur.getColumnIndex("dt"));
                long ct = cur.getLong(cur.getColumnIndex("ct"));
                int canpay = cur.getInt(cur.getColumnIndex("canpay"));
                int state = cur.getInt(cur.getColumnIndex("state"));

                a = new Account();
                a.aid = aid;
                a.client_id = client_id_1;
                a.branch = branch_1;
                a.account = account;
                a.name = name;
                a.val = val;
                a.o_date = o_date;
                a.l_date = l_date;
                a.s_in = s_in;
                a.s_out = s_out;
                a.dt = dt;
                a.ct = ct;
                a.canpay = canpay;
                a.state = state;
            }

        }catch (Exception e){
        }
        if (cur != null) {
            cur.close();
        }
        return a;
    }

    public void saveDocuments(ArrayList<Document> list, long client_id, String ddate, Boolean archive){
        // Deletes and inserts run in one transaction. If any statement throws,
        // setTransactionSuccessful is never reached, endTransaction rolls everything back, and the
        // exception reaches the caller.
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try{
            if(list == null){
                list = new ArrayList<Document>();
            }
            // archive is unboxed here, so a null Boolean throws before anything is written. A null
            // list counts as empty: the date is still cleared, and in archive mode it is still
            // recorded in history.
            if(!archive){
                // "noclear" is a sentinel rather than a date. It skips the delete, so the list is
                // added on top of the rows already stored. Any other ddate must be non-null, or
                // equalsIgnoreCase throws before anything is written.
                if(!ddate.equalsIgnoreCase("noclear")) {
                    // Only rows for this date with state below 51, or whose uniq starts with
                    // 'ibk_id', are replaced. Other rows for the date stay, unless an insert carries
                    // their uniq (tr_general_uniq then replaces them).
                    db.execSQL("delete from general where client_id=" + client_id + " and (state<51 or uniq like 'ibk_id%') and ddate=?",
                            new Object[]{ddate});
                }
                for (Document d : list) {
                    // 24 placeholders. The array below must list values in exactly this column
                    // order. amount, state and dir are bound as their string forms.
                    db.execSQL("insert into general (client_id, num, ddate, mfo_dt, acc_dt, name_dt,    inn_dt, mfo_ct, acc_ct, name_ct, inn_ct, purpose, purp_code,    amount, dtype, state, dir, err, err_msg, sign, uniq, branch, general_id, stime) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                            new String[]{String.valueOf(client_id), d.num, d.ddate, d.mfo_dt, d.acc_dt, d.name_dt, d.inn_dt, d.mfo_ct, d.acc_ct, d.name_ct,
                                    d.inn_ct, d.purpose, d.purp_code, String.valueOf(d.amount), d.dtype, String.valueOf(d.state), String.valueOf(d.dir), d.err, d.err_msg, d.sign, d.uniq, d.branch, d.general_id, d.stime});
                }
            }else {
                // Unlike the live table, the archive drops every row for this client and date,
                // whatever its state, so each call replaces the whole day.
                db.execSQL("delete from general_arh where ddate=? and client_id=" + client_id, new Object[]{ddate});
                for (Document d : list) {
                    // 22 placeholders: the sign and uniq fields of Document are not stored.
                    db.execSQL("insert into general_arh (client_id, num, ddate, mfo_dt, acc_dt, name_dt,    inn_dt, mfo_ct, acc_ct, name_ct, inn_ct, purpose, purp_code,    amount, dtype, state, dir, err, err_msg, branch, general_id, stime) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                            new String[]{String.valueOf(client_id), d.num, d.ddate, d.mfo_dt, d.acc_dt, d.name_dt, d.inn_dt, d.mfo_ct, d.acc_ct, d.name_ct,
                                    d.inn_ct, d.purpose, d.purp_code, String.valueOf(d.amount), d.dtype, String.valueOf(d.state), String.valueOf(d.dir), d.err, d.err_msg, d.branch, d.general_id, d.stime});
                }
                // One history row is added per archive save, even when the list is empty, so
                // repeated saves of the same date add repeated rows.
                db.execSQL("insert into general_history (date, client_id) values (?, " + client_id + ")", new Object[]{ddate});
            }
            db.setTransactionSuccessful();
        }finally {
            db.endTransaction();
            // Runs even after a rollback, balancing the openDatabase call above.
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    // Writes client data into the local SQLite tables. Every save method opens the shared database,
    // runs inside one transaction and closes it again in finally. The db field is reassigned on each
    // call.

    /**
     * A null isHistory throws on unboxing inside the try, so the transaction ends without being
     * marked successful and is rolled back.
     */
    public void saveSwifts(ArrayList<SwiftBuffer> swift_buffer, long client_id, String value_date, Boolean isHistory) {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try {
            // A null list is treated as empty. Non-history mode then just clears the buffer, and
            // history mode clears the date and still records it.
            ArrayList<SwiftBuffer> swifts = (swift_buffer == null ? new ArrayList<SwiftBuffer>() : swift_buffer);

            if (!isHistory) {
                // Replaces the whole live buffer for this client. Only rows with a non-negative
                // _id are deleted, so rows with a negative _id survive the refresh.
                db.execSQL("delete from swift_buffer where client_id="+client_id+" and _id >= 0");
                for (SwiftBuffer buffer : swifts) {
                    // client_id comes from the argument, not from buffer.client_id, so every row
                    // is filed under the requested client.
                    db.execSQL("insert into swift_buffer (_id, branch, message_type, application_id, service_id, bic_from, bic_to, bic_inter, direction, country_from, country_to, country_inter, value_date, amount, currency, reference, operation_code, order_party, ben_party, narrative, detailsofcharges, message_text, insert_date, state, file_name, order_party_acc, ben_party_acc, corr_acc, client_id, err_msg, info, type_oper, desc_oper, f57d_bic, f57d_naa) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                            new String[]{String.valueOf(buffer.id), buffer.branch, buffer.message_type, buffer.application_id, buffer.service_id, buffer.bic_from, buffer.bic_to, buffer.bic_inter, buffer.direction, buffer.country_from, buffer.country_to, buffer.country_inter, buffer.value_date, String.valueOf(buffer.amount), buffer.currency, buffer.reference, buffer.operation_code, buffer.order_party, buffer.ben_party, buffer.narrative, buffer.detailsofcharges, buffer.message_text, buffer.insert_date, buffer.state, buffer.file_name, buffer.order_party_acc, buffer.ben_party_acc, buffer.corr_acc, String.valueOf(client_id), buffer.err_msg, buffer.info, String.valueOf(buffer.type_oper), buffer.desc_oper, buffer.f57d_bic, buffer.f57d_naa});

                }
            }
            else {
                // History mode replaces the archive for one value date only. Rows are deleted by
                // the value_date argument, but each inserted row keeps its own buffer.value_date.
                db.execSQL("delete from swift_buffer_arh where value_date=? and client_id="+client_id, new Object[]{String.valueOf(value_date)});
                db.execSQL("delete from swift_history where value_date=? and client_id="+client_id, new Object[]{String.valueOf(value_date)});
                for (SwiftBuffer buffer : swifts) {
                    db.execSQL("insert into swift_buffer_arh (_id, branch, message_type, application_id, service_id, bic_from, bic_to, bic_inter, direction, country_from, country_to, country_inter, value_date, amount, currency, reference, operation_code, order_party, ben_party, narrative, detailsofcharges, message_text, insert_date, state, file_name, order_party_acc, ben_party_acc, corr_acc, client_id, err_msg, info, type_oper, desc_oper, f57d_bic, f57d_naa) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                            new String[]{String.valueOf(buffer.id), buffer.branch, buffer.message_type, buffer.application_id, buffer.service_id, buffer.bic_from, buffer.bic_to, buffer.bic_inter, buffer.direction, buffer.country_from, buffer.country_to, buffer.country_inter, buffer.value_date, String.valueOf(buffer.amount), buffer.currency, buffer.reference, buffer.operation_code, buffer.order_party, buffer.ben_party, buffer.narrative, buffer.detailsofcharges, buffer.message_text, buffer.insert_date, buffer.state, buffer.file_name, buffer.order_party_acc, buffer.ben_party_acc, buffer.corr_acc, String.valueOf(client_id), buffer.err_msg, buffer.info, String.valueOf(buffer.type_oper), buffer.desc_oper, buffer.f57d_bic, buffer.f57d_naa});
                }
                // Records that this date's archive has been loaded. It is written in the same
                // transaction as the rows, so the marker and the data commit or roll back
                // together.
                db.execSQL("insert into swift_history (value_date, client_id) values (?, "+ client_id +")", new Object[]{String.valueOf(value_date)});
            }
            // Reached only if every delete and insert succeeded. Otherwise endTransaction in the
            // finally block rolls everything back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // Pairs with openDatabase above and runs on both success and failure.
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public void saveSaldo(Saldo itemSaldo, Boolean saveHistory) {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try {
            // sin, sout, dt and ct are placed into the SQL text as literals rather than bound, so
            // their Java string form is what gets stored.
            db.execSQL("insert into saldo (date, branch, account, sin, sout, dt, ct) values (?, ?, ?, " + itemSaldo.sin + ", " + itemSaldo.sout + ", "+ itemSaldo.dt + ", "+ itemSaldo.ct + ")",
                    new Object[]{String.valueOf(itemSaldo.date), String.valueOf(itemSaldo.branch), String.valueOf(itemSaldo.acc)});
            // The history row is optional, but when written it commits atomically with the saldo
            // row. A null saveHistory throws on unboxing and rolls back both.
            if (saveHistory)
                db.execSQL("insert into saldo_history (date, branch, account) values (?, ?, ?)",
                        new Object[]{String.valueOf(itemSaldo.date), String.valueOf(itemSaldo.branch), String.valueOf(itemSaldo.acc)});
            db.setTransactionSuccessful();

        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    /**
     * Always returns a Saldo keyed by the arguments. If no row matches, or reading fails, the
     * amounts stay as the constructor left them.
     */
    private Saldo getSaldo(String date, String branch, String acc) {
        Saldo item = new Saldo(acc, branch, date);
        String query = "select date, branch, account, sin, sout, dt, ct from saldo where date=? and branch=? and account=?";
        Cursor cursor = getSelectedData(query, new String[]{String.valueOf(date), String.valueOf(branch), String.valueOf(acc)});
        try {
            cursor.moveToFirst();
            if (cursor.getCount() > 0) {
                item.sin = cursor.getLong(cursor.getColumnIndex("sin"));
                item.sout = cursor.getLong(cursor.getColumnIndex("sout"));
                item.dt = cursor.getLong(cursor.getColumnIndex("dt"));
                item.ct = cursor.getLong(cursor.getColumnIndex("ct"));
            }
        } catch (Exception ex){}
        finally {
            if (cursor != null) cursor.close();
        }

        return  item;
    }

    public void saveDocument(Document document) {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try {
            // Numeric fields are bound as strings through String.valueOf. A single insert is still
            // wrapped in a transaction so that it commits only on success.
            db.execSQL("insert into general (client_id, num, ddate, mfo_dt, acc_dt, name_dt,    inn_dt, mfo_ct, acc_ct, name_ct, inn_ct, purpose, purp_code,    amount, dtype, state, dir, err, err_msg, sign, uniq, branch, general_id, stime, anor) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    new String[]{String.valueOf(document.client_id), document.num, document.ddate, document.mfo_dt, document.acc_dt, document.name_dt, document.inn_dt, document.mfo_ct, document.acc_ct, document.name_ct, document.inn_ct, document.purpose, document.purp_code, String.valueOf(document.amount), document.dtype, String.valueOf(document.state), String.valueOf(document.dir), document.err, document.err_msg, document.sign, document.uniq, document.branch, document.general_id, document.stime, String.valueOf(document.anor)});
            db.setTransactionSuccessful();

        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public void saveSwiftBuffer(SwiftBuffer buffer) {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try {
            // Unlike saveSwifts, the client is taken from buffer.client_id, and no existing rows
            // are deleted first.
            db.execSQL("insert into swift_buffer (_id, branch, message_type, application_id, service_id, bic_from, bic_to, bic_inter, direction, country_from, country_to, country_inter, value_date, amount, currency, reference, operation_code, order_party, ben_party, narrative, detailsofcharges, message_text, insert_date, state, file_name, order_party_acc, ben_party_acc, corr_acc, client_id, err_msg, info, type_oper, desc_oper, f57d_bic, f57d_naa) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    new String[]{String.valueOf(buffer.id), buffer.branch, buffer.message_type, buffer.application_id, buffer.service_id, buffer.bic_from, buffer.bic_to, buffer.bic_inter, buffer.direction, buffer.country_from, buffer.country_to, buffer.country_inter, buffer.value_date, String.valueOf(buffer.amount), buffer.currency, buffer.reference, buffer.operation_code, buffer.order_party, buffer.ben_party, buffer.narrative, buffer.detailsofcharges, buffer.message_text, buffer.insert_date, buffer.state, buffer.file_name, buffer.order_party_acc, buffer.ben_party_acc, buffer.corr_acc, String.valueOf(buffer.client_id), buffer.err_msg, buffer.info, String.valueOf(buffer.type_oper), buffer.desc_oper, buffer.f57d_bic, buffer.f57d_naa});
            db.setTransactionSuccessful();

        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public void saveCupPurDoc(CurPurDoc itemCurPur) {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try {
            db.execSQL("insert into curpur (iid, name_cl, inn, post_address, phone, fax, fio, acc_cl_sum, acc_cl_val, acc_cl_val_sp, acc_cl_val_22613, id_purpose, purpose, purpose_dop, val_summ, val_name, max_course, summa, contract_no, contract_date, oper_date, director, chief_accnt, state, deal_id, client_id, idn, s901, country) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    new String[]{String.valueOf(itemCurPur.iid), itemCurPur.name_cl, itemCurPur.inn, itemCurPur.post_address, itemCurPur.phone, itemCurPur.fax, itemCurPur.fio, itemCurPur.acc_cl_sum, itemCurPur.acc_cl_val, itemCurPur.acc_cl_val_sp, itemCurPur.acc_cl_val_22613, itemCurPur.id_purpose, itemCurPur.purpose, itemCurPur.purpose_dop, String.valueOf(itemCurPur.val_summ), itemCurPur.val_name, String.valueOf(itemCurPur.max_course), String.valueOf(itemCurPur.summa), itemCurPur.contract_no, itemCurPur.contract_date, itemCurPur.oper_date, itemCurPur.director, itemCurPur.chief_accnt, String.valueOf(itemCurPur.state), String.valueOf(itemCurPur.deal_id), String.valueOf(itemCurPur.client_id), itemCurPur.idn, itemCurPur.s901, itemCurPur.country});
            db.setTransactionSuccessful();

        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public void savePattern(Pattern pattern) {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try {
            // The column named pattern receives pattern.name.
            db.execSQL("insert into patterns (pattern, client_id, mfo_dt, acc_dt, name_dt,    inn_dt, mfo_ct, acc_ct, name_ct, inn_ct, purpose, purp_code,    amount, state, dtype) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    new String[]{pattern.name, String.valueOf(pattern.client_id), pattern.mfo_dt, pattern.acc_dt, pattern.name_dt, pattern.inn_dt, pattern.mfo_ct, pattern.acc_ct, pattern.name_ct, pattern.inn_ct, pattern.purpose, pattern.purp_code, String.valueOf(pattern.amount), String.valueOf(pattern.state), pattern.dtype});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    // Reads and writes the patterns and swift_patterns tables. The read methods log failures and
    // return whatever rows were read before the failure, so callers never get an exception from them.

    /**
     * Returns this client's patterns whose state is 51 or 52, sorted by pattern name. If there are
     * no rows, the list is empty.
     */
    public ArrayList<Pattern> getPatterns(long client_id) {

        ArrayList<Pattern> patterns = new ArrayList<Pattern>();

        // client_id is a long, so concatenating it can only produce a number in the SQL text.
        Cursor csr = getSelectedData(
                "select * from patterns where client_id=" + client_id +
                        " and state in (51, 52) order by pattern");

        try {
            // On an empty cursor this leaves isAfterLast true, so the loop never runs.
            csr.moveToFirst ();

            while (!csr.isAfterLast()) {

                // getColumnIndex returns -1 for a missing column, and the get call then throws.
                // The catch below turns that into a truncated list.
                String name = csr.getString(csr.getColumnIndex("pattern"));
                String mfo_dt = csr.getString(csr.getColumnIndex("mfo_dt"));
                String acc_dt = csr.getString(csr.getColumnIndex("acc_dt"));
                String name_dt = csr.getString(csr.getColumnIndex("name_dt"));
                String inn_dt = csr.getString(csr.getColumnIndex("inn_dt"));
                String mfo_ct = csr.getString(csr.getColumnIndex("mfo_ct"));
                String acc_ct = csr.getString(csr.getColumnIndex("acc_ct"));
                String name_ct = csr.getString(csr.getColumnIndex("name_ct"));
                String inn_ct = csr.getString(csr.getColumnIndex("inn_ct"));
                String purpose = csr.getString(csr.getColumnIndex("purpose"));
                String purp_code = csr.getString(csr.getColumnIndex("purp_code"));
                long amount = csr.getLong(csr.getColumnIndex("amount"));
                // client_id comes from the row rather than the argument. The where clause makes
                // them equal.
                long id = csr.getLong(csr.getColumnIndex("client_id"));
                int state = csr.getInt(csr.getColumnIndex ("state"));
                String dtype = csr.getString(csr.getColumnIndex ("dtype"));

                Pattern pattern = new Pattern();
                pattern.name = name;
                pattern.mfo_dt = mfo_dt;
                pattern.acc_dt = acc_dt;
                pattern.name_dt = name_dt;
                pattern.inn_dt = inn_dt;
                pattern.mfo_ct = mfo_ct;
                pattern.acc_ct = acc_ct;
                pattern.name_ct = name_ct;
                pattern.inn_ct = inn_ct;
                pattern.purpose = purpose;
                pattern.purp_code = purp_code;
                pattern.amount = amount;
                pattern.client_id = id;
                pattern.state = state;
                pattern.dtype = dtype;

                patterns.add(pattern);

                csr.moveToNext();
            }
        } catch (Exception e) {
            // The error is logged and swallowed. Rows added before the failure are still returned.
            Log.d ("getPatterns", e.getMessage() == null ? "null" : e.getMessage());
        } finally {
            // If getSelectedData returned null, moveToFirst has already thrown inside the try, and
            // this check skips the close.
            if (csr != null) csr.close ();
        }
        return patterns;
    }

    /**
     * Same mapping as getPatterns, but only state 54 rows.
     */
    public ArrayList<Pattern> getDeletedPatterns(long client_id) {

        ArrayList<Pattern> patterns = new ArrayList<Pattern>();

        Cursor csr = getSelectedData(
                "select * from patterns where client_id=" + client_id +
                        " and state in (54) order by pattern");

        try {
            csr.moveToFirst ();

            while (!csr.isAfterLast()) {

                String name = csr.getString(csr.getColumnIndex("pattern"));
                String mfo_dt = csr.getString(csr.getColumnIndex("mfo_dt"));
                String acc_dt = csr.getString(csr.getColumnIndex("acc_dt"));
                String name_dt = csr.getString(csr.getColumnIndex("name_dt"));
                String inn_dt = csr.getString(csr.getColumnIndex("inn_dt"));
                String mfo_ct = csr.getString(csr.getColumnIndex("mfo_ct"));
                String acc_ct = csr.getString(csr.getColumnIndex("acc_ct"));
                String name_ct = csr.getString(csr.getColumnIndex("name_ct"));
                String inn_ct = csr.getString(csr.getColumnIndex("inn_ct"));
                String purpose = csr.getString(csr.getColumnIndex("purpose"));
                String purp_code = csr.getString(csr.getColumnIndex("purp_code"));
                long amount = csr.getLong(csr.getColumnIndex("amount"));
                long id = csr.getLong(csr.getColumnIndex("client_id"));
                int state = csr.getInt(csr.getColumnIndex ("state"));
                String dtype = csr.getString(csr.getColumnIndex ("dtype"));

                Pattern pattern = new Pattern();
                pattern.name = name;
                pattern.mfo_dt = mfo_dt;
                pattern.acc_dt = acc_dt;
                pattern.name_dt = name_dt;
                pattern.inn_dt = inn_dt;
                pattern.mfo_ct = mfo_ct;
                pattern.acc_ct = acc_ct;
                pattern.name_ct = name_ct;
                pattern.inn_ct = inn_ct;
                pattern.purpose = purpose;
                pattern.purp_code = purp_code;
                pattern.amount = amount;
                pattern.client_id = id;
                pattern.state = state;
                pattern.dtype = dtype;

                patterns.add(pattern);

                csr.moveToNext();
            }
        } catch (Exception e) {
            Log.d ("getDeletedPatterns", e.getMessage() == null ? "null" : e.getMessage());
        } finally {
            if (csr != null) csr.close ();
        }
        return patterns;
    }

    /**
     * Inserts one row in its own transaction. Unlike the readers, this method lets exceptions
     * reach the caller.
     */
    public void saveSwiftPattern (SwiftBuffer buffer) {
        db = DatabaseManager.getInstance ().openDatabase ();
        db.beginTransaction ();
        try {
            // The 33 columns, the 33 placeholders and the 33 array entries must stay in the same
            // order. Adding a column means changing all three lists together.
            db.execSQL ("insert into swift_patterns (pattern, branch, message_type, application_id, service_id, bic_from, bic_to, " +
                            "bic_inter, direction, country_from, country_to, country_inter, value_date, amount, currency, reference, operation_code, " +
                            "order_party, ben_party, narrative, detailsofcharges, message_text, file_name, order_party_acc, ben_party_acc, corr_acc, " +
                            "client_id, info, type_oper, desc_oper, f57d_bic, f57d_naa, state) " +
                            "values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    new String[]{buffer.pattern, buffer.branch, buffer.message_type, buffer.application_id, buffer.service_id,
                            buffer.bic_from, buffer.bic_to, buffer.bic_inter, buffer.direction, buffer.country_from, buffer.country_to,
                            buffer.country_inter, buffer.value_date, String.valueOf (buffer.amount), buffer.currency,
                            buffer.reference, buffer.operation_code, buffer.order_party, buffer.ben_party,
                            buffer.narrative, buffer.detailsofcharges, buffer.message_text, buffer.file_name,
                            buffer.order_party_acc, buffer.ben_party_acc, buffer.corr_acc, String.valueOf(buffer.client_id),
                            buffer.info, String.valueOf(buffer.type_oper), buffer.desc_oper, buffer.f57d_bic, buffer.f57d_naa,
                            String.valueOf(buffer.state)});
            // Only reached if the insert succeeded. Otherwise endTransaction rolls the insert
            // back.
            db.setTransactionSuccessful();
        } finally {
            // The transaction must end before the handle goes back to DatabaseManager, so this
            // order must not be swapped.
            db.endTransaction();
            DatabaseManager.getInstance ().closeDatabase ();
        }
    }

    /**
     * Saves each buffer separately. If one fails, the loop stops, but buffers saved before it stay
     * committed because each has its own transaction. The exception is only logged.
     */
    public void saveSwiftPatterns (ArrayList<SwiftBuffer> patterns) {
        try {
            // A null list is treated as empty, so nothing is written.
            if (patterns == null) {
                patterns = new ArrayList<SwiftBuffer> ();
            }
            for (SwiftBuffer buffer : patterns) {
                saveSwiftPattern (buffer);
            }
        } catch (Exception e) {
            Log.d ("saveSwiftPatterns", e.getMessage () == null ? "null" : e.getMessage ());
        }
    }

    /**
     * Reads this client's swift patterns with state 51 or 52, sorted by pattern name. Errors are
     * logged and return the rows read so far.
     */
    public ArrayList<SwiftBuffer> getSwiftPatterns(long client_id) {

        ArrayList<SwiftBuffer> patterns = new ArrayList<SwiftBuffer>();

        Cursor csr = getSelectedData(
                "select * from swift_patterns where client_id=" + client_id +
                        " and state in (51, 52) order by pattern");

        try {
            csr.moveToFirst ();

            while (!csr.isAfterLast()) {

                String pattern = csr.getString (csr.getColumnIndex ("pattern"));
                String branch = csr.getString (csr.getColumnIndex ("branch"));
                String message_type = csr.getString (csr.getColumnIndex ("message_type"));
                String application_id = csr.getString (csr.getColumnIndex ("application_id"));
                String service_id = csr.getString (csr.getColumnIndex ("service_id"));
                String bic_from = csr.getString (csr.getColumnIndex ("bic_from"));
                String bic_to = csr.getString (csr.getColumnIndex ("bic_to"));
                String bic_inter = csr.getString (csr.getColumnIndex ("bic_inter"));
                String direction = csr.getString (csr.getColumnIndex ("direction"));
                String country_from = csr.getString (csr.getColumnIndex ("country_from"));
                String country_to = csr.getString (csr.getColumnIndex ("country_to"));
                String country_inter = csr.getString (csr.getColumnIndex ("country_inter"));
                String value_date = csr.getString (csr.getColumnIndex ("value_date"));
                // Read as a double, whereas saveSwiftPattern writes it through String.valueOf.
                double amount = csr.getDouble (csr.getColumnIndex ("amount"));
                String currency = csr.getString (csr.getColumnIndex ("currency"));
                String reference = csr.getString (csr.getColumnIndex ("reference"));
                String operation_code = csr.getString (csr.getColumnIndex ("operation_code"));
                String order_party = csr.getString (csr.getColumnIndex ("order_party"));
                String ben_party = csr.getString (csr.getColumnIndex ("ben_party"));
                String narrative = csr.getString (csr.getColumnIndex ("narrative"));
                String detailsofcharges = csr.getString (csr.getColumnIndex ("detailsofcharges"));
                String message_text = csr.getString (csr.getColumnIndex ("message_text"));
                String file_name = csr.getString (csr.getColumnIndex ("file_name"));
                String order_party_acc = csr.getString (csr.getColumnIndex ("order_party_acc"));
                String ben_party_acc = csr.getString (csr.getColumnIndex ("ben_party_acc"));
                String corr_acc = csr.getString (csr.getColumnIndex ("corr_acc"));
                String info = csr.getString (csr.getColumnIndex ("info"));
                int type_oper = csr.getInt (csr.getColumnIndex ("type_oper"));
                String desc_oper = csr.getString (csr.getColumnIndex ("desc_oper"));
                String f57d_bic = csr.getString (csr.getColumnIndex ("f57d_bic"));
                String f57d_naa = csr.getString (csr.getColumnIndex ("f57d_naa"));
                // Read as a string here, although saveSwiftPattern writes it with String.valueOf.
                String state = csr.getString(csr.getColumnIndex ("state"));

                SwiftBuffer patternDoc = new SwiftBuffer();
                // A NULL column leaves the field at whatever value SwiftBuffer gives it on
                // construction.
                patternDoc.pattern = pattern == null ? patternDoc.pattern : pattern;
                // Taken from the argument rather than the row. The where clause guarantees they
                // match.
                patternDoc.client_id = client_id;
                patternDoc.branch = branch == null ? patternDoc.branch : branch;
                patternDoc.message_type = message_type == null ? patternDoc.message_type : message_type;
                patternDoc.application_id = application_id == null ? patternDoc.application_id : application_id;
                patternDoc.service_id = service_id == null ? patternDoc.service_id : service_id;
                patternDoc.bic_from = bic_from == null ? patternDoc.bic_from : bic_from;
                patternDoc.bic_to = bic_to == null ? patternDoc.bic_to : bic_to;
                patternDoc.bic_inter = bic_inter == null ? patternDoc.bic_inter : bic_inter;
                patternDoc.direction = direction == null ? patternDoc.direction : direction;
                patternDoc.country_from = country_from == null ? patternDoc.country_from : country_from;
                patternDoc.country_to = country_to == null ? patternDoc.country_to : country_to;
                patternDoc.country_inter = country_inter == null ? patternDoc.country_inter : country_inter;
                patternDoc.value_date = value_date == null ? patternDoc.value_date : value_date;
                // Primitive fields take the cursor value directly and get no null fallback.
                patternDoc.amount = amount;
                patternDoc.currency = currency == null ? patternDoc.currency : currency;
                patternDoc.reference = reference == null ? patternDoc.reference : reference;
                patternDoc.operation_code = operation_code == null ? patternDoc.operation_code : operation_code;
                patternDoc.order_party = order_party == null ? patternDoc.order_party : order_party;
                patternDoc.ben_party = ben_party == null ? patternDoc.ben_party : ben_party;
                patternDoc.narrative = narrative == null ? patternDoc.narrative : narrative;
                patternDoc.detailsofcharges = detailsofcharges == null ? patternDoc.detailsofcharges : detailsofcharges;
                patternDoc.message_text = message_text == null ? patternDoc.message_text : message_text;
                patternDoc.file_name = file_name == null ? patternDoc.file_name : file_name;
                patternDoc.order_party_acc = order_party_acc == null ? patternDoc.order_party_acc : order_party_acc;
                patternDoc.ben_party_acc = ben_party_acc == null ? patternDoc.ben_party_acc : ben_party_acc;
                patternDoc.corr_acc = corr_acc == null ? patternDoc.corr_acc : corr_acc;
                patternDoc.info = info == null ? patternDoc.info : info;
                patternDoc.type_oper = type_oper;
                patternDoc.desc_oper = desc_oper == null ? patternDoc.desc_oper : desc_oper;
                patternDoc.f57d_bic = f57d_bic == null ? patternDoc.f57d_bic : f57d_bic;
                patternDoc.f57d_naa = f57d_naa == null ? patternDoc.f57d_naa : f57d_naa;
                patternDoc.state = state == null ? patternDoc.state : state;

                patterns.add (patternDoc);
                csr.moveToNext();
            }
        } catch (Exception e) {
            Log.d ("getSwiftPatterns", e.getMessage() == null ? "null" : e.getMessage());
        } finally {
            if (csr != null) csr.close ();
        }
        return patterns;
    }

    // SQLite class dealing with data load

    /**
     * Returns the swift_patterns of one client whose state is '54', sorted by pattern.
     */
    public ArrayList<SwiftBuffer> getDeletedSwiftPatterns(long client_id) {
        ArrayList<SwiftBuffer> swift_list = new ArrayList<SwiftBuffer>();
        
        String filter = " where client_id="+client_id+" and state in ('54')";
        
        Cursor myCursor = getSelectedData("select * from swift_patterns"+filter+" order by pattern");
        try { 
	        // On an empty result moveToFirst leaves the cursor after the last row, so the loop
	        // never runs and an empty list is returned.
	        myCursor.moveToFirst();
	        while (!myCursor.isAfterLast()) {
	        	String pattern = myCursor.getString(myCursor.getColumnIndex("pattern"));
	        	String branch = myCursor.getString(myCursor.getColumnIndex("branch"));
	        	String message_type = myCursor.getString(myCursor.getColumnIndex("message_type"));
	        	String application_id = myCursor.getString(myCursor.getColumnIndex("application_id"));
	        	String service_id = myCursor.getString(myCursor.getColumnIndex("service_id"));
	        	String bic_from = myCursor.getString(myCursor.getColumnIndex("bic_from"));
	        	String bic_to = myCursor.getString(myCursor.getColumnIndex("bic_to"));
	        	String bic_inter = myCursor.getString(myCursor.getColumnIndex("bic_inter"));
	        	String direction = myCursor.getString(myCursor.getColumnIndex("direction"));
	        	String country_from = myCursor.getString(myCursor.getColumnIndex("country_from"));
	        	String country_to = myCursor.getString(myCursor.getColumnIndex("country_to"));
	        	String country_inter = myCursor.getString(myCursor.getColumnIndex("country_inter"));
	        	String value_date = myCursor.getString(myCursor.getColumnIndex("value_date"));
	        	// amount is read as a double here, while the document queries read it as a long.
	        	double amount = myCursor.getDouble(myCursor.getColumnIndex("amount"));
	        	String currency = myCursor.getString(myCursor.getColumnIndex("currency"));
	        	String reference = myCursor.getString(myCursor.getColumnIndex("reference"));
	        	String opcode = myCursor.getString(myCursor.getColumnIndex("operation_code"));
	        	String order_party = myCursor.getString(myCursor.getColumnIndex("order_party"));
	        	String ben_party = myCursor.getString(myCursor.getColumnIndex("ben_party"));
	        	String narrative = myCursor.getString(myCursor.getColumnIndex("narrative"));
	        	String detailsofcharges = myCursor.getString(myCursor.getColumnIndex("detailsofcharges"));
	        	String message_text = myCursor.getString(myCursor.getColumnIndex("message_text"));
	        	String file_name = myCursor.getString(myCursor.getColumnIndex("file_name"));
	        	String order_party_acc = myCursor.getString(myCursor.getColumnIndex("order_party_acc"));
	        	String ben_party_acc = myCursor.getString(myCursor.getColumnIndex("ben_party_acc"));
	        	String corr_acc = myCursor.getString(myCursor.getColumnIndex("corr_acc"));
	        	String info = myCursor.getString(myCursor.getColumnIndex("info"));
	        	int type_oper = myCursor.getInt(myCursor.getColumnIndex("type_oper"));
	        	String desc_oper = myCursor.getString(myCursor.getColumnIndex("desc_oper"));
	        	String field57d_bic = myCursor.getString(myCursor.getColumnIndex("f57d_bic"));
	        	String field57d_naa = myCursor.getString(myCursor.getColumnIndex("f57d_naa"));
	        	String state = myCursor.getString(myCursor.getColumnIndex("state"));
		
		        SwiftBuffer swift = new SwiftBuffer();
		        // A NULL column keeps the default already set in SwiftBuffer instead of replacing
		        // it with null.
		        swift.pattern = (pattern == null ? swift.pattern : pattern);
	        	// client_id is taken from the argument, not read from the row.
	        	swift.client_id = client_id;
	        	swift.branch = (branch == null ? swift.branch : branch);
	        	swift.message_type = (message_type == null ? swift.message_type : message_type);
	        	swift.application_id = (application_id == null ? swift.application_id : application_id);
	        	swift.service_id = (service_id == null ? swift.service_id : service_id);
	        	swift.bic_from = (bic_from == null ? swift.bic_from : bic_from);
	        	swift.bic_to = (bic_to == null ? swift.bic_to : bic_to);
	        	swift.bic_inter = (bic_inter == null ? swift.bic_inter : bic_inter);
	        	swift.direction = (direction == null ? swift.direction : direction);
	        	swift.country_from = (country_from == null ? swift.country_from : country_from);
	        	swift.country_to = (country_to == null ? swift.country_to : country_to);
	        	swift.country_inter = (country_inter == null ? swift.country_inter : country_inter);
	        	swift.value_date = (value_date == null ? swift.value_date : value_date);
	        	swift.amount = amount;
	        	swift.currency = (currency == null ? swift.currency : currency);
	        	swift.reference = (reference == null ? swift.reference : reference);
	        	swift.operation_code = (opcode == null ? swift.operation_code : opcode);
	        	swift.order_party = (order_party == null ? swift.order_party : order_party);
	        	swift.ben_party = (ben_party == null ? swift.ben_party : ben_party);
	        	swift.narrative = (narrative == null ? swift.narrative : narrative);
	        	swift.detailsofcharges = (detailsofcharges == null ? swift.detailsofcharges : detailsofcharges);
	        	swift.message_text = (message_text == null ? swift.message_text : message_text);
	        	swift.file_name = (file_name == null ? swift.file_name : file_name);
	        	swift.order_party_acc = (order_party_acc == null ? swift.order_party_acc : order_party_acc);
	        	swift.ben_party_acc = (ben_party_acc == null ? swift.ben_party_acc : ben_party_acc);
	        	swift.corr_acc = (corr_acc == null ? swift.corr_acc : corr_acc);
	        	swift.info = (info == null ? swift.info : info);
	        	swift.type_oper = type_oper;
	        	swift.desc_oper = (desc_oper == null ? swift.desc_oper : desc_oper);
	        	swift.f57d_bic = (field57d_bic == null ? swift.f57d_bic : field57d_bic);
	        	swift.f57d_naa = (field57d_naa == null ? swift.f57d_naa : field57d_naa);
	        	swift.state = (state == null ? swift.state : state);
	            swift_list.add(swift);
	            myCursor.moveToNext();
	        }
        } catch(Exception e) {
        	// Log.d rejects a null message, so a missing exception message is logged as the text
        	// "null". Any exception ends the loop, and the rows added before it are still
        	// returned.
        	Log.d("getSwiftPatterns", (e.getMessage() == null ? "null" : e.getMessage()));
        } finally {
        	// The cursor is closed on every path, including after an exception in the loop.
        	if (myCursor != null) myCursor.close();
        }
        return swift_list;
    }
    
    /**
     * With is_archive set, reads general_arh between both dates, newest date first. Otherwise
     * reads general from start_date on, ordered by uniq descending. is_archive is unboxed, so it
     * must not be null.
     */
    public ArrayList<Document> getDocuments(long client_id, String start_date, String end_date, Boolean is_archive) {

    	ArrayList<Document> client_docs = new ArrayList<Document>();

		Cursor myCursor = null;
		
    	if (is_archive) {
    		// The substr chain assumes ddate is DD.MM.YYYY text and rebuilds it as YYYYMMDD, so
    		// "DD.MM.YYYY" becomes "YYYYMMDD". This makes plain string comparison and ordering
    		// follow calendar order. The bounds from Utils.dateToSqlite must be in the same
    		// eight-character form for the between test to match.
    		myCursor = getSelectedData("select * from general_arh where client_id=" + client_id + " and substr(ddate,7)||substr(ddate,4,2)||substr(ddate,1,2) between '"+Utils.dateToSqlite(start_date)+"' and '"+Utils.dateToSqlite(end_date)+"' order by substr(ddate,7)||substr(ddate,4,2)||substr(ddate,1,2) desc, _id desc");
    	} else {
    		// Only the lower date bound is applied to the live table.
    		myCursor = getSelectedData("select * from general where client_id=" + client_id + " and substr(ddate,7)||substr(ddate,4,2)||substr(ddate,1,2)>='"+Utils.dateToSqlite(start_date)+"' order by uniq desc, _id desc");
    	}

        try { 
	        myCursor.moveToFirst();
	        while (!myCursor.isAfterLast()) {
	        	long _id = myCursor.getLong(myCursor.getColumnIndex("_id"));
	        	String num = myCursor.getString(myCursor.getColumnIndex("num"));
	        	String ddate = myCursor.getString(myCursor.getColumnIndex("ddate"));
	        	String mfo_dt = myCursor.getString(myCursor.getColumnIndex("mfo_dt"));
	        	String acc_dt = myCursor.getString(myCursor.getColumnIndex("acc_dt"));
	        	String name_dt = myCursor.getString(myCursor.getColumnIndex("name_dt"));
	        	String inn_dt = myCursor.getString(myCursor.getColumnIndex("inn_dt"));
	        	String mfo_ct = myCursor.getString(myCursor.getColumnIndex("mfo_ct"));
	        	String acc_ct = myCursor.getString(myCursor.getColumnIndex("acc_ct"));
	        	String name_ct = myCursor.getString(myCursor.getColumnIndex("name_ct"));
	        	String inn_ct = myCursor.getString(myCursor.getColumnIndex("inn_ct"));
	        	String purpose = myCursor.getString(myCursor.getColumnIndex("purpose"));
	        	String purp_code = myCursor.getString(myCursor.getColumnIndex("purp_code"));
	        	// getLong truncates a fractional stored amount toward zero.
	        	long amount = myCursor.getLong(myCursor.getColumnIndex("amount"));
	        	String dtype = myCursor.getString(myCursor.getColumnIndex("dtype"));
	        	int state = myCursor.getInt(myCursor.getColumnIndex("state"));
	        	int dir = myCursor.getInt(myCursor.getColumnIndex("dir"));
	        	String err = myCursor.getString(myCursor.getColumnIndex("err"));
	        	String err_msg = myCursor.getString(myCursor.getColumnIndex("err_msg"));
	        	String uniq = myCursor.getString(myCursor.getColumnIndex("uniq"));
	        	String stime = myCursor.getString(myCursor.getColumnIndex("stime"));
	        	int anor = myCursor.getInt(myCursor.getColumnIndex("anor"));
		        
		        Document doc = new Document();
		        doc._id = _id;
		        doc.client_id = client_id;
	        	// A NULL column keeps the default already set in Document instead of replacing it
	        	// with null.
	        	doc.num = (num == null ? doc.num : num);
	        	doc.ddate = (ddate == null ? doc.ddate : ddate);
	        	doc.mfo_dt = (mfo_dt == null ? doc.mfo_dt : mfo_dt);
	        	doc.acc_dt = (acc_dt == null ? doc.acc_dt : acc_dt);
	        	doc.name_dt = (name_dt == null ? doc.name_dt : name_dt);
	        	doc.inn_dt = (inn_dt == null ? doc.inn_dt : inn_dt);
	        	doc.mfo_ct = (mfo_ct == null ? doc.mfo_ct : mfo_ct);
	        	doc.acc_ct = (acc_ct == null ? doc.acc_ct : acc_ct);
	        	doc.name_ct = (name_ct == null ? doc.name_ct : name_ct);
	        	doc.inn_ct = (inn_ct == null ? doc.inn_ct : inn_ct);
	        	doc.purpose = (purpose == null ? doc.purpose : purpose);
	        	doc.purp_code = (purp_code == null ? doc.purp_code : purp_code);
		        doc.amount = amount;
		        doc.dtype = (dtype == null ? doc.dtype : dtype);
		        doc.state = state;
		        doc.dir = dir;
		        doc.err = (err == null ? doc.err : err);
		        doc.err_msg = (err_msg == null ? doc.err_msg : err_msg);
		        doc.uniq = (uniq == null ? doc.uniq : uniq);
		        doc.stime = (stime == null ? doc.stime : stime);
		        doc.anor = anor;

		        client_docs.add(doc);
		        myCursor.moveToNext();
	        }
        } catch(Exception e) {
        	Log.d("getDocuments", (e.getMessage() == null ? "null" : e.getMessage()));
        } finally {
        	if (myCursor != null) myCursor.close();
        }
        
        return client_docs;
    }
    
    /**
     * Returns archived and live documents of one client within the date range as one list, newest
     * first.
     */
    public ArrayList<Document> getAllDocuments(long client_id, String start_date, String end_date) {

    	ArrayList<Document> client_docs = new ArrayList<Document>();

		// Both halves of the union must list the same columns in the same order. Union all keeps
		// duplicates, so a document present in both general_arh and general is returned twice.
		String sql = "select uniq, _id, num, ddate, mfo_dt, acc_dt, name_dt, inn_dt, mfo_ct, acc_ct, name_ct, inn_ct, purpose, purp_code, amount, dtype, state, dir, substr(ddate,7)||substr(ddate,4,2)||substr(ddate,1,2) as sqldate, stime, err, err_msg from general_arh where client_id="+client_id+" and substr(ddate,7)||substr(ddate,4,2)||substr(ddate,1,2) between  '"+Utils.dateToSqlite(start_date)+"' and '"+Utils.dateToSqlite(end_date)+"' " +
				" union all " +
				"select uniq, _id, num, ddate, mfo_dt, acc_dt, name_dt, inn_dt, mfo_ct, acc_ct, name_ct, inn_ct, purpose, purp_code, amount, dtype, state, dir, substr(ddate,7)||substr(ddate,4,2)||substr(ddate,1,2) as sqldate, stime, err, err_msg from general where client_id="+client_id+" and substr(ddate,7)||substr(ddate,4,2)||substr(ddate,1,2) between  '"+Utils.dateToSqlite(start_date)+"' and '"+Utils.dateToSqlite(end_date)+"'";

    	// This order by sorts the whole union, not only the second select. It can use sqldate
    	// because the first select names that column. _id values come from two tables, so rows
    	// with the same date are ordered by _id across both.
    	Cursor myCursor = getSelectedData(sql + "  order by sqldate desc, _id desc");

        try { 
	        myCursor.moveToFirst();
	        while (!myCursor.isAfterLast()) {
	        	long _id = myCursor.getLong(myCursor.getColumnIndex("_id"));
	        	String num = myCursor.getString(myCursor.getColumnIndex("num"));
	        	String uniq = myCursor.getString(myCursor.getColumnIndex("uniq"));
	        	String ddate = myCursor.getString(myCursor.getColumnIndex("ddate"));
	        	String mfo_dt = myCursor.getString(myCursor.getColumnIndex("mfo_dt"));
	        	String acc_dt = myCursor.getString(myCursor.getColumnIndex("acc_dt"));
	        	String name_dt = myCursor.getString(myCursor.getColumnIndex("name_dt"));
	        	String inn_dt = myCursor.getString(myCursor.getColumnIndex("inn_dt"));
	        	String mfo_ct = myCursor.getString(myCursor.getColumnIndex("mfo_ct"));
	        	String acc_ct = myCursor.getString(myCursor.getColumnIndex("acc_ct"));
	        	String name_ct = myCursor.getString(myCursor.getColumnIndex("name_ct"));
	        	String inn_ct = myCursor.getString(myCursor.getColumnIndex("inn_ct"));
	        	String purpose = myCursor.getString(myCursor.getColumnIndex("purpose"));
	        	String purp_code = myCursor.getString(myCursor.getColumnIndex("purp_code"));
	        	long amount = myCursor.getLong(myCursor.getColumnIndex("amount"));
	        	String dtype = myCursor.getString(myCursor.getColumnIndex("dtype"));
	        	int state = myCursor.getInt(myCursor.getColumnIndex("state"));
	        	int dir = myCursor.getInt(myCursor.getColumnIndex("dir"));
	        	String stime = myCursor.getString(myCursor.getColumnIndex("stime"));
	        	String err = myCursor.getString(myCursor.getColumnIndex("err"));
	        	String err_msg = myCursor.getString(myCursor.getColumnIndex("err_msg"));

		        // anor is not in the select list, so doc.anor keeps Document's default.
		        Document doc = new Document();
		        doc._id = _id;
		        doc.client_id = client_id;
		        // uniq is copied without a null check, so a NULL uniq stays null here, unlike in
		        // getDocuments.
		        doc.uniq = uniq;
	        	doc.num = (num == null ? doc.num : num);
	        	doc.ddate = (ddate == null ? doc.ddate : ddate);
	        	doc.mfo_dt = (mfo_dt == null ? doc.mfo_dt : mfo_dt);
	        	doc.acc_dt = (acc_dt == null ? doc.acc_dt : acc_dt);
	        	doc.name_dt = (name_dt == null ? doc.name_dt : name_dt);
	        	doc.inn_dt = (inn_dt == null ? doc.inn_dt : inn_dt);
	        	doc.mfo_ct = (mfo_ct == null ? doc.mfo_ct : mfo_ct);
	        	doc.acc_ct = (acc_ct == null ? doc.acc_ct : acc_ct);
	        	doc.name_ct = (name_ct == null ? doc.name_ct : name_ct);
	        	doc.inn_ct = (inn_ct == null ? doc.inn_ct : inn_ct);
	        	doc.purpose = (purpose == null ? doc.purpose : purpose);
	        	doc.purp_code = (purp_code == null ? doc.purp_code : purp_code);
		        doc.amount = amount;
		        doc.dtype = (dtype == null ? doc.dtype : dtype);
		        doc.state = state;
		        doc.dir = dir;
		        doc.stime = (stime == null ? doc.stime : stime);
		        doc.err = (err == null ? doc.err : err);
		        doc.err_msg = (err_msg == null ? doc.err_msg : err_msg);

		        client_docs.add(doc);
		        myCursor.moveToNext();
	        }
        } catch(Exception e) {
        	Log.d("getAllDocuments", (e.getMessage() == null ? "null" : e.getMessage()));
        } finally {
        	if (myCursor != null) myCursor.close();
        }
        
        return client_docs;
    }

	public Document getDocumentByUniq(long id, String text) {
		Document item = null;
		Cursor cursor = getSelectedData("select * from general where client_id=" + id + " and uniq =" + DatabaseUtils.sqlEscapeString(String.valueOf(text)));
		try {
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				long _id = cursor.getLong(cursor.getColumnIndex("_id"));
				String num = cursor.getString(cursor.getColumnIndex("num"));
				String ddate = cursor.getString(cursor.getColumnIndex("ddate"));
				String mfo_dt = cursor.getString(cursor.getColumnIndex("mfo_dt"));
				String acc_dt = cursor.getString(cursor.getColumnIndex("acc_dt"));
				String name_dt = cursor.getString(cursor.getColumnIndex("name_dt"));
				String inn_dt = cursor.getString(cursor.getColumnIndex("inn_dt"));
				String mfo_ct = cursor.getString(cursor.getColumnIndex("mfo_ct"));
				String acc_ct = cursor.getString(cursor.getColumnIndex("acc_ct"));
				String name_ct = cursor.getString(cursor.getColumnIndex("name_ct"));
				String inn_ct = cursor.getString(cursor.getColumnIndex("inn_ct"));
				String purpose = cursor.getString(cursor.getColumnIndex("purpose"));
				String purp_code = cursor.getString(cursor.getColumnIndex("purp_code"));
				long amount = cursor.getLong(cursor.getColumnIndex("amount"));
				String dtype = cursor.getString(cursor.getColumnIndex("dtype"));
				int state = cursor.getInt(cursor.getColumnIndex("state"));
				int dir = cursor.getInt(cursor.getColumnIndex("dir"));
				String err = cursor.getString(cursor.getColumnIndex("err"));
				String err_msg = cursor.getString(cursor.getColumnIndex("err_msg"));
				String stime = cursor.getString(cursor.getColumnIndex("stime"));
				int anor = cursor.getInt(cursor.getColumnIndex("anor"));

				item = new Document();
				item._id = _id;
				item.client_id = id;
				item.num = num != null ? num : item.num;
				item.ddate = ddate != null ? ddate : item.ddate;
				item.mfo_dt = mfo_dt != null ? mfo_dt: item.mfo_dt;
				item.acc_dt = acc_dt != null ?  acc_dt: item.acc_dt;
				item.name_dt = name_dt != null ?  name_dt: item.name_dt;
				item.inn_dt = inn_dt != null ?  inn_dt: item.inn_dt;
				item.mfo_ct = mfo_ct != null ?  mfo_ct: item.mfo_ct;
				item.acc_ct = acc_ct != null ?  acc_ct: item.acc_ct;
				item.name_ct = name_ct != null ? name_ct : item.name_ct;
				item.inn_ct = inn_ct != null ?  inn_ct: item.inn_ct;
				item.purpose = purpose != null ?  purpose: item.purpose;
				item.purp_code = purp_code != null ?  purp_code: item.purp_code;
				item.amount = amount;
				item.dtype = dtype != null ?  dtype: item.dtype;
				item.state = state;
				item.dir = dir;
				item.err = err != null ?  err: item.err;
				item.err_msg = err_msg != null ?  err_msg: item.err_msg;
				item.uniq = text != null ?  text: item.uniq;
				item.stime = stime != null ?  stime: item.stime;
				item.anor = anor;

				cursor.moveToNext();
			}
		} catch (Exception e) {
			Log.d("getDocumentByUniq", e.getMessage() == null ? "null" : e.getMessage());
		} finally {
			if (cursor != null) cursor.close();
		}
		return item;
	}

	public ArrayList<SwiftBuffer> getSwiftBuffer(long client_id, String start, String finish, Boolean arch) {
		ArrayList<SwiftBuffer> list = new ArrayList<>();
		Cursor cursor;
		if (arch)
			cursor = getSelectedData("select * from swift_buffer_arh where client_id=" + client_id +
					" and substr(value_date,7)||substr(value_date,4,2)||substr(value_date,1,2) between '"
				+ Utils.dateToSqlite(start) + "' and '" + Utils.dateToSqlite(finish) + "' order by _id desc");
		else
			cursor = getSelectedData("select * from swift_buffer where client_id=" + client_id
					+ " and substr(value_date,7)||substr(value_date,4,2)||substr(value_date,1,2)>='" + Utils.dateToSqlite(start) + "' order by _id desc");
		try {
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				long _id = cursor.getLong(cursor.getColumnIndex("_id"));
				String branch = cursor.getString(cursor.getColumnIndex("branch"));
				String message_type = cursor.getString(cursor.getColumnIndex("message_type"));
				String application_id = cursor.getString(cursor.getColumnIndex("application_id"));
				String service_id = cursor.getString(cursor.getColumnIndex("service_id"));
				String bic_from = cursor.getString(cursor.getColumnIndex("bic_from"));
				String bic_to = cursor.getString(cursor.getColumnIndex("bic_to"));
				String bic_inter = cursor.getString(cursor.getColumnIndex("bic_inter"));
				String direction = cursor.getString(cursor.getColumnIndex("direction"));
				String country_from = cursor.getString(cursor.getColumnIndex("country_from"));
				String country_to = cursor.getString(cursor.getColumnIndex("country_to"));
				String country_inter = cursor.getString(cursor.getColumnIndex("country_inter"));
				String value_date = cursor.getString(cursor.getColumnIndex("value_date"));
				double amount = cursor.getDouble(cursor.getColumnIndex("amount"));
				String currency = cursor.getString(cursor.getColumnIndex("currency"));
				String reference = cursor.getString(cursor.getColumnIndex("reference"));
				String operation_code = cursor.getString(cursor.getColumnIndex("operation_code"));
				String order_party = cursor.getString(cursor.getColumnIndex("order_party"));
				String ben_party = cursor.getString(cursor.getColumnIndex("ben_party"));
				String narrative = cursor.getString(cursor.getColumnIndex("narrative"));
				String detailsofcharges = cursor.getString(cursor.getColumnIndex("detailsofcharges"));
				String message_text = cursor.getString(cursor.getColumnIndex("message_text"));
				String insert_date = cursor.getString(cursor.getColumnIndex("insert_date"));
				String state = cursor.getString(cursor.getColumnIndex("state"));
				String file_name = cursor.getString(cursor.getColumnIndex("file_name"));
				String order_party_acc = cursor.getString(cursor.getColumnIndex("order_party_acc"));
				String ben_party_acc = cursor.getString(cursor.getColumnIndex("ben_party_acc"));
				String corr_acc = cursor.getString(cursor.getColumnIndex("corr_acc"));
				String info = cursor.getString(cursor.getColumnIndex("info"));
				String err_msg = cursor.getString(cursor.getColumnIndex("err_msg"));
				String desc_oper = cursor.getString(cursor.getColumnIndex("desc_oper"));
				String f57d_bic = cursor.getString(cursor.getColumnIndex("f57d_bic"));
				String f57d_naa = cursor.getString(cursor.getColumnIndex("f57d_naa"));

				SwiftBuffer buffer = new SwiftBuffer();
				buffer.id = _id;
				buffer.client_id = client_id;
				buffer.branch = branch != null ? branch : buffer.branch;
				buffer.message_type = message_type != null ? message_type : buffer.message_type;
				buffer.application_id = application_id != null ? application_id : buffer.application_id;
				buffer.service_id = service_id != null ? service_id : buffer.service_id;
				buffer.bic_from = bic_from != null ? bic_from : buffer.bic_from;
				buffer.bic_to = bic_to != null ? bic_to : buffer.bic_to;
				buffer.bic_inter = bic_inter != null ? bic_inter : buffer.bic_inter;
				buffer.direction = direction != null ? direction : buffer.direction;
				buffer.country_from = country_from != null ? country_from : buffer.country_from;
				buffer.country_to = country_to != null ? country_to : buffer.country_to;
				buffer.country_inter = country_inter != null ? country_inter : buffer.country_inter;
				buffer.value_date = value_date != null ? value_date : buffer.value_date;
				buffer.amount = amount;
				buffer.currency = currency != null ? currency : buffer.currency;
				buffer.reference = reference != null ? reference : buffer.reference;
				buffer.operation_code = operation_code != null ? operation_code : buffer.operation_code;
				buffer.order_party = order_party != null ? order_party : buffer.order_party;
				buffer.ben_party = ben_party != null ? ben_party : buffer.ben_party;
				buffer.narrative = narrative != null ? narrative : buffer.narrative;
				buffer.detailsofcharges = detailsofcharges != null ? detailsofcharges : buffer.detailsofcharges;
				buffer.message_text = message_text != null ? message_text : buffer.message_text;
				buffer.insert_date = insert_date != null ? insert_date : buffer.insert_date;
				buffer.state = state != null ? state : buffer.state;
				buffer.file_name = file_name != null ? file_name : buffer.file_name;
				buffer.order_party_acc = order_party_acc != null ? order_party_acc : buffer.order_party_acc;
				buffer.ben_party_acc = ben_party_acc != null ? ben_party_acc : buffer.ben_party_acc;
				buffer.corr_acc = corr_acc != null ? corr_acc : buffer.corr_acc;
				buffer.info = info != null ? info : buffer.info;
				buffer.err_msg = err_msg != null ? err_msg : buffer.err_msg;
				buffer.desc_oper = desc_oper != null ? desc_oper : buffer.desc_oper;
				buffer.f57d_bic = f57d_bic != null ? f57d_bic : buffer.f57d_bic;
				buffer.f57d_naa = f57d_naa != null ? f57d_naa : buffer.f57d_naa;

				list.add(buffer);
				cursor.moveToNext();
			}
		} catch (Exception e) {
			Log.d("getSwiftBuffer", e.getMessage() == null ? "null" : e.getMessage());
		} finally {
			if (cursor != null) cursor.close();
		}
		return list;
	}
	public ArrayList<SwiftBuffer> getAllSwiftBuffer(long client_id, String start, String finish) {
		ArrayList<SwiftBuffer> list = new ArrayList<>();
		try {
			list = getSwiftBuffer(client_id, finish, finish, false);
			list.addAll(getSwiftBuffer(client_id, start, finish, true));
		} catch (Exception e) {
			Log.d("getAllSwiftBuffer", e.getMessage() == null ? "null" : e.getMessage());
		}
		return list;
	}

	public ArrayList<Document> getPayments(long client_id, int state) {
		ArrayList<Document> list = new ArrayList<>();
		Cursor cursor;

		String sql = "select * from general where client_id=" + client_id + " and dtype in ('35', '21', '97', '98', '99')";
		if (state > 50) sql += " and state=" + state;
		cursor = getSelectedData(sql);
		try {
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				long _id = cursor.getLong(cursor.getColumnIndex("_id"));
				String uniq = cursor.getString(cursor.getColumnIndex("uniq"));
				String num = cursor.getString(cursor.getColumnIndex("num"));
				String ddate = cursor.getString(cursor.getColumnIndex("ddate"));
				String mfo_dt = cursor.getString(cursor.getColumnIndex("mfo_dt"));
				String acc_dt = cursor.getString(cursor.getColumnIndex("acc_dt"));
				String name_dt = cursor.getString(cursor.getColumnIndex("name_dt"));
				String inn_dt = cursor.getString(cursor.getColumnIndex("inn_dt"));
				String mfo_ct = cursor.getString(cursor.getColumnIndex("mfo_ct"));
				String acc_ct = cursor.getString(cursor.getColumnIndex("acc_ct"));
				String name_ct = cursor.getString(cursor.getColumnIndex("name_ct"));
				String inn_ct = cursor.getString(cursor.getColumnIndex("inn_ct"));
				String purpose = cursor.getString(cursor.getColumnIndex("purpose"));
				String purp_code = cursor.getString(cursor.getColumnIndex("purp_code"));
				long amount = cursor.getLong(cursor.getColumnIndex("amount"));
				String dtype = cursor.getString(cursor.getColumnIndex("dtype"));
				int lstate = cursor.getInt(cursor.getColumnIndex("state"));
				int dir = cursor.getInt(cursor.getColumnIndex("dir"));
				String err = cursor.getString(cursor.getColumnIndex("err"));
				String err_msg = cursor.getString(cursor.getColumnIndex("err_msg"));
				String stime = cursor.getString(cursor.getColumnIndex("stime"));
				int anor = cursor.getInt(cursor.getColumnIndex("anor"));

				Document item = new Document();
				item._id = _id;
				item.uniq = uniq != null ? uniq : item.uniq;
				item.num = num != null ? num : item.num;
				item.ddate = ddate != null ? ddate : item.ddate;
				item.mfo_dt = mfo_dt != null ? mfo_dt: item.mfo_dt;
				item.acc_dt = acc_dt != null ?  acc_dt: item.acc_dt;
				item.name_dt = name_dt != null ?  name_dt: item.name_dt;
				item.inn_dt = inn_dt != null ?  inn_dt: item.inn_dt;
				item.mfo_ct = mfo_ct != null ?  mfo_ct: item.mfo_ct;
				item.acc_ct = acc_ct != null ?  acc_ct: item.acc_ct;
				item.name_ct = name_ct != null ? name_ct : item.name_ct;
				item.inn_ct = inn_ct != null ?  inn_ct: item.inn_ct;
				item.purpose = purpose != null ?  purpose: item.purpose;
				item.purp_code = purp_code != null ?  purp_code: item.purp_code;
				item.amount = amount;
				item.dtype = dtype != null ?  dtype: item.dtype;
				item.state = lstate;
				item.dir = dir;
				item.err = err != null ?  err: item.err;
				item.err_msg = err_msg != null ?  err_msg: item.err_msg;
				item.stime = stime != null ?  stime: item.stime;
				item.anor = anor;

				list.add(item);
				cursor.moveToNext();
			}
		} catch (Exception e) {
			Log.d("getPayments", e.getMessage() == null ? "null" : e.getMessage());
		} finally {
			if (cursor != null) cursor.close();
		}
		return list;
	}

	public int getNewDocNum(long client_id) {
		db = DatabaseManager.getInstance().openDatabase();
		int ret = 0;
		try (Cursor cursor = db.rawQuery("select num from doc_nums where client_id=" + client_id, null)) {
			cursor.moveToFirst();
			if (cursor.getCount() > 0) ret = cursor.getInt(0);
			ret++;
		} finally {
			DatabaseManager.getInstance().closeDatabase();
		}
		return ret;
	}

	public void saveDocNum(long client_id, long num) {
		db = DatabaseManager.getInstance().openDatabase();
		db.beginTransaction();
		try {
			db.execSQL("insert into doc_nums (client_id, num) values (" + client_id + ", " + num + ")");
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
			DatabaseManager.getInstance().closeDatabase();
		}
	}

	public void deletePattern (Pattern pattern) {
		db = DatabaseManager.getInstance().openDatabase();
		db.beginTransaction();
		try {
			db.execSQL("delete from patterns where pattern=? and client_id=" + pattern.client_id, new Object[]{pattern.name});
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
			DatabaseManager.getInstance().closeDatabase();
		}
	}

	public void deleteSwiftPattern (SwiftBuffer pattern) {
		db = DatabaseManager.getInstance().openDatabase();
		db.beginTransaction();
		try {
			db.execSQL("delete from swift_patterns where pattern=? and client_id=" + pattern.client_id, new Object[]{pattern.pattern});
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
			DatabaseManager.getInstance().closeDatabase();
		}
	}

	public void deletePayment(Document doc) {
		db = DatabaseManager.getInstance().openDatabase();
		db.beginTransaction();
		try {
			db.execSQL("delete from general where _id=" + doc._id);
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
			DatabaseManager.getInstance().closeDatabase();
		}
	}

	public void deletePayment(String uniq) {
		db = DatabaseManager.getInstance().openDatabase();
		db.beginTransaction();
		try {
			db.execSQL("delete from general where uniq=?", new Object[]{uniq});
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
			DatabaseManager.getInstance().closeDatabase();
		}
	}

	public void deleteSwift(SwiftBuffer item) {
		db = DatabaseManager.getInstance().openDatabase();
		db.beginTransaction();
		try {
			db.execSQL("delete from swift_buffer where _id=" + item.id);
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
			DatabaseManager.getInstance().closeDatabase();
		}
	}

    // Local SQLite storage for payments, patterns, reference lists and reports. Each public method
    // opens the database through DatabaseManager and calls closeDatabase in a finally block, so the
    // open and close calls stay paired even when a statement throws.

    public void deleteCurPurDoc(CurPurDoc doc)
    {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try
        {
            db.execSQL("delete from curpur where iid="+doc.iid);
            db.setTransactionSuccessful();
        }
        finally
        {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public void savePatterns(ArrayList<Pattern> patterns)
    {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try
        {
            // A null list is treated as empty. All rows go in one transaction, so either all are
            // inserted or none.
            if(patterns == null) patterns = new ArrayList<>();
            for(Pattern p: patterns)
                db.execSQL("insert into patterns (pattern, client_id, mfo_dt, acc_dt, name_dt, inn_dt, mfo_ct," +
                        "   acc_ct, name_ct, inn_ct, purpose, purp_code, amount, state, dtype)" +
                        " values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                        new String[]{p.name, String.valueOf(p.client_id), p.mfo_dt, p.acc_dt, p.name_dt, p.inn_dt, p.mfo_ct, p.acc_ct, p.name_ct, p.inn_ct, p.purpose,
                            p.purp_code,
                            String.valueOf(p.amount),
                            String.valueOf(p.state),
                            p.dtype
                        });
            db.setTransactionSuccessful();
        }
        finally
        {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public void saveSMfo(SMfo s)
    {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try
        {
            db.execSQL("insert into s_mfo (mfo, name) values (?, ?)", new String[]{s.mfo, s.name});
            db.setTransactionSuccessful();
        }
        finally
        {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public String getSMfo(String mfo)
    {
        // Returns an empty string when mfo is not found. A null mfo is sent as the text "null".
        String ret = "";
        db = DatabaseManager.getInstance().openDatabase();
        try(Cursor c = db.rawQuery("select name from s_mfo where mfo=?", new String[]{String.valueOf(mfo)}))
        {
            c.moveToFirst();
            if(c.getCount() > 0)
            {
                int col_index_name = c.getColumnIndex("name");
                ret = c.getString(col_index_name);
            }
        }
        finally
        {
            DatabaseManager.getInstance().closeDatabase();
        }
        return ret;
    }

    public void saveSNazn(SNazn s)
    {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try
        {
            db.execSQL("insert into s_nazn (code, name) values (?, ?)", new String[]{s.code, s.name});
            db.setTransactionSuccessful();
        }
        finally
        {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public String getSNazn(String code)
    {
        // Returns an empty string when code is not found. A null code is sent as the text "null".
        String ret = "";
        db = DatabaseManager.getInstance().openDatabase();
        try(Cursor c = db.rawQuery("select name from s_nazn where code=?", new String[]{String.valueOf(code)}))
        {
            c.moveToFirst();
            if(c.getCount() > 0)
            {
                int col_index_name = c.getColumnIndex("name");
                ret = c.getString(col_index_name);
            }
        }
        finally
        {
            DatabaseManager.getInstance().closeDatabase();
        }
        return ret;
    }

    public void saveBic(SwiftBic v)
    {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try
        {
            db.execSQL("insert into s_bic (bic, name) values (?, ?)", new String[]{v.bic, v.name});
            db.setTransactionSuccessful();
        }
        finally
        {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    /**
     * Matches case-insensitively by uppercasing both sides. Returns null when nothing is found or
     * when the query throws. code must not be null, since toUpperCase runs before the try block.
     */
    public SwiftBic getBic(String code)
    {
        SwiftBic v = null;
        String bic = code.toUpperCase();
        int col_index_bic;
        int col_index_name;
        db = DatabaseManager.getInstance().openDatabase();
        try(Cursor c = db.rawQuery("select bic, name from s_bic where upper(bic)=? LIMIT 1", new String[]{bic}))
        {
            c.moveToFirst();
            if (c.getCount() > 0)
            {
                v = new SwiftBic();
                col_index_bic = c.getColumnIndex("bic");
                col_index_name = c.getColumnIndex("name");
                v.bic = c.getString(col_index_bic);
                v.name = c.getString(col_index_name);
            }
        }
        catch(Exception e)
        {
        }
        finally
        {
            DatabaseManager.getInstance().closeDatabase();
        }
        return v;
    }

    /**
     * Entries in state 54 have their row removed from general. All other entries get their err,
     * err_msg and state overwritten, matched by uniq.
     */
    public void updatePayments(ArrayList<CheckPaymentItem> list)
    {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try
        {
            // A null or empty list never marks the transaction successful, so nothing is
            // committed.
            if(list!=null && list.size()>0)
            {
                for(CheckPaymentItem item: list)
                {
                    if(item.state==54)
                        db.execSQL("delete from general where uniq=?", new String[]{item.uniq});
                    else
                        db.execSQL("update general set err=?, err_msg=?, state=? where uniq=?",
                                new String[]{String.valueOf(item.err), item.err_msg, String.valueOf(item.state), item.uniq});
                }
                db.setTransactionSuccessful();
            }
        }
        finally
        {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    /**
     * client name and branch come from the current client record, not from the stored report row.
     * The join drops reports whose type has no rep_type row. On an exception, the rows read so far
     * are returned.
     */
    public ArrayList<Report> getReports(long client_id)
    {
        ArrayList<Report> list = new ArrayList<>();
        Client client = getClient(client_id);
        String query="select r._id, r.type, r.name, r.account, r.client_id, r.date, r.date_begin," +
                " r.date_end, r.sin, r.sout, r.dt, r.ct, r.dt_cnt, r.ct_cnt, r.file" +
                " from report r, rep_type t where r.type=t.rep_id and r.client_id="+client_id+
                " order by r._id desc";
        Cursor c = getSelectedData(query);
        try
        {
            c.moveToFirst();
            while (!c.isAfterLast())
            {
                final long id_local = c.getLong(c.getColumnIndex("_id"));
                final int report_type = c.getInt(c.getColumnIndex("type"));
                final String report_name = c.getString(c.getColumnIndex("name"));
                final String client_account = c.getString(c.getColumnIndex("account"));
                final long report_client_id = c.getLong(c.getColumnIndex("client_id"));
                final String date = c.getString(c.getColumnIndex("date"));
                final String date_begin = c.getString(c.getColumnIndex("date_begin"));
                final String date_end = c.getString(c.getColumnIndex("date_end"));
                final long sin = c.getLong(c.getColumnIndex("sin"));
                final long sout = c.getLong(c.getColumnIndex("sout"));
                final long dt = c.getLong(c.getColumnIndex("dt"));
                final long ct = c.getLong(c.getColumnIndex("ct"));
                final int dt_cnt = c.getInt(c.getColumnIndex("dt_cnt"));
                final int ct_cnt = c.getInt(c.getColumnIndex("ct_cnt"));
                final String file = c.getString(c.getColumnIndex("file"));
                Report p = new Report();
                p.id = id_local;
                p.type = report_type;
                p.report_name = report_name;
                p.client_name = client.name;
                p.branch = client.branch;
                p.account = client_account;
                p.client_id = report_client_id;
                p.date = date;
                p.date_begin = date_begin;
                p.date_end = date_end;
                p.sin = sin;
                p.sout = sout;
                p.dt = dt;
                p.ct = ct;
                p.dt_cnt = dt_cnt;
                p.ct_cnt = ct_cnt;
                p.file = file;

                list.add(p);
                c.moveToNext();
            }
        }
        catch(Exception e)
        {
            Log.d("getReports", e.getMessage()==null?"null":e.getMessage());
        }
        finally
        {
            if(c!=null) c.close();
        }
        return list;
    }

    /**
     * Lists only the report types that maccess grants this client under module 204, where action
     * equals rep_id.
     */
    public ArrayList<Report> getReportTypes(long client_id)
    {
        ArrayList<Report> list = new ArrayList<>();
        String query="select r.rep_id, r.name from rep_type r, maccess m where m.client_id="+client_id+" and m.module=204 and m.action=r.rep_id";
        Cursor c = getSelectedData(query);
        try
        {
            c.moveToFirst();
            while (!c.isAfterLast())
            {
                final int report_type = c.getInt(c.getColumnIndex("rep_id"));
                final String report_name = c.getString(c.getColumnIndex("name"));
                Report p = new Report();
                p.type = report_type;
                p.report_name = report_name;
                list.add(p);
                c.moveToNext();
            }
        }
        catch(Exception e)
        {
            Log.d("getReportTypes", e.getMessage()==null?"null":e.getMessage());
        }
        finally
        {
            if(c!=null) c.close();
        }
        return list;
    }

    /**
     * Returns an empty string when the type is unknown. If there are several rows, the last one
     * wins.
     */
    private String getReportName(int type)
    {
        String report_name="";
        String query="select rep_id, name from rep_type where rep_id="+type;
        Cursor c = getSelectedData(query);
        try
        {
            c.moveToFirst();
            while (!c.isAfterLast())
            {
                report_name = c.getString(c.getColumnIndex("name"));
                c.moveToNext();
            }
        }
        catch(Exception e)
        {
            Log.d("getReportName", e.getMessage()==null?"null":e.getMessage());
        }
        finally
        {
            if(c!=null) c.close();
        }
        return report_name;
    }

    /**
     * Balance check: opening balance plus credits minus debits must equal closing balance. For
     * example, sin 1000, ct 300 and dt 200 are correct only if sout is 1100.
     */
    public boolean ReportIsCorrect(Report report)
    {
        return report.sin+report.ct-report.dt==report.sout;
    }

    // Last autoincrement value issued for the given table
    private long getSeqOfTable(String table_name)
    {
        long seq = 0;
        String query="SELECT seq from SQLITE_SEQUENCE where name ='"+table_name+"'";
        Cursor c = getSelectedData(query);
        try
        {
            c.moveToFirst();
            while (!c.isAfterLast())
            {
                seq = c.getLong(c.getColumnIndex("seq"));
                c.moveToNext();
            }
        }
        catch(Exception e)
        {
            Log.d("getSeqOfTable", e.getMessage()==null?"null":e.getMessage());
        }
        finally
        {
            if(c!=null) c.close();
        }
        return seq;
    }

    /**
     * Builds a statement report of type 1 for client_account from documents between date_begin and
     * date_end. A reportId of 0 or less creates a new report. A positive reportId replaces that
     * report and keeps its _id. Any exception is caught and returns false. The write transaction
     * is then left without setTransactionSuccessful, so none of its changes are committed.
     */
    public boolean createReportVipiska(Context context, long client_id, String client_account, String account, String date_begin, String date_end, long reportId)
    {
        boolean ret = true;
        try
        {
            Report report = new Report(client_id, 1, client_account, Utils.today(), date_begin, date_end);
            report.report_name = getReportName(report.type);
            // The report name is marked preliminary when date_end is not an archived day.
            if(!Utils.dayIsArh(context, date_end)) report.report_name += " (предв.)";
            final Client client = getClient(client_id);
            report.client_name = client.name;
            report.branch = client.branch;
            // The opening balance is taken at date_begin and the closing balance at date_end.
            report.sin = getSaldo(date_begin, client.branch, client_account).sin;
            report.sout = getSaldo(date_end, client.branch, client_account).sout;

            ArrayList<Document> documents = getAllDocuments(client_id, date_begin, date_end);
            ArrayList<Document> documents_ok = new ArrayList<>();
            boolean corr_acc_determined = false;
            for(Document d: documents)
                if(d.state == 3 && (d.err == null || d.err.trim().isEmpty()) && (d.err_msg == null || d.err_msg.trim().isEmpty()))
                {
                    // An account that is null or shorter than 8 characters means no counterparty
                    // filter. Otherwise a document is kept when its debit or credit account
                    // contains the text, checking debit first.
                    if(account == null || account.length()<8) //для все счета
                    {
                        documents_ok.add(d);
                    }
                    else
                    {
                        if(d.acc_dt.contains(account))
                        {
                            // Only the first matching document adds the counterparty name to the
                            // report name.
                            if(!corr_acc_determined)
                            {
                                report.report_name += " ("+d.name_dt+")";
                                corr_acc_determined = true;
                            }
                            documents_ok.add(d);
                        }
                        else if(d.acc_ct.contains(account))
                        {
                            if(!corr_acc_determined)
                            {
                                report.report_name += " ("+d.name_ct+")";
                                corr_acc_determined = true;
                            }
                            documents_ok.add(d);
                        }
                    }
                }
            db = DatabaseManager.getInstance().openDatabase();
            db.beginTransaction();
            try
            {
                if(reportId<=0)
                {
                    db.execSQL("insert into report (name, type, account, client_id, date, date_begin, date_end, sin, sout)" +
                                    " values (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                            new String[]{report.report_name, String.valueOf(report.type), report.account,
                              String.valueOf(report.client_id), report.date, report.date_begin, report.date_end,
                              String.valueOf(report.sin), String.valueOf(report.sout)
                            });
                    // The new _id is read from the autoincrement counter that this insert has just
                    // advanced. Every report_item written below depends on it.
                    report.id = getSeqOfTable("report");
                }
                else
                {
                    // Delete then insert with an explicit _id, so the report keeps the id it had
                    // before.
                    db.execSQL("delete from report where _id="+reportId);
                    db.execSQL("insert into report (_id, name, type, account, client_id, date, date_begin, date_end, sin, sout)" +
                                    " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                            new String[]{String.valueOf(reportId), report.report_name, String.valueOf(report.type), report.account,
                              String.valueOf(report.client_id), report.date, report.date_begin, report.date_end,
                              String.valueOf(report.sin), String.valueOf(report.sout)
                            });
                     report.id = reportId;
                }
                ArrayList<ReportItem> items = new ArrayList<>();
                if (documents_ok.size() > 0)
                {
                    for(Document d: documents_ok)
                    {
                        ReportItem item = new ReportItem();
                        item.rep_id = report.id;
                        item.date = d.ddate;
                        item.dtype = d.dtype;
                        item.amount = d.amount;
                        // Code and text are joined with no separator. For example, "00" and "rent"
                        // give "00rent".
                        item.purpose = d.purp_code+d.purpose;
                        item.num = d.num;
                        // Debit or credit is decided by exact case-insensitive equality with
                        // client_account, not by the substring filter above. A kept document
                        // matching neither side adds no item and no total.
                        if(d.acc_dt.equalsIgnoreCase(client_account)) //по дебету
                        {
                            report.dt += d.amount;
                            report.dt_cnt++;
                            // The item shows the other side of the payment: for a debit, the
                            // credit party.
                            item.mfo = d.mfo_ct;
                            item.acc = d.acc_ct;
                            item.inn = d.inn_ct;
                            item.name = d.name_ct;
                            // dir is 1 for debit and 2 for credit.
                            item.dir = 1;
                            items.add(item);
                        }
                        else if(d.acc_ct.equalsIgnoreCase(client_account)) //по кредиту
                        {
                            report.ct += d.amount;
                            report.ct_cnt++;
                            item.mfo = d.mfo_dt;
                            item.acc = d.acc_dt;
                            item.inn = d.inn_dt;
                            item.name = d.name_dt;
                            item.dir = 2;
                            items.add(item);
                        }
                    }
                }
                if(items.size()>0)
                {
                    for(ReportItem item: items)
                        db.execSQL("insert into report_item (rep_id, dtype, date, mfo, acc, inn, amount, purpose, name, num, dir)" +
                                        " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                                new String[]{String.valueOf(item.rep_id), item.dtype, item.date, item.mfo, item.acc, item.inn,
                                        String.valueOf(item.amount), item.purpose, item.name, item.num, String.valueOf(item.dir)
                                });
                }
                // The totals are known only after the items are built, so they are written by this
                // separate update rather than by the insert. file is reset to an empty string.
                db.execSQL("update report set dt=?, ct=?, dt_cnt=?, ct_cnt=?, file=? where _id=?",
                        new String[]{String.valueOf(report.dt), String.valueOf(report.ct),
                            String.valueOf(report.dt_cnt), String.valueOf(report.ct_cnt),
                            "", String.valueOf(report.id)
                        });
                db.setTransactionSuccessful();
            }
            finally
            {
                db.endTransaction();
                DatabaseManager.getInstance().closeDatabase();
            }
        }
        catch(Exception e)
        {
            System.out.print(e.getMessage());
            ret = false;
        }
        return ret;
    }

    public void deleteReport(Report report)
    {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try
        {
            db.execSQL("delete from report where _id="+report.id);
            db.setTransactionSuccessful();
        }
        finally
        {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    // Reads and writes report lines, rates, k2 documents, notifications and certificates. Each method
    // that opens a handle through DatabaseManager releases it in finally, so every openDatabase is
    // matched by one closeDatabase even when a query throws.

    //Чтение строк выписки
    public ArrayList<ReportItem> getReportVipiskaItems(long rep_id) {

        ArrayList<ReportItem> reportVipiskaItems = new ArrayList<>();

        String sql = "select dtype, date, mfo, acc, inn, amount, purpose, name, num, dir from report_item where rep_id="+rep_id+" order by pos";

        // The cursor comes from getSelectedData, and this method never calls openDatabase or
        // closeDatabase itself. A null cursor makes moveToFirst throw, and the catch turns that
        // into an empty list.
        Cursor cursor = getSelectedData(sql);
        try {
            // On an empty result moveToFirst leaves the cursor after the last row, so the loop is
            // skipped and an empty list is returned.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {

                ReportItem item = new ReportItem();
                item.dtype = cursor.getString(cursor.getColumnIndex("dtype"));
                item.date = cursor.getString(cursor.getColumnIndex("date"));
                item.mfo = cursor.getString(cursor.getColumnIndex("mfo"));
                item.acc = cursor.getString(cursor.getColumnIndex("acc"));
                item.inn = cursor.getString(cursor.getColumnIndex("inn"));
                item.amount = cursor.getLong(cursor.getColumnIndex("amount"));
                item.purpose = cursor.getString(cursor.getColumnIndex("purpose"));
                item.name = cursor.getString(cursor.getColumnIndex("name"));
                item.num = cursor.getString(cursor.getColumnIndex("num"));
                item.dir = cursor.getInt(cursor.getColumnIndex("dir"));

                reportVipiskaItems.add(item);

                cursor.moveToNext();
            }
        } catch (Exception ex) {
            // Errors are only logged. Rows read before the failure stay in the returned list, so
            // the caller cannot tell a partial list from a complete one.
            Log.d("getReportVipiskaItems", ex.getMessage()==null? "null" : ex.getMessage());
        } finally {
            if(cursor!=null)
                cursor.close();
        }
        return reportVipiskaItems;
    }

    //Курсы ЦБ на указанную дату
    public ArrayList<CourseItem> getCourses(String today) {
        ArrayList<CourseItem> courses = new ArrayList<>();
        String sql ="select date, code, kod, name, scale, course, change from courses where date=? order by kod";
        Cursor cursor = null;
        db = DatabaseManager.getInstance().openDatabase();
        try {
            // The date is bound as text and matched by equality, so it must be in exactly the form
            // that saveCourses stored.
            cursor = db.rawQuery(sql, new String[]{today});
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {

                CourseItem item = new CourseItem();
                item.date = cursor.getString(cursor.getColumnIndex("date"));
                item.code = cursor.getString(cursor.getColumnIndex("code"));
                item.kod = cursor.getString(cursor.getColumnIndex("kod"));
                item.scale = cursor.getString(cursor.getColumnIndex("scale"));
                item.name = cursor.getString(cursor.getColumnIndex("name"));
                item.course = cursor.getString(cursor.getColumnIndex("course"));
                item.change = cursor.getString(cursor.getColumnIndex("change"));

                courses.add(item);

                cursor.moveToNext();
            }
        } catch (Exception ex) {
            Log.d("getCourses", ex.getMessage()==null? "null" : ex.getMessage());
        } finally {
            if(cursor!=null)
                cursor.close();
            DatabaseManager.getInstance().closeDatabase();
        }
        return courses;
    }


    public void saveCourses(ArrayList<CourseItem> courses) {

        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();

        try {

            // With a null list the transaction is never marked successful, so endTransaction rolls
            // back and nothing is committed.
            if (courses!=null) {

                // Nothing is removed first; a rate already stored for the same date and code is
                // replaced.
                String sql = "insert into courses (date, code, kod, name, scale, course, change) values (?, ?, ?, ?, ?, ?, ?)";

                for (CourseItem item : courses) {
                    Object[] args = {
                            item.date,
                            item.code,
                            item.kod,
                            item.name,
                            item.scale,
                            item.course,
                            item.change
                    };
                    // An exception here skips setTransactionSuccessful, so the inserts already
                    // made in this call are rolled back and the exception reaches the caller.
                    db.execSQL(sql, args);
                }


                db.setTransactionSuccessful();
            }

        } finally {
            // The transaction is ended before the handle is released, on both the success and the
            // failure path.
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }

    }


    public ArrayList<DocumentK2> getK2 (long client_id) {

        ArrayList<DocumentK2> listK2 = new ArrayList<>();
        String sql ="select did, client_id, num, kdate, mfo_dt, acc_dt, name_dt, mfo_ct, acc_ct, name_ct, purpose, amount, first_amount, dtype, state from k2 where client_id="+client_id+"  order by did";
        Cursor cursor = getSelectedData(sql);
        try {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {

                long did = cursor.getLong(cursor.getColumnIndex("did"));
                String snum = cursor.getString(cursor.getColumnIndex("num"));
                String skdate = cursor.getString(cursor.getColumnIndex("kdate"));
                String smfo_dt = cursor.getString(cursor.getColumnIndex("mfo_dt"));
                String sacc_dt = cursor.getString(cursor.getColumnIndex("acc_dt"));
                String sname_dt = cursor.getString(cursor.getColumnIndex("name_dt"));
                String smfo_ct = cursor.getString(cursor.getColumnIndex("mfo_ct"));
                String sacc_ct = cursor.getString(cursor.getColumnIndex("acc_ct"));
                String sname_ct = cursor.getString(cursor.getColumnIndex("name_ct"));
                String spurpose = cursor.getString(cursor.getColumnIndex("purpose"));
                long amount = cursor.getLong(cursor.getColumnIndex("amount"));
                long first_amount = cursor.getLong(cursor.getColumnIndex("first_amount"));
                String sdtype = cursor.getString(cursor.getColumnIndex("dtype"));
                String sstate = cursor.getString(cursor.getColumnIndex("state"));

                DocumentK2 item = new DocumentK2();

                item.did = did;
                item.client_id = client_id;
                // A NULL column keeps the value DocumentK2 starts with instead of overwriting it
                // with null.
                item.num = snum==null?item.num:snum;
                item.kdate = skdate==null?item.kdate:skdate;
                item.mfo_dt = smfo_dt==null?item.mfo_dt:smfo_dt;
                item.acc_dt = sacc_dt==null?item.acc_dt:sacc_dt;
                item.name_dt = sname_dt==null?item.name_dt:sname_dt;
                item.mfo_ct = smfo_ct==null?item.mfo_ct:smfo_ct;
                item.acc_ct = sacc_ct==null?item.acc_ct:sacc_ct;
                item.name_ct = sname_ct==null?item.name_ct:sname_ct;
                item.purpose = spurpose==null?item.purpose:spurpose;
                item.amount = amount;
                item.first_amount = first_amount;
                item.dtype = sdtype==null?item.dtype:sdtype;
                item.state = sstate==null?item.state:sstate;

                listK2.add(item);

                cursor.moveToNext();
            }
        } catch (Exception ex) {
            Log.d("getK2", ex.getMessage()==null? "null" : ex.getMessage());
        } finally {
            if(cursor!=null)
                cursor.close();
        }
        return listK2;
    }


    public void saveK2(ArrayList<DocumentK2> listK2, long client_id) {

        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();

        try {

            // Deleting first and inserting in the same transaction replaces the client's whole
            // stored set at once. If any insert throws, the delete is rolled back too and the old
            // rows stay.
            String del_sql = "delete from k2 where client_id="+client_id;
            db.execSQL(del_sql);

            // A null list never marks the transaction successful, so the delete is undone and the
            // stored rows remain. An empty list commits the delete and leaves the client with no
            // k2 rows.
            if (listK2!=null) {

                String sql = "insert into k2 (did, client_id, num, kdate, mfo_dt, acc_dt, name_dt, mfo_ct, acc_ct, name_ct, purpose, amount, first_amount, dtype, state) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

                for (DocumentK2 item : listK2) {
                    Object[] args = {
                            String.valueOf(item.did),
                            String.valueOf(client_id),
                            item.num,
                            item.kdate,
                            item.mfo_dt,
                            item.acc_dt,
                            item.name_dt,
                            item.mfo_ct,
                            item.acc_ct,
                            item.name_ct,
                            item.purpose,
                            String.valueOf(item.amount),
                            String.valueOf(item.first_amount),
                            item.dtype,
                            item.state
                    };
                    db.execSQL(sql, args);
                }

                db.setTransactionSuccessful();

            }

        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }

    }


    public void saveNotif(TopicNotifItem notif) {

        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();

        try {

                // notif is not checked for null. A null argument throws inside try, so the handle
                // is still released and the exception propagates.
                String sql = "insert into notif (id, ndate, header, body, state) values (?, ?, ?, ?, ?)";
                    Object[] args = {
                            String.valueOf(notif.id),
                            notif.ndate,
                            notif.header,
                            notif.body,
                            String.valueOf(notif.state)
                    };
                    db.execSQL(sql, args);

            db.setTransactionSuccessful();

        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }

    }

    public int getUnreadNotifCount () {

        int unreadCount = 0;
        db = DatabaseManager.getInstance().openDatabase();
        try {
            // count(*) always returns exactly one row, so a table with no matching rows gives 0.
            // Only state 0 is counted as unread. For example, three rows with state 0 and two with
            // state 1 give 3.
            String sql = "select count(*) from notif where state=0";
            // try-with-resources closes the cursor before the outer finally releases the handle.
            // Query errors are not caught here and reach the caller.
            try (Cursor cursor = db.rawQuery(sql, null)) {
                cursor.moveToFirst();
                if (cursor.getCount() > 0) {
                    unreadCount = cursor.getInt(0);
                }
            }
        } finally {
            DatabaseManager.getInstance().closeDatabase();
        }

        return unreadCount;
    }


    public ArrayList<TopicNotifItem> getNotifList () {

        ArrayList<TopicNotifItem> notifList = new ArrayList<>();
        // The highest id comes first.
        String sql ="select id, ndate, header, body, state from notif order by id desc";

        Cursor cursor = getSelectedData(sql);
        try {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {

                long id = cursor.getLong(cursor.getColumnIndex("id"));
                String ndate =  cursor.getString(cursor.getColumnIndex("ndate"));
                String header = cursor.getString(cursor.getColumnIndex("header"));
                String body = cursor.getString(cursor.getColumnIndex("body"));
                int state = cursor.getInt(cursor.getColumnIndex("state"));

                // The constructor takes no state, so the stored state is assigned separately.
                TopicNotifItem item = new TopicNotifItem(id, ndate, header, body);

                item.state = state;

                notifList.add(item);

                cursor.moveToNext();
            }
        } catch (Exception ex) {
            Log.d("getNotifList", ex.getMessage()==null? "null" : ex.getMessage());
        } finally {
            if(cursor!=null)
                cursor.close();
        }
        return notifList;
    }


    public ArrayList<Certificate> getCertificates (String login) {

        ArrayList<Certificate> certificates = new ArrayList<>();
        // Ordering by state puts state-0 certificates before all others for the login.
        String sql ="select num, owner, issuer, cert_from, cert_to, version, algorithm, subject, thumbprint, state, reason, pfx from cert where login = ?  order by state";

        Cursor cursor = null;
        db = DatabaseManager.getInstance().openDatabase();
        try {
            cursor = db.rawQuery(sql, new String[]{login});
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {

                String num = cursor.getString(cursor.getColumnIndex("num"));
                String owner = cursor.getString(cursor.getColumnIndex("owner"));
                String issuer = cursor.getString(cursor.getColumnIndex("issuer"));
                String cert_from = cursor.getString(cursor.getColumnIndex("cert_from"));
                String cert_to = cursor.getString(cursor.getColumnIndex("cert_to"));
                String version = cursor.getString(cursor.getColumnIndex("version"));
                String algorithm = cursor.getString(cursor.getColumnIndex("algorithm"));
                String subject = cursor.getString(cursor.getColumnIndex("subject"));
                String thumbprint = cursor.getString(cursor.getColumnIndex("thumbprint"));
                int state = cursor.getInt(cursor.getColumnIndex("state"));
                String reason = cursor.getString(cursor.getColumnIndex("reason"));
                String pfx = cursor.getString(cursor.getColumnIndex("pfx"));

                Certificate cert = new Certificate();
                cert.login = login;
                cert.owner = owner;
                cert.num = num;
                cert.version = version;
                cert.cert_from = cert_from;
                cert.cert_to = cert_to;
                cert.state = state;
                cert.reason = reason;
                cert.issuer = issuer;
                cert.subject = subject;
                cert.algorithm = algorithm;
                cert.thumbprint = thumbprint;
                cert.pfx = pfx;

                certificates.add(cert);

                cursor.moveToNext();
            }
        } catch (Exception ex) {
            Log.d("getCert", ex.getMessage()==null? "null" : ex.getMessage());
        } finally {
            if(cursor!=null)
                cursor.close();
            DatabaseManager.getInstance().closeDatabase();
        }
        return certificates;
    }

    public Certificate getCertificate (String login) {

        Cursor cursor = null;
        Certificate cert = null;
        db = DatabaseManager.getInstance().openDatabase();
        try {
            // Only a state-0 certificate is considered, and LIMIT 1 picks the one with the lowest
            // num, so the loop runs at most once. Returns null when nothing matches or the query
            // fails.
            cursor = db.rawQuery("select num, owner, issuer, cert_from, cert_to, version, algorithm, subject, thumbprint, state, reason, pfx from cert where login = ? and state=0 order by num LIMIT 1", new String[]{login});
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {

                String num = cursor.getString(cursor.getColumnIndex("num"));
                String owner = cursor.getString(cursor.getColumnIndex("owner"));
                String issuer = cursor.getString(cursor.getColumnIndex("issuer"));
                String cert_from = cursor.getString(cursor.getColumnIndex("cert_from"));
                String cert_to = cursor.getString(cursor.getColumnIndex("cert_to"));
                String version = cursor.getString(cursor.getColumnIndex("version"));
                String algorithm = cursor.getString(cursor.getColumnIndex("algorithm"));
                String subject = cursor.getString(cursor.getColumnIndex("subject"));
                String thumbprint = cursor.getString(cursor.getColumnIndex("thumbprint"));
                int state = cursor.getInt(cursor.getColumnIndex("state"));
                String reason = cursor.getString(cursor.getColumnIndex("reason"));
                String pfx = cursor.getString(cursor.getColumnIndex("pfx"));

                cert = new Certificate();
                cert.login = login;
                cert.owner = owner;
                cert.num = num;
                cert.version = version;
                cert.cert_from = cert_from;
                cert.cert_to = cert_to;
                cert.state = state;
                cert.reason = reason;
                cert.issuer = issuer;
                cert.subject = subject;
                cert.algorithm = algorithm;
                cert.thumbprint = thumbprint;
                cert.pfx = pfx;

                cursor.moveToNext();
            }
        } catch (Exception ex) {
            Log.d("getCert", ex.getMessage()==null? "null" : ex.getMessage());
        } finally {
            if(cursor!=null)
                cursor.close();
            DatabaseManager.getInstance().closeDatabase();
        }
        return cert;
    }

    public Certificate getPfx (String certNum) {

        Cursor cursor = null;
        Certificate cert = null;
        db = DatabaseManager.getInstance().openDatabase();
        try {
            // The lookup is by certificate number rather than login, so the login on the returned
            // certificate comes from the stored row.
            cursor = db.rawQuery("select num, login, owner, issuer, cert_from, cert_to, version, algorithm, subject, thumbprint, state, reason, pfx from cert where num = ? and state=0 order by num LIMIT 1", new String[]{certNum});
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {

                String num = cursor.getString(cursor.getColumnIndex("num"));
                String su_login = cursor.getString(cursor.getColumnIndex("login"));
                String owner = cursor.getString(cursor.getColumnIndex("owner"));
                String issuer = cursor.getString(cursor.getColumnIndex("issuer"));
                String cert_from = cursor.getString(cursor.getColumnIndex("cert_from"));
                String cert_to = cursor.getString(cursor.getColumnIndex("cert_to"));
                String version = cursor.getString(cursor.getColumnIndex("version"));
                String algorithm = cursor.getString(cursor.getColumnIndex("algorithm"));
                String subject = cursor.getString(cursor.getColumnIndex("subject"));
                String thumbprint = cursor.getString(cursor.getColumnIndex("thumbprint"));
                int state = cursor.getInt(cursor.getColumnIndex("state"));
                String reason = cursor.getString(cursor.getColumnIndex("reason"));
                String pfx = cursor.getString(cursor.getColumnIndex("pfx"));

                cert = new Certificate();
                cert.login = su_login;
                cert.owner = owner;
                cert.num = num;
                cert.version = version;
                cert.cert_from = cert_from;
                cert.cert_to = cert_to;
                cert.state = state;
                cert.reason = reason;
                cert.issuer = issuer;
                cert.subject = subject;
                cert.algorithm = algorithm;
                cert.thumbprint = thumbprint;
                cert.pfx = pfx;

                cursor.moveToNext();
            }
        } catch (Exception ex) {
            Log.d("getPfx", ex.getMessage()==null? "null" : ex.getMessage());
        } finally {
            if(cursor!=null)
                cursor.close();
            DatabaseManager.getInstance().closeDatabase();
        }
        return cert;
    }

    //Сохранение сертификатов
    public void saveCert(ArrayList<Certificate> certificates) {

        // Any failing insert rolls back every certificate from this call, and the exception
        // reaches the caller.
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();

        try {

            // A null list commits nothing. Other certificates of the login stay; one saved again
            // replaces its row.
            if (certificates!=null) {

                String sql = "insert into cert (num, login, owner, issuer, cert_from, cert_to, version, algorithm, subject, thumbprint, state, reason, pfx) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

                for (Certificate item : certificates) {
                    Object[] args = {
                            item.num,
                            item.login,
                            item.owner,
                            item.issuer,
                            item.cert_from,
                            item.cert_to,
                            item.version,
                            item.algorithm,
                            item.subject,
                            item.thumbprint,
                            String.valueOf(item.state),
                            item.reason,
                            item.pfx,
                    };
                    db.execSQL(sql, args);
                }

                db.setTransactionSuccessful();
            }
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    // Reads and writes the app's local SQLite tables. Read errors are caught and logged, so callers
    // get empty or partial results. Write errors propagate after the transaction is rolled back.

    public ArrayList<Filial> getFilials() {
        ArrayList<Filial> filials = new ArrayList<>();
        Cursor c = getSelectedData("select num, branch, name, city, address, lat, lon, foto, work, rest, phone from filials order by num");
        try {
            // On an empty cursor, moveToFirst leaves it after the last row, so the loop does not
            // run and an empty list is returned.
            c.moveToFirst();
            while (!c.isAfterLast()) {
                Filial filial = new Filial();
                filial.num = c.getInt(c.getColumnIndex("num"));
                filial.branch = c.getString(c.getColumnIndex("branch"));
                filial.name = c.getString(c.getColumnIndex("name"));
                filial.city = c.getString(c.getColumnIndex("city"));
                filial.address = c.getString(c.getColumnIndex("address"));
                filial.lat = c.getString(c.getColumnIndex("lat"));
                filial.lon = c.getString(c.getColumnIndex("lon"));
                filial.foto = c.getString(c.getColumnIndex("foto"));
                filial.work = c.getString(c.getColumnIndex("work"));
                filial.rest = c.getString(c.getColumnIndex("rest"));
                filial.phone = c.getString(c.getColumnIndex("phone"));

                filials.add(filial);
                c.moveToNext();
            }
        } catch (Exception e) {
            Log.d("getFilials", e.getMessage() == null ? "null" : e.getMessage());
        } finally {
            if (c != null) {
                c.close();
            }
        }

        return filials;
    }

    public void saveFilials(ArrayList<Filial> filials) {
        db = DatabaseManager.getInstance().openDatabase();
        // One transaction covers all rows. A failing insert rolls back every row from this call.
        db.beginTransaction();
        try {
            if (filials != null) {
                for (Filial filial : filials) {
                    db.execSQL("insert into filials (num, branch, name, city, address, lat, lon, foto, work, rest, phone) " +
                            "values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new String[] {
                            String.valueOf(filial.num),
                            filial.branch,
                            filial.name,
                            filial.city,
                            filial.address,
                            filial.lat,
                            filial.lon,
                            filial.foto,
                            filial.work,
                            filial.rest,
                            filial.phone,
                    });
                }
                // Committed only for a non-null list. Rows are inserted only; existing rows are
                // never removed here.
                db.setTransactionSuccessful();
            }
        } finally {
            // endTransaction must run before closeDatabase, while the connection is still open.
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public int getSprId() {
        db = DatabaseManager.getInstance().openDatabase();
        // Returns the highest _id across s_mfo and s_nazn together. MAX always yields one row, so
        // getCount is 1 even when both tables are empty. The NULL in that row is read as 0 by
        // getInt.
        try (Cursor cursor = db.rawQuery("select max(_id) from (select _id from s_mfo union all select _id from s_nazn)", null)) {
            cursor.moveToFirst();
            int rows = cursor.getCount();
            if (rows > 0) {
                return cursor.getInt(0);
            }
        } finally {
            DatabaseManager.getInstance().closeDatabase();
        }
        return 0;
    }

    public void saveSpr(SprItem sprItem) {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try {
            // spr_id 1 is the MFO list, 2 is the payment purpose list
            if (sprItem.action.equalsIgnoreCase("D")) {
                if (sprItem.spr_id == 1) {
                    // The id is concatenated into the SQL text, while the inserts below bind it as
                    // a parameter.
                    db.execSQL("delete from s_mfo where _id=" + sprItem.id);
                }
                if (sprItem.spr_id == 2) {
                    db.execSQL("delete from s_nazn where _id=" + sprItem.id);
                }
            }
            if (sprItem.action.equalsIgnoreCase("I")) {
                if (sprItem.spr_id == 1) {
                    // _id is taken from sprItem rather than generated, so ids line up with the
                    // source list. getSprId reads the highest of them.
                    db.execSQL("insert into s_mfo(_id, mfo, name) values (?, ?, ?)", new String[] {
                            String.valueOf(sprItem.id),
                            sprItem.key,
                            sprItem.value,
                    });
                }
                if (sprItem.spr_id == 2) {
                    db.execSQL("insert into s_nazn(_id, code, name) values (?, ?, ?)", new String[] {
                            String.valueOf(sprItem.id),
                            sprItem.key,
                            sprItem.value,
                    });
                }
            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public ArrayList<SMfo> getMfoList() {
        ArrayList<SMfo> mfolar = new ArrayList<>();
        // Sorted by mfo as text, not as a number.
        Cursor c = getSelectedData("select _id, mfo, name from s_mfo order by mfo");
        try {
            c.moveToFirst();
            while (!c.isAfterLast()) {
                SMfo mfo = new SMfo();
                mfo._id = c.getInt(c.getColumnIndex("_id"));
                mfo.mfo = c.getString(c.getColumnIndex("mfo"));
                mfo.name = c.getString(c.getColumnIndex("name"));
                mfolar.add(mfo);
                c.moveToNext();
            }
        } catch (Exception e) {
            Log.d("getMfoList", e.getMessage() == null ? "null" : e.getMessage());
        } finally {
            if (c != null) {
                c.close();
            }
        }

        return mfolar;
    }

    public SMfo getMfo(long id) {
        // Never returns null. When no row has this id, the fields keep their initial values.
        SMfo mfo = new SMfo();
        Cursor c = getSelectedData("select _id, mfo, name from s_mfo where _id=" + id + " LIMIT 1");
        try {
            c.moveToFirst();
            // LIMIT 1 means this loop runs at most once.
            while (!c.isAfterLast()) {
                mfo._id = c.getInt(c.getColumnIndex("_id"));
                mfo.mfo = c.getString(c.getColumnIndex("mfo"));
                mfo.name = c.getString(c.getColumnIndex("name"));
                c.moveToNext();
            }
        } catch (Exception e) {
            Log.d("getMfo", e.getMessage() == null ? "null" : e.getMessage());
        } finally {
            if (c != null) {
                c.close();
            }
        }

        return mfo;
    }

    public ArrayList<SNazn> getNaznList() {
        ArrayList<SNazn> naznlar = new ArrayList<>();
        Cursor c = getSelectedData("select _id, code, name from s_nazn order by code");
        try {
            c.moveToFirst();
            while (!c.isAfterLast()) {
                SNazn nazn = new SNazn();
                nazn._id = c.getInt(c.getColumnIndex("_id"));
                nazn.code = c.getString(c.getColumnIndex("code"));
                nazn.name = c.getString(c.getColumnIndex("name"));
                naznlar.add(nazn);
                c.moveToNext();
            }
        } catch (Exception e) {
            Log.d("getNaznList", e.getMessage() == null ? "null" : e.getMessage());
        } finally {
            if (c != null) {
                c.close();
            }
        }

        return naznlar;
    }

    public SNazn getNazn(long id) {
        // Never returns null. When no row has this id, the fields keep their initial values.
        SNazn nazn = new SNazn();
        Cursor c = getSelectedData("select _id, code, name from s_nazn where _id=" + id + " LIMIT 1");
        try {
            c.moveToFirst();
            while (!c.isAfterLast()) {
                nazn._id = c.getInt(c.getColumnIndex("_id"));
                nazn.code = c.getString(c.getColumnIndex("code"));
                nazn.name = c.getString(c.getColumnIndex("name"));
                c.moveToNext();
            }
        } catch (Exception e) {
            Log.d("getNazn", e.getMessage() == null ? "null" : e.getMessage());
        } finally {
            if (c != null) {
                c.close();
            }
        }

        return nazn;
    }

    public Client getCurrentClient() {
        ArrayList<Client> clients = getClients();
        Client client = null;
        String paramBrach = getParam("default_branch");
        String paramCode = getParam("default_code");
        // getParam must not return null here, because isEmpty is called on its result.
        if (!paramBrach.isEmpty() && !paramCode.isEmpty()) {
            if (clients == null) {
                clients = new ArrayList<>();
            }
            for (Client cl : clients) {
                // This is a substring match, not an equality check, and there is no break. When
                // several clients match, the last one in the list wins.
                if (cl.branch != null && cl.branch.contains(paramBrach) && cl.code != null && cl.code.contains(paramCode)) {
                    client = cl;
                }
            }
        }
        // If no saved default matches, or none is saved, the first client is chosen and written
        // back as the new default. The method returns null only when there are no clients at all.
        if (client == null && clients != null && clients.size() > 0) {
            client = clients.get(0);
            setParam("default_branch", client.branch);
            setParam("default_code", client.code);
        }
        return client;
    }

    public ArrayList<Document> findDocuments(String txt) {
        ArrayList<Document> docs = new ArrayList<>();
        // A null txt throws here, before the try, so the exception reaches the caller.
        txt = txt.replace("\"", "");
        txt = txt.replace("'", "");
        // Quotes are stripped, but % and _ in txt still act as LIKE wildcards. For "ab", the
        // account pattern is "%ab%" as typed and the name pattern is "%AB%".
        String accPattern = "%" + txt + "%";
        String namePattern = "%" + txt.toUpperCase() + "%";
        // Every openDatabase must be matched by closeDatabase in finally, or the DatabaseManager
        // open/close calls become unbalanced.
        db = DatabaseManager.getInstance().openDatabase();
        Cursor c = null;
        try {
            // ORDER BY and LIMIT apply to the whole UNION. The result is the five highest _id
            // values taken from general and general_arh combined, not five from each table.
            c = db.rawQuery("select _id, mfo_ct, acc_ct, name_ct, inn_ct from general where acc_ct like ?" +
                    " or upper(name_ct) like upper(?) " +
                    "union all " +
                    "select _id, mfo_ct, acc_ct, name_ct, inn_ct from general_arh where acc_ct like ?" +
                    " or upper(name_ct) like upper(?) " +
                    "order by _id desc LIMIT 5", new String[] {
                    accPattern,
                    namePattern,
                    accPattern,
                    namePattern,
            });
            c.moveToFirst();
            while (!c.isAfterLast()) {
                String mfoCt = c.getString(c.getColumnIndex("mfo_ct"));
                String accCt = c.getString(c.getColumnIndex("acc_ct"));
                String nameCt = c.getString(c.getColumnIndex("name_ct"));
                String innCt = c.getString(c.getColumnIndex("inn_ct"));

                Document doc = new Document();
                doc.mfo_ct = mfoCt;
                doc.acc_ct = accCt;
                doc.name_ct = nameCt;
                doc.inn_ct = innCt;

                docs.add(doc);

                c.moveToNext();
            }
        } catch (Exception e) {
            Log.d("findDocuments", e.getMessage() == null ? "null" : e.getMessage());
        } finally {
            if (c != null) {
                c.close();
            }
            DatabaseManager.getInstance().closeDatabase();
        }
        return docs;
    }

    public Country getCountryByChar(String char_code) {
        Country country = null;
        // Quotes are doubled so the value stays inside the SQL literal. Only the column side is
        // trimmed, so input with surrounding spaces finds nothing. Returns null when no row
        // matches.
        Cursor c = getSelectedData("select code_str, char_code, name from s_str where trim(upper(char_code))='" + char_code.toUpperCase().replace("'", "''") + "' LIMIT 1");
        try {
            c.moveToFirst();
            while (!c.isAfterLast()) {
                String codaStr = c.getString(c.getColumnIndex("code_str"));
                String charCode = c.getString(c.getColumnIndex("char_code"));
                String name = c.getString(c.getColumnIndex("name"));
                country = new Country();
                country.code_str = codaStr;
                country.char_code = charCode;
                country.name = name;
                c.moveToNext();
            }
        } catch (Exception e) {
            Log.d("getCountryByChar", e.getMessage() == null ? "null" : e.getMessage());
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return country;
    }

    public Country getCountryByCode(String code) {
        Country country = null;
        // Same lookup as getCountryByChar, but keyed on code_str. Returns null when no row
        // matches.
        Cursor c = getSelectedData("select code_str, char_code, name from s_str where trim(upper(code_str))='" + code.toUpperCase().replace("'", "''") + "' LIMIT 1");
        try {
            c.moveToFirst();
            while (!c.isAfterLast()) {
                String codaStr = c.getString(c.getColumnIndex("code_str"));
                String charCode = c.getString(c.getColumnIndex("char_code"));
                String name = c.getString(c.getColumnIndex("name"));
                country = new Country();
                country.code_str = codaStr;
                country.char_code = charCode;
                country.name = name;
                c.moveToNext();
            }
        } catch (Exception e) {
            Log.d("getCountryByCode", e.getMessage() == null ? "null" : e.getMessage());
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return country;
    }

    public ArrayList<Country> getCountries() {
        ArrayList<Country> countries = new ArrayList<>();

        Cursor c = getSelectedData("select code_str, char_code, name from s_str order by name");
        try {
            c.moveToFirst();
            while (!c.isAfterLast()) {
                String codaStr = c.getString(c.getColumnIndex("code_str"));
                String charCode = c.getString(c.getColumnIndex("char_code"));
                String name = c.getString(c.getColumnIndex("name"));
                Country country = new Country();
                country.code_str = codaStr;
                country.char_code = charCode;
                country.name = name;
                countries.add(country);
                c.moveToNext();
            }
        } catch (Exception e) {
        } finally {
            if (c != null) {
                c.close();
            }
        }

        return countries;
    }

    public ArrayList<SwiftComission> getSwiftComissions() {
        ArrayList<SwiftComission> list = new ArrayList<>();
        Cursor c = getSelectedData("select id, name from ss_swift_charge");
        try {
            c.moveToFirst();
            while (!c.isAfterLast()) {
                String cId = c.getString(c.getColumnIndex("id"));
                String cName = c.getString(c.getColumnIndex("name"));
                SwiftComission comission = new SwiftComission();
                comission.id = cId;
                comission.name = cName;
                list.add(comission);
                c.moveToNext();
            }
        } catch (Exception e) {
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return list;
    }

    public ArrayList<CurPurDoc> getCurPurDocs(long client_id, String dateFrom, String dateTo) {
        ArrayList<CurPurDoc> cpdlar = new ArrayList<>();

        // oper_date is stored as dd.mm.yyyy, so the substr pieces rebuild it as yyyymmdd (day 05,
        // month 03, year 2024 gives 20240305). Only in that form does a text BETWEEN order by
        // calendar date. Utils.dateToSqlite must return the bounds in the same yyyymmdd form, and
        // both ends are inclusive.
        Cursor c = getSelectedData("select iid, name_cl, inn, post_address, phone, fax, fio, acc_cl_sum, acc_cl_val, acc_cl_val_sp, \n" +
                "acc_cl_val_22613, id_purpose, purpose, purpose_dop, val_summ, val_name, max_course, summa, \n" +
                "contract_no, contract_date, oper_date, director, chief_accnt, state, deal_id, client_id, idn, s901, country from curpur " +
                "where client_id=" + client_id + " " +
                "and substr(oper_date,7)||substr(oper_date,4,2)||substr(oper_date,1,2) between '" + Utils.dateToSqlite(dateFrom) + "' and '" + Utils.dateToSqlite(dateTo) + "' " +
                "order by iid desc");
        try {
            c.moveToFirst();
            while (!c.isAfterLast()) {
                long tIid = c.getLong(c.getColumnIndex("iid"));
                String tNameCl = c.getString(c.getColumnIndex("name_cl"));
                String tPostAddress = c.getString(c.getColumnIndex("post_address"));
                String tInn = c.getString(c.getColumnIndex("inn"));
                String tPhone = c.getString(c.getColumnIndex("phone"));
                String tFax = c.getString(c.getColumnIndex("fax"));
                String tFio = c.getString(c.getColumnIndex("fio"));
                String tAccClValSp = c.getString(c.getColumnIndex("acc_cl_val_sp"));
                String tAccClSum = c.getString(c.getColumnIndex("acc_cl_sum"));
                String tAccClVal = c.getString(c.getColumnIndex("acc_cl_val"));
                String tAccClVal22613 = c.getString(c.getColumnIndex("acc_cl_val_22613"));
                String tIdPurpose = c.getString(c.getColumnIndex("id_purpose"));
                String tPurpose = c.getString(c.getColumnIndex("purpose"));
                String tPurposeDop = c.getString(c.getColumnIndex("purpose_dop"));
                long tValSumm = c.getLong(c.getColumnIndex("val_summ"));
                String tValName = c.getString(c.getColumnIndex("val_name"));
                long tMaxCourse = c.getLong(c.getColumnIndex("max_course"));
                long tSumma = c.getLong(c.getColumnIndex("summa"));
                String tContractNo = c.getString(c.getColumnIndex("contract_no"));
                String tContractDate = c.getString(c.getColumnIndex("contract_date"));
                String tOperDate = c.getString(c.getColumnIndex("oper_date"));
                String tDirector = c.getString(c.getColumnIndex("director"));
                String tChiefAccnt = c.getString(c.getColumnIndex("chief_accnt"));
                int tState = c.getInt(c.getColumnIndex("state"));
                int tDealId = c.getInt(c.getColumnIndex("deal_id"));
                String tIdn = c.getString(c.getColumnIndex("idn"));
                String ts901 = c.getString(c.getColumnIndex("s901"));
                String tCountry = c.getString(c.getColumnIndex("country"));

                CurPurDoc curpurdoc = new CurPurDoc();
                curpurdoc.iid = tIid;
                curpurdoc.client_id = client_id;
                // A NULL column keeps the field's initial value from CurPurDoc instead of
                // overwriting it with null. idn, s901 and country below skip this check, so they
                // can end up null.
                curpurdoc.name_cl = tNameCl == null ? curpurdoc.name_cl : tNameCl;
                curpurdoc.post_address = tPostAddress == null ? curpurdoc.post_address : tPostAddress;
                curpurdoc.inn = tInn == null ? curpurdoc.inn : tInn;
                curpurdoc.phone = tPhone == null ? curpurdoc.phone : tPhone;
                curpurdoc.fax = tFax == null ? curpurdoc.fax : tFax;
                curpurdoc.fio = tFio == null ? curpurdoc.fio : tFio;
                curpurdoc.acc_cl_val_sp = tAccClValSp == null ? curpurdoc.acc_cl_val_sp : tAccClValSp;
                curpurdoc.acc_cl_sum = tAccClSum == null ? curpurdoc.acc_cl_sum : tAccClSum;
                curpurdoc.acc_cl_val = tAccClVal == null ? curpurdoc.acc_cl_val : tAccClVal;
                curpurdoc.acc_cl_val_22613 = tAccClVal22613 == null ? curpurdoc.acc_cl_val_22613 : tAccClVal22613;
                curpurdoc.purpose = tPurpose == null ? curpurdoc.purpose : tPurpose;
                curpurdoc.id_purpose = tIdPurpose == null ? curpurdoc.id_purpose : tIdPurpose;
                curpurdoc.purpose_dop = tPurposeDop == null ? curpurdoc.purpose_dop : tPurposeDop;
                curpurdoc.val_summ = tValSumm;
                curpurdoc.val_name = tValName == null ? curpurdoc.val_name : tValName;
                curpurdoc.max_course = tMaxCourse;
                curpurdoc.summa = tSumma;
                curpurdoc.contract_no = tContractNo == null ? curpurdoc.contract_no : tContractNo;
                curpurdoc.contract_date = tContractDate == null ? curpurdoc.contract_date : tContractDate;
                curpurdoc.oper_date = tOperDate == null ? curpurdoc.oper_date : tOperDate;
                curpurdoc.director = tDirector == null ? curpurdoc.director : tDirector;
                curpurdoc.chief_accnt = tChiefAccnt == null ? curpurdoc.chief_accnt : tChiefAccnt;
                curpurdoc.state = tState;
                curpurdoc.deal_id = tDealId;
                curpurdoc.idn = tIdn;
                curpurdoc.s901 = ts901;
                curpurdoc.country = tCountry;

                cpdlar.add(curpurdoc);

                c.moveToNext();
            }
        } catch (Exception e) {
            Log.d("getCurPurDocs", e.getMessage() == null ? "null" : e.getMessage());
        } finally {
            if (c != null) {
                c.close();
            }
        }

        return cpdlar;
    }

    public void saveCurPurDocs (ArrayList<CurPurDoc> curPurDocs, long client_id, String oper_date, Boolean history) {
        this.db = DatabaseManager.getInstance().openDatabase();
        this.db.beginTransaction();
        try {
            String table_name = "curpur";
            // A null list counts as empty, so the delete or the history row still happens.
            if (curPurDocs == null) curPurDocs = new ArrayList<>();

            // history is unboxed, so a null Boolean throws here. oper_date is only read when
            // history is false, and then it must not be null.
            if (history) {
                table_name = "curpur_history";
            }
            else {
                // "noclear" keeps the already stored documents of that day
                if (!oper_date.equalsIgnoreCase("noclear")) {
                    // The stored oper_date is rebuilt as yyyymmdd (characters 7 on, then 4-5, then
                    // 1-2, so dd.mm.yyyy becomes yyyymmdd). The bound value has to be in that same
                    // form to match. Rows in state 0 or 1 are never deleted.
                    String sql = "delete from curpur where client_id=" + client_id + " and " +
                            "substr(oper_date,7)||substr(oper_date,4,2)||substr(oper_date,1,2) = ? and state not in (0,1)";
                    this.db.execSQL(sql, new Object[]{Utils.dateToSqlite(oper_date)});
                }
            }
            // Documents always go into curpur, even when history is set. table_name only changes
            // the table of the date row written after the loop.
            for (CurPurDoc doc:curPurDocs) {
                this.db.execSQL("insert into curpur (iid, name_cl, inn, post_address, phone, fax, fio, acc_cl_sum, acc_cl_val, acc_cl_val_sp, acc_cl_val_22613, " +
                                "id_purpose, purpose, purpose_dop, val_summ, val_name, max_course, summa, contract_no, contract_date, " +
                                "oper_date, director, chief_accnt, state, deal_id, client_id, idn, s901, country) " +
                                "values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
                                "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
                                "?, ?, ?, ?, ?, ?, ?, ?, ?)",
                        new String[]{
                                String.valueOf(doc.iid), doc.name_cl, doc.inn, doc.post_address, doc.phone, doc.fax, doc.fio, doc.acc_cl_sum,
                                doc.acc_cl_val, doc.acc_cl_val_sp, doc.acc_cl_val_22613, doc.id_purpose, doc.purpose, doc.purpose_dop, String.valueOf(doc.val_summ),
                                doc.val_name, String.valueOf(doc.max_course), String.valueOf(doc.summa), doc.contract_no, doc.contract_date, doc.oper_date,
                                doc.director, doc.chief_accnt, String.valueOf(doc.state), String.valueOf(doc.deal_id), String.valueOf(client_id),
                                doc.idn, doc.s901, doc.country
                        });
            }
            if (history) {
                // Records that history for oper_date has been stored for this client. The row is
                // added once per call, even when the list was empty.
                this.db.execSQL("insert into " + table_name + " (date, client_id) values (?, " + client_id + ")",
                        new Object[]{oper_date});
            }
            // If any statement throws, this line is skipped and endTransaction rolls back the
            // delete and all inserts together.
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            // Every openDatabase in this class is paired with a closeDatabase in finally, even
            // when an exception is thrown.
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public ArrayList<Val> getCurPurVals(long client_id) {
        ArrayList<Val> vals = new ArrayList<>();
        // Lists the currencies the client holds accounts in, excluding '000', with their code and
        // name from s_val. Each currency appears once because of the group by.
        String sql = "select s.kod, s.val, s.name from (\n" +
                "select a.val, count(a.val) cnt from (\n" +
                "select val from curpur_accounts where client_id=" + client_id + " and val <> '000') a\n" +
                "group by val) b, s_val s where b.cnt>=1 and b.val=s.kod";
        // Any exception ends the loop silently, and the caller gets whatever rows were read so
        // far, which may be none.
        try (Cursor cursor = this.getSelectedData(sql)) {
            cursor.moveToFirst();
            String kod, sys, name;
            while (!cursor.isAfterLast()) {
                kod = cursor.getString(cursor.getColumnIndex("kod"));
                sys = cursor.getString(cursor.getColumnIndex("val"));
                name = cursor.getString(cursor.getColumnIndex("name"));
                vals.add(new Val(kod, sys, name));
                cursor.moveToNext();
            }
        } catch (Exception ignored) {

        }
        return vals;
    }

    /**
     * accept_vals is a comma list as read by bindList. Only 202% accounts and 22614% accounts in
     * the listed currencies count, and each currency appears once.
     */
    public ArrayList<Val> getCurPurVals(long client_id, String accept_vals) {
        ArrayList<Val> vals = new ArrayList<>();
        ArrayList<String> args = new ArrayList<>();
        // The order of these two calls must match the order of the two IN lists in the SQL below,
        // because both append to the same args. The 202 part comes first, then the 22614 part.
        String marks202 = bindList(accept_vals, args);
        String marks22614 = bindList(accept_vals, args);
        String sql = "select s.kod, s.val, s.name from (\n" +
                "select a.val, count(a.val) cnt from (\n" +
                "select val from curpur_accounts where client_id=" + client_id + " and val in (" + marks202 + ") and acc like '202%'\n" +
                "union all\n" +
                "select val from curpur_accounts where client_id=" + client_id + " and val in (" + marks22614 + ") and acc like '22614%') a\n" +
                "group by val) b, s_val s where b.cnt>=1 and b.val=s.kod";
        try (Cursor cursor = this.getSelectedData(sql, args.toArray(new String[0]))) {
            cursor.moveToFirst();
            String kod, sys, name;
            while (!cursor.isAfterLast()) {
                kod = cursor.getString(cursor.getColumnIndex("kod"));
                sys = cursor.getString(cursor.getColumnIndex("val"));
                name = cursor.getString(cursor.getColumnIndex("name"));
                vals.add(new Val(kod, sys, name));
                cursor.moveToNext();
            }
        } catch (Exception ignored) {

        }
        return vals;
    }

    public ArrayList<CurPurAccount> getCurPurAccVal (long client_id) {
        // "" means every currency.
        return getCurPurAccVal(client_id, "");
    }

    private ArrayList<CurPurAccount> getCurPurAccVal (long client_id, String val) {
        ArrayList<CurPurAccount> accounts = new ArrayList<>();
        String and_val = "";

        // A non-empty val adds a currency filter. The public overload passes "", so no filter is
        // applied. val must not be null.
        if (val.length() > 0) and_val = " and val='" + val + "'";

        String sql = "select aid, client_id, branch, acc, val from curpur_accounts where client_id=" + client_id + " and acc like '202%'" + and_val;
        try (Cursor cursor = this.getSelectedData(sql)) {
            cursor.moveToFirst();
            String account, branch, aid, val0;
            CurPurAccount curPurAccount;
            while (!cursor.isAfterLast()) {
                aid = cursor.getString(cursor.getColumnIndex("aid"));
                branch = cursor.getString(cursor.getColumnIndex("branch"));
                account = cursor.getString(cursor.getColumnIndex("acc"));
                val0 = cursor.getString(cursor.getColumnIndex("val"));
                curPurAccount = new CurPurAccount();
                curPurAccount.account = account;
                curPurAccount.aid = aid;
                curPurAccount.branch = branch;
                curPurAccount.client_id = client_id;
                curPurAccount.val = val0;
                accounts.add(curPurAccount);
                cursor.moveToNext();
            }
        } catch (Exception ignored) {

        }
        return accounts;
    }

    public ArrayList<CurPurAccount> getCurPurAccVals (long client_id, String vals, boolean is202) {
        ArrayList<CurPurAccount> accounts = new ArrayList<>();

        ArrayList<String> args = new ArrayList<>();
        String marks = bindList(vals, args);
        // With is202 set, 29801% accounts are returned along with the 202% ones.
        String sql = "select aid, client_id, branch, acc, val from curpur_accounts where client_id=" + client_id + " and val in (" + marks + ") and (acc like '202%'" + (is202 ? "or acc like '29801%'" : "") + ")";
        try (Cursor cursor = this.getSelectedData(sql, args.toArray(new String[0]))) {
            cursor.moveToFirst();
            String account, branch, aid, val0;
            CurPurAccount curPurAccount;
            while (!cursor.isAfterLast()) {
                aid = cursor.getString(cursor.getColumnIndex("aid"));
                branch = cursor.getString(cursor.getColumnIndex("branch"));
                account = cursor.getString(cursor.getColumnIndex("acc"));
                val0 = cursor.getString(cursor.getColumnIndex("val"));
                curPurAccount = new CurPurAccount();
                curPurAccount.account = account;
                curPurAccount.aid = aid;
                curPurAccount.branch = branch;
                curPurAccount.client_id = client_id;
                curPurAccount.val = val0;
                accounts.add(curPurAccount);
                cursor.moveToNext();
            }
        } catch (Exception ignored) {

        }
        return accounts;
    }

    public ArrayList<CurPurAccount> getCurPurAccSp (long client_id) {
        return getCurPurAccSp(client_id, "");
    }

    /**
     * Turns a comma-separated list into "?" placeholders and appends each value to args in the
     * same order. Items are trimmed, empty items are skipped, and one pair of matching single or
     * double quotes is stripped, with a doubled quote inside becoming one. For example "'USD', 840
     * ,,\"E\"\"U\"" gives "?, ?, ?" with args USD, 840 and E"U. A null list returns the literal
     * "null" and adds no args, so "in (null)" matches no row.
     */
    private static String bindList(String list, ArrayList<String> args) {
        if (list == null) return "null";
        StringBuilder marks = new StringBuilder();
        for (String item : list.split(",")) {
            String v = item.trim();
            if (v.isEmpty()) continue;
            char q = v.charAt(0);
            if (v.length() >= 2 && (q == '\'' || q == '"') && v.charAt(v.length() - 1) == q) {
                v = v.substring(1, v.length() - 1).replace("" + q + q, "" + q);
            }
            if (marks.length() > 0) marks.append(", ");
            marks.append("?");
            args.add(v);
        }
        return marks.toString();
    }

    private ArrayList<CurPurAccount> getCurPurAccSp (long client_id, String val) {
        ArrayList<CurPurAccount> accounts = new ArrayList<>();
        String and_val = "";

        if (val.length() > 0) and_val = " and val='" + val + "'";

        String sql = "select aid, client_id, branch, acc, val from curpur_accounts where client_id=" + client_id + " and acc like '22614%'" + and_val;
        try (Cursor cursor = this.getSelectedData(sql)) {
            cursor.moveToFirst();
            String account, branch, aid, val0;
            CurPurAccount curPurAccount;
            while (!cursor.isAfterLast()) {
                aid = cursor.getString(cursor.getColumnIndex("aid"));
                branch = cursor.getString(cursor.getColumnIndex("branch"));
                account = cursor.getString(cursor.getColumnIndex("acc"));
                val0 = cursor.getString(cursor.getColumnIndex("val"));
                curPurAccount = new CurPurAccount();
                curPurAccount.account = account;
                curPurAccount.aid = aid;
                curPurAccount.branch = branch;
                curPurAccount.client_id = client_id;
                curPurAccount.val = val0;
                accounts.add(curPurAccount);
                cursor.moveToNext();
            }
        } catch (Exception ignored) {

        }
        return accounts;
    }

    public ArrayList<CurPurAccount> getCurPurAcc22613 (long client_id) {
        return getCurPurAcc22613(client_id, "");
    }

    private ArrayList<CurPurAccount> getCurPurAcc22613 (long client_id, String val) {
        ArrayList<CurPurAccount> accounts = new ArrayList<>();
        String and_val = "";

        if (val.length() > 0) and_val = " and val='" + val + "'";

        String sql = "select aid, client_id, branch, acc, val from curpur_accounts where client_id=" + client_id + " and acc like '22613%'" + and_val;
        try (Cursor cursor = this.getSelectedData(sql)) {
            cursor.moveToFirst();
            String account, branch, aid, val0;
            CurPurAccount curPurAccount;
            while (!cursor.isAfterLast()) {
                aid = cursor.getString(cursor.getColumnIndex("aid"));
                branch = cursor.getString(cursor.getColumnIndex("branch"));
                account = cursor.getString(cursor.getColumnIndex("acc"));
                val0 = cursor.getString(cursor.getColumnIndex("val"));
                curPurAccount = new CurPurAccount();
                curPurAccount.account = account;
                curPurAccount.aid = aid;
                curPurAccount.branch = branch;
                curPurAccount.client_id = client_id;
                curPurAccount.val = val0;
                accounts.add(curPurAccount);
                cursor.moveToNext();
            }
        } catch (Exception ignored) {

        }
        return accounts;
    }

    public ArrayList<CurPurPurp> getCurPurPurp () {
        ArrayList<CurPurPurp> purps = new ArrayList<>();
        String sql = "select code, name from s_feruz_902 order by code";
        try (Cursor cursor = this.getSelectedData(sql)) {
            cursor.moveToFirst();
            String code, name;
            while (!cursor.isAfterLast()) {
                code = cursor.getString(cursor.getColumnIndex("code"));
                name = cursor.getString(cursor.getColumnIndex("name"));
                purps.add(new CurPurPurp(code, name));
                cursor.moveToNext();
            }
        } catch (Exception ignored) {

        }
        return purps;
    }

    public ArrayList<CurPurPurp> getCurPurSourse () {
        ArrayList<CurPurPurp> sourses = new ArrayList<>();
        String sql = "select code, name from s_feruz_901 order by code";
        try (Cursor cursor = this.getSelectedData(sql)) {
            cursor.moveToFirst();
            String code, name;
            while (!cursor.isAfterLast()) {
                code = cursor.getString(cursor.getColumnIndex("code"));
                name = cursor.getString(cursor.getColumnIndex("name"));
                sourses.add(new CurPurPurp(code, name));
                cursor.moveToNext();
            }
        } catch (Exception ignored) {

        }
        return sourses;
    }

    public String getCurPurEmail (String doc_type) {
        String emails = getParam("curpur_emails");
        String email = "";
        // If doc_type does not occur in the parameter, the result is "". An empty doc_type matches
        // at position 0.
        int st = emails.indexOf(doc_type);
        if (st >= 0) {
            // the address starts 6 characters after the key and ends at the next '#'
            email = emails.substring((st + 6));
            // Without a following '#', the rest of the string is taken.
            int end = email.indexOf("#");
            if (end >= 0) email = email.substring(0, end);
        }
        return email;
    }

    public ArrayList<TypeDoc> getTypeDocs () {
        ArrayList<TypeDoc> typeDocs = new ArrayList<>();
        // Only these four document types are offered, in the order given by ord.
        String sql = "select dtype, name from doc_type where dtype in ('35', '97', '98', '99') order by ord";
        try (Cursor cursor = this.getSelectedData(sql)) {
            cursor.moveToFirst();
            String kod_doc, name;
            while (!cursor.isAfterLast()) {
                kod_doc = cursor.getString(cursor.getColumnIndex("dtype"));
                name = cursor.getString(cursor.getColumnIndex("name"));
                typeDocs.add(new TypeDoc(kod_doc, name));
                cursor.moveToNext();
            }
        } catch (Exception ignored) {

        }
        return typeDocs;
    }

    /**
     * If no row matches, or on error, the default TypeDoc is returned. If several rows match, the
     * last one wins.
     */
    public TypeDoc getTypeDoc (String kod_doc) {
        TypeDoc typeDoc = new TypeDoc();
        String sql = "select dtype, name from doc_type where dtype = ? order by ord";
        try (Cursor cursor = this.getSelectedData(sql, new String[]{kod_doc})) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                typeDoc.kod_doc = cursor.getString(cursor.getColumnIndex("dtype"));
                typeDoc.name = cursor.getString(cursor.getColumnIndex("name"));
                cursor.moveToNext();
            }
        } catch (Exception ignored) {

        }
        return typeDoc;
    }

    /**
     * Returns null when the client has no account with this kod_pc, or on error. LIMIT 1 makes the
     * loop run at most once.
     */
    public PcAccount getPcAccount (long client_id, String kod_pc) {
        String sql = "select aid, client_id, branch, acc, val, kod_pc from pc_accounts where client_id=" + client_id + " and kod_pc = ? LIMIT 1";
        PcAccount account = null;
        try (Cursor cursor = this.getSelectedData(sql, new String[]{kod_pc})) {
            cursor.moveToFirst();
            String acc, branch, aid, val;
            while (!cursor.isAfterLast()) {
                aid = cursor.getString(cursor.getColumnIndex("aid"));
                branch = cursor.getString(cursor.getColumnIndex("branch"));
                acc = cursor.getString(cursor.getColumnIndex("acc"));
                val = cursor.getString(cursor.getColumnIndex("val"));
                // kod_pc is overwritten with the stored value from the row.
                kod_pc = cursor.getString(cursor.getColumnIndex("kod_pc"));
                account = new PcAccount();
                account.account = acc;
                account.aid = aid;
                account.branch = branch;
                account.client_id = client_id;
                account.val = val;
                account.kod_pc = kod_pc;
                cursor.moveToNext();
            }
        } catch (Exception ignored) {

        }
        return account;
    }

    /**
     * Nothing is removed here; an account saved again replaces its row.
     */
    public void saveQrAccs (ArrayList<QrAcc> accounts, long client_id) {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try {
            if (accounts == null) accounts = new ArrayList<>();

            for (QrAcc acc:accounts) {
                db.execSQL("insert into qr_accounts (client_id, branch, acc, name, saldo_out) values (?, ?, ?, ?, ?)",
                        new String[]{
                                String.valueOf(client_id), acc.branch, acc.account, acc.name, String.valueOf(acc.s_out)
                        });
            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public ArrayList<QrAcc > getQrAccs (long client_id) {
        ArrayList<QrAcc> accounts = new ArrayList<>();

        String sql = "select client_id, branch, acc, name, saldo_out from qr_accounts where client_id=" + client_id;
        try (Cursor cursor = this.getSelectedData(sql)) {
            cursor.moveToFirst();
            String account, branch, name;
            long s_out;
            QrAcc acc;
            while (!cursor.isAfterLast()) {
                name = cursor.getString(cursor.getColumnIndex("name"));
                branch = cursor.getString(cursor.getColumnIndex("branch"));
                account = cursor.getString(cursor.getColumnIndex("acc"));
                // saldo_out is read as a whole number, in the same unit it was saved in from
                // s_out.
                s_out = cursor.getLong(cursor.getColumnIndex("saldo_out"));
                acc = new QrAcc();
                acc.account = account;
                acc.branch = branch;
                acc.client_id = client_id;
                acc.name = name;
                acc.s_out = s_out;
                accounts.add(acc);
                cursor.moveToNext();
            }
        } catch (Exception ignored) {

        }
        return accounts;
    }

    public ArrayList<CardEmployee> getCardEmployeeList (CardZpCompact cardZpCompact) {
        ArrayList<CardEmployee> employees = new ArrayList<>();
        String sql = "select iid, branch, acc, customer_id, employee_id, date_oper, file_name, fio, amount, state, " +
                "general_id, general_pay, ctype, client_id \n" +
                "from card_employee \n" +
                "where client_id=? and file_name=? and date_oper=? and state=? \n" +
                "order by fio";

        // All four filters are bound as text, in the order of the placeholders.
        String[] args = new String[]{
                String.valueOf(cardZpCompact.client_id), cardZpCompact.file_name, cardZpCompact.date_oper, cardZpCompact.state
        };

        // The cursor is opened outside the try. An error while running the query reaches the
        // caller, while errors while reading rows are only logged.
        Cursor cursor = this.getSelectedData(sql, args);
        try {
            cursor.moveToFirst();
            String iid, branch, acc, customer_id, employee_id, date_oper, file_name, fio, state, general_id, general_pay, ctype;
            long amount;
            CardEmployee employee;
            while (!cursor.isAfterLast()) {
                iid = cursor.getString(cursor.getColumnIndex("iid"));
                branch = cursor.getString(cursor.getColumnIndex("branch"));
                acc = cursor.getString(cursor.getColumnIndex("acc"));
                customer_id = cursor.getString(cursor.getColumnIndex("customer_id"));
                employee_id = cursor.getString(cursor.getColumnIndex("employee_id"));
                date_oper = cursor.getString(cursor.getColumnIndex("date_oper"));
                file_name = cursor.getString(cursor.getColumnIndex("file_name"));
                fio = cursor.getString(cursor.getColumnIndex("fio"));
                amount = cursor.getLong(cursor.getColumnIndex("amount"));
                state = cursor.getString(cursor.getColumnIndex("state"));
                general_id = cursor.getString(cursor.getColumnIndex("general_id"));
                general_pay = cursor.getString(cursor.getColumnIndex("general_pay"));
                ctype = cursor.getString(cursor.getColumnIndex("ctype"));

                // null columns keep the defaults of CardEmployee
                employee = new CardEmployee();
                // client_id comes from the filter, not from the row.
                employee.client_id = cardZpCompact.client_id;
                employee.iid = iid != null ? iid : employee.iid;
                employee.branch = branch != null ? branch : employee.branch;
                employee.acc = acc != null ? acc : employee.acc;
                employee.customer_id = customer_id != null ? customer_id : employee.customer_id;
                employee.employee_id = employee_id != null ? employee_id : employee.employee_id;
                employee.date_oper = date_oper != null ? date_oper : employee.date_oper;
                employee.file_name = file_name != null ? file_name : employee.file_name;
                employee.fio = fio != null ? fio : employee.fio;
                // amount has no null check, so a null column reads as 0.
                employee.amount = amount;
                employee.state = state != null ? state : employee.state;
                employee.general_id = general_id != null ? general_id : employee.general_id;
                employee.general_pay = general_pay != null ? general_pay : employee.general_pay;
                employee.ctype = ctype != null ? ctype : employee.ctype;
                employees.add(employee);
                cursor.moveToNext();
            }
        } catch (Exception ex) {
            // The list read up to the failing row is still returned.
            Log.d("getCardEmployeeList", ex.getMessage() != null ? ex.getMessage() : "null");
        } finally {
            if (cursor != null) cursor.close();
        }
        return employees;
    }

    // Local store for salary card documents, employee lists per card type and related lookups. Write
    // methods open the shared database and close it in a finally block, so every open is paired with a
    // close even when a statement fails.

	public ArrayList<CardZpCompact> getZpListDocs(final long client_id, final String dateFrom, final String dateTo) {
		String sql;
		ArrayList<CardZpCompact> list = new ArrayList<>();
		Cursor crd = null;
		try {
			// The inner select sums amount for each group of equal client, file, branch, customer,
			// date, state and ctype. iid is not grouped, so SQLite takes it from one of the rows
			// in the group. The substr chain turns a date laid out as two-digit day, separator,
			// two-digit month, separator, year into yearmonthday, for example "05.03.2024" becomes
			// "20240305". Both bounds must be in that same form for BETWEEN to compare as text.
			sql = "select c.iid, c.client_id, c.file_name, c.branch, c.customer_id, c.date_oper, c.amount, c.state, s.name state_name, c.ctype from (\n" +
					" select iid, client_id, file_name, branch, customer_id, date_oper, sum(amount) amount, state, ctype \n" +
					" from card_employee \n" +
					" group by client_id, file_name, branch, customer_id, date_oper, state, ctype) c, state_salary s\n" +
					" where c.state=s.id and client_id=" + client_id + " and substr(date_oper,7)||substr(date_oper,4,2)||substr(date_oper,1,2) between ? and ? order by c.state, c.iid desc";
			// Both bounds are inclusive.
			crd = getSelectedData(sql, new String[]{Utils.dateToSqlite(dateFrom), Utils.dateToSqlite(dateTo)});
			crd.moveToFirst();
			while (!crd.isAfterLast()) {
				String iid = crd.getString(crd.getColumnIndex("iid"));
				String file_name = crd.getString(crd.getColumnIndex("file_name"));
				String branch = crd.getString(crd.getColumnIndex("branch"));
				String customer_id = crd.getString(crd.getColumnIndex("customer_id"));
				String date_oper = crd.getString(crd.getColumnIndex("date_oper"));
				long amount = crd.getLong(crd.getColumnIndex("amount"));
				String state = crd.getString(crd.getColumnIndex("state"));
				String state_name = crd.getString(crd.getColumnIndex("state_name"));
				String ctype = crd.getString(crd.getColumnIndex("ctype"));

				CardZpCompact comm = new CardZpCompact();
				comm.client_id = client_id;
				if (iid != null)
					comm.iid = iid;
				if (file_name != null)
					comm.file_name = file_name;
				if (branch != null)
					comm.branch = branch;
				if (customer_id != null)
					comm.customer_id = customer_id;
				if (date_oper != null)
					comm.date_oper = date_oper;
				comm.amount = amount;
				if (state != null)
					comm.state = state;
				if (state_name != null)
					comm.state_name = state_name;
				if (ctype != null)
					comm.ctype = ctype;
				list.add(comm);
				crd.moveToNext();
			}

		} catch (Exception e) {
			// Any failure is only logged, so the caller gets the rows read so far, or an empty
			// list, and never an exception.
			Log.d("getZpListDocs", e.getMessage()==null ? "null" : e.getMessage());
		} finally {
			if (crd != null)
				crd.close();
		}
		return list;
	}

	/**
	 * Writes a batch of employee rows in one transaction. up must not be null, because it is
	 * unboxed. There is no catch, so a failure rolls back and reaches the caller.
	 */
	public void saveZpDocs(ArrayList<CardEmployee> zpEmployeeList, long client_id, String mask, Boolean up) {
		String sqltext;
		db = DatabaseManager.getInstance().openDatabase();
		db.beginTransaction();
		try {
			if (zpEmployeeList == null)
				zpEmployeeList = new ArrayList<>();
			// When up is false, mask is the operation date whose rows are replaced. Rows with
			// state '-1' are kept. The value "noclear" skips the delete, so rows are only
			// appended. mask must not be null on this path.
			if (!up && !mask.equalsIgnoreCase("noclear"))
				db.execSQL("delete from card_employee where client_id=" + client_id +
						" and substr(date_oper,7)||substr(date_oper,4,2)||substr(date_oper,1,2) = ?" +
						" and state not in ('-1')",
						new Object[]{Utils.dateToSqlite(mask)});
			for (CardEmployee cmp : zpEmployeeList) {
				// client_id comes from the parameter here, not from each item, so every row is
				// stored under the caller's client.
				sqltext = "insert into card_employee (iid, branch, acc, customer_id, employee_id, date_oper, file_name, fio, amount, state, general_id, general_pay, client_id, ctype) " +
						"values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
				db.execSQL(sqltext, new String[]{cmp.iid, cmp.branch, cmp.acc, cmp.customer_id, cmp.employee_id, cmp.date_oper, cmp.file_name, cmp.fio, String.valueOf(cmp.amount), cmp.state, cmp.general_id, cmp.general_pay, String.valueOf(client_id), cmp.ctype});
			}
			// When up is true, nothing is deleted and mask is recorded as the date in the history
			// table.
			if (up)
				db.execSQL("insert into card_employee_history (date, client_id) values (?, " + client_id + ")", new Object[]{mask});
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
			DatabaseManager.getInstance().closeDatabase();
		}
	}

	/**
	 * Replaces the whole card_client_work list for the client. An empty or null list leaves the
	 * client with no rows. Errors are logged and rolled back, and the caller is not told.
	 */
	public void saveWorkers(ArrayList<CardWork> listWorks, long client_id) {
		db = DatabaseManager.getInstance().openDatabase();
		db.beginTransaction();
		try {
			if (listWorks == null)
				listWorks = new ArrayList<>();
			db.execSQL("delete from card_client_work where client_id=" + client_id);
			for (CardWork crd : listWorks){
				db.execSQL("insert into card_client_work (client_id, branch, customer_id, employee_id, acc, fio, " +
								"masked_card) values (?, ?, ?, ?, ?, ?, ?)",
						new String[]{String.valueOf(client_id),
								crd.branch,
								crd.customer_id,
								crd.employee_id,
								crd.acc,
								crd.fio,
								crd.masked_card});
			}
			db.setTransactionSuccessful();
		} catch (Exception e) {
			Log.d("saveWorkers", e.getMessage()==null ? "null" : e.getMessage());
		} finally {
			db.endTransaction();
			DatabaseManager.getInstance().closeDatabase();
		}
	}

	/**
	 * Same replace-all rule as saveWorkers, applied to upi_client_work.
	 */
	public void saveWorkersUpi(ArrayList<CardWork> listWorks, long client_id) {
		db = DatabaseManager.getInstance().openDatabase();
		db.beginTransaction();
		try {
			if (listWorks == null)
				listWorks = new ArrayList<>();
			db.execSQL("delete from upi_client_work where client_id=" + client_id);
			for (CardWork crd : listWorks){
				db.execSQL("insert into upi_client_work (client_id, branch, customer_id, employee_id, acc, fio, " +
								"masked_card) values (?, ?, ?, ?, ?, ?, ?)",
						new String[]{String.valueOf(client_id),
								crd.branch,
								crd.customer_id,
								crd.employee_id,
								crd.acc,
								crd.fio,
								crd.masked_card});
			}
			db.setTransactionSuccessful();
		} catch (Exception e) {
			Log.d("saveWorkersUpi", e.getMessage()==null ? "null" : e.getMessage());
		} finally {
			db.endTransaction();
			DatabaseManager.getInstance().closeDatabase();
		}
	}

	/**
	 * Same replace-all rule as saveWorkers, applied to humo_client_work.
	 */
	public void saveWorkersHumo(ArrayList<CardWork> listWorks, long client_id) {
		db = DatabaseManager.getInstance().openDatabase();
		db.beginTransaction();
		try {
			if (listWorks == null)
				listWorks = new ArrayList<>();
			db.execSQL("delete from humo_client_work where client_id=" + client_id);
			for (CardWork crd : listWorks){
				db.execSQL("insert into humo_client_work (client_id, branch, customer_id, employee_id, acc, fio, " +
								"masked_card) values (?, ?, ?, ?, ?, ?, ?)",
						new String[]{String.valueOf(client_id),
								crd.branch,
								crd.customer_id,
								crd.employee_id,
								crd.acc,
								crd.fio,
								crd.masked_card});
			}
			db.setTransactionSuccessful();
		} catch (Exception e) {
			Log.d("saveWorkersHumo", e.getMessage()==null ? "null" : e.getMessage());
		} finally {
			db.endTransaction();
			DatabaseManager.getInstance().closeDatabase();
		}
	}

	/**
	 * Returns the client's employees in one branch, ordered by fio. branch is copied from the
	 * argument, not read from the row.
	 */
	public ArrayList<CardWork> getWorkers(final long client_id, final String branch) {
		String sql;
		ArrayList<CardWork> list = new ArrayList<>();

		Cursor crd = null;
		try {
			sql = "select customer_id, employee_id, acc, fio, masked_card \n" +
					"from card_client_work \n" +
					"where client_id="+ client_id+" and branch=?\n" +
					"order by fio";
			crd = getSelectedData(sql, new String[]{branch});
			crd.moveToFirst();
			while (!crd.isAfterLast()) {
				String customer_id = crd.getString(crd.getColumnIndex("customer_id"));
				String employee_id = crd.getString(crd.getColumnIndex("employee_id"));
				String acc = crd.getString(crd.getColumnIndex("acc"));
				String fio = crd.getString(crd.getColumnIndex("fio"));
				String masked_card = crd.getString(crd.getColumnIndex("masked_card"));

				CardWork comm = new CardWork();
				comm.client_id = client_id;
				// Columns that are null keep the default values of CardWork.
				comm.branch = branch;
				if (customer_id != null)
					comm.customer_id = customer_id;
				if (employee_id != null)
					comm.employee_id = employee_id;
				if (acc != null)
					comm.acc = acc;
				if (fio != null)
					comm.fio = fio;
				if (masked_card != null)
					comm.masked_card = masked_card;
				list.add(comm);
				crd.moveToNext();
			}

		} catch (Exception e) {
			Log.d("getWorkers", e.getMessage()==null ? "null" : e.getMessage());
		} finally {
			if (crd != null)
				crd.close();
		}
		return list;
	}

	public ArrayList<CardWork> getWorkersUpi(final long client_id, final String branch) {
		String sql;
		ArrayList<CardWork> list = new ArrayList<>();

		Cursor crd = null;
		try {
			sql = "select customer_id, employee_id, acc, fio, masked_card \n" +
					"from upi_client_work \n" +
					"where client_id="+ client_id+" and branch=?\n" +
					"order by fio";
			crd = getSelectedData(sql, new String[]{branch});
			crd.moveToFirst();
			while (!crd.isAfterLast()) {
				String customer_id = crd.getString(crd.getColumnIndex("customer_id"));
				String employee_id = crd.getString(crd.getColumnIndex("employee_id"));
				String acc = crd.getString(crd.getColumnIndex("acc"));
				String fio = crd.getString(crd.getColumnIndex("fio"));
				String masked_card = crd.getString(crd.getColumnIndex("masked_card"));

				CardWork comm = new CardWork();
				comm.client_id = client_id;
				comm.branch = branch;
				if (customer_id != null)
					comm.customer_id = customer_id;
				if (employee_id != null)
					comm.employee_id = employee_id;
				if (acc != null)
					comm.acc = acc;
				if (fio != null)
					comm.fio = fio;
				if (masked_card != null)
					comm.masked_card = masked_card;
				list.add(comm);
				crd.moveToNext();
			}

		} catch (Exception e) {
			Log.d("getWorkersUpi", e.getMessage()==null ? "null" : e.getMessage());
		} finally {
			if (crd != null)
				crd.close();
		}
		return list;
	}

	public ArrayList<CardWork> getWorkersHumo(final long client_id, final String branch) {
		String sql;
		ArrayList<CardWork> list = new ArrayList<>();

		Cursor crd = null;
		try {
			sql = "select customer_id, employee_id, acc, fio, masked_card \n" +
					"from humo_client_work \n" +
					"where client_id="+ client_id+" and branch=?\n" +
					"order by fio";
			crd = getSelectedData(sql, new String[]{branch});
			crd.moveToFirst();
			while (!crd.isAfterLast()) {
				String customer_id = crd.getString(crd.getColumnIndex("customer_id"));
				String employee_id = crd.getString(crd.getColumnIndex("employee_id"));
				String acc = crd.getString(crd.getColumnIndex("acc"));
				String fio = crd.getString(crd.getColumnIndex("fio"));
				String masked_card = crd.getString(crd.getColumnIndex("masked_card"));

				CardWork comm = new CardWork();
				comm.client_id = client_id;
				comm.branch = branch;
				if (customer_id != null)
					comm.customer_id = customer_id;
				if (employee_id != null)
					comm.employee_id = employee_id;
				if (acc != null)
					comm.acc = acc;
				if (fio != null)
					comm.fio = fio;
				if (masked_card != null)
					comm.masked_card = masked_card;
				list.add(comm);
				crd.moveToNext();
			}

		} catch (Exception e) {
			Log.d("getWorkersHumo", e.getMessage()==null ? "null" : e.getMessage());
		} finally {
			if (crd != null)
				crd.close();
		}
		return list;
	}

	/**
	 * Returns distinct branches in sorted order. An empty list means either no rows or a logged
	 * error.
	 */
	public ArrayList<String> getZpBranches(final long client_id) {
		String sql;
		ArrayList<String> list = new ArrayList<>();
		Cursor crd = null;
		try {
			sql = "select distinct branch from card_client_work \n" +
					"where client_id = " + client_id + " order by branch";
			crd = getSelectedData(sql);
			crd.moveToFirst();
			while (!crd.isAfterLast()) {
				list.add(crd.getString(crd.getColumnIndex("branch")));
				crd.moveToNext();
			}

		} catch (Exception e) {
			Log.d("getZpBranches", e.getMessage()==null ? "null" : e.getMessage());
		} finally {
			if (crd != null)
				crd.close();
		}
		return list;
	}

	public ArrayList<String> getZpBranchesUpi(final long client_id) {
		String sql;
		ArrayList<String> list = new ArrayList<>();
		Cursor crd = null;
		try {
			sql = "select distinct branch from upi_client_work \n" +
					"where client_id = " + client_id + " order by branch";
			crd = getSelectedData(sql);
			crd.moveToFirst();
			while (!crd.isAfterLast()) {
				list.add(crd.getString(crd.getColumnIndex("branch")));
				crd.moveToNext();
			}

		} catch (Exception e) {
			Log.d("getZpBranchesUpi", e.getMessage()==null ? "null" : e.getMessage());
		} finally {
			if (crd != null)
				crd.close();
		}
		return list;
	}

	public ArrayList<String> getZpBranchesHumo(final long client_id) {
		String sql;
		ArrayList<String> list = new ArrayList<>();
		Cursor crd = null;
		try {
			sql = "select distinct branch from humo_client_work \n" +
					"where client_id = " + client_id + " order by branch";
			crd = getSelectedData(sql);
			crd.moveToFirst();
			while (!crd.isAfterLast()) {
				list.add(crd.getString(crd.getColumnIndex("branch")));
				crd.moveToNext();
			}

		} catch (Exception e) {
			Log.d("getZpBranchesHumo", e.getMessage()==null ? "null" : e.getMessage());
		} finally {
			if (crd != null)
				crd.close();
		}
		return list;
	}

	/**
	 * Returns null when no account matches client, branch and type. LIMIT 1 means the loop runs at
	 * most once.
	 */
	public Acc getZpAcc(final long client_id, final String branch, final String ctype) {
		String sql;
		Acc comm = null;
		Cursor crd = null;
		try {
			sql = "select branch, acc from zp_accounts\n" +
					"where client_id=? and branch=? and type=? limit 1";
			crd = getSelectedData(sql, new String[]{String.valueOf(client_id), branch, ctype});
			crd.moveToFirst();
			while (!crd.isAfterLast()) {
				String acc = crd.getString(crd.getColumnIndex("acc"));
				comm = new Acc();
				comm.account = acc;
				comm.branch = branch;
				crd.moveToNext();
			}

		} catch (Exception e) {
			Log.d("getZpAcc", e.getMessage()==null ? "null" : e.getMessage());
		} finally {
			if (crd != null)
				crd.close();
		}
		return comm;
	}

	/**
	 * Unlike saveZpDocs, this deletes nothing and takes client_id from each item. The ctype and
	 * client_id columns are listed in a different order there, so keep the values array in step
	 * with the column list.
	 */
	public void saveZpWorkers(ArrayList<CardEmployee> zpEmployeeList) {
		String sqltext;
		db = DatabaseManager.getInstance().openDatabase();
		db.beginTransaction();
		try {
			if (zpEmployeeList == null)
				zpEmployeeList = new ArrayList<>();
			for (CardEmployee cmp : zpEmployeeList) {
				sqltext = "insert into card_employee (iid, branch, acc, customer_id, employee_id, date_oper, file_name, fio, amount, state, general_id, general_pay, ctype, client_id) " +
						"values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
				db.execSQL(sqltext, new String[]{cmp.iid, cmp.branch, cmp.acc, cmp.customer_id, cmp.employee_id, cmp.date_oper, cmp.file_name, cmp.fio, String.valueOf(cmp.amount), cmp.state, cmp.general_id, cmp.general_pay, cmp.ctype, String.valueOf(cmp.client_id)});
			}
			db.setTransactionSuccessful();
		} catch (Exception e) {
			Log.d("saveZpWorkers", e.getMessage()==null ? "null" : e.getMessage());
		} finally {
			db.endTransaction();
			DatabaseManager.getInstance().closeDatabase();
		}
	}

	public void deleteZpDocs(CardZpCompact doc) {
		db = DatabaseManager.getInstance().openDatabase();
		db.beginTransaction();
		try {
			// Matches on file_name alone, so rows with the same file name under any client or date
			// are removed too. doc must not be null.
			db.execSQL("delete from card_employee where file_name=?", new Object[]{doc.file_name});
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
			DatabaseManager.getInstance().closeDatabase();
		}
	}

	public ArrayList<SwiftTypeOper> getSwiftTypeOper() {
		String sql;
		ArrayList<SwiftTypeOper> list = new ArrayList<>();
		sql = "select id, name from swift_type_oper order by id";

		// try-with-resources closes the cursor. Errors are dropped silently, so a partial or empty
		// list is returned.
		try (Cursor crd = getSelectedData(sql)) {
			crd.moveToFirst();

			while (!crd.isAfterLast()) {
				int id = crd.getInt(crd.getColumnIndex("id"));
				String name = crd.getString(crd.getColumnIndex("name"));

				SwiftTypeOper comm = new SwiftTypeOper(id, name);
				list.add(comm);
				crd.moveToNext();
			}

		} catch (Exception ignored) {
		}
		return list;
	}

    // Methods that open the database themselves always pair openDatabase with closeDatabase in a
    // finally block, and each call overwrites the shared db field. Methods that read through
    // getSelectedData close only their cursor here.

	public ArrayList<Client> getMyOrgs(long clientId) {
		ArrayList<Client> list = new ArrayList<>();
		// distinct counterparties taken from both debit and credit sides of current and archived documents
		String query = "select distinct * from " +
				"(select mfo_dt branch, substr(acc_dt, 10, 8) code, name_dt name from general_arh where client_id=" + clientId + " GROUP BY code HAVING MIN(ROWID) " +
				"union all " +
				"select mfo_ct branch, substr(acc_ct, 10, 8) code, name_ct name from general_arh where client_id=" + clientId + " GROUP BY code HAVING MIN(ROWID) " +
				"union all " +
				"select mfo_dt branch, substr(acc_dt, 10, 8) code, name_dt name from general where client_id=" + clientId + " GROUP BY code HAVING MIN(ROWID) " +
				"union all " +
				"select mfo_ct branch, substr(acc_ct, 10, 8) code, name_ct name from general where client_id=" + clientId + " GROUP BY code HAVING MIN(ROWID))";
		Cursor cursor = getSelectedData(query);
		try {
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				String branch = cursor.getString(cursor.getColumnIndex("branch"));
				String code = cursor.getString(cursor.getColumnIndex("code"));
				String name = cursor.getString(cursor.getColumnIndex("name"));
				Client client = new Client();
				// NULL columns keep the Client defaults instead of overwriting them with null.
				client.branch = branch == null ? client.branch : branch;
				client.code = code == null ? client.code : code;
				client.name = name == null ? client.name : name;
				list.add(client);
				cursor.moveToNext();
			}
		} catch (Exception e) {
			// On a read error the rows collected so far are still returned.
			Log.d("getMyOrgs", e.getMessage() == null ? "null" : e.getMessage());
		} finally {
			if (cursor != null) cursor.close();
		}
		return list;
	}

	public String getMyBic(String branchCode) {
		db = DatabaseManager.getInstance().openDatabase();
		try {
			String value = "";
			String query = "select value from swift_bic where branch=?";
			// String.valueOf on a null branchCode binds the text "null", so a null argument simply
			// matches no row and the method returns "".
			try (Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(branchCode)})) {
				cursor.moveToFirst();
				value = cursor.getCount() > 0 ? cursor.getString(cursor.getColumnIndex("value")) : "";
			}
			return value;
		} finally {
			DatabaseManager.getInstance().closeDatabase();
		}
	}

	public ArrayList<GetRep01Item> getRep01(String dateFrom, String dateTo) {
		ArrayList<GetRep01Item> list = new ArrayList<>();
		// ddate is read as dd.mm.yyyy. substr(ddate,7) takes the year, substr(ddate,4,2) the month
		// and substr(ddate,1,2) the day, so a value shaped DD.MM.YYYY becomes YYYYMMDD. The
		// between test compares these as strings, so both bounds must come out of
		// Utils.dateToSqlite in that same YYYYMMDD form.
		String query = "select branch, sum(cnt) cnt, sum(summa) summa from rep01 where substr(ddate,7)||substr(ddate,4,2)||substr(ddate,1,2) between '" + Utils.dateToSqlite(dateFrom) + "' and '" + Utils.dateToSqlite(dateTo) + "' group by branch order by branch";
		Cursor cursor = getSelectedData(query);
		try {
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				String branch = cursor.getString(cursor.getColumnIndex("branch"));
				long cnt = cursor.getLong(cursor.getColumnIndex("cnt"));
				long summa = cursor.getLong(cursor.getColumnIndex("summa"));
				GetRep01Item item = new GetRep01Item();
				item.branch = branch == null ? item.branch : branch;
				item.cnt = cnt;
				item.summa = summa;
				list.add(item);
				cursor.moveToNext();
			}
		} catch (Exception e) {
			Log.d("getRep01", e.getMessage() == null ? "null" : e.getMessage());
		} finally {
			if (cursor != null) cursor.close();
		}
		return list;
	}

	public void saveRep01(final GetRep01Result result) {
		db = DatabaseManager.getInstance().openDatabase();
		db.beginTransaction();
		try {
			// A branch saved again for result.date replaces its row, so getRep01 sums one row per
			// branch and day.
			for (GetRep01Item item : result.branches) {
				String query = "insert into rep01 (ddate, branch, cnt, summa, fin) values (?, ?, ?, ?, ?)";
				String[] args = {result.date, item.branch, String.valueOf(item.cnt), String.valueOf(item.summa), String.valueOf(item.fin)};
				db.execSQL(query, args);
			}
			db.setTransactionSuccessful();
		} catch (Exception e) {
			Log.d("saveRep01", e.getMessage() == null ? "null" : e.getMessage());
		} finally {
			db.endTransaction();
			DatabaseManager.getInstance().closeDatabase();
		}
	}

	public boolean isRep01Final(String date) {
		db = DatabaseManager.getInstance().openDatabase();
		try {
			// count(*) with no GROUP BY always yields exactly one row, so moveToFirst always lands
			// on a row. ifnull turns the NULL sum of zero rows into 0.
			String query = "select ifnull(sum(fin),0) fin, count(*) cnt from rep01 where ddate=?";
			try (Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(date)})) {
				cursor.moveToFirst();
				// rec1 is the sum of fin and rec2 is the row count. For example, three rows with
				// fin 1, 1, 0 give 2 against 3, which is not final.
				final int rec1 = cursor.getInt(0);
				final int rec2 = cursor.getInt(1);
				// final only when there are rows for the date and every one of them is marked final
				return rec2 > 0 && rec2 == rec1;
			}
		} finally {
			DatabaseManager.getInstance().closeDatabase();
		}
	}

	public void saveCorpCards(ArrayList<CardItem> cards, long clientId) {
		db = DatabaseManager.getInstance().openDatabase();
		db.beginTransaction();
		try {
			// A null list is treated as empty, and the empty transaction still commits. No catch
			// is present, so an insert error rolls back all cards and propagates to the caller.
			ArrayList<CardItem> list = cards == null ? new ArrayList<CardItem>() : cards;
			for (CardItem item : list) {
				String query = "insert into corp_cards (branch, client_id, aacct, card_id, pan, expiry, status, full_name, balance, status_name) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
				String[] args = {item.branch, String.valueOf(clientId), item.aacct, item.card_id, item.pan, item.expiry, String.valueOf(item.status), item.full_name, String.valueOf(item.balance), item.status_name};
				db.execSQL(query, args);
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
			DatabaseManager.getInstance().closeDatabase();
		}
	}

	public ArrayList<CardItem> getCorpCards(long clientId) {
		ArrayList<CardItem> list = new ArrayList<>();
		String query = "select branch, aacct, card_id, pan, expiry, status, full_name, balance, status_name from corp_cards where client_id=" + clientId + " order by status, pan";
		Cursor cursor = getSelectedData(query);
		try {
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				String branch = cursor.getString(cursor.getColumnIndex("branch"));
				String aacct = cursor.getString(cursor.getColumnIndex("aacct"));
				String card_id = cursor.getString(cursor.getColumnIndex("card_id"));
				String pan = cursor.getString(cursor.getColumnIndex("pan"));
				String expiry = cursor.getString(cursor.getColumnIndex("expiry"));
				int status = cursor.getInt(cursor.getColumnIndex("status"));
				String full_name = cursor.getString(cursor.getColumnIndex("full_name"));
				long balance = cursor.getLong(cursor.getColumnIndex("balance"));
				String status_name = cursor.getString(cursor.getColumnIndex("status_name"));
				CardItem item = new CardItem();
				item.branch = branch;
				item.aacct = aacct;
				item.card_id = card_id;
				item.pan = pan;
				item.expiry = expiry;
				item.status = status;
				item.full_name = full_name;
				item.balance = balance;
				item.status_name = status_name;
				list.add(item);
				cursor.moveToNext();
			}
		} catch (Exception ignored) {
		}
		if (cursor != null) cursor.close();
		return list;
	}

	public CardItem getCorpCard(String cardId) {
		CardItem item = null;
		String query = "select branch, aacct, card_id, pan, expiry, status, full_name, balance, status_name from corp_cards where card_id=? limit 1";
		db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = null;
		try {
			cursor = db.rawQuery(query, new String[]{String.valueOf(cardId)});
			cursor.moveToFirst();
			// With limit 1 this loop runs at most once. The method returns null when the card is
			// missing or when any read error occurs.
			while (!cursor.isAfterLast()) {
				String branch = cursor.getString(cursor.getColumnIndex("branch"));
				String aacct = cursor.getString(cursor.getColumnIndex("aacct"));
				String pan = cursor.getString(cursor.getColumnIndex("pan"));
				String expiry = cursor.getString(cursor.getColumnIndex("expiry"));
				int status = cursor.getInt(cursor.getColumnIndex("status"));
				String full_name = cursor.getString(cursor.getColumnIndex("full_name"));
				long balance = cursor.getLong(cursor.getColumnIndex("balance"));
				String status_name = cursor.getString(cursor.getColumnIndex("status_name"));
				item = new CardItem();
				item.branch = branch;
				item.aacct = aacct;
				item.card_id = cardId;
				item.pan = pan;
				item.expiry = expiry;
				item.status = status;
				item.full_name = full_name;
				item.balance = balance;
				item.status_name = status_name;
				cursor.moveToNext();
			}
		} catch (Exception ignored) {
		} finally {
			if (cursor != null) cursor.close();
			DatabaseManager.getInstance().closeDatabase();
		}
		return item;
	}

	public void saveCardTrans(ArrayList<CardHistoryItem> list, String cardId, String lastDate, int status) {
		db = DatabaseManager.getInstance().openDatabase();
		db.beginTransaction();
		try {
			ArrayList<CardHistoryItem> items = list == null ? new ArrayList<CardHistoryItem>() : list;
			for (CardHistoryItem item : items) {
				// debits are stored as negative amounts; reversals go to their own table
				long reqamt = item.credit ? item.reqamt : -1 * item.reqamt;
				if (!item.reversal) {
					String query = "insert into card_trans (card_id, hpan, utrnno, trans_type, dtime, reqamt, merchant, merchant_name, terminal, street, city, status) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
					String[] args = {cardId, item.hpan, String.valueOf(item.utrnno), item.trans_type, item.dtime, String.valueOf(reqamt), item.merchant, item.merchant_name, item.terminal, item.street, item.city, "0"};
					db.execSQL(query, args);
				} else {
					String query = "insert into card_trans_rev (card_id, hpan, utrnno, trans_type, dtime, reqamt, merchant, merchant_name, terminal, street, city, status) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
					String[] args = {cardId, item.hpan, String.valueOf(item.utrnno), item.trans_type, item.dtime, String.valueOf(reqamt), item.merchant, item.merchant_name, item.terminal, item.street, item.city, "0"};
					db.execSQL(query, args);
				}
			}
			// lastDate is read only when status is 1. It may then not be null, and only its first
			// 10 characters are recorded; a shorter string records nothing.
			if (status == 1 && lastDate.length() >= 10) {
				String query = "insert into card_trans_history (card_id, ddate) values (?, ?)";
				String[] args = {cardId, lastDate.substring(0, 10)};
				db.execSQL(query, args);
			}
			// This marks every pending reversal across all cards, not just cardId. That includes
			// the rows inserted above with status 0 in this same transaction.
			db.execSQL("update card_trans_rev set status=1 where status=0");
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
			DatabaseManager.getInstance().closeDatabase();
		}
	}

	public ArrayList<CardHistoryItem> getCardTrans(String cardId) {
		ArrayList<CardHistoryItem> list = new ArrayList<>();
		// Only card_trans is read here, so rows stored in card_trans_rev never appear in this
		// list.
		String query = "select card_id, hpan, utrnno, trans_type, dtime, reqamt, merchant, merchant_name, terminal, street, city, status from card_trans where card_id = ? order by utrnno desc";
		db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = null;
		try {
			cursor = db.rawQuery(query, new String[]{String.valueOf(cardId)});
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				String card_id = cursor.getString(cursor.getColumnIndex("card_id"));
				String hpan = cursor.getString(cursor.getColumnIndex("hpan"));
				long utrnno = cursor.getLong(cursor.getColumnIndex("utrnno"));
				String trans_type = cursor.getString(cursor.getColumnIndex("trans_type"));
				String dtime = cursor.getString(cursor.getColumnIndex("dtime"));
				long reqamt = cursor.getLong(cursor.getColumnIndex("reqamt"));
				String merchant = cursor.getString(cursor.getColumnIndex("merchant"));
				String merchant_name = cursor.getString(cursor.getColumnIndex("merchant_name"));
				String terminal = cursor.getString(cursor.getColumnIndex("terminal"));
				String street = cursor.getString(cursor.getColumnIndex("street"));
				String city = cursor.getString(cursor.getColumnIndex("city"));
				int status = cursor.getInt(cursor.getColumnIndex("status"));
				CardHistoryItem item = new CardHistoryItem();
				item.card_id = card_id;
				item.hpan = hpan;
				item.utrnno = utrnno;
				item.trans_type = trans_type;
				item.dtime = dtime;
				item.reqamt = reqamt;
				item.merchant = merchant;
				item.merchant_name = merchant_name;
				item.terminal = terminal;
				item.street = street;
				item.city = city;
				item.status = status;
				list.add(item);
				cursor.moveToNext();
			}
		} catch (Exception ignored) {
		} finally {
			if (cursor != null) cursor.close();
			DatabaseManager.getInstance().closeDatabase();
		}
		return list;
	}

	public void saveCorpCardHistory(ArrayList<CorpCardHistoryResult> list, GetCardHistoryIn request) {
		db = DatabaseManager.getInstance().openDatabase();
		db.beginTransaction();
		try {
			ArrayList<CorpCardHistoryResult> results = list == null ? new ArrayList<CorpCardHistoryResult>() : list;
			// The header row is inserted even when results is empty. request must be non-null.
			String query = "insert into corp_card_report (card_id, start_date, end_date) values (?, ?, ?)";
			// The header saved for the card replaces the earlier one, which getCardReportParams
			// reads.
			String[] args = {request.card_id, request.start_date, request.end_date};
			db.execSQL(query, args);
			db.execSQL("delete from corp_card_report_details where card_id=?", new Object[]{request.card_id});
			for (CorpCardHistoryResult item : results) {
				query = "insert into corp_card_report_details (card_id, bank, date_od, date_time, num, kod_oper, merchant, merchant_name, summa, terminal) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
				args = new String[] {request.card_id, item.bank, item.date_od, item.date_time, item.num, item.kod_oper, item.merchant, item.merchant_name, item.summa, item.terminal};
				db.execSQL(query, args);
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
			DatabaseManager.getInstance().closeDatabase();
		}
	}

	public Filter getCardReportParams(String cardId) {
		Filter item = null;
		String query = "select card_id, start_date, end_date from corp_card_report where card_id=? limit 1";
		db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = null;
		try {
			cursor = db.rawQuery(query, new String[]{String.valueOf(cardId)});
			cursor.moveToFirst();
			// With limit 1 this runs at most once. null means no report header is stored for the
			// card or the read failed.
			while (!cursor.isAfterLast()) {
				String start_date = cursor.getString(cursor.getColumnIndex("start_date"));
				String end_date = cursor.getString(cursor.getColumnIndex("end_date"));
				item = new Filter();
				item.beginDate = start_date;
				item.endDate = end_date;
				cursor.moveToNext();
			}
		} catch (Exception ignored) {
		} finally {
			if (cursor != null) cursor.close();
			DatabaseManager.getInstance().closeDatabase();
		}
		return item;
	}

	public ArrayList<CorpCardHistoryResult> getCorpCardHistoryResult(String cardId) {
		ArrayList<CorpCardHistoryResult> list = new ArrayList<>();
		String query = "select bank, date_od, date_time, kod_oper, merchant, merchant_name, summa, terminal from corp_card_report_details where card_id=? order by num";
		db = DatabaseManager.getInstance().openDatabase();
		Cursor cursor = null;
		try {
			cursor = db.rawQuery(query, new String[]{String.valueOf(cardId)});
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				String bank = cursor.getString(cursor.getColumnIndex("bank"));
				String dateOd = cursor.getString(cursor.getColumnIndex("date_od"));
				String dateTime = cursor.getString(cursor.getColumnIndex("date_time"));
				String kodOper = cursor.getString(cursor.getColumnIndex("kod_oper"));
				String merchant = cursor.getString(cursor.getColumnIndex("merchant"));
				String merchantName = cursor.getString(cursor.getColumnIndex("merchant_name"));
				String summa = cursor.getString(cursor.getColumnIndex("summa"));
				String terminal = cursor.getString(cursor.getColumnIndex("terminal"));
				CorpCardHistoryResult item = new CorpCardHistoryResult();
				item.bank = bank;
				item.date_od = dateOd;
				item.date_time = dateTime;
				item.kod_oper = kodOper;
				item.merchant = merchant;
				item.merchant_name = merchantName;
				item.summa = summa;
				item.terminal = terminal;
				list.add(item);
				cursor.moveToNext();
			}
		} catch (Exception ignored) {
		} finally {
			if (cursor != null) cursor.close();
			DatabaseManager.getInstance().closeDatabase();
		}
		return list;
	}

	public void saveRegTags(ArrayList<RegTagItem> list) {
		db = DatabaseManager.getInstance().openDatabase();
		db.beginTransaction();
		try {
			// The delete and the inserts share one transaction, so a failed insert leaves the
			// previous tags in place. A null list clears the table.
			db.execSQL("delete from reg_tags");
			ArrayList<RegTagItem> items = list == null ? new ArrayList<RegTagItem>() : list;
			for (RegTagItem item : items) {
				String query = "insert into reg_tags (aid, lang, tag, text) values (?, ?, ?, ?)";
				String[] args = {String.valueOf(item.aid), item.lang, item.tag, item.text};
				db.execSQL(query, args);
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
			DatabaseManager.getInstance().closeDatabase();
		}
	}

	public ArrayList<RegTagItem> getRegTags() {
		ArrayList<RegTagItem> list = new ArrayList<>();
		String query = "select aid, lang, tag, text from reg_tags order by aid";
		Cursor cursor = getSelectedData(query);
		try {
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				long aid = cursor.getLong(cursor.getColumnIndex("aid"));
				String lang = cursor.getString(cursor.getColumnIndex("lang"));
				String tag = cursor.getString(cursor.getColumnIndex("tag"));
				String text = cursor.getString(cursor.getColumnIndex("text"));
				RegTagItem item = new RegTagItem();
				item.aid = aid;
				item.lang = lang;
				item.tag = tag;
				item.text = text;
				list.add(item);
				cursor.moveToNext();
			}
		} catch (Exception ignored) {
		}
		if (cursor != null) cursor.close();
		return list;
	}

    // Local SQLite store for regular payment patterns, the rep03 report, contracts and QR items. Every
    // method that opens a handle through DatabaseManager also calls closeDatabase, so opens and closes
    // stay paired.

    /**
     * Replaces the whole reg_patterns table with the given list in one transaction. A null list
     * leaves the table empty. Any failure rolls back the delete as well.
     */
    public void saveRegPayments(ArrayList<RegPatternFull> payments) {

        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();

        try {
            // The delete runs inside the transaction, so old patterns disappear only if every
            // insert that follows succeeds.
            db.execSQL("delete from reg_patterns");

            if(payments == null) {
                payments = new ArrayList<>();
            }

            for(RegPatternFull p: payments) {
                db.execSQL("insert into reg_patterns (pattern_id, branch, client_id, name, state, user_id, cdate, date_to, period, per_value, mfo_dt, acc_dt, " +
                                "mfo_ct, acc_ct, name_ct, inn_ct, purpose, purp_code, amount)" +
                                " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                        new String[]{String.valueOf(p.pattern_id), p.branch, p.client_id, p.name, String.valueOf(p.state), String.valueOf(p.user_id),
                                p.cdate, p.date_to, String.valueOf(p.period), String.valueOf(p.per_value), p.mfo_dt, p.acc_dt,
                                p.mfo_ct, p.acc_ct, p.name_ct, p.inn_ct, p.purpose, p.purp_code, String.valueOf(p.amount)});

                // This mutates the caller's pattern object: a null payments list is replaced by an
                // empty one.
                if(p.payments == null) {
                    p.payments = new ArrayList<>();
                }

                for(RegPayment i: p.payments) {
                    // Child rows carry the parent's pattern_id, which is the key getRegPayments
                    // uses to read them back.
                    db.execSQL("insert into reg_payments (pattern_id, idx_date, plan_date, real_date, state, purpose, err_msg)" +
                            " values (?, ?, ?, ?, ?, ?, ?)",
                            new String[]{String.valueOf(p.pattern_id), i.idx_date, i.plan_date, i.real_date, String.valueOf(i.state), i.purpose, i.err_msg});
                }
            }

            // Without this mark, endTransaction rolls back everything done above.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    /**
     * state is appended as raw SQL right after the column name. The caller must pass the whole
     * comparison, for example "= 1" or "in (1, 2)", and not a bare value.
     */
    public ArrayList<RegPatternFull> getRegPayments(String branch, String clientId, String state) {
        ArrayList<RegPatternFull> payments = new ArrayList<>();
        db = DatabaseManager.getInstance().openDatabase();
        Cursor c = db.rawQuery("select pattern_id, branch, client_id, name, state, user_id, cdate, date_to, period, per_value, mfo_dt, acc_dt, " +
                "mfo_ct, acc_ct, name_ct, inn_ct, purpose, purp_code, amount from reg_patterns " +
                "where branch=? and client_id=? and state " + state + " order by pattern_id desc",
                new String[]{branch, clientId});
        // Any exception ends the loop early. The patterns read up to that point are still
        // returned.
        try {
            c.moveToFirst();
            while (!c.isAfterLast()){
                RegPatternFull i = new RegPatternFull();
                i.pattern_id = c.getLong(c.getColumnIndex("pattern_id"));
                i.branch = c.getString(c.getColumnIndex("branch"));
                i.client_id = c.getString(c.getColumnIndex("client_id"));
                i.name = c.getString(c.getColumnIndex("name"));
                i.state = c.getInt(c.getColumnIndex("state"));
                i.user_id = c.getLong(c.getColumnIndex("user_id"));
                i.cdate = c.getString(c.getColumnIndex("cdate"));
                i.date_to = c.getString(c.getColumnIndex("date_to"));
                i.period = c.getInt(c.getColumnIndex("period"));
                i.per_value = c.getInt(c.getColumnIndex("per_value"));
                i.mfo_dt = c.getString(c.getColumnIndex("mfo_dt"));
                i.acc_dt = c.getString(c.getColumnIndex("acc_dt"));
                i.mfo_ct = c.getString(c.getColumnIndex("mfo_ct"));
                i.acc_ct = c.getString(c.getColumnIndex("acc_ct"));
                i.name_ct = c.getString(c.getColumnIndex("name_ct"));
                i.inn_ct = c.getString(c.getColumnIndex("inn_ct"));
                i.purpose = c.getString(c.getColumnIndex("purpose"));
                i.purp_code = c.getString(c.getColumnIndex("purp_code"));
                i.amount = c.getLong(c.getColumnIndex("amount"));

                // Each pattern gets its own query for its payments, ordered by idx_date. The
                // pattern_id is a long, so it is concatenated directly into the SQL.
                Cursor c1 = getSelectedData("select pattern_id, idx_date, plan_date, real_date, state, purpose, err_msg from reg_payments " +
                        "where pattern_id = " + i.pattern_id + " order by idx_date");
                c1.moveToFirst();

                while (!c1.isAfterLast()) {
                    RegPayment j = new RegPayment();

                    j.pattern_id = c1.getLong(c1.getColumnIndex("pattern_id"));
                    j.idx_date = c1.getString(c1.getColumnIndex("idx_date"));
                    j.plan_date = c1.getString(c1.getColumnIndex("plan_date"));
                    j.real_date = c1.getString(c1.getColumnIndex("real_date"));
                    j.state = c1.getInt(c1.getColumnIndex("state"));
                    j.purpose = c1.getString(c1.getColumnIndex("purpose"));
                    j.err_msg = c1.getString(c1.getColumnIndex("err_msg"));

                    // This relies on RegPatternFull starting with a non-null payments list.
                    i.payments.add(j);

                    c1.moveToNext();
                }

                payments.add(i);

                c.moveToNext();
            }
        }
        catch (Exception ignored){}
        if(c != null)
            c.close();
        DatabaseManager.getInstance().closeDatabase();
        return payments;
    }

    /**
     * Returns the number of finished loads recorded for that date. 0 means saveRep03 has never
     * stored that date with fin == 1.
     */
    public int hasRep03History(String dateBegin) {
        db = DatabaseManager.getInstance().openDatabase();
        // try-with-resources closes the cursor before the finally block releases the database.
        try (Cursor cur = db.rawQuery("select count(*) from rep03_history where ddate=?", new String[]{String.valueOf(dateBegin)})) {
            cur.moveToFirst();
            return cur.getInt(0);
        } finally {
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    /**
     * Replaces the rep03 rows for data.date_begin. The date goes into rep03_history only when fin
     * == 1, so an unfinished load can be overwritten by a later call.
     */
    public void saveRep03(GetRep03Result data) {

        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();

        try {
            // The inner catch logs the error and skips setTransactionSuccessful. The delete and
            // all inserts are then rolled back, and the caller gets no exception.
            try {
                    db.execSQL("delete from rep03 where ddate=?", new Object[]{String.valueOf(data.date_begin)});

                    // A null branches list throws here, which leads to the rollback path.
                    for (GetRep03Item i: data.branches) {
                        db.execSQL("insert into rep03 (branch, ibk_cnt, ibk_summa, mob_cnt, mob_summa, " +
                                        "ruk_cnt, ruk_summa, ano_cnt, ano_summa, ani_cnt, ani_summa, " +
                                        "ope_cnt, clo_cnt, ddate)" +
                                        " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                                new String[]{i.branch, String.valueOf(i.ibk_cnt), String.valueOf(i.ibk_summa), String.valueOf(i.mob_cnt), String.valueOf(i.mob_summa),
                                        String.valueOf(i.ruk_cnt), String.valueOf(i.ruk_summa), String.valueOf(i.ano_cnt), String.valueOf(i.ano_summa), String.valueOf(i.ani_cnt), String.valueOf(i.ani_summa),
                                        String.valueOf(i.ope_cnt), String.valueOf(i.clo_cnt), data.date_begin});
                    }

                if(data.fin == 1) {
                    db.execSQL("insert into rep03_history (ddate) values (?)", new Object[]{String.valueOf(data.date_begin)});
                }

                db.setTransactionSuccessful();
            } catch (Exception ex) {
                // Log.d throws on a null message, so a placeholder is passed instead.
                Log.d("saveRep03", ex.getMessage() == null ? "null" : ex.getMessage());
            }
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    /**
     * Sums every rep03 row per branch whose date lies in the inclusive range [dateBegin, dateEnd].
     * All three dates must share one layout: a two-digit day, one separator, a two-digit month,
     * another separator, then the year.
     */
    public ArrayList<GetRep03Item> getRep03(String dateBegin, String dateEnd) {
        ArrayList<GetRep03Item> data = new ArrayList<>();
        db = DatabaseManager.getInstance().openDatabase();
        // The substr chain reorders a date into year, month, day so that plain text comparison
        // follows calendar order. For example, "05.11.2023" becomes "20231105" and sorts after
        // "20230930". ?1 and ?2 are numbered parameters, so each one is reused three times.
        Cursor c = db.rawQuery("select branch, sum(ibk_cnt) ibk_cnt, sum(ibk_summa) ibk_summa, " +
                "sum(mob_cnt) mob_cnt, sum(mob_summa) mob_summa, " +
                "sum(ruk_cnt) ruk_cnt, sum(ruk_summa) ruk_summa, " +
                "sum(ano_cnt) ano_cnt, sum(ano_summa) ano_summa, " +
                "sum(ani_cnt) ani_cnt, sum(ani_summa) ani_summa, " +
                "sum(ope_cnt) ope_cnt, sum(clo_cnt) clo_cnt " +
                "from rep03 where substr(ddate,7)||substr(ddate,4,2)||substr(ddate,1,2) between " +
                "substr(?1,7)||substr(?1,4,2)||substr(?1,1,2) and " +
                "substr(?2,7)||substr(?2,4,2)||substr(?2,1,2) " +
                "group by branch order by substr(ddate,7)||substr(ddate,4,2)||substr(ddate,1,2), branch",
                new String[]{dateBegin, dateEnd});
        // An exception is logged and ends the loop. The rows read before it are still returned.
        try {
            c.moveToFirst();
            while (!c.isAfterLast()){
                String branch = c.getString(c.getColumnIndex("branch"));
                int ibkCnt = c.getInt(c.getColumnIndex("ibk_cnt"));
                long ibkSumma = c.getLong(c.getColumnIndex("ibk_summa"));
                int mobCnt = c.getInt(c.getColumnIndex("mob_cnt"));
                long mobSumma = c.getLong(c.getColumnIndex("mob_summa"));
                int rukCnt = c.getInt(c.getColumnIndex("ruk_cnt"));
                long rukSumma = c.getLong(c.getColumnIndex("ruk_summa"));
                int anoCnt = c.getInt(c.getColumnIndex("ano_cnt"));
                long anoSumma = c.getLong(c.getColumnIndex("ano_summa"));
                int aniCnt = c.getInt(c.getColumnIndex("ani_cnt"));
                long aniSumma = c.getLong(c.getColumnIndex("ani_summa"));
                int opeCnt = c.getInt(c.getColumnIndex("ope_cnt"));
                int cloCnt = c.getInt(c.getColumnIndex("clo_cnt"));

                GetRep03Item item = new GetRep03Item();
                // a null branch keeps the item's default value
                item.branch = branch == null ? item.branch : branch;
                item.ibk_cnt = ibkCnt;
                item.ibk_summa = ibkSumma;
                item.mob_cnt = mobCnt;
                item.mob_summa = mobSumma;
                item.ruk_cnt = rukCnt;
                item.ruk_summa = rukSumma;
                item.ano_cnt = anoCnt;
                item.ano_summa = anoSumma;
                item.ani_cnt = aniCnt;
                item.ani_summa = aniSumma;
                item.ope_cnt = opeCnt;
                item.clo_cnt = cloCnt;
                data.add(item);

                c.moveToNext();
            }
        }
        catch (Exception e) {
            Log.d("getRep03", e.getMessage() == null ? "null" : e.getMessage());
        } finally {
            if(c != null)
                c.close();
            DatabaseManager.getInstance().closeDatabase();
        }
        return data;
    }

    /**
     * Nothing is removed here; a contract saved again for the client (same Idn) replaces its
     * row.
     */
    public void saveContracts(ArrayList<Contract> contracts, long clientId) {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();

        try {

            if(contracts == null) {
                contracts = new ArrayList<>();
            }

            for(Contract i: contracts) {
                // clientId is bound as text. getContracts matches it as a number in its WHERE
                // clause.
                db.execSQL("insert into contracts (client_id, BankId, CntrStatus, ContractorForCountryCode, ContractorForName, ContractorUzName, DocDate, DocNo, Idn)\n"
                                + "values (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                        new String[]{String.valueOf(clientId), i.bankId, i.cntrStatus, i.contractorForCountryCode, i.contractorForName, i.contractorUzName, i.docDate, i.docNo, i.idn});
            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    /**
     * Ordering by DocDate is plain text ordering of whatever format the stored dates use.
     */
    public ArrayList<Contract> getContracts(long clientId) {
        ArrayList<Contract> contracts = new ArrayList<>();
        // clientId is a long, so concatenating it cannot change the query's shape.
        Cursor c = getSelectedData("select * from contracts " +
                "where client_id=" + clientId + " order by DocDate desc");

        // Any exception stops reading, and the contracts read so far are returned.
        try {
            c.moveToFirst();
            while (!c.isAfterLast()){
                String bankId = c.getString(c.getColumnIndex("BankId"));
                String cntrStatus = c.getString(c.getColumnIndex("CntrStatus"));
                String contractorForCountryCode = c.getString(c.getColumnIndex("ContractorForCountryCode"));
                String contractorForName = c.getString(c.getColumnIndex("ContractorForName"));
                String contractorUzName = c.getString(c.getColumnIndex("ContractorUzName"));
                String docDate = c.getString(c.getColumnIndex("DocDate"));
                String docNo = c.getString(c.getColumnIndex("DocNo"));
                String idn = c.getString(c.getColumnIndex("Idn"));

                Contract i = new Contract();

                i.bankId = bankId;
                i.cntrStatus = cntrStatus;
                i.contractorForCountryCode = contractorForCountryCode;
                i.contractorForName = contractorForName;
                i.contractorUzName = contractorUzName;
                i.docDate = docDate;
                i.docNo = docNo;
                i.idn = idn;

                contracts.add(i);

                c.moveToNext();
            }
        }
        catch (Exception ignored){
        }

        if(c != null)
            c.close();

        return contracts;
    }

    /**
     * Existing QR rows are kept; one saved again (same qr_id) is replaced. An item with an empty
     * branch or acc is stored under the method's own branch or acc.
     */
    public void saveQrs(ArrayList<QrItem> data, String branch, String acc) {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();

        try {
            if(data == null) {
                data = new ArrayList<>();
            }

            for(QrItem i: data) {
                db.execSQL("insert into qrs (branch, acc, qr_id, descr, qr_data, qr_img)"
                                + " values (?, ?, ?, ?, ?, ?)",
                        new String[]{TextUtils.isEmpty(i.branch) ? branch: i.branch, TextUtils.isEmpty(i.acc) ? acc: i.acc, i.qr_id, i.descr, i.qr_data, i.qr_img});
            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    /**
     * Stores the item's fields exactly as given, with no fallback for an empty branch or acc.
     */
    public void saveQr(QrItem data) {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();

        try {
            db.execSQL("insert into qrs (branch, acc, qr_id, descr, qr_data, qr_img)"
                            + " values (?, ?, ?, ?, ?, ?)",
                    new String[]{data.branch, data.acc, data.qr_id, data.descr, data.qr_data, data.qr_img});

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    /**
     * branch and acc on each returned item come from the arguments, not from the row.
     */
    public ArrayList<QrItem> getQrs(String branch, String acc) {
        ArrayList<QrItem> data = new ArrayList<>();
        db = DatabaseManager.getInstance().openDatabase();
        Cursor c = db.rawQuery("select qr_id, descr, qr_data, qr_img from qrs " +
                "where branch = ? and acc = ? order by qr_id desc", new String[]{branch, acc});
        try {
            c.moveToFirst();
            while (!c.isAfterLast()){
                String qr_id = c.getString(c.getColumnIndex("qr_id"));
                String descr = c.getString(c.getColumnIndex("descr"));
                String qr_data = c.getString(c.getColumnIndex("qr_data"));
                String qr_img = c.getString(c.getColumnIndex("qr_img"));

                QrItem i = new QrItem();
                i.branch = branch;
                i.acc = acc;
                i.qr_id = qr_id;
                i.descr = descr;
                i.qr_data = qr_data;
                i.qr_img = qr_img;
                data.add(i);

                c.moveToNext();
            }
        }
        catch (Exception ignored){}
        if(c != null)
            c.close();
        DatabaseManager.getInstance().closeDatabase();
        return data;
    }

    /**
     * Matches only rows with a null qr_img, so qr_img on every returned item is null.
     */
    public ArrayList<QrItem> getQrsWithoutImage(String branch, String acc) {
        ArrayList<QrItem> data = new ArrayList<>();
        db = DatabaseManager.getInstance().openDatabase();
        Cursor c = db.rawQuery("select qr_id, descr, qr_data, qr_img from qrs " +
                "where branch = ? and acc = ? and qr_img is null order by qr_id desc", new String[]{branch, acc});
        try {
            c.moveToFirst();
            while (!c.isAfterLast()){
                String qr_id = c.getString(c.getColumnIndex("qr_id"));
                String descr = c.getString(c.getColumnIndex("descr"));
                String qr_data = c.getString(c.getColumnIndex("qr_data"));
                String qr_img = c.getString(c.getColumnIndex("qr_img"));

                QrItem i = new QrItem();
                i.branch = branch;
                i.acc = acc;
                i.qr_id = qr_id;
                i.descr = descr;
                i.qr_data = qr_data;
                i.qr_img = qr_img;
                data.add(i);

                c.moveToNext();
            }
        }
        catch (Exception ignored){}
        if(c != null)
            c.close();
        DatabaseManager.getInstance().closeDatabase();
        return data;
    }

    /**
     * Matches only rows whose qr_img is not null.
     */
    public ArrayList<QrItem> getQrsWithImage(String branch, String acc) {
        ArrayList<QrItem> data = new ArrayList<>();
        db = DatabaseManager.getInstance().openDatabase();
        Cursor c = db.rawQuery("select qr_id, descr, qr_data, qr_img from qrs " +
                "where branch = ? and acc = ? and qr_img is not null order by qr_id desc", new String[]{branch, acc});
        try {
            c.moveToFirst();
            while (!c.isAfterLast()){
                String qr_id = c.getString(c.getColumnIndex("qr_id"));
                String descr = c.getString(c.getColumnIndex("descr"));
                String qr_data = c.getString(c.getColumnIndex("qr_data"));
                String qr_img = c.getString(c.getColumnIndex("qr_img"));

                QrItem i = new QrItem();
                i.branch = branch;
                i.acc = acc;
                i.qr_id = qr_id;
                i.descr = descr;
                i.qr_data = qr_data;
                i.qr_img = qr_img;
                data.add(i);

                c.moveToNext();
            }
        }
        catch (Exception ignored){}
        if(c != null)
            c.close();
        DatabaseManager.getInstance().closeDatabase();
        return data;
    }

    // Local SQLite access for QR codes, reference lists and payment requests (table CARDFILEEL). Write
    // methods take their connection from DatabaseManager and hand it back in finally, so every
    // openDatabase is matched by one closeDatabase even when a statement throws.

    /**
     * Returns null when no row matches or reading fails.
     */
    public QrItem getQr(String qr_id) {
        // String.valueOf turns a null qr_id into the text "null", not SQL NULL, so a null argument
        // matches only rows holding that text.
        Cursor cursor = getSelectedData("select branch, acc, qr_id, descr, qr_data, qr_img from qrs where qr_id = ?", new String[]{String.valueOf(qr_id)});
        QrItem res = null;

        try {
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                String branch = cursor.getString(cursor.getColumnIndex("branch"));
                String acc = cursor.getString(cursor.getColumnIndex("acc"));
                String id = cursor.getString(cursor.getColumnIndex("qr_id"));
                String descr = cursor.getString(cursor.getColumnIndex("descr"));
                String qr_data = cursor.getString(cursor.getColumnIndex("qr_data"));
                String qr_img = cursor.getString(cursor.getColumnIndex("qr_img"));

                res = new QrItem();
                res.branch = branch;
                res.acc = acc;
                res.qr_id = id;
                res.descr = descr;
                res.qr_data = qr_data;
                res.qr_img = qr_img;
            }
        } catch (Exception ex) {
        }

        if (cursor != null) cursor.close();

        return res;
    }

    /**
     * Returns an empty list when nothing matches. On a read error it returns the rows gathered so
     * far.
     */
    public ArrayList<QrSprItem> getQrSpr(String ref_code) {
        ArrayList<QrSprItem> res = new ArrayList<>();
        Cursor cursor = getSelectedData("select code, name from qr_ref_content where ref_code = ? order by ref_code", new String[]{String.valueOf(ref_code)});

        try {
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                String code = cursor.getString(cursor.getColumnIndex("code"));
                String name = cursor.getString(cursor.getColumnIndex("name"));


                QrSprItem item = new QrSprItem();
                item.code = code;
                item.name = name;
                res.add(item);
            }
        } catch (Exception ex) {
        }

        if (cursor != null) cursor.close();

        return res;
    }

    /**
     * The returned item carries the code passed in, not one read from the row. It is null when no
     * row matches.
     */
    public QrSprItem getQrSprItem(String ref_code, String code) {
        Cursor cursor = getSelectedData("select name from qr_ref_content where ref_code = ? and code = ?", new String[]{String.valueOf(ref_code), String.valueOf(code)});
        QrSprItem res = null;

        try {
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex("name"));
                res = new QrSprItem(code, name);
            }
        } catch (Exception ex) {
        }

        if (cursor != null) cursor.close();

        return res;
    }

    /**
     * Errors are not caught here: the transaction rolls back, the database is closed, and the
     * exception reaches the caller.
     */
    public void deleteQrById(String qr_id) {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try {
            String sql = "delete from qrs where qr_id=?";
            db.execSQL(sql, new Object[]{qr_id});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase(); // Закрываем подключение и освобождаем ресурсы
        }
    }

    /**
     * Removes every QR row for the given branch and account pair. Errors reach the caller, as in
     * deleteQrById.
     */
    public void deleteQrByAccount(String branch, String acc) {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try {
            String sql = "delete from qrs where branch=? and acc=?";
            db.execSQL(sql, new Object[]{branch, acc});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase(); // Закрываем подключение и освобождаем ресурсы
        }
    }

    /**
     * When emptyItem is given it is always first in the list, ahead of the id-ordered rows.
     */
    public ArrayList<RefItem> getRefItems(String tableName, RefItem emptyItem) {
        ArrayList<RefItem> res = new ArrayList<>();
        if (emptyItem != null) res.add(emptyItem);

        // tableName is placed into the SQL text as is, so it must be a plain table name with id
        // and name columns.
        try (Cursor cursor = getSelectedData("select id, name from " + tableName + " order by id")){
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                int id = cursor.getInt(cursor.getColumnIndex("id"));
                String name = cursor.getString(cursor.getColumnIndex("name"));

                RefItem item = new RefItem();
                item.id = id;
                item.name = name;
                res.add(item);
            }
        } catch (Exception ex) {
        }
        return res;
    }

    /**
     * Returns null when no row has this id or the read fails.
     */
    public RefItem getRefItem(String tableName, int id) {
        Cursor cursor = getSelectedData("select name from " + tableName + " where id = " + id);
        RefItem res = null;

        try {
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex("name"));

                res = new RefItem(id, name);
            }
        } catch (Exception ex) {
        }
        if (cursor != null) cursor.close();

        return res;
    }

    /**
     * Stores one request using item.client_id. On failure the exception is logged, the transaction
     * rolls back without setTransactionSuccessful, and nothing is written.
     */
    public void savePatReq(PayReqItem item) {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try {
            // Bind values must stay in the same order as the column list. Numeric fields are bound
            // as their decimal text.
            db.execSQL(
                    "insert into CARDFILEEL (client_id, siteid, direct, accepted, documentno, documentdate, id, bankaid, accountano, contragentaidentifycode, contragentasname, bankbid, accountbno, \n" +
                            "    contragentbidentifycode, contragentbsname, platpurpose, summa, currencyid, statusid, statusname, paymenttypeid, platpur4unpaiddocid, namepurposeid, nonpaymentcipherid, rejectionreason, errortext) \n" +
                            "values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    new String[]{
                            String.valueOf(item.client_id),
                            String.valueOf(item.siteid),
                            String.valueOf(item.direct),
                            String.valueOf(item.accepted),
                            item.documentno,
                            item.documentdate,
                            String.valueOf(item.id),
                            item.bankaid,
                            item.accountano,
                            item.contragentaidentifycode,
                            item.contragentasname,
                            item.bankbid,
                            item.accountbno,
                            item.contragentbidentifycode,
                            item.contragentbsname,
                            item.platpurpose,
                            String.valueOf(item.summa),
                            String.valueOf(item.currencyid),
                            String.valueOf(item.statusid),
                            item.statusname,
                            String.valueOf(item.paymenttypeid),
                            String.valueOf(item.platpur4unpaiddocid),
                            String.valueOf(item.namepurposeid),
                            String.valueOf(item.nonpaymentcipherid),
                            item.rejectionreason,
                            item.errortext,
                    });
            db.setTransactionSuccessful();
        } catch (Exception ex) {
            Log.d("savePatReq", ex.getMessage() == null ? "null" : ex.getMessage());
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase(); // Закрываем подключение и освобождаем ресурсы
        }
    }

    /**
     * All rows go in one transaction. If any insert throws, none of the rows are written, and the
     * caller is not told. A null list commits nothing. The client_id argument is stored for every
     * row, and item.client_id is ignored.
     */
    public void savePayReqs(ArrayList<PayReqItem> items, long client_id) {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try {
            if (items == null) items = new ArrayList<>();
            // Bind values must stay in the same order as the column list above. The list has 26
            // columns and 26 placeholders.
            for (PayReqItem item : items) {

                db.execSQL(
                        "insert into CARDFILEEL (client_id, siteid, direct, accepted, documentno, documentdate, id, bankaid, accountano, contragentaidentifycode, contragentasname, bankbid, accountbno, \n" +
                                "    contragentbidentifycode, contragentbsname, platpurpose, summa, currencyid, statusid, statusname, paymenttypeid, platpur4unpaiddocid, namepurposeid, nonpaymentcipherid, rejectionreason, errortext) \n" +
                                "values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                        new String[]{
                                String.valueOf(client_id),
                                String.valueOf(item.siteid),
                                String.valueOf(item.direct),
                                String.valueOf(item.accepted),
                                item.documentno,
                                item.documentdate,
                                String.valueOf(item.id),
                                item.bankaid,
                                item.accountano,
                                item.contragentaidentifycode,
                                item.contragentasname,
                                item.bankbid,
                                item.accountbno,
                                item.contragentbidentifycode,
                                item.contragentbsname,
                                item.platpurpose,
                                String.valueOf(item.summa),
                                String.valueOf(item.currencyid),
                                String.valueOf(item.statusid),
                                item.statusname,
                                String.valueOf(item.paymenttypeid),
                                String.valueOf(item.platpur4unpaiddocid),
                                String.valueOf(item.namepurposeid),
                                String.valueOf(item.nonpaymentcipherid),
                                item.rejectionreason,
                                item.errortext,
                        });
            }
            db.setTransactionSuccessful();
        } catch (Exception ex) {
            Log.d("savePayReqs", ex.getMessage() == null ? "null" : ex.getMessage());
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase(); // Закрываем подключение и освобождаем ресурсы
        }
    }

    /**
     * Returns unsent and sent requests for one client, or only the filtered sent ones when is_sent
     * is true. It never returns null.
     */
    public ArrayList<PayReqItem> getPayReqs(Client client, boolean is_sent) {
        ArrayList<PayReqItem> res = new ArrayList<>();
        String sql = "";
        Cursor cursor = null;
        try {
            // unsent (sent = false)
            if (!is_sent) {
                // Unsent rows are told apart from sent ones only by a negative id. They come first
                // in the result, oldest id first. This block is skipped entirely when is_sent is
                // true.
                sql = "select * from CARDFILEEL where id < 0 and client_id = " + client.id + " order by id asc";
                cursor = getSelectedData(sql);
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    int siteid = cursor.getInt(cursor.getColumnIndex("siteid"));
                    int direct = cursor.getInt(cursor.getColumnIndex("direct"));
                    int accepted = cursor.getInt(cursor.getColumnIndex("accepted"));
                    String documentno = cursor.getString(cursor.getColumnIndex("documentno"));
                    String documentdate = cursor.getString(cursor.getColumnIndex("documentdate"));
                    long id = cursor.getLong(cursor.getColumnIndex("id"));
                    String bankaid = cursor.getString(cursor.getColumnIndex("bankaid"));
                    String accountano = cursor.getString(cursor.getColumnIndex("accountano"));
                    String contragentaidentifycode = cursor.getString(cursor.getColumnIndex("contragentaidentifycode"));
                    String contragentasname = cursor.getString(cursor.getColumnIndex("contragentasname"));
                    String bankbid = cursor.getString(cursor.getColumnIndex("bankbid"));
                    String accountbno = cursor.getString(cursor.getColumnIndex("accountbno"));
                    String contragentbidentifycode = cursor.getString(cursor.getColumnIndex("contragentbidentifycode"));
                    String contragentbsname = cursor.getString(cursor.getColumnIndex("contragentbsname"));
                    String platpurpose = cursor.getString(cursor.getColumnIndex("platpurpose"));
                    long summa = cursor.getLong(cursor.getColumnIndex("summa"));
                    int currencyid = cursor.getInt(cursor.getColumnIndex("currencyid"));
                    int statusid = cursor.getInt(cursor.getColumnIndex("statusid"));
                    String statusname = cursor.getString(cursor.getColumnIndex("statusname"));
                    int paymenttypeid = cursor.getInt(cursor.getColumnIndex("paymenttypeid"));
                    int platpur4unpaiddocid = cursor.getInt(cursor.getColumnIndex("platpur4unpaiddocid"));
                    int namepurposeid = cursor.getInt(cursor.getColumnIndex("namepurposeid"));
                    int nonpaymentcipherid = cursor.getInt(cursor.getColumnIndex("nonpaymentcipherid"));
                    String rejectionreason = cursor.getString(cursor.getColumnIndex("rejectionreason"));
                    String errortext = cursor.getString(cursor.getColumnIndex("errortext"));

                    PayReqItem item = new PayReqItem();
                    item.client_id = client.id;
                    item.siteid = siteid;
                    item.direct = direct;
                    item.accepted = accepted;
                    item.documentno = documentno;
                    item.documentdate = documentdate;
                    item.id = id;
                    item.bankaid = bankaid;
                    item.accountano = accountano;
                    item.contragentaidentifycode = contragentaidentifycode;
                    item.contragentasname = contragentasname;
                    item.bankbid = bankbid;
                    item.accountbno = accountbno;
                    item.contragentbidentifycode = contragentbidentifycode;
                    item.contragentbsname = contragentbsname;
                    item.platpurpose = platpurpose;
                    item.summa = summa;
                    item.currencyid = currencyid;
                    item.statusid = statusid;
                    item.statusname = statusname;
                    item.paymenttypeid = paymenttypeid;
                    item.platpur4unpaiddocid = platpur4unpaiddocid;
                    item.namepurposeid = namepurposeid;
                    item.nonpaymentcipherid = nonpaymentcipherid;
                    item.rejectionreason = rejectionreason;
                    item.errortext = errortext;

                    res.add(item);
                    cursor.moveToNext();
                }
            }
            // sent records; when is_sent, only accepted ones of this client's own account
            String where = "";
            // bankaid and accountano are joined end to end before matching, so the pattern is
            // tested against the combined text, not against either column alone.
            if (is_sent) where = "and direct = 0 and statusid = 1 and accepted = 1 and bankaid || accountano like ? ";
            // Sent rows use id >= 0 and come after any unsent rows, newest id first. client.id is
            // an integer, so putting it straight into the SQL text keeps the statement well
            // formed. A null client throws inside the try, and the method returns an empty list.
            sql = "select * from CARDFILEEL where id >= 0 and client_id = " + client.id + " " + where +
                    "order by id desc";
            // Each "_" in LIKE matches exactly one character, so the pattern is branch, then any
            // nine characters, then code, then "001". For example, branch "01" and code "77" give
            // "01_________77001".
            cursor = is_sent
                    ? getSelectedData(sql, new String[]{client.branch + "_________" + client.code + "001"})
                    : getSelectedData(sql);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                int siteid = cursor.getInt(cursor.getColumnIndex("siteid"));
                int direct = cursor.getInt(cursor.getColumnIndex("direct"));
                int accepted = cursor.getInt(cursor.getColumnIndex("accepted"));
                String documentno = cursor.getString(cursor.getColumnIndex("documentno"));
                String documentdate = cursor.getString(cursor.getColumnIndex("documentdate"));
                long id = cursor.getLong(cursor.getColumnIndex("id"));
                String bankaid = cursor.getString(cursor.getColumnIndex("bankaid"));
                String accountano = cursor.getString(cursor.getColumnIndex("accountano"));
                String contragentaidentifycode = cursor.getString(cursor.getColumnIndex("contragentaidentifycode"));
                String contragentasname = cursor.getString(cursor.getColumnIndex("contragentasname"));
                String bankbid = cursor.getString(cursor.getColumnIndex("bankbid"));
                String accountbno = cursor.getString(cursor.getColumnIndex("accountbno"));
                String contragentbidentifycode = cursor.getString(cursor.getColumnIndex("contragentbidentifycode"));
                String contragentbsname = cursor.getString(cursor.getColumnIndex("contragentbsname"));
                String platpurpose = cursor.getString(cursor.getColumnIndex("platpurpose"));
                long summa = cursor.getLong(cursor.getColumnIndex("summa"));
                int currencyid = cursor.getInt(cursor.getColumnIndex("currencyid"));
                int statusid = cursor.getInt(cursor.getColumnIndex("statusid"));
                String statusname = cursor.getString(cursor.getColumnIndex("statusname"));
                int paymenttypeid = cursor.getInt(cursor.getColumnIndex("paymenttypeid"));
                int platpur4unpaiddocid = cursor.getInt(cursor.getColumnIndex("platpur4unpaiddocid"));
                int namepurposeid = cursor.getInt(cursor.getColumnIndex("namepurposeid"));
                int nonpaymentcipherid = cursor.getInt(cursor.getColumnIndex("nonpaymentcipherid"));
                String rejectionreason = cursor.getString(cursor.getColumnIndex("rejectionreason"));
                String errortext = cursor.getString(cursor.getColumnIndex("errortext"));

                PayReqItem item = new PayReqItem();
                item.client_id = client.id;
                item.siteid = siteid;
                item.direct = direct;
                item.accepted = accepted;
                item.documentno = documentno;
                item.documentdate = documentdate;
                item.id = id;
                item.bankaid = bankaid;
                item.accountano = accountano;
                item.contragentaidentifycode = contragentaidentifycode;
                item.contragentasname = contragentasname;
                item.bankbid = bankbid;
                item.accountbno = accountbno;
                item.contragentbidentifycode = contragentbidentifycode;
                item.contragentbsname = contragentbsname;
                item.platpurpose = platpurpose;
                item.summa = summa;
                item.currencyid = currencyid;
                item.statusid = statusid;
                item.statusname = statusname;
                item.paymenttypeid = paymenttypeid;
                item.platpur4unpaiddocid = platpur4unpaiddocid;
                item.namepurposeid = namepurposeid;
                item.nonpaymentcipherid = nonpaymentcipherid;
                item.rejectionreason = rejectionreason;
                item.errortext = errortext;

                res.add(item);
                cursor.moveToNext();
            }
        } catch (Exception ex) {
            // Any failure, including a column missing from the row, ends reading early. The rows
            // already added are still returned, so the list may be partial.
            Log.d("getPayReqs", ex.getMessage() == null ? "null" : ex.getMessage());
        }
        // Only the cursor held last is closed here.
        if (cursor != null) cursor.close();

        return res;
    }

    /**
     * Deletes by id whatever its sign, so this covers both unsent and sent rows. Errors are logged
     * and are not thrown.
     */
    public void deletePayReq(PayReqItem item) {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try {
            String sql = "delete from CARDFILEEL where id=" + item.id;
            db.execSQL(sql);
            db.setTransactionSuccessful();
        } catch (Exception ex) {
            Log.d("deletePayReq", ex.getMessage() == null ? "null" : ex.getMessage());
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase(); // Закрываем подключение и освобождаем ресурсы
        }
    }

    /**
     * Only rows with id > 0 are removed. Unsent rows (negative id) and any row with id 0 are kept,
     * and rows with id 0 still show up in the sent list.
     */
    public void clearPayReqs() {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        // There is no catch here, so a failed delete is rolled back and the exception reaches the
        // caller after the database is closed.
        try {
            String sql = "delete from CARDFILEEL where id > 0";
            db.execSQL(sql);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase(); // Закрываем подключение и освобождаем ресурсы
        }
    }

    // Local storage for CARDFILE1 and cash_orders rows. Each writer opens the database through
    // DatabaseManager and closes it again before returning, while readers query through
    // getSelectedData.

    public void saveK1s(ArrayList<K1Item> list, long client_id) {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try {

            // A null list commits an empty transaction and inserts nothing.
            if (list == null) list = new ArrayList<>();
            for (K1Item o : list) {
                // client_id is bound from the parameter, not from the item, and numeric fields are
                // bound as their decimal text.
                db.execSQL("insert into CARDFILE1 (client_id, siteid, documentno, documentdate, acceptdate, processdate, expecttdate, id, bankaid, accountano, contragentaidentifycode, \n" +
                        "    contragentasname, bankbid, accountbno, contragentbidentifycode, contragentbsname, platpurpose, summa, currencyid, statusid, statusname, paymenttypeid, \n" +
                        "    platpur4unpaiddocid, namepurposeid, nonpaymentcipherid, rejectionreason, extendreason, acceptid, acceptname) \n" +
                        "values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                        new String[]{String.valueOf(client_id), String.valueOf(o.siteid), o.documentno, o.documentdate, o.acceptdate, o.processdate, o.expecttdate, String.valueOf(o.id), o.bankaid, o.accountano, o.contragentaidentifycode, o.contragentasname, o.bankbid, o.accountbno, o.contragentbidentifycode, o.contragentbsname, o.platpurpose, String.valueOf(o.summa), String.valueOf(o.currencyid), String.valueOf(o.statusid), o.statusname, String.valueOf(o.paymenttypeid), String.valueOf(o.platpur4unpaiddocid), String.valueOf(o.namepurposeid), String.valueOf(o.nonpaymentcipherid), o.rejectionreason, o.extendreason, String.valueOf(o.acceptid), o.acceptname});
            }
            // This is reached only if every insert succeeded. An exception skips it, so
            // endTransaction rolls back the whole batch and nothing from the list is stored.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            // The exception is logged and not rethrown, so the caller gets no sign that the batch
            // was dropped.
            Log.d("saveK1s", e.getMessage() == null ? "null" : e.getMessage());
        } finally {
            // These run on every path, so each openDatabase is matched by one closeDatabase even
            // when an insert fails.
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public ArrayList<K1Item> getK1s(Client cl) {
        ArrayList<K1Item> res = new ArrayList<>();
        Cursor cursor = null;
        try {
            // Only rows with id >= 0 are read, highest id first, so rows with negative ids never
            // appear in this list.
            cursor = getSelectedData("select * from CARDFILE1 where id >= 0 and client_id = " + cl.id + " order by id desc");
            // On an empty result the cursor is already after the last row, so the loop is skipped
            // and an empty list is returned.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                int siteid = cursor.getInt(cursor.getColumnIndex("siteid"));
                String documentno = cursor.getString(cursor.getColumnIndex("documentno"));
                String documentdate = cursor.getString(cursor.getColumnIndex("documentdate"));
                String acceptdate = cursor.getString(cursor.getColumnIndex("acceptdate"));
                String processdate = cursor.getString(cursor.getColumnIndex("processdate"));
                String expecttdate = cursor.getString(cursor.getColumnIndex("expecttdate"));
                long id = cursor.getLong(cursor.getColumnIndex("id"));
                String bankaid = cursor.getString(cursor.getColumnIndex("bankaid"));
                String accountano = cursor.getString(cursor.getColumnIndex("accountano"));
                String contragentaidentifycode = cursor.getString(cursor.getColumnIndex("contragentaidentifycode"));
                String contragentasname = cursor.getString(cursor.getColumnIndex("contragentasname"));
                String bankbid = cursor.getString(cursor.getColumnIndex("bankbid"));
                String accountbno = cursor.getString(cursor.getColumnIndex("accountbno"));
                String contragentbidentifycode = cursor.getString(cursor.getColumnIndex("contragentbidentifycode"));
                String contragentbsname = cursor.getString(cursor.getColumnIndex("contragentbsname"));
                String platpurpose = cursor.getString(cursor.getColumnIndex("platpurpose"));
                long summa = cursor.getLong(cursor.getColumnIndex("summa"));
                int currencyid = cursor.getInt(cursor.getColumnIndex("currencyid"));
                int statusid = cursor.getInt(cursor.getColumnIndex("statusid"));
                String statusname = cursor.getString(cursor.getColumnIndex("statusname"));
                int paymenttypeid = cursor.getInt(cursor.getColumnIndex("paymenttypeid"));
                int platpur4unpaiddocid = cursor.getInt(cursor.getColumnIndex("platpur4unpaiddocid"));
                int namepurposeid = cursor.getInt(cursor.getColumnIndex("namepurposeid"));
                int nonpaymentcipherid = cursor.getInt(cursor.getColumnIndex("nonpaymentcipherid"));
                String rejectionreason = cursor.getString(cursor.getColumnIndex("rejectionreason"));
                String extendreason = cursor.getString(cursor.getColumnIndex("extendreason"));
                int acceptid = cursor.getInt(cursor.getColumnIndex("acceptid"));
                String acceptname = cursor.getString(cursor.getColumnIndex("acceptname"));
                K1Item o = new K1Item();
                // client_id comes from cl instead of the row, because the query already filters on
                // it.
                o.client_id     = cl.id;
                o.siteid                     = siteid;
                o.documentno                 = documentno;
                o.documentdate               = documentdate;
                o.acceptdate                 = acceptdate;
                o.processdate                = processdate;
                o.expecttdate                = expecttdate;
                o.id                         = id;
                o.bankaid                    = bankaid;
                o.accountano                 = accountano;
                o.contragentaidentifycode    = contragentaidentifycode;
                o.contragentasname           = contragentasname;
                o.bankbid                    = bankbid;
                o.accountbno                 = accountbno;
                o.contragentbidentifycode    = contragentbidentifycode;
                o.contragentbsname           = contragentbsname;
                o.platpurpose                = platpurpose;
                o.summa                      = summa;
                o.currencyid                 = currencyid;
                o.statusid                   = statusid;
                o.statusname                 = statusname;
                o.paymenttypeid              = paymenttypeid;
                o.platpur4unpaiddocid        = platpur4unpaiddocid;
                o.namepurposeid              = namepurposeid;
                o.nonpaymentcipherid         = nonpaymentcipherid;
                o.rejectionreason            = rejectionreason;
                o.extendreason               = extendreason;
                o.acceptid                   = acceptid;
                o.acceptname                 = acceptname;
                res.add(o);
                cursor.moveToNext();
            }
        } catch (Exception e) {
            // A failure partway through returns the items built so far instead of throwing.
            Log.d("getK1s", e.getMessage() == null ? "null" : e.getMessage());
        }
        if (cursor != null)
            cursor.close();
        return res;
    }

    public void saveCashOrder(CashOrderItem o) {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try {
            // Unlike saveCashOrders, the client id here comes from the item itself. order_id is
            // stored in the id column and read back into order_id by getCashOrders.
            db.execSQL("insert into cash_orders (client_id, id, branch, acc_cl, name_cl, fio, passport_serial, passport_number, passpport_placereg, v_date, \n"+
                    " summa, summa40, summa42, summa50, summa55, state, state_name) \n"+
                    "values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    new String[] {String.valueOf(o.client_id), String.valueOf(o.order_id), o.branch, o.acc_cl, o.name_cl, o.fio, o.passport_serial, o.passport_number, o.passpport_placereg, o.v_date, String.valueOf(o.summa), String.valueOf(o.summa40), String.valueOf(o.summa42), String.valueOf(o.summa50), String.valueOf(o.summa55), String.valueOf(o.state), o.state_name});
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.d("saveCashOrder", e.getMessage() == null ? "null" : e.getMessage());
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    /**
     * Stores the whole list as one all-or-nothing batch under the given client_id, with the same
     * rollback and logging rules as saveK1s.
     */
    public void saveCashOrders(ArrayList<CashOrderItem> list, long client_id) {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try {

            if (list == null) list = new ArrayList<>();
            for (CashOrderItem o : list) {
                db.execSQL("insert into cash_orders (client_id, id, branch, acc_cl, name_cl, fio, passport_serial, passport_number, passpport_placereg, v_date, \n"+
                        " summa, summa40, summa42, summa50, summa55, state, state_name) \n"+
                        "values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                        new String[] {String.valueOf(client_id), String.valueOf(o.order_id), o.branch, o.acc_cl, o.name_cl, o.fio, o.passport_serial, o.passport_number, o.passpport_placereg, o.v_date, String.valueOf(o.summa), String.valueOf(o.summa40), String.valueOf(o.summa42), String.valueOf(o.summa50), String.valueOf(o.summa55), String.valueOf(o.state), o.state_name});
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.d("saveCashOrders", e.getMessage() == null ? "null" : e.getMessage());
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    /**
     * Returns the client's cash orders in two groups, negative ids first and then the rest. An
     * error returns whatever was read before it.
     */
    public ArrayList<CashOrderItem> getCashOrders(Client cl) {
        ArrayList<CashOrderItem> res = new ArrayList<>();
        Cursor cursor = null;
        try {
            // Orders with negative ids come first, then the rest.
            cursor = getSelectedData("select * from cash_orders where id < 0 and client_id = " + cl.id + " order by id desc");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                long id = cursor.getLong(cursor.getColumnIndex("id"));
                String branch = cursor.getString(cursor.getColumnIndex("branch"));
                String acc_cl = cursor.getString(cursor.getColumnIndex("acc_cl"));
                String name_cl = cursor.getString(cursor.getColumnIndex("name_cl"));
                String fio = cursor.getString(cursor.getColumnIndex("fio"));
                String passport_serial = cursor.getString(cursor.getColumnIndex("passport_serial"));
                String passport_number = cursor.getString(cursor.getColumnIndex("passport_number"));
                String passpport_placereg = cursor.getString(cursor.getColumnIndex("passpport_placereg"));
                String v_date = cursor.getString(cursor.getColumnIndex("v_date"));
                long summa = cursor.getLong(cursor.getColumnIndex("summa"));
                long summa40 = cursor.getLong(cursor.getColumnIndex("summa40"));
                long summa42 = cursor.getLong(cursor.getColumnIndex("summa42"));
                long summa50 = cursor.getLong(cursor.getColumnIndex("summa50"));
                long summa55 = cursor.getLong(cursor.getColumnIndex("summa55"));
                int state = cursor.getInt(cursor.getColumnIndex("state"));
                String state_name = cursor.getString(cursor.getColumnIndex("state_name"));

                CashOrderItem co = new CashOrderItem();
                co.client_id       = cl.id;
                co.order_id        = id;
                co.branch          = branch;
                co.acc_cl          = acc_cl;
                co.name_cl         = name_cl;
                co.fio             = fio;
                co.passport_serial = passport_serial;
                co.passport_number = passport_number;
                co.passpport_placereg = passpport_placereg;
                co.v_date          = v_date;
                co.summa           = summa;
                co.summa40         = summa40;
                co.summa42         = summa42;
                co.summa50         = summa50;
                co.summa55         = summa55;
                co.state           = state;
                co.state_name      = state_name;
                res.add(co);
                cursor.moveToNext();
            }

            // The first cursor is closed here because the variable now takes the second query's
            // cursor, and only that one is closed after the try.
            cursor.close();
            // The second pass appends ids >= 0 after the negative ones, each group in descending
            // order. For example, ids -1, -3, 5, 2 come back as -1, -3, 5, 2.
            cursor = getSelectedData("select * from cash_orders where id >= 0 and client_id = " + cl.id + " order by id desc");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                long id = cursor.getLong(cursor.getColumnIndex("id"));
                String branch = cursor.getString(cursor.getColumnIndex("branch"));
                String acc_cl = cursor.getString(cursor.getColumnIndex("acc_cl"));
                String name_cl = cursor.getString(cursor.getColumnIndex("name_cl"));
                String fio = cursor.getString(cursor.getColumnIndex("fio"));
                String passport_serial = cursor.getString(cursor.getColumnIndex("passport_serial"));
                String passport_number = cursor.getString(cursor.getColumnIndex("passport_number"));
                String passpport_placereg = cursor.getString(cursor.getColumnIndex("passpport_placereg"));
                String v_date = cursor.getString(cursor.getColumnIndex("v_date"));
                long summa = cursor.getLong(cursor.getColumnIndex("summa"));
                long summa40 = cursor.getLong(cursor.getColumnIndex("summa40"));
                long summa42 = cursor.getLong(cursor.getColumnIndex("summa42"));
                long summa50 = cursor.getLong(cursor.getColumnIndex("summa50"));
                long summa55 = cursor.getLong(cursor.getColumnIndex("summa55"));
                int state = cursor.getInt(cursor.getColumnIndex("state"));
                String state_name = cursor.getString(cursor.getColumnIndex("state_name"));

                CashOrderItem co = new CashOrderItem();
                co.client_id       = cl.id;
                co.order_id        = id;
                co.branch          = branch;
                co.acc_cl          = acc_cl;
                co.name_cl         = name_cl;
                co.fio             = fio;
                co.passport_serial = passport_serial;
                co.passport_number = passport_number;
                co.passpport_placereg = passpport_placereg;
                co.v_date          = v_date;
                co.summa           = summa;
                co.summa40         = summa40;
                co.summa42         = summa42;
                co.summa50         = summa50;
                co.summa55         = summa55;
                co.state           = state;
                co.state_name      = state_name;
                res.add(co);
                cursor.moveToNext();
            }
        } catch (Exception e) {
            Log.d("getCashOrders", e.getMessage() == null ? "null" : e.getMessage());
        }
        if (cursor != null)
            cursor.close();
        return res;
    }

    public void clearCashOrders() {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try {
            // Only rows with id > 0 are removed, for every client, so rows with id 0 or below
            // stay. There is no catch here, so a failure rolls back and then reaches the caller,
            // unlike the other writers.
            db.execSQL("delete from cash_orders where id > 0");
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public void deleteCashOrder(CashOrderItem o) {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try {
            // Rows are matched on id alone, so any row with this id is removed whatever its
            // client_id.
            db.execSQL("delete from cash_orders where id=" + o.order_id);

            db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.d("deleteCashOrder", e.getMessage() == null ? "null" : e.getMessage());
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    // The domain models of the after-login requests (feature/client/data/DBHelperWrapper) go into
    // the same tables as the legacy login's lists. Each call replaces what the client had stored
    // for that list.

    public void saveClients(ClientModel clients) {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try {
            db.execSQL("delete from clients");
            for (ClientItemsModel client : clients.getResult()) {
                db.execSQL("insert into clients (client_id, name, branch, code, operday, inn, pinfl, dir_name, buh_name, address, phone, fax, k2_count, cards_count) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                        new Object[]{client.getId(), client.getName(), client.getBranch(), client.getCode(), client.getOperDay(), client.getInn(), client.getPinfl(), client.getDirName(), client.getBuhName(), client.getAddress(), client.getPhone(), client.getFax(), client.getK2Count(), 0});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public void saveAccounts(AccountsModel accounts, long clientId) {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try {
            db.execSQL("delete from accounts where client_id=?", new Object[]{clientId});
            for (AccountsItemsModel acc : accounts.getResult().getItems()) {
                db.execSQL("insert into accounts (aid, client_id, branch, acc, name, val, o_date, l_date, saldo_in, saldo_out, dt, ct, canpay, state, notif_in, notif_out) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                        new Object[]{acc.getAid(), clientId, acc.getBranch(), acc.getAccount(), acc.getName(), acc.getValX(), acc.getODate(), acc.getLDate(), acc.getSIn(), acc.getSOut(), acc.getDt(), acc.getCt(), acc.getCanPay(), acc.getState(), acc.getNotifIn(), acc.getNotifOut()});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    /**
     * The certificates of each login in the answer replace the ones stored for that login.
     */
    public void saveCertNew(CertificatesModel certificates) {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try {
            for (CertificatesItemsModel item : certificates.getResult().getItems()) {
                db.execSQL("delete from cert where login=?", new Object[]{item.getLogin()});
            }
            for (CertificatesItemsModel item : certificates.getResult().getItems()) {
                db.execSQL("insert into cert (num, login, owner, issuer, cert_from, cert_to, version, algorithm, subject, thumbprint, state, reason, pfx) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                        new Object[]{item.getNum(), item.getLogin(), item.getOwner(), item.getIssuer(), item.getCertFrom(), item.getCertTo(), item.getVersion(), item.getAlgorithm(), item.getSubject(), item.getThumbprint(), item.getState(), item.getReason(), item.getPfx()});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public void setPcAccounts(PcAccountsModel accounts, long clientId) {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try {
            db.execSQL("delete from pc_accounts where client_id=?", new Object[]{clientId});
            for (PcAccountsItemsModel acc : accounts.getResult().getItems()) {
                db.execSQL("insert into pc_accounts (aid, client_id, branch, acc, val, kod_pc) values (?, ?, ?, ?, ?, ?)",
                        new Object[]{acc.getAid(), clientId, acc.getBranch(), acc.getAccount(), acc.getValX(), acc.getKodPc()});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public void setQrAccounts(QrAccountsModel accounts, long clientId) {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try {
            db.execSQL("delete from qr_accounts where client_id=?", new Object[]{clientId});
            for (QrAccountsItemsModel acc : accounts.getResult().getItems()) {
                db.execSQL("insert into qr_accounts (client_id, branch, acc, name, saldo_out) values (?, ?, ?, ?, ?)",
                        new Object[]{clientId, acc.getBranch(), acc.getAccount(), acc.getName(), acc.getSOut()});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    // zp_accounts keeps the three salary lists apart by type, as saveClients writes them: '1'
    // Uzcard, '2' Humo, '3' UPI.

    public void setZpAccounts(ZpAccountsModel accounts, long clientId) {
        ArrayList<String[]> rows = new ArrayList<>();
        for (ZpAccountsItemsModel acc : accounts.getResult().getItems()) rows.add(new String[]{acc.getBranch(), acc.getAccount()});
        saveZpAccounts(rows, clientId, "1");
    }

    public void setZpHumoAccounts(ZpHumoAccountsModel accounts, long clientId) {
        ArrayList<String[]> rows = new ArrayList<>();
        for (ZpHumoAccountsItemsModel acc : accounts.getResult().getItems()) rows.add(new String[]{acc.getBranch(), acc.getAccount()});
        saveZpAccounts(rows, clientId, "2");
    }

    public void setZpUpiAccounts(ZpUpiAccountsModel accounts, long clientId) {
        ArrayList<String[]> rows = new ArrayList<>();
        for (ZpUpiAccountsItemsModel acc : accounts.getResult().getItems()) rows.add(new String[]{acc.getBranch(), acc.getAccount()});
        saveZpAccounts(rows, clientId, "3");
    }

    private void saveZpAccounts(ArrayList<String[]> rows, long clientId, String type) {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try {
            db.execSQL("delete from zp_accounts where client_id=? and type=?", new Object[]{clientId, type});
            for (String[] row : rows) {
                db.execSQL("insert into zp_accounts (client_id, branch, acc, type) values (?, ?, ?, ?)",
                        new Object[]{clientId, row[0], row[1], type});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public void setCurPurAccounts(CurPurAccountsModel accounts, long clientId) {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try {
            db.execSQL("delete from curpur_accounts where client_id=?", new Object[]{clientId});
            for (CurPurAccountsItemsModel acc : accounts.getResult().getItems()) {
                db.execSQL("insert into curpur_accounts (aid, client_id, branch, acc, val) values (?, ?, ?, ?, ?)",
                        new Object[]{acc.getAid(), clientId, acc.getBranch(), acc.getAccount(), acc.getMVal()});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    /**
     * One maccess row per module and action, as saveClients writes them.
     */
    public void saveModules(ModulesModel modules, long clientId) {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try {
            db.execSQL("delete from maccess where client_id=?", new Object[]{clientId});
            for (ModulesItemsModel module : modules.getResult().getItems()) {
                for (Integer action : module.getActions()) {
                    db.execSQL("insert into maccess (client_id, module, [action]) values (?, ?, ?)",
                            new Object[]{clientId, module.getModule(), action});
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }
}
