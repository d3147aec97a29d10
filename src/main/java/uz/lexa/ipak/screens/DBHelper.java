package uz.lexa.ipak.screens;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Each public method opens the database through DatabaseManager and calls closeDatabase in its
 * finally block. The private getSelectedData methods are the exception.
 */
public class DBHelper extends SQLiteOpenHelper {

    /**
     * This is reassigned from DatabaseManager at the start of every method, so it holds whatever
     * the latest call opened.
     */
    private SQLiteDatabase db;

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Every object is dropped with "if exists", so each statement succeeds even when an older
        // schema never created it. SQLite also drops a table's own indexes and triggers with the
        // table, so the later index and trigger drops may find nothing, which is not an error. All
        // local data is lost on any version change.
        db.execSQL("drop TABLE if exists clients");
        db.execSQL("drop TABLE if exists accounts");
        db.execSQL("drop INDEX if exists idx_accounts");
        db.execSQL("drop TABLE if exists curpur_accounts");
        db.execSQL("drop INDEX if exists idx_curpur_accounts");
        db.execSQL("drop TABLE if exists maccess");
        db.execSQL("drop TABLE if exists params");
        db.execSQL("drop TABLE if exists state_account");
        db.execSQL("drop TABLE if exists state_doc");
        db.execSQL("drop TABLE if exists general");
        db.execSQL("drop INDEX if exists idx_general");
        db.execSQL("drop TRIGGER if exists tr_general_dir");
        db.execSQL("drop TRIGGER if exists tr_general_uniq");
        db.execSQL("drop TABLE if exists general_arh");
        db.execSQL("drop INDEX if exists idx_general_arh");
        db.execSQL("drop TABLE if exists general_history");
        db.execSQL("drop TABLE if exists doc_type");
        db.execSQL("drop TABLE if exists s_val");
        db.execSQL("drop TABLE if exists doc_nums");
        db.execSQL("drop TABLE if exists patterns");
        db.execSQL("drop INDEX if exists idx_patterns");
        db.execSQL("drop TABLE if exists s_mfo");
        db.execSQL("drop TABLE if exists s_nazn");
        db.execSQL("drop TABLE if exists saldo_history");
        db.execSQL("drop TABLE if exists saldo");
        db.execSQL("drop TABLE if exists rep_type");
        db.execSQL("drop TABLE if exists report");
        db.execSQL("drop INDEX if exists idx_report");
        db.execSQL("drop TABLE if exists report_item");
        db.execSQL("drop TABLE if exists courses");
        db.execSQL("drop TABLE if exists k2");
        db.execSQL("drop TABLE if exists notif");
        db.execSQL("drop TABLE if exists cert");
        db.execSQL("drop TABLE if exists filials");
        db.execSQL("drop TABLE if exists swift_buffer");
        db.execSQL("drop INDEX if exists INDX_SWIFT_V_DATE");
        db.execSQL("drop INDEX if exists IDX_SWIFT_BUFFER_BRANCH");
        db.execSQL("drop TABLE if exists S_STR");
        db.execSQL("drop INDEX if exists idx_s_str_code");
        db.execSQL("drop TABLE if exists swift_buffer_arh");
        db.execSQL("drop INDEX if exists INDX_SWIFT_ARH_V_DATE");
        db.execSQL("drop INDEX if exists IDX_SWIFT_BUFFER_ACH_BRANCH");
        db.execSQL("drop TABLE if exists swift_history");
        db.execSQL("drop TABLE if exists ss_swift_charge");
        db.execSQL("drop TABLE if exists state_swift");
        db.execSQL("drop TABLE if exists s_bic");
        db.execSQL("drop TABLE if exists state_curpur");
        db.execSQL("drop TABLE if exists ss_curpur_deal");
        db.execSQL("drop TABLE if exists SS_CURPUR_PURP");
        db.execSQL("drop TABLE if exists curpur");
        db.execSQL("drop INDEX if exists idx_curpur");
        db.execSQL("drop TABLE if exists curpur_history");
        db.execSQL("drop TABLE if exists s_typedoc");
        db.execSQL("drop TABLE if exists s_typepc");
        db.execSQL("drop TABLE if exists pc_accounts");
        db.execSQL("drop TABLE if exists state_cardelpay");
        db.execSQL("drop TABLE if exists card_employee");
        db.execSQL("drop INDEX if exists idx_card_employee_file");
        db.execSQL("drop INDEX if exists idx_card_employee");
        db.execSQL("drop TABLE if exists card_employee_history");
        db.execSQL("drop TABLE if exists card_employee_nums");
        db.execSQL("drop TABLE if exists card_client_work");
        db.execSQL("drop INDEX if exists idx_card_client_work");
        db.execSQL("drop TABLE if exists upi_client_work");
        db.execSQL("drop INDEX if exists idx_upi_client_work");
        db.execSQL("drop TABLE if exists humo_client_work");
        db.execSQL("drop INDEX if exists idx_humo_client_work");
        db.execSQL("drop TABLE if exists zp_accounts");
        db.execSQL("drop INDEX if exists idx_zp_accounts");
        db.execSQL("drop TABLE if exists swift_type_oper");
        db.execSQL("drop TABLE if exists swift_bic");
        db.execSQL("drop TABLE if exists madminaccess");
        db.execSQL("drop TABLE if exists rep01");
        db.execSQL("drop TABLE if exists corp_cards");
        db.execSQL("drop INDEX if exists idx_corp_cards");
        db.execSQL("drop TABLE if exists card_trans");
        db.execSQL("drop INDEX if exists idx_card_trans");
        db.execSQL("drop TABLE if exists card_trans_history");
        db.execSQL("drop INDEX if exists idx_card_trans_history");
        db.execSQL("drop TABLE if exists card_trans_rev");
        db.execSQL("drop TRIGGER if exists tr_trans_rev");
        db.execSQL("drop TABLE if exists reg_patterns");
        db.execSQL("drop INDEX if exists idx_reg_patterns");
        db.execSQL("drop TABLE if exists reg_payments");
        db.execSQL("drop TABLE if exists reg_tags");
        db.execSQL("drop TABLE if exists state_reg_patterns");
        db.execSQL("drop TABLE if exists state_reg_payments");
        db.execSQL("drop TABLE if exists corp_card_report");
        db.execSQL("drop TABLE if exists corp_card_report_details");
        db.execSQL("drop TABLE if exists rep03");
        db.execSQL("drop INDEX if exists idx_rep03_date");
        db.execSQL("drop TABLE if exists rep03_history");
        db.execSQL("drop INDEX if exists idx_rep03_history");
        db.execSQL("drop TABLE if exists contracts");
        db.execSQL("drop TABLE if exists swift_patterns");
        db.execSQL("drop INDEX if exists idx_swift_patterns");
        db.execSQL("drop TABLE if exists s_feruz_901");
        db.execSQL("drop TABLE if exists s_feruz_902");
        db.execSQL("drop TABLE if exists qr_accounts");
        db.execSQL("drop INDEX if exists idx_qr_accounts");
        db.execSQL("drop TABLE if exists qrs");
        db.execSQL("drop TABLE if exists qr_ref_list");
        db.execSQL("drop TABLE if exists qr_ref_content");
        db.execSQL("drop TABLE if exists state_salary");
        db.execSQL("drop TABLE if exists CARDFILEEL_STATUS");
        db.execSQL("drop TABLE if exists nonpaymentcipher");
        db.execSQL("drop TABLE if exists platpur4unpaiddoc");
        db.execSQL("drop TABLE if exists paymentType");
        db.execSQL("drop TABLE if exists CARDFILEEL");
        db.execSQL("drop TABLE if exists CARDFILE1");
        db.execSQL("drop TABLE if exists CARDFILE1_STATUS");
        db.execSQL("drop TABLE if exists cash_orders");

