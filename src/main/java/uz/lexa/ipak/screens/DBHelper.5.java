package uz.lexa.ipak.screens;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import uz.lexa.ipak.model.Pattern;
import uz.lexa.ipak.model.SwiftBuffer;

/**
 * Reads and writes the patterns and swift_patterns tables. The read methods log failures and
 * return whatever rows were read before the failure, so callers never get an exception from them.
 */
public class DBHelper extends SQLiteOpenHelper {
    /**
     * Reassigned on every saveSwiftPattern call, so it only ever holds the most recently opened
     * handle.
     */
    private SQLiteDatabase db;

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

}
