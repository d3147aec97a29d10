package uz.lexa.ipak.model;

import java.io.Serializable;

public class PayReqItem implements Serializable, Cloneable {

    public String bankbid;//    БИК банка плательщика
    /**
     * Receiver-side fields default to an empty string, while payer-side fields stay null until
     * set.
     */
    public String bankaid = "";
    public String accountbno;//    Счет плательщика
    public String accountano = "";//    Счет получателя
    public String contragentbidentifycode;//    ИНН/ПИНФЛ плательщика
    public String contragentaidentifycode = "";//    ИНН/ПИНФЛ получателя
    public String contragentbsname;//    Наименование счета плательщика
    public String contragentasname = "";//    Наименование получателя
    public String documentno;
    public int statusid = 0;//    ID статуса
    public String statusname;//    Имя статуса
    public int currencyid;//    ID валюты
    public long summa = 0;//    Сумма
    public String documentdate;//    Дата
    public String platpurpose;//    платежное назначение
    public int direct;//    Направление
    public int namepurposeid;//    ID назначения платежа
    public int nonpaymentcipherid;//    ID шифра неплатежеспособности
    public int platpur4unpaiddocid;//    ID код назначения платежа для неоплаченного документа
    public int paymenttypeid;//    ID форма расчетов
    public String rejectionreason;//    Причина отказа
    public int accepted;//    Принято
    public int siteid;//    ID офиса

    public long client_id;
    public String errortext;

    public boolean checked = false;
    /**
     * -1 marks an item not yet stored.
     */
    public long id = -1; //for db id

    public PayReqItem() {
    }

    /**
     * Shallow copy is enough here because every field is a primitive or an immutable String.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
