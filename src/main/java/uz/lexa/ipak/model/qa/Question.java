/*
 * One question with an id and its text in ru, uz and en variants.
 */
package uz.lexa.ipak.model.qa;

import java.io.Serializable;

public class Question implements Serializable {
    public int id;
    public String text_ru;
    public String text_uz;
    public String text_en;
}
