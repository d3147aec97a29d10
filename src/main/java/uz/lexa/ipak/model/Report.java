/*
 * Serializable report on a client account over a date range, with opening and closing balances,
 * debit and credit counts and totals, a file, and its line items.
 */
package uz.lexa.ipak.model;

import java.io.Serializable;
import java.util.ArrayList;

public class Report implements Serializable {

    public long id;
    public long client_id;
    public String client_name;
    public int type;
    public String branch;
    public String report_name;
    public String account;
    public String date;
    public String date_begin;
    public String date_end;
    public long sin;
    public long sout;
    public int dt_cnt;
    public int ct_cnt;
    public long dt;
    public long ct;
    public String file;
    public ArrayList<ReportItem> reportItems;

    /**
     * Both constructors create an empty reportItems list, so it is never null right after
     * construction.
     */
    public Report() {
        reportItems = new ArrayList<>();
    }

    /**
     * Sets only the query fields; id, client_name, branch, report_name, the balances, counts,
     * totals and file keep their defaults of 0 or null.
     */
    public Report(long client_id, int type, String account, String date, String date_begin, String date_end) {
        this.client_id = client_id;
        this.type = type;
        this.account = account;
        this.date = date;
        this.date_begin = date_begin;
        this.date_end = date_end;
        reportItems = new ArrayList<>();
    }
}
