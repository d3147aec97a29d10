package uz.lexa.ipak.screens;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import uz.lexa.ipak.model.GetRep03Item;
import uz.lexa.ipak.model.GetRep03Result;
import uz.lexa.ipak.model.QrItem;
import uz.lexa.ipak.model.RegPatternFull;
import uz.lexa.ipak.model.RegPayment;
import uz.lexa.ipak.model.imp.Contract;

/**
 * Local SQLite store for regular payment patterns, the rep03 report, contracts and QR items. Every
 * method that opens a handle through DatabaseManager also calls closeDatabase, so opens and closes
 * stay paired.
 */
public class DBHelper extends SQLiteOpenHelper {

    /**
     * Reassigned by each method, so it holds only the handle from the most recent call.
     */
    private SQLiteDatabase db;

    /**
     * Replaces the whole reg_patterns table with the given list in one transaction. A null list
     * leaves the table empty. Any failure rolls back the delete as well.
     */
    public void saveRegPayments(ArrayList<RegPatternFull> payments) {

        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();

        try {
            // The delete runs inside the transaction, so old patterns disappear only if every
            // insert that follows succeeds.
            db.execSQL("delete from reg_patterns");

            if(payments == null) {
                payments = new ArrayList<>();
            }

            for(RegPatternFull p: payments) {
                db.execSQL("insert into reg_patterns (pattern_id, branch, client_id, name, state, user_id, cdate, date_to, period, per_value, mfo_dt, acc_dt, " +
                                "mfo_ct, acc_ct, name_ct, inn_ct, purpose, purp_code, amount)" +
                                " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                        new String[]{String.valueOf(p.pattern_id), p.branch, p.client_id, p.name, String.valueOf(p.state), String.valueOf(p.user_id),
                                p.cdate, p.date_to, String.valueOf(p.period), String.valueOf(p.per_value), p.mfo_dt, p.acc_dt,
                                p.mfo_ct, p.acc_ct, p.name_ct, p.inn_ct, p.purpose, p.purp_code, String.valueOf(p.amount)});

                // This mutates the caller's pattern object: a null payments list is replaced by an
                // empty one.
                if(p.payments == null) {
                    p.payments = new ArrayList<>();
                }

                for(RegPayment i: p.payments) {
                    // Child rows carry the parent's pattern_id, which is the key getRegPayments
                    // uses to read them back.
                    db.execSQL("insert into reg_payments (pattern_id, idx_date, plan_date, real_date, state, purpose, err_msg)" +
                            " values (?, ?, ?, ?, ?, ?, ?)",
                            new String[]{String.valueOf(p.pattern_id), i.idx_date, i.plan_date, i.real_date, String.valueOf(i.state), i.purpose, i.err_msg});
                }
            }

            // Without this mark, endTransaction rolls back everything done above.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    /**
     * state is appended as raw SQL right after the column name. The caller must pass the whole
     * comparison, for example "= 1" or "in (1, 2)", and not a bare value.
     */
    public ArrayList<RegPatternFull> getRegPayments(String branch, String clientId, String state) {
        ArrayList<RegPatternFull> payments = new ArrayList<>();
        db = DatabaseManager.getInstance().openDatabase();
        Cursor c = db.rawQuery("select pattern_id, branch, client_id, name, state, user_id, cdate, date_to, period, per_value, mfo_dt, acc_dt, " +
                "mfo_ct, acc_ct, name_ct, inn_ct, purpose, purp_code, amount from reg_patterns " +
                "where branch=? and client_id=? and state " + state + " order by pattern_id desc",
                new String[]{branch, clientId});
        // Any exception ends the loop early. The patterns read up to that point are still
        // returned.
        try {
            c.moveToFirst();
            while (!c.isAfterLast()){
                RegPatternFull i = new RegPatternFull();
                i.pattern_id = c.getLong(c.getColumnIndex("pattern_id"));
                i.branch = c.getString(c.getColumnIndex("branch"));
                i.client_id = c.getString(c.getColumnIndex("client_id"));
                i.name = c.getString(c.getColumnIndex("name"));
                i.state = c.getInt(c.getColumnIndex("state"));
                i.user_id = c.getLong(c.getColumnIndex("user_id"));
                i.cdate = c.getString(c.getColumnIndex("cdate"));
                i.date_to = c.getString(c.getColumnIndex("date_to"));
                i.period = c.getInt(c.getColumnIndex("period"));
                i.per_value = c.getInt(c.getColumnIndex("per_value"));
                i.mfo_dt = c.getString(c.getColumnIndex("mfo_dt"));
                i.acc_dt = c.getString(c.getColumnIndex("acc_dt"));
                i.mfo_ct = c.getString(c.getColumnIndex("mfo_ct"));
                i.acc_ct = c.getString(c.getColumnIndex("acc_ct"));
                i.name_ct = c.getString(c.getColumnIndex("name_ct"));
                i.inn_ct = c.getString(c.getColumnIndex("inn_ct"));
                i.purpose = c.getString(c.getColumnIndex("purpose"));
                i.purp_code = c.getString(c.getColumnIndex("purp_code"));
                i.amount = c.getLong(c.getColumnIndex("amount"));

                // Each pattern gets its own query for its payments, ordered by idx_date. The
                // pattern_id is a long, so it is concatenated directly into the SQL.
                Cursor c1 = getSelectedData("select pattern_id, idx_date, plan_date, real_date, state, purpose, err_msg from reg_payments " +
                        "where pattern_id = " + i.pattern_id + " order by idx_date");
                c1.moveToFirst();

                while (!c1.isAfterLast()) {
                    RegPayment j = new RegPayment();

                    j.pattern_id = c1.getLong(c1.getColumnIndex("pattern_id"));
                    j.idx_date = c1.getString(c1.getColumnIndex("idx_date"));
                    j.plan_date = c1.getString(c1.getColumnIndex("plan_date"));
                    j.real_date = c1.getString(c1.getColumnIndex("real_date"));
                    j.state = c1.getInt(c1.getColumnIndex("state"));
                    j.purpose = c1.getString(c1.getColumnIndex("purpose"));
                    j.err_msg = c1.getString(c1.getColumnIndex("err_msg"));

                    // This relies on RegPatternFull starting with a non-null payments list.
                    i.payments.add(j);

                    c1.moveToNext();
                }

                payments.add(i);

                c.moveToNext();
            }
        }
        catch (Exception ignored){}
        if(c != null)
            c.close();
        DatabaseManager.getInstance().closeDatabase();
        return payments;
    }

    /**
     * Returns the number of finished loads recorded for that date. 0 means saveRep03 has never
     * stored that date with fin == 1.
     */
    public int hasRep03History(String dateBegin) {
        db = DatabaseManager.getInstance().openDatabase();
        // try-with-resources closes the cursor before the finally block releases the database.
        try (Cursor cur = db.rawQuery("select count(*) from rep03_history where ddate=?", new String[]{String.valueOf(dateBegin)})) {
            cur.moveToFirst();
            int res = cur.getInt(0);
            return res;
        } finally {
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    /**
     * Replaces the rep03 rows for data.date_begin. The date goes into rep03_history only when fin
     * == 1, so an unfinished load can be overwritten by a later call.
     */
    public void saveRep03(GetRep03Result data) {

        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();

        try {
            // The inner catch logs the error and skips setTransactionSuccessful. The delete and
            // all inserts are then rolled back, and the caller gets no exception.
            try {
                    db.execSQL("delete from rep03 where ddate=?", new Object[]{String.valueOf(data.date_begin)});

                    // A null branches list throws here, which leads to the rollback path.
                    for (GetRep03Item i: data.branches) {
                        db.execSQL("insert into rep03 (branch, ibk_cnt, ibk_summa, mob_cnt, mob_summa, " +
                                        "ruk_cnt, ruk_summa, ano_cnt, ano_summa, ani_cnt, ani_summa, " +
                                        "ope_cnt, clo_cnt, ddate)" +
                                        " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                                new String[]{i.branch, String.valueOf(i.ibk_cnt), String.valueOf(i.ibk_summa), String.valueOf(i.mob_cnt), String.valueOf(i.mob_summa),
                                        String.valueOf(i.ruk_cnt), String.valueOf(i.ruk_summa), String.valueOf(i.ano_cnt), String.valueOf(i.ano_summa), String.valueOf(i.ani_cnt), String.valueOf(i.ani_summa),
                                        String.valueOf(i.ope_cnt), String.valueOf(i.clo_cnt), data.date_begin});
                    }

                if(data.fin == 1) {
                    db.execSQL("insert into rep03_history (ddate) values (?)", new Object[]{String.valueOf(data.date_begin)});
                }

                db.setTransactionSuccessful();
            } catch (Exception ex) {
                // Log.d throws on a null message, so a placeholder is passed instead.
                Log.d("saveRep03", ex.getMessage() == null ? "null" : ex.getMessage());
            }
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    /**
     * Sums every rep03 row per branch whose date lies in the inclusive range [dateBegin, dateEnd].
     * All three dates must share one layout: a two-digit day, one separator, a two-digit month,
     * another separator, then the year.
     */
    public ArrayList<GetRep03Item> getRep03(String dateBegin, String dateEnd) {
        ArrayList<GetRep03Item> data = new ArrayList<>();
        db = DatabaseManager.getInstance().openDatabase();
        // The substr chain reorders a date into year, month, day so that plain text comparison
        // follows calendar order. For example, "05.11.2023" becomes "20231105" and sorts after
        // "20230930". ?1 and ?2 are numbered parameters, so each one is reused three times.
        Cursor c = db.rawQuery("select branch, sum(ibk_cnt) ibk_cnt, sum(ibk_summa) ibk_summa, " +
                "sum(mob_cnt) mob_cnt, sum(mob_summa) mob_summa, " +
                "sum(ruk_cnt) ruk_cnt, sum(ruk_summa) ruk_summa, " +
                "sum(ano_cnt) ano_cnt, sum(ano_summa) ano_summa, " +
                "sum(ani_cnt) ani_cnt, sum(ani_summa) ani_summa, " +
                "sum(ope_cnt) ope_cnt, sum(clo_cnt) clo_cnt " +
                "from rep03 where substr(ddate,7)||substr(ddate,4,2)||substr(ddate,1,2) between " +
                "substr(?1,7)||substr(?1,4,2)||substr(?1,1,2) and " +
                "substr(?2,7)||substr(?2,4,2)||substr(?2,1,2) " +
                "group by branch order by substr(ddate,7)||substr(ddate,4,2)||substr(ddate,1,2), branch",
                new String[]{dateBegin, dateEnd});
        // An exception is logged and ends the loop. The rows read before it are still returned.
        try {
            c.moveToFirst();
            while (!c.isAfterLast()){
                String branch = c.getString(c.getColumnIndex("branch"));
                int ibkCnt = c.getInt(c.getColumnIndex("ibk_cnt"));
                long ibkSumma = c.getLong(c.getColumnIndex("ibk_summa"));
                int mobCnt = c.getInt(c.getColumnIndex("mob_cnt"));
                long mobSumma = c.getLong(c.getColumnIndex("mob_summa"));
                int rukCnt = c.getInt(c.getColumnIndex("ruk_cnt"));
                long rukSumma = c.getLong(c.getColumnIndex("ruk_summa"));
                int anoCnt = c.getInt(c.getColumnIndex("ano_cnt"));
                long anoSumma = c.getLong(c.getColumnIndex("ano_summa"));
                int aniCnt = c.getInt(c.getColumnIndex("ani_cnt"));
                long aniSumma = c.getLong(c.getColumnIndex("ani_summa"));
                int opeCnt = c.getInt(c.getColumnIndex("ope_cnt"));
                int cloCnt = c.getInt(c.getColumnIndex("clo_cnt"));

                GetRep03Item item = new GetRep03Item();
                // a null branch keeps the item's default value
                item.branch = branch == null ? item.branch : branch;
                item.ibk_cnt = ibkCnt;
                item.ibk_summa = ibkSumma;
                item.mob_cnt = mobCnt;
                item.mob_summa = mobSumma;
                item.ruk_cnt = rukCnt;
                item.ruk_summa = rukSumma;
                item.ano_cnt = anoCnt;
                item.ano_summa = anoSumma;
                item.ani_cnt = aniCnt;
                item.ani_summa = aniSumma;
                item.ope_cnt = opeCnt;
                item.clo_cnt = cloCnt;
                data.add(item);

                c.moveToNext();
            }
        }
        catch (Exception e) {
            Log.d("getRep03", e.getMessage() == null ? "null" : e.getMessage());
        } finally {
            if(c != null)
                c.close();
            DatabaseManager.getInstance().closeDatabase();
        }
        return data;
    }

    /**
     * Appends rows and never deletes existing ones. Calling it twice for the same client stores
     * every contract twice.
     */
    public void saveContracts(ArrayList<Contract> contracts, long clientId) {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();

        try {

            if(contracts == null) {
                contracts = new ArrayList<>();
            }

            for(Contract i: contracts) {
                // clientId is bound as text. getContracts matches it as a number in its WHERE
                // clause.
                db.execSQL("insert into contracts (client_id, BankId, CntrStatus, ContractorForCountryCode, ContractorForName, ContractorUzName, DocDate, DocNo, Idn)\n"
                                + "values (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                        new String[]{String.valueOf(clientId), i.bankId, i.cntrStatus, i.contractorForCountryCode, i.contractorForName, i.contractorUzName, i.docDate, i.docNo, i.idn});
            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    /**
     * Ordering by DocDate is plain text ordering of whatever format the stored dates use.
     */
    public ArrayList<Contract> getContracts(long clientId) {
        ArrayList<Contract> contracts = new ArrayList<>();
        // clientId is a long, so concatenating it cannot change the query's shape.
        Cursor c = getSelectedData("select * from contracts " +
                "where client_id=" + clientId + " order by DocDate desc");

        // Any exception stops reading, and the contracts read so far are returned.
        try {
            c.moveToFirst();
            while (!c.isAfterLast()){
                String bankId = c.getString(c.getColumnIndex("BankId"));
                String cntrStatus = c.getString(c.getColumnIndex("CntrStatus"));
                String contractorForCountryCode = c.getString(c.getColumnIndex("ContractorForCountryCode"));
                String contractorForName = c.getString(c.getColumnIndex("ContractorForName"));
                String contractorUzName = c.getString(c.getColumnIndex("ContractorUzName"));
                String docDate = c.getString(c.getColumnIndex("DocDate"));
                String docNo = c.getString(c.getColumnIndex("DocNo"));
                String idn = c.getString(c.getColumnIndex("Idn"));

                Contract i = new Contract();

                i.bankId = bankId;
                i.cntrStatus = cntrStatus;
                i.contractorForCountryCode = contractorForCountryCode;
                i.contractorForName = contractorForName;
                i.contractorUzName = contractorUzName;
                i.docDate = docDate;
                i.docNo = docNo;
                i.idn = idn;

                contracts.add(i);

                c.moveToNext();
            }
        }
        catch (Exception ignored){
        }

        if(c != null)
            c.close();

        return contracts;
    }

    /**
     * Appends only; existing QR rows are kept. An item with an empty branch or acc is stored under
     * the method's own branch or acc.
     */
    public void saveQrs(ArrayList<QrItem> data, String branch, String acc) {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();

        try {
            if(data == null) {
                data = new ArrayList<>();
            }

            for(QrItem i: data) {
                db.execSQL("insert into qrs (branch, acc, qr_id, descr, qr_data, qr_img)"
                                + " values (?, ?, ?, ?, ?, ?)",
                        new String[]{TextUtils.isEmpty(i.branch) ? branch: i.branch, TextUtils.isEmpty(i.acc) ? acc: i.acc, i.qr_id, i.descr, i.qr_data, i.qr_img});
            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    /**
     * Stores the item's fields exactly as given, with no fallback for an empty branch or acc.
     */
    public void saveQr(QrItem data) {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();

        try {
            db.execSQL("insert into qrs (branch, acc, qr_id, descr, qr_data, qr_img)"
                            + " values (?, ?, ?, ?, ?, ?)",
                    new String[]{data.branch, data.acc, data.qr_id, data.descr, data.qr_data, data.qr_img});

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    /**
     * branch and acc on each returned item come from the arguments, not from the row.
     */
    public ArrayList<QrItem> getQrs(String branch, String acc) {
        ArrayList<QrItem> data = new ArrayList<>();
        db = DatabaseManager.getInstance().openDatabase();
        Cursor c = db.rawQuery("select qr_id, descr, qr_data, qr_img from qrs " +
                "where branch = ? and acc = ? order by qr_id desc", new String[]{branch, acc});
        try {
            c.moveToFirst();
            while (!c.isAfterLast()){
                String qr_id = c.getString(c.getColumnIndex("qr_id"));
                String descr = c.getString(c.getColumnIndex("descr"));
                String qr_data = c.getString(c.getColumnIndex("qr_data"));
                String qr_img = c.getString(c.getColumnIndex("qr_img"));

                QrItem i = new QrItem();
                i.branch = branch;
                i.acc = acc;
                i.qr_id = qr_id;
                i.descr = descr;
                i.qr_data = qr_data;
                i.qr_img = qr_img;
                data.add(i);

                c.moveToNext();
            }
        }
        catch (Exception ignored){}
        if(c != null)
            c.close();
        DatabaseManager.getInstance().closeDatabase();
        return data;
    }

    /**
     * Matches only rows with a null qr_img, so qr_img on every returned item is null.
     */
    public ArrayList<QrItem> getQrsWithoutImage(String branch, String acc) {
        ArrayList<QrItem> data = new ArrayList<>();
        db = DatabaseManager.getInstance().openDatabase();
        Cursor c = db.rawQuery("select qr_id, descr, qr_data, qr_img from qrs " +
                "where branch = ? and acc = ? and qr_img is null order by qr_id desc", new String[]{branch, acc});
        try {
            c.moveToFirst();
            while (!c.isAfterLast()){
                String qr_id = c.getString(c.getColumnIndex("qr_id"));
                String descr = c.getString(c.getColumnIndex("descr"));
                String qr_data = c.getString(c.getColumnIndex("qr_data"));
                String qr_img = c.getString(c.getColumnIndex("qr_img"));

                QrItem i = new QrItem();
                i.branch = branch;
                i.acc = acc;
                i.qr_id = qr_id;
                i.descr = descr;
                i.qr_data = qr_data;
                i.qr_img = qr_img;
                data.add(i);

                c.moveToNext();
            }
        }
        catch (Exception ignored){}
        if(c != null)
            c.close();
        DatabaseManager.getInstance().closeDatabase();
        return data;
    }

    /**
     * Matches only rows whose qr_img is not null.
     */
    public ArrayList<QrItem> getQrsWithImage(String branch, String acc) {
        ArrayList<QrItem> data = new ArrayList<>();
        db = DatabaseManager.getInstance().openDatabase();
        Cursor c = db.rawQuery("select qr_id, descr, qr_data, qr_img from qrs " +
                "where branch = ? and acc = ? and qr_img is not null order by qr_id desc", new String[]{branch, acc});
        try {
            c.moveToFirst();
            while (!c.isAfterLast()){
                String qr_id = c.getString(c.getColumnIndex("qr_id"));
                String descr = c.getString(c.getColumnIndex("descr"));
                String qr_data = c.getString(c.getColumnIndex("qr_data"));
                String qr_img = c.getString(c.getColumnIndex("qr_img"));

                QrItem i = new QrItem();
                i.branch = branch;
                i.acc = acc;
                i.qr_id = qr_id;
                i.descr = descr;
                i.qr_data = qr_data;
                i.qr_img = qr_img;
                data.add(i);

                c.moveToNext();
            }
        }
        catch (Exception ignored){}
        if(c != null)
            c.close();
        DatabaseManager.getInstance().closeDatabase();
        return data;
    }
}
