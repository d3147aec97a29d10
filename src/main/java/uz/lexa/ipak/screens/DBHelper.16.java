package uz.lexa.ipak.screens;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.K1Item;
import uz.lexa.ipak.model.cash.CashOrderItem;

/**
 * Local storage for CARDFILE1 and cash_orders rows. Each writer opens the database through
 * DatabaseManager and closes it again before returning, while readers query through
 * getSelectedData.
 */
public class DBHelper extends SQLiteOpenHelper {
    private SQLiteDatabase db;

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

}
