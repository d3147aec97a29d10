package uz.lexa.ipak.screens;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import uz.lexa.ipak.model.Account;
import uz.lexa.ipak.model.Document;

/**
 * Reads client accounts from the accounts table and stores document lists into general or
 * general_arh.
 */
public class DBHelper extends SQLiteOpenHelper {

    private SQLiteDatabase db;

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
                    // 'ibk_id', are replaced. Other rows for the date stay and may sit beside the
                    // new inserts.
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
                    // 22 placeholders. The archive has no sign or uniq columns, so those two
                    // fields of Document are not stored.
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

}
