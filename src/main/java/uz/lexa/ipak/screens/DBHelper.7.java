package uz.lexa.ipak.screens;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import uz.lexa.ipak.model.Document;
import uz.lexa.ipak.model.Pattern;
import uz.lexa.ipak.model.SwiftBuffer;

public class DBHelper extends SQLiteOpenHelper {
	private SQLiteDatabase db;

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
}
