package uz.lexa.ipak.screens;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

import uz.lexa.ipak.model.Acc;
import uz.lexa.ipak.model.CardEmployee;
import uz.lexa.ipak.model.CardWork;
import uz.lexa.ipak.model.CardZpCompact;
import uz.lexa.ipak.model.SwiftTypeOper;

/**
 * Local store for salary card documents, employee lists per card type and related lookups. Write
 * methods open the shared database and close it in a finally block, so every open is paired with a
 * close even when a statement fails.
 */
public class DBHelper extends SQLiteOpenHelper {

	private SQLiteDatabase db;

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

}
