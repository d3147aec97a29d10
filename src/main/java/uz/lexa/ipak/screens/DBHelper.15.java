package uz.lexa.ipak.screens;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.PayReqItem;
import uz.lexa.ipak.model.QrItem;
import uz.lexa.ipak.model.QrSprItem;
import uz.lexa.ipak.model.RefItem;

/**
 * Local SQLite access for QR codes, reference lists and payment requests (table CARDFILEEL). Write
 * methods take their connection from DatabaseManager and hand it back in finally, so every
 * openDatabase is matched by one closeDatabase even when a statement throws.
 */
public class DBHelper extends SQLiteOpenHelper {
    private SQLiteDatabase db;

    /**
     * Returns null when no row matches or reading fails. If several rows share qr_id, the last one
     * read wins.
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
}
