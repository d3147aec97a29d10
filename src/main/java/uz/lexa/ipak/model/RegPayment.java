/*
 * Serializable record of one payment under a pattern, with planned and actual dates, a state and
 * an error message.
 */
package uz.lexa.ipak.model;

import java.io.Serializable;

public class RegPayment implements Serializable {
    public long pattern_id;
    public int state;
    public String idx_date;
        public String plan_date;
        public String real_date;
    public String err_msg;
    public String purpose;
}
