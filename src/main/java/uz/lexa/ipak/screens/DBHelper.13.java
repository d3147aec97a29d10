package uz.lexa.ipak.screens;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import uz.lexa.ipak.model.CardHistoryItem;
import uz.lexa.ipak.model.CardItem;
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.CorpCardHistoryResult;
import uz.lexa.ipak.model.Filter;
import uz.lexa.ipak.model.GetCardHistoryIn;
import uz.lexa.ipak.model.GetRep01Item;
import uz.lexa.ipak.model.GetRep01Result;
import uz.lexa.ipak.model.RegTagItem;

/**
 * Methods that open the database themselves always pair openDatabase with closeDatabase in a
 * finally block, and each call overwrites the shared db field. Methods that read through
 * getSelectedData close only their cursor here.
 */
public class DBHelper extends SQLiteOpenHelper {
	private SQLiteDatabase db;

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
			// Rows are only appended. Nothing here removes earlier rows for result.date, and
			// getRep01 sums whatever rows exist for a branch.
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
			// Earlier header rows for the same card are not removed here. getCardReportParams
			// picks one of them with limit 1 and no ordering.
			String[] args = {request.card_id, request.start_date, request.end_date};
			db.execSQL(query, args);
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
}
