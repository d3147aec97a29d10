/*
 * Input of session id plus begin and end date strings; the no-argument constructor leaves all
 * three null.
 */
package uz.lexa.ipak.model;

public class GetRep02In {
    public String sid;
    public String date_begin; // YYYY-MM-DD
    public String date_end;   // YYYY-MM-DD

    public GetRep02In() {
    }

    public GetRep02In(final String sid, final String date_begin, final String date_end) {
        this.sid = sid;
        this.date_begin = date_begin;
        this.date_end = date_end;
    }
}
