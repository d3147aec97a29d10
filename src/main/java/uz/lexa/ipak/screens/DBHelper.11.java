package uz.lexa.ipak.screens;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import uz.lexa.ipak.model.CardEmployee;
import uz.lexa.ipak.model.CardZpCompact;
import uz.lexa.ipak.model.CurPurAccount;
import uz.lexa.ipak.model.CurPurDoc;
import uz.lexa.ipak.model.CurPurPurp;
import uz.lexa.ipak.model.PcAccount;
import uz.lexa.ipak.model.QrAcc;
import uz.lexa.ipak.model.TypeDoc;
import uz.lexa.ipak.model.Val;

public class DBHelper extends SQLiteOpenHelper {
    /**
     * Shared by the save methods, and each of them replaces it with a fresh handle from
     * DatabaseManager.
     */
    private SQLiteDatabase db;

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
     * Rows are only appended and nothing here removes earlier ones, so saving the same list twice
     * stores each account twice.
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
}
