package uz.lexa.ipak.screens;

import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import uz.lexa.ipak.model.Document;
import uz.lexa.ipak.model.SwiftBuffer;

/**
 SQLite class dealing with data load 
*/
public class DBHelper extends SQLiteOpenHelper {
    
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
    
}
