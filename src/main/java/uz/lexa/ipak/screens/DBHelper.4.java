package uz.lexa.ipak.screens;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import uz.lexa.ipak.model.CurPurDoc;
import uz.lexa.ipak.model.Document;
import uz.lexa.ipak.model.Pattern;
import uz.lexa.ipak.model.Saldo;
import uz.lexa.ipak.model.SwiftBuffer;

/**
 * Writes client data into the local SQLite tables. Every save method opens the shared database,
 * runs inside one transaction and closes it again in finally. The db field is reassigned on each
 * call.
 */
public class DBHelper extends SQLiteOpenHelper {
    private SQLiteDatabase db;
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
     * amounts stay as the constructor left them. If several rows match, the first one wins.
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


}
