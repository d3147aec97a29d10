/*
 * Input of login, session id and date; the two-argument constructor leaves login null.
 */
package uz.lexa.ipak.model;

public class GetRep01In {
    public String login;
    public String sid;
    public String date; // YYYY-MM-DD

    public GetRep01In() {
    }

    public GetRep01In(final String sid, final String date) {
        this.sid = sid;
        this.date = date;
    }
}