        // This rebuilds the schema on the emptied database. It must stay after the drops, or the
        // tables already there would clash with the new ones.
        onCreate(db);

    }

    /**
     * The cursor is returned already moved to its first row, and the caller must close it. Unlike
     * the lookup methods below, this does not call closeDatabase. Any exception is swallowed, so
     * the result is null if rawQuery throws.
     */
    private Cursor getSelectedData(String selectQuery){
        Cursor cursor=null;
        db = DatabaseManager.getInstance().openDatabase();
        try {
            cursor = db.rawQuery(selectQuery, null);
            cursor.moveToFirst();
        }catch(Exception e){}
        return cursor;
    }

    /**
     * This is the same as the version above, with args bound to the "?" placeholders in order.
     */
    private Cursor getSelectedData(String selectQuery, String[] args){
        Cursor cursor=null;
        db = DatabaseManager.getInstance().openDatabase();
        try {
            cursor = db.rawQuery(selectQuery, args);
            cursor.moveToFirst();
        }catch(Exception e){}
        return cursor;
    }

    public void clearTable(String table) {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try {
            // table is spliced into the SQL text because a table name cannot be bound as a
            // parameter.
            String update = "delete from " + table;
            db.execSQL(update);
            // If execSQL throws, this is skipped and endTransaction rolls the delete back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public void clearGeneral() {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try {
            // If clients is empty, the subquery gives NULL and "ddate <> NULL" is never true, so
            // nothing is deleted. Rows whose ddate is NULL are always kept.
            String update = "delete from general where ddate <> (select operday from clients limit 1)";
            db.execSQL(update);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    /**
     * A null name or value is silently ignored. This is a plain insert, so calling it twice for
     * one name depends on the params schema to either reject or keep both rows.
     */
    public void setParam(String name, String value) {
        if (name != null && value != null) {
            db = DatabaseManager.getInstance().openDatabase();
            db.beginTransaction();
            try {
                String insert = "insert into params (name, value) values (?, ?)";
                db.execSQL(insert, new Object[]{name, value});
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                DatabaseManager.getInstance().closeDatabase();
            }
        }
    }

    public String getParam(String name){
        Cursor cursor = null;
        db = DatabaseManager.getInstance().openDatabase();
        try {
            String sql = "select value from params where name=?";
            // String.valueOf(null) is the text "null", so a null name looks up that literal name.
            // It returns "" when the name is absent.
            cursor = db.rawQuery(sql, new String[]{String.valueOf(name)});
            cursor.moveToFirst();
            return cursor.getCount() > 0 ? cursor.getString(0) : "";
        } finally {
            if (cursor!=null) {
                cursor.close();
                DatabaseManager.getInstance().closeDatabase();
            }
        }
    }

    public void deleteParam(String name) {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try {
            String sql = "delete from params where name=?";
            // A null name deletes rows named "null", for the same reason as in getParam.
            db.execSQL(sql, new Object[]{String.valueOf(name)});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public String getAccountState(int state){
        db = DatabaseManager.getInstance().openDatabase();
        // count(*) without GROUP BY always yields exactly one row, so the "" branch is never taken
        // here. When no row matches, name is NULL and ifnull turns it into 'Неопределён'. When
        // several rows match, SQLite takes name from one of them.
        try (Cursor cursor = db.rawQuery("select ifnull(name, 'Неопределён') name, count(*) from state_account where state=" + state,null)) {
            cursor.moveToFirst();
            return cursor.getCount() > 0 ? cursor.getString(0) : "";
        }
        finally {
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public String getDocumentState(int state){
        db = DatabaseManager.getInstance().openDatabase();
        try (Cursor cursor = db.rawQuery("select ifnull(name, 'Неопределён') name, count(*) from state_doc where state=" + state, null)) {
            cursor.moveToFirst();
            return cursor.getCount() > 0 ? cursor.getString(0) : "";
        }
        finally {
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public String getCurPurState(int state){
        db = DatabaseManager.getInstance().openDatabase();
        try (Cursor cursor = db.rawQuery("select ifnull(name, 'Неопределён') name, count(*) from state_curpur where state=" + state, null)) {
            cursor.moveToFirst();
            return cursor.getCount() > 0 ? cursor.getString(0) : "";
        }
        finally {
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public String getCurPurDeal(int state){
        db = DatabaseManager.getInstance().openDatabase();
        // Like the state lookups, this always returns one row. A missing id gives "" instead of
        // 'Неопределён'.
        try (Cursor cursor = db.rawQuery("select ifnull(name, '') name, count(*) from ss_curpur_deal where id=" + state, null)) {
            cursor.moveToFirst();
            return cursor.getCount() > 0 ? cursor.getString(0) : "";
        }
        finally {
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    /**
     * state is bound as text here, unlike the int state lookups, which splice the number into the
     * SQL.
     */
    public String getSwiftState(String state){
        db = DatabaseManager.getInstance().openDatabase();
        try (Cursor cursor = db.rawQuery("select ifnull(name, 'Неопределён') name, count(*) from state_swift where state=?", new String[]{String.valueOf(state)})) {
            cursor.moveToFirst();
            return cursor.getCount() > 0 ? cursor.getString(0) : "";
        }
        finally {
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public String getRegPatternState(int state){
        db = DatabaseManager.getInstance().openDatabase();
        // state is embedded as a quoted text literal, e.g. 5 becomes '5'.
        try (Cursor cursor = db.rawQuery("select ifnull(name, 'Неопределён') name, count(*) from state_reg_patterns where state='" + state + "'", null)) {
            cursor.moveToFirst();
            return cursor.getCount() > 0 ? cursor.getString(0) : "";
        }
        finally {
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public String getDocumentType(String dtype){
        db = DatabaseManager.getInstance().openDatabase();
        try (Cursor cursor = db.rawQuery("select ifnull(name, 'Неопределён') name, count(*) from doc_type where dtype=?", new String[]{String.valueOf(dtype)})) {
            cursor.moveToFirst();
            return cursor.getCount() > 0 ? cursor.getString(0) : "";
        }
        finally {
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public String getValName(String val){
        db = DatabaseManager.getInstance().openDatabase();
        // SQLite's || yields NULL if either val or name is NULL, and then getString returns null.
        // There is no aggregate here, so a missing kod gives "".
        try (Cursor cursor = db.rawQuery("select val||' - '||name from s_val where kod=?", new String[]{String.valueOf(val)})) {
            cursor.moveToFirst();
            return cursor.getCount() > 0 ? cursor.getString(0) : "";
        }
        finally {
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public String getValNameShort(String val){
        db = DatabaseManager.getInstance().openDatabase();
        try (Cursor cursor = db.rawQuery("select val from s_val where kod=?", new String[]{String.valueOf(val)})) {
            cursor.moveToFirst();
            return cursor.getCount() > 0 ? cursor.getString(0) : "";
        }
        finally {
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public boolean hasAccess(long clientId, String mode, String action){
        boolean yes = false;
        db = DatabaseManager.getInstance().openDatabase();
        // clientId is embedded as a number, while module and action are bound. count(*) always
        // returns one row, so getInt(0) has a row to read.
        try (Cursor cursor = db.rawQuery("select count(*) from maccess where module=? and action=? and client_id=" + clientId, new String[]{String.valueOf(mode), String.valueOf(action)})) {
            cursor.moveToFirst();
            int count = cursor.getInt(0);
            if (count > 0) yes = true;
            return yes;
        } finally {
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public boolean hasAdminAccess(String mode, String action){
        boolean yes = false;
        db = DatabaseManager.getInstance().openDatabase();
        // mode and action are spliced into the SQL text unquoted, so they must already be valid
        // SQL literals. For example, 3 works, but a bare word would be read as a column name and
        // fail.
        try (Cursor cursor = db.rawQuery("select count(*) from madminaccess where module=" + mode + " and action=" + action, null)) {
            cursor.moveToFirst();
            int count = cursor.getInt(0);
            if (count > 0) yes = true;
            return yes;
        } finally {
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public int hasHistory(long clientId, String date){
        db = DatabaseManager.getInstance().openDatabase();
        // This returns the row count rather than a boolean, where 0 means no history for that
        // client and date.
        try (Cursor cursor = db.rawQuery("select count(*) from general_history where client_id=" + clientId + " and date=?", new String[]{String.valueOf(date)})) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            DatabaseManager.getInstance().closeDatabase();
        }
    }

}
