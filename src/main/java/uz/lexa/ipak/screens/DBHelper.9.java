package uz.lexa.ipak.screens;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import uz.lexa.ipak.model.Certificate;
import uz.lexa.ipak.model.CourseItem;
import uz.lexa.ipak.model.DocumentK2;
import uz.lexa.ipak.model.ReportItem;
import uz.lexa.ipak.model.TopicNotifItem;

/**
 * Reads and writes report lines, rates, k2 documents, notifications and certificates. Each method
 * that opens a handle through DatabaseManager releases it in finally, so every openDatabase is
 * matched by one closeDatabase even when a query throws.
 */
public class DBHelper extends SQLiteOpenHelper {

    /**
     * Shared by all methods and reassigned by each one that opens a handle through
     * DatabaseManager.
     */
    private SQLiteDatabase db;


    
    //Чтение строк выписки
    public ArrayList<ReportItem> getReportVipiskaItems(long rep_id) {

        ArrayList<ReportItem> reportVipiskaItems = new ArrayList<>();

        String sql = "select dtype, date, mfo, acc, inn, amount, purpose, name, num, dir from report_item where rep_id="+rep_id+" order by pos";

        // The cursor comes from getSelectedData, and this method never calls openDatabase or
        // closeDatabase itself. A null cursor makes moveToFirst throw, and the catch turns that
        // into an empty list.
        Cursor cursor = getSelectedData(sql);
        try {
            // On an empty result moveToFirst leaves the cursor after the last row, so the loop is
            // skipped and an empty list is returned.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {

                ReportItem item = new ReportItem();
                item.dtype = cursor.getString(cursor.getColumnIndex("dtype"));
                item.date = cursor.getString(cursor.getColumnIndex("date"));
                item.mfo = cursor.getString(cursor.getColumnIndex("mfo"));
                item.acc = cursor.getString(cursor.getColumnIndex("acc"));
                item.inn = cursor.getString(cursor.getColumnIndex("inn"));
                item.amount = cursor.getLong(cursor.getColumnIndex("amount"));
                item.purpose = cursor.getString(cursor.getColumnIndex("purpose"));
                item.name = cursor.getString(cursor.getColumnIndex("name"));
                item.num = cursor.getString(cursor.getColumnIndex("num"));
                item.dir = cursor.getInt(cursor.getColumnIndex("dir"));

                reportVipiskaItems.add(item);

                cursor.moveToNext();
            }
        } catch (Exception ex) {
            // Errors are only logged. Rows read before the failure stay in the returned list, so
            // the caller cannot tell a partial list from a complete one.
            Log.d("getReportVipiskaItems", ex.getMessage()==null? "null" : ex.getMessage());
        } finally {
            if(cursor!=null)
                cursor.close();
        }
        return reportVipiskaItems;
    }

    //Курсы ЦБ на указанную дату
    public ArrayList<CourseItem> getCourses(String today) {
        ArrayList<CourseItem> courses = new ArrayList<>();
        String sql ="select date, code, kod, name, scale, course, change from courses where date=? order by kod";
        Cursor cursor = null;
        db = DatabaseManager.getInstance().openDatabase();
        try {
            // The date is bound as text and matched by equality, so it must be in exactly the form
            // that saveCourses stored.
            cursor = db.rawQuery(sql, new String[]{today});
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {

                CourseItem item = new CourseItem();
                item.date = cursor.getString(cursor.getColumnIndex("date"));
                item.code = cursor.getString(cursor.getColumnIndex("code"));
                item.kod = cursor.getString(cursor.getColumnIndex("kod"));
                item.scale = cursor.getString(cursor.getColumnIndex("scale"));
                item.name = cursor.getString(cursor.getColumnIndex("name"));
                item.course = cursor.getString(cursor.getColumnIndex("course"));
                item.change = cursor.getString(cursor.getColumnIndex("change"));

                courses.add(item);

                cursor.moveToNext();
            }
        } catch (Exception ex) {
            Log.d("getCourses", ex.getMessage()==null? "null" : ex.getMessage());
        } finally {
            if(cursor!=null)
                cursor.close();
            DatabaseManager.getInstance().closeDatabase();
        }
        return courses;
    }


    public void saveCourses(ArrayList<CourseItem> courses) {

        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();

        try {

            // With a null list the transaction is never marked successful, so endTransaction rolls
            // back and nothing is committed.
            if (courses!=null) {

                // Rows are only appended. Nothing already stored for the same date is removed
                // first.
                String sql = "insert into courses (date, code, kod, name, scale, course, change) values (?, ?, ?, ?, ?, ?, ?)";

                for (CourseItem item : courses) {
                    Object[] args = {
                            item.date,
                            item.code,
                            item.kod,
                            item.name,
                            item.scale,
                            item.course,
                            item.change
                    };
                    // An exception here skips setTransactionSuccessful, so the inserts already
                    // made in this call are rolled back and the exception reaches the caller.
                    db.execSQL(sql, args);
                }


                db.setTransactionSuccessful();
            }

        } finally {
            // The transaction is ended before the handle is released, on both the success and the
            // failure path.
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }

    }


    public ArrayList<DocumentK2> getK2 (long client_id) {

        ArrayList<DocumentK2> listK2 = new ArrayList<>();
        String sql ="select did, client_id, num, kdate, mfo_dt, acc_dt, name_dt, mfo_ct, acc_ct, name_ct, purpose, amount, first_amount, dtype, state from k2 where client_id="+client_id+"  order by did";
        Cursor cursor = getSelectedData(sql);
        try {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {

                long did = cursor.getLong(cursor.getColumnIndex("did"));
                String snum = cursor.getString(cursor.getColumnIndex("num"));
                String skdate = cursor.getString(cursor.getColumnIndex("kdate"));
                String smfo_dt = cursor.getString(cursor.getColumnIndex("mfo_dt"));
                String sacc_dt = cursor.getString(cursor.getColumnIndex("acc_dt"));
                String sname_dt = cursor.getString(cursor.getColumnIndex("name_dt"));
                String smfo_ct = cursor.getString(cursor.getColumnIndex("mfo_ct"));
                String sacc_ct = cursor.getString(cursor.getColumnIndex("acc_ct"));
                String sname_ct = cursor.getString(cursor.getColumnIndex("name_ct"));
                String spurpose = cursor.getString(cursor.getColumnIndex("purpose"));
                long amount = cursor.getLong(cursor.getColumnIndex("amount"));
                long first_amount = cursor.getLong(cursor.getColumnIndex("first_amount"));
                String sdtype = cursor.getString(cursor.getColumnIndex("dtype"));
                String sstate = cursor.getString(cursor.getColumnIndex("state"));

                DocumentK2 item = new DocumentK2();

                item.did = did;
                item.client_id = client_id;
                // A NULL column keeps the value DocumentK2 starts with instead of overwriting it
                // with null.
                item.num = snum==null?item.num:snum;
                item.kdate = skdate==null?item.kdate:skdate;
                item.mfo_dt = smfo_dt==null?item.mfo_dt:smfo_dt;
                item.acc_dt = sacc_dt==null?item.acc_dt:sacc_dt;
                item.name_dt = sname_dt==null?item.name_dt:sname_dt;
                item.mfo_ct = smfo_ct==null?item.mfo_ct:smfo_ct;
                item.acc_ct = sacc_ct==null?item.acc_ct:sacc_ct;
                item.name_ct = sname_ct==null?item.name_ct:sname_ct;
                item.purpose = spurpose==null?item.purpose:spurpose;
                item.amount = amount;
                item.first_amount = first_amount;
                item.dtype = sdtype==null?item.dtype:sdtype;
                item.state = sstate==null?item.state:sstate;

                listK2.add(item);

                cursor.moveToNext();
            }
        } catch (Exception ex) {
            Log.d("getK2", ex.getMessage()==null? "null" : ex.getMessage());
        } finally {
            if(cursor!=null)
                cursor.close();
        }
        return listK2;
    }


    public void saveK2(ArrayList<DocumentK2> listK2, long client_id) {

        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();

        try {

            // Deleting first and inserting in the same transaction replaces the client's whole
            // stored set at once. If any insert throws, the delete is rolled back too and the old
            // rows stay.
            String del_sql = "delete from k2 where client_id="+client_id;
            db.execSQL(del_sql);

            // A null list never marks the transaction successful, so the delete is undone and the
            // stored rows remain. An empty list commits the delete and leaves the client with no
            // k2 rows.
            if (listK2!=null) {

                String sql = "insert into k2 (did, client_id, num, kdate, mfo_dt, acc_dt, name_dt, mfo_ct, acc_ct, name_ct, purpose, amount, first_amount, dtype, state) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

                for (DocumentK2 item : listK2) {
                    Object[] args = {
                            String.valueOf(item.did),
                            String.valueOf(client_id),
                            item.num,
                            item.kdate,
                            item.mfo_dt,
                            item.acc_dt,
                            item.name_dt,
                            item.mfo_ct,
                            item.acc_ct,
                            item.name_ct,
                            item.purpose,
                            String.valueOf(item.amount),
                            String.valueOf(item.first_amount),
                            item.dtype,
                            item.state
                    };
                    db.execSQL(sql, args);
                }

                db.setTransactionSuccessful();

            }

        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }

    }


    public void saveNotif(TopicNotifItem notif) {

        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();

        try {

                // notif is not checked for null. A null argument throws inside try, so the handle
                // is still released and the exception propagates.
                String sql = "insert into notif (id, ndate, header, body, state) values (?, ?, ?, ?, ?)";
                    Object[] args = {
                            String.valueOf(notif.id),
                            notif.ndate,
                            notif.header,
                            notif.body,
                            String.valueOf(notif.state)
                    };
                    db.execSQL(sql, args);

            db.setTransactionSuccessful();

        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }

    }

    public int getUnreadNotifCount () {

        int unreadCount = 0;
        db = DatabaseManager.getInstance().openDatabase();
        try {
            // count(*) always returns exactly one row, so a table with no matching rows gives 0.
            // Only state 0 is counted as unread. For example, three rows with state 0 and two with
            // state 1 give 3.
            String sql = "select count(*) from notif where state=0";
            // try-with-resources closes the cursor before the outer finally releases the handle.
            // Query errors are not caught here and reach the caller.
            try (Cursor cursor = db.rawQuery(sql, null)) {
                cursor.moveToFirst();
                if (cursor.getCount() > 0) {
                    unreadCount = cursor.getInt(0);
                }
            }
        } finally {
            DatabaseManager.getInstance().closeDatabase();
        }

        return unreadCount;
    }


    public ArrayList<TopicNotifItem> getNotifList () {

        ArrayList<TopicNotifItem> notifList = new ArrayList<>();
        // The highest id comes first.
        String sql ="select id, ndate, header, body, state from notif order by id desc";

        Cursor cursor = getSelectedData(sql);
        try {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {

                long id = cursor.getLong(cursor.getColumnIndex("id"));
                String ndate =  cursor.getString(cursor.getColumnIndex("ndate"));
                String header = cursor.getString(cursor.getColumnIndex("header"));
                String body = cursor.getString(cursor.getColumnIndex("body"));
                int state = cursor.getInt(cursor.getColumnIndex("state"));

                // The constructor takes no state, so the stored state is assigned separately.
                TopicNotifItem item = new TopicNotifItem(id, ndate, header, body);

                item.state = state;

                notifList.add(item);

                cursor.moveToNext();
            }
        } catch (Exception ex) {
            Log.d("getNotifList", ex.getMessage()==null? "null" : ex.getMessage());
        } finally {
            if(cursor!=null)
                cursor.close();
        }
        return notifList;
    }


    public ArrayList<Certificate> getCertificates (String login) {

        ArrayList<Certificate> certificates = new ArrayList<>();
        // Ordering by state puts state-0 certificates before all others for the login.
        String sql ="select num, owner, issuer, cert_from, cert_to, version, algorithm, subject, thumbprint, state, reason, pfx from cert where login = ?  order by state";

        Cursor cursor = null;
        db = DatabaseManager.getInstance().openDatabase();
        try {
            cursor = db.rawQuery(sql, new String[]{login});
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {

                String num = cursor.getString(cursor.getColumnIndex("num"));
                String owner = cursor.getString(cursor.getColumnIndex("owner"));
                String issuer = cursor.getString(cursor.getColumnIndex("issuer"));
                String cert_from = cursor.getString(cursor.getColumnIndex("cert_from"));
                String cert_to = cursor.getString(cursor.getColumnIndex("cert_to"));
                String version = cursor.getString(cursor.getColumnIndex("version"));
                String algorithm = cursor.getString(cursor.getColumnIndex("algorithm"));
                String subject = cursor.getString(cursor.getColumnIndex("subject"));
                String thumbprint = cursor.getString(cursor.getColumnIndex("thumbprint"));
                int state = cursor.getInt(cursor.getColumnIndex("state"));
                String reason = cursor.getString(cursor.getColumnIndex("reason"));
                String pfx = cursor.getString(cursor.getColumnIndex("pfx"));

                Certificate cert = new Certificate();
                cert.login = login;
                cert.owner = owner;
                cert.num = num;
                cert.version = version;
                cert.cert_from = cert_from;
                cert.cert_to = cert_to;
                cert.state = state;
                cert.reason = reason;
                cert.issuer = issuer;
                cert.subject = subject;
                cert.algorithm = algorithm;
                cert.thumbprint = thumbprint;
                cert.pfx = pfx;

                certificates.add(cert);

                cursor.moveToNext();
            }
        } catch (Exception ex) {
            Log.d("getCert", ex.getMessage()==null? "null" : ex.getMessage());
        } finally {
            if(cursor!=null)
                cursor.close();
            DatabaseManager.getInstance().closeDatabase();
        }
        return certificates;
    }

    public Certificate getCertificate (String login) {

        Cursor cursor = null;
        Certificate cert = null;
        db = DatabaseManager.getInstance().openDatabase();
        try {
            // Only a state-0 certificate is considered, and LIMIT 1 picks the one with the lowest
            // num, so the loop runs at most once. Returns null when nothing matches or the query
            // fails.
            cursor = db.rawQuery("select num, owner, issuer, cert_from, cert_to, version, algorithm, subject, thumbprint, state, reason, pfx from cert where login = ? and state=0 order by num LIMIT 1", new String[]{login});
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {

                String num = cursor.getString(cursor.getColumnIndex("num"));
                String owner = cursor.getString(cursor.getColumnIndex("owner"));
                String issuer = cursor.getString(cursor.getColumnIndex("issuer"));
                String cert_from = cursor.getString(cursor.getColumnIndex("cert_from"));
                String cert_to = cursor.getString(cursor.getColumnIndex("cert_to"));
                String version = cursor.getString(cursor.getColumnIndex("version"));
                String algorithm = cursor.getString(cursor.getColumnIndex("algorithm"));
                String subject = cursor.getString(cursor.getColumnIndex("subject"));
                String thumbprint = cursor.getString(cursor.getColumnIndex("thumbprint"));
                int state = cursor.getInt(cursor.getColumnIndex("state"));
                String reason = cursor.getString(cursor.getColumnIndex("reason"));
                String pfx = cursor.getString(cursor.getColumnIndex("pfx"));

                cert = new Certificate();
                cert.login = login;
                cert.owner = owner;
                cert.num = num;
                cert.version = version;
                cert.cert_from = cert_from;
                cert.cert_to = cert_to;
                cert.state = state;
                cert.reason = reason;
                cert.issuer = issuer;
                cert.subject = subject;
                cert.algorithm = algorithm;
                cert.thumbprint = thumbprint;
                cert.pfx = pfx;

                cursor.moveToNext();
            }
        } catch (Exception ex) {
            Log.d("getCert", ex.getMessage()==null? "null" : ex.getMessage());
        } finally {
            if(cursor!=null)
                cursor.close();
            DatabaseManager.getInstance().closeDatabase();
        }
        return cert;
    }

    public Certificate getPfx (String certNum) {

        Cursor cursor = null;
        Certificate cert = null;
        db = DatabaseManager.getInstance().openDatabase();
        try {
            // The lookup is by certificate number rather than login, so the login on the returned
            // certificate comes from the stored row.
            cursor = db.rawQuery("select num, login, owner, issuer, cert_from, cert_to, version, algorithm, subject, thumbprint, state, reason, pfx from cert where num = ? and state=0 order by num LIMIT 1", new String[]{certNum});
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {

                String num = cursor.getString(cursor.getColumnIndex("num"));
                String su_login = cursor.getString(cursor.getColumnIndex("login"));
                String owner = cursor.getString(cursor.getColumnIndex("owner"));
                String issuer = cursor.getString(cursor.getColumnIndex("issuer"));
                String cert_from = cursor.getString(cursor.getColumnIndex("cert_from"));
                String cert_to = cursor.getString(cursor.getColumnIndex("cert_to"));
                String version = cursor.getString(cursor.getColumnIndex("version"));
                String algorithm = cursor.getString(cursor.getColumnIndex("algorithm"));
                String subject = cursor.getString(cursor.getColumnIndex("subject"));
                String thumbprint = cursor.getString(cursor.getColumnIndex("thumbprint"));
                int state = cursor.getInt(cursor.getColumnIndex("state"));
                String reason = cursor.getString(cursor.getColumnIndex("reason"));
                String pfx = cursor.getString(cursor.getColumnIndex("pfx"));

                cert = new Certificate();
                cert.login = su_login;
                cert.owner = owner;
                cert.num = num;
                cert.version = version;
                cert.cert_from = cert_from;
                cert.cert_to = cert_to;
                cert.state = state;
                cert.reason = reason;
                cert.issuer = issuer;
                cert.subject = subject;
                cert.algorithm = algorithm;
                cert.thumbprint = thumbprint;
                cert.pfx = pfx;

                cursor.moveToNext();
            }
        } catch (Exception ex) {
            Log.d("getPfx", ex.getMessage()==null? "null" : ex.getMessage());
        } finally {
            if(cursor!=null)
                cursor.close();
            DatabaseManager.getInstance().closeDatabase();
        }
        return cert;
    }

    //Сохранение сертификатов
    public void saveCert(ArrayList<Certificate> certificates) {

        // Any failing insert rolls back every certificate from this call, and the exception
        // reaches the caller.
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();

        try {

            // A null list commits nothing. Rows are only appended, and certificates already stored
            // for the same login are not removed first.
            if (certificates!=null) {

                String sql = "insert into cert (num, login, owner, issuer, cert_from, cert_to, version, algorithm, subject, thumbprint, state, reason, pfx) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

                for (Certificate item : certificates) {
                    Object[] args = {
                            item.num,
                            item.login,
                            item.owner,
                            item.issuer,
                            item.cert_from,
                            item.cert_to,
                            item.version,
                            item.algorithm,
                            item.subject,
                            item.thumbprint,
                            String.valueOf(item.state),
                            item.reason,
                            item.pfx,
                    };
                    db.execSQL(sql, args);
                }

                db.setTransactionSuccessful();
            }
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }


}
