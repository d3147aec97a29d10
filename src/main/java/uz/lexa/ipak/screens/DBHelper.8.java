package uz.lexa.ipak.screens;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import uz.lexa.ipak.model.CheckPaymentItem;
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.CurPurDoc;
import uz.lexa.ipak.model.Document;
import uz.lexa.ipak.model.Pattern;
import uz.lexa.ipak.model.Report;
import uz.lexa.ipak.model.ReportItem;
import uz.lexa.ipak.model.SMfo;
import uz.lexa.ipak.model.SNazn;
import uz.lexa.ipak.model.SwiftBic;

/**
 * Local SQLite storage for payments, patterns, reference lists and reports. Each public method
 * opens the database through DatabaseManager and calls closeDatabase in a finally block, so the
 * open and close calls stay paired even when a statement throws.
 */
public class DBHelper extends SQLiteOpenHelper
{
    /**
     * Reassigned by every method that opens the database. It only holds the handle from the most
     * recent open.
     */
    private SQLiteDatabase db;

    public void deleteCurPurDoc(CurPurDoc doc)
    {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try
        {
            db.execSQL("delete from curpur where iid="+doc.iid);
            db.setTransactionSuccessful();
        }
        finally
        {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public void savePatterns(ArrayList<Pattern> patterns)
    {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try
        {
            // A null list is treated as empty. All rows go in one transaction, so either all are
            // inserted or none.
            if(patterns == null) patterns = new ArrayList<>();
            for(Pattern p: patterns)
                db.execSQL("insert into patterns (pattern, client_id, mfo_dt, acc_dt, name_dt, inn_dt, mfo_ct," +
                        "   acc_ct, name_ct, inn_ct, purpose, purp_code, amount, state, dtype)" +
                        " values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                        new String[]{p.name, String.valueOf(p.client_id), p.mfo_dt, p.acc_dt, p.name_dt, p.inn_dt, p.mfo_ct, p.acc_ct, p.name_ct, p.inn_ct, p.purpose,
                            p.purp_code,
                            String.valueOf(p.amount),
                            String.valueOf(p.state),
                            p.dtype
                        });
            db.setTransactionSuccessful();
        }
        finally
        {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public void saveSMfo(SMfo s)
    {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try
        {
            db.execSQL("insert into s_mfo (mfo, name) values (?, ?)", new String[]{s.mfo, s.name});
            db.setTransactionSuccessful();
        }
        finally
        {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public String getSMfo(String mfo)
    {
        // Returns an empty string when mfo is not found. A null mfo is sent as the text "null".
        String ret = "";
        db = DatabaseManager.getInstance().openDatabase();
        try(Cursor c = db.rawQuery("select name from s_mfo where mfo=?", new String[]{String.valueOf(mfo)}))
        {
            c.moveToFirst();
            if(c.getCount() > 0)
            {
                int col_index_name = c.getColumnIndex("name");
                ret = c.getString(col_index_name);
            }
        }
        finally
        {
            DatabaseManager.getInstance().closeDatabase();
        }
        return ret;
    }

    public void saveSNazn(SNazn s)
    {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try
        {
            db.execSQL("insert into s_nazn (code, name) values (?, ?)", new String[]{s.code, s.name});
            db.setTransactionSuccessful();
        }
        finally
        {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public String getSNazn(String code)
    {
        // Returns an empty string when code is not found. A null code is sent as the text "null".
        String ret = "";
        db = DatabaseManager.getInstance().openDatabase();
        try(Cursor c = db.rawQuery("select name from s_nazn where code=?", new String[]{String.valueOf(code)}))
        {
            c.moveToFirst();
            if(c.getCount() > 0)
            {
                int col_index_name = c.getColumnIndex("name");
                ret = c.getString(col_index_name);
            }
        }
        finally
        {
            DatabaseManager.getInstance().closeDatabase();
        }
        return ret;
    }

    public void saveBic(SwiftBic v)
    {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try
        {
            db.execSQL("insert into s_bic (bic, name) values (?, ?)", new String[]{v.bic, v.name});
            db.setTransactionSuccessful();
        }
        finally
        {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    /**
     * Matches case-insensitively by uppercasing both sides. Returns null when nothing is found or
     * when the query throws. code must not be null, since toUpperCase runs before the try block.
     */
    public SwiftBic getBic(String code)
    {
        SwiftBic v = null;
        String bic = code.toUpperCase();
        int col_index_bic;
        int col_index_name;
        db = DatabaseManager.getInstance().openDatabase();
        try(Cursor c = db.rawQuery("select bic, name from s_bic where upper(bic)=? LIMIT 1", new String[]{bic}))
        {
            c.moveToFirst();
            if (c.getCount() > 0)
            {
                v = new SwiftBic();
                col_index_bic = c.getColumnIndex("bic");
                col_index_name = c.getColumnIndex("name");
                v.bic = c.getString(col_index_bic);
                v.name = c.getString(col_index_name);
            }
        }
        catch(Exception e)
        {
        }
        finally
        {
            DatabaseManager.getInstance().closeDatabase();
        }
        return v;
    }

    /**
     * Entries in state 54 have their row removed from general. All other entries get their err,
     * err_msg and state overwritten, matched by uniq.
     */
    public void updatePayments(ArrayList<CheckPaymentItem> list)
    {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try
        {
            // A null or empty list never marks the transaction successful, so nothing is
            // committed.
            if(list!=null && list.size()>0)
            {
                for(CheckPaymentItem item: list)
                {
                    if(item.state==54)
                        db.execSQL("delete from general where uniq=?", new String[]{item.uniq});
                    else
                        db.execSQL("update general set err=?, err_msg=?, state=? where uniq=?",
                                new String[]{String.valueOf(item.err), item.err_msg, String.valueOf(item.state), item.uniq});
                }
                db.setTransactionSuccessful();
            }
        }
        finally
        {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    /**
     * client name and branch come from the current client record, not from the stored report row.
     * The join drops reports whose type has no rep_type row. On an exception, the rows read so far
     * are returned.
     */
    public ArrayList<Report> getReports(long client_id)
    {
        ArrayList<Report> list = new ArrayList<>();
        Client client = getClient(client_id);
        String query="select r._id, r.type, r.name, r.account, r.client_id, r.date, r.date_begin," +
                " r.date_end, r.sin, r.sout, r.dt, r.ct, r.dt_cnt, r.ct_cnt, r.file" +
                " from report r, rep_type t where r.type=t.rep_id and r.client_id="+client_id+
                " order by r._id desc";
        Cursor c = getSelectedData(query);
        try
        {
            c.moveToFirst();
            while (!c.isAfterLast())
            {
                final long id_local = c.getLong(c.getColumnIndex("_id"));
                final int report_type = c.getInt(c.getColumnIndex("type"));
                final String report_name = c.getString(c.getColumnIndex("name"));
                final String client_account = c.getString(c.getColumnIndex("account"));
                final long report_client_id = c.getLong(c.getColumnIndex("client_id"));
                final String date = c.getString(c.getColumnIndex("date"));
                final String date_begin = c.getString(c.getColumnIndex("date_begin"));
                final String date_end = c.getString(c.getColumnIndex("date_end"));
                final long sin = c.getLong(c.getColumnIndex("sin"));
                final long sout = c.getLong(c.getColumnIndex("sout"));
                final long dt = c.getLong(c.getColumnIndex("dt"));
                final long ct = c.getLong(c.getColumnIndex("ct"));
                final int dt_cnt = c.getInt(c.getColumnIndex("dt_cnt"));
                final int ct_cnt = c.getInt(c.getColumnIndex("ct_cnt"));
                final String file = c.getString(c.getColumnIndex("file"));
                Report p = new Report();
                p.id = id_local;
                p.type = report_type;
                p.report_name = report_name;
                p.client_name = client.name;
                p.branch = client.branch;
                p.account = client_account;
                p.client_id = report_client_id;
                p.date = date;
                p.date_begin = date_begin;
                p.date_end = date_end;
                p.sin = sin;
                p.sout = sout;
                p.dt = dt;
                p.ct = ct;
                p.dt_cnt = dt_cnt;
                p.ct_cnt = ct_cnt;
                p.file = file;

                list.add(p);
                c.moveToNext();
            }
        }
        catch(Exception e)
        {
            Log.d("getReports", e.getMessage()==null?"null":e.getMessage());
        }
        finally
        {
            if(c!=null) c.close();
        }
        return list;
    }

    /**
     * Lists only the report types that maccess grants this client under module 204, where action
     * equals rep_id.
     */
    public ArrayList<Report> getReportTypes(long client_id)
    {
        ArrayList<Report> list = new ArrayList<>();
        String query="select r.rep_id, r.name from rep_type r, maccess m where m.client_id="+client_id+" and m.module=204 and m.action=r.rep_id";
        Cursor c = getSelectedData(query);
        try
        {
            c.moveToFirst();
            while (!c.isAfterLast())
            {
                final int report_type = c.getInt(c.getColumnIndex("rep_id"));
                final String report_name = c.getString(c.getColumnIndex("name"));
                Report p = new Report();
                p.type = report_type;
                p.report_name = report_name;
                list.add(p);
                c.moveToNext();
            }
        }
        catch(Exception e)
        {
            Log.d("getReportTypes", e.getMessage()==null?"null":e.getMessage());
        }
        finally
        {
            if(c!=null) c.close();
        }
        return list;
    }

    /**
     * Returns an empty string when the type is unknown. If there are several rows, the last one
     * wins.
     */
    private String getReportName(int type)
    {
        String report_name="";
        String query="select rep_id, name from rep_type where rep_id="+type;
        Cursor c = getSelectedData(query);
        try
        {
            c.moveToFirst();
            while (!c.isAfterLast())
            {
                report_name = c.getString(c.getColumnIndex("name"));
                c.moveToNext();
            }
        }
        catch(Exception e)
        {
            Log.d("getReportName", e.getMessage()==null?"null":e.getMessage());
        }
        finally
        {
            if(c!=null) c.close();
        }
        return report_name;
    }

    /**
     * Balance check: opening balance plus credits minus debits must equal closing balance. For
     * example, sin 1000, ct 300 and dt 200 are correct only if sout is 1100.
     */
    public boolean ReportIsCorrect(Report report)
    {
        return report.sin+report.ct-report.dt==report.sout;
    }

    // Last autoincrement value issued for the given table
    private long getSeqOfTable(String table_name)
    {
        long seq = 0;
        String query="SELECT seq from SQLITE_SEQUENCE where name ='"+table_name+"'";
        Cursor c = getSelectedData(query);
        try
        {
            c.moveToFirst();
            while (!c.isAfterLast())
            {
                seq = c.getLong(c.getColumnIndex("seq"));
                c.moveToNext();
            }
        }
        catch(Exception e)
        {
            Log.d("getSeqOfTable", e.getMessage()==null?"null":e.getMessage());
        }
        finally
        {
            if(c!=null) c.close();
        }
        return seq;
    }

    /**
     * Builds a statement report of type 1 for client_account from documents between date_begin and
     * date_end. A reportId of 0 or less creates a new report. A positive reportId replaces that
     * report and keeps its _id. Any exception is caught and returns false. The write transaction
     * is then left without setTransactionSuccessful, so none of its changes are committed.
     */
    public boolean createReportVipiska(Context context, long client_id, String client_account, String account, String date_begin, String date_end, long reportId)
    {
        boolean ret = true;
        try
        {
            Report report = new Report(client_id, 1, client_account, Utils.today(), date_begin, date_end);
            report.report_name = getReportName(report.type);
            // The report name is marked preliminary when date_end is not an archived day.
            if(!Utils.dayIsArh(context, date_end)) report.report_name += " (предв.)";
            final Client client = getClient(client_id);
            report.client_name = client.name;
            report.branch = client.branch;
            // The opening balance is taken at date_begin and the closing balance at date_end.
            report.sin = getSaldo(date_begin, client.branch, client_account).sin;
            report.sout = getSaldo(date_end, client.branch, client_account).sout;

            ArrayList<Document> documents = getAllDocuments(client_id, date_begin, date_end);
            ArrayList<Document> documents_ok = new ArrayList<>();
            boolean corr_acc_determined = false;
            for(Document d: documents)
                if(d.state == 3 && (d.err == null || d.err.trim().isEmpty()) && (d.err_msg == null || d.err_msg.trim().isEmpty()))
                {
                    // An account that is null or shorter than 8 characters means no counterparty
                    // filter. Otherwise a document is kept when its debit or credit account
                    // contains the text, checking debit first.
                    if(account == null || account.length()<8) //для все счета
                    {
                        documents_ok.add(d);
                    }
                    else
                    {
                        if(d.acc_dt.contains(account))
                        {
                            // Only the first matching document adds the counterparty name to the
                            // report name.
                            if(!corr_acc_determined)
                            {
                                report.report_name += " ("+d.name_dt+")";
                                corr_acc_determined = true;
                            }
                            documents_ok.add(d);
                        }
                        else if(d.acc_ct.contains(account))
                        {
                            if(!corr_acc_determined)
                            {
                                report.report_name += " ("+d.name_ct+")";
                                corr_acc_determined = true;
                            }
                            documents_ok.add(d);
                        }
                    }
                }
            db = DatabaseManager.getInstance().openDatabase();
            db.beginTransaction();
            try
            {
                if(reportId<=0)
                {
                    db.execSQL("insert into report (name, type, account, client_id, date, date_begin, date_end, sin, sout)" +
                                    " values (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                            new String[]{report.report_name, String.valueOf(report.type), report.account,
                              String.valueOf(report.client_id), report.date, report.date_begin, report.date_end,
                              String.valueOf(report.sin), String.valueOf(report.sout)
                            });
                    // The new _id is read from the autoincrement counter that this insert has just
                    // advanced. Every report_item written below depends on it.
                    report.id = getSeqOfTable("report");
                }
                else
                {
                    // Delete then insert with an explicit _id, so the report keeps the id it had
                    // before.
                    db.execSQL("delete from report where _id="+reportId);
                    db.execSQL("insert into report (_id, name, type, account, client_id, date, date_begin, date_end, sin, sout)" +
                                    " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                            new String[]{String.valueOf(reportId), report.report_name, String.valueOf(report.type), report.account,
                              String.valueOf(report.client_id), report.date, report.date_begin, report.date_end,
                              String.valueOf(report.sin), String.valueOf(report.sout)
                            });
                     report.id = reportId;
                }
                ArrayList<ReportItem> items = new ArrayList<>();
                if (documents_ok.size() > 0)
                {
                    for(Document d: documents_ok)
                    {
                        ReportItem item = new ReportItem();
                        item.rep_id = report.id;
                        item.date = d.ddate;
                        item.dtype = d.dtype;
                        item.amount = d.amount;
                        // Code and text are joined with no separator. For example, "00" and "rent"
                        // give "00rent".
                        item.purpose = d.purp_code+d.purpose;
                        item.num = d.num;
                        // Debit or credit is decided by exact case-insensitive equality with
                        // client_account, not by the substring filter above. A kept document
                        // matching neither side adds no item and no total.
                        if(d.acc_dt.equalsIgnoreCase(client_account)) //по дебету
                        {
                            report.dt += d.amount;
                            report.dt_cnt++;
                            // The item shows the other side of the payment: for a debit, the
                            // credit party.
                            item.mfo = d.mfo_ct;
                            item.acc = d.acc_ct;
                            item.inn = d.inn_ct;
                            item.name = d.name_ct;
                            // dir is 1 for debit and 2 for credit.
                            item.dir = 1;
                            items.add(item);
                        }
                        else if(d.acc_ct.equalsIgnoreCase(client_account)) //по кредиту
                        {
                            report.ct += d.amount;
                            report.ct_cnt++;
                            item.mfo = d.mfo_dt;
                            item.acc = d.acc_dt;
                            item.inn = d.inn_dt;
                            item.name = d.name_dt;
                            item.dir = 2;
                            items.add(item);
                        }
                    }
                }
                if(items.size()>0)
                {
                    for(ReportItem item: items)
                        db.execSQL("insert into report_item (rep_id, dtype, date, mfo, acc, inn, amount, purpose, name, num, dir)" +
                                        " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                                new String[]{String.valueOf(item.rep_id), item.dtype, item.date, item.mfo, item.acc, item.inn,
                                        String.valueOf(item.amount), item.purpose, item.name, item.num, String.valueOf(item.dir)
                                });
                }
                // The totals are known only after the items are built, so they are written by this
                // separate update rather than by the insert. file is reset to an empty string.
                db.execSQL("update report set dt=?, ct=?, dt_cnt=?, ct_cnt=?, file=? where _id=?",
                        new String[]{String.valueOf(report.dt), String.valueOf(report.ct),
                            String.valueOf(report.dt_cnt), String.valueOf(report.ct_cnt),
                            "", String.valueOf(report.id)
                        });
                db.setTransactionSuccessful();
            }
            finally
            {
                db.endTransaction();
                DatabaseManager.getInstance().closeDatabase();
            }
        }
        catch(Exception e)
        {
            System.out.print(e.getMessage());
            ret = false;
        }
        return ret;
    }

    public void deleteReport(Report report)
    {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try
        {
            db.execSQL("delete from report where _id="+report.id);
            db.setTransactionSuccessful();
        }
        finally
        {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

}
