package uz.lexa.ipak.model;

import java.io.Serializable;

public class ReportItem implements Serializable {

    public long rep_id;
    public String date; //   Дата проводки
    public int pos; //   Позиция
    public int dir; //   Направление
    public long amount; //   Сумма
    public String dtype; //   Тип документа
    public String num; //   Номер документа
    public String mfo; //   МФО корреспондента
    public String acc; //   Счет корреспондента
    public String inn; //   ИНН
    public String name; //   Наименование корреспондента
    public String purpose;


    /**
     * Only dir and amount have getters; other fields are read directly.
     */
    public int getDir() {
        return dir;
    }

    public long getAmount() {
        return amount;
    }
}
