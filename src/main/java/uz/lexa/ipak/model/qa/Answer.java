/*
 * Answer to question qid with a rate, text and state; device starts as "android".
 */
package uz.lexa.ipak.model.qa;

import java.io.Serializable;

public class Answer implements Serializable {
    public int qid;
    public double rate;
    public String text;
    public String device= "android";
    public int state;
}
