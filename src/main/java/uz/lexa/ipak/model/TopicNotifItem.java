/*
 * Serializable notification with id, header, body, ndate and int state. The four-argument
 * constructor takes ndate before header and sets state to 0.
 */
package uz.lexa.ipak.model;

import java.io.Serializable;

public class TopicNotifItem implements Serializable {

    public long id;
    public String header;
    public String body;
    public String ndate;
    public int state;

    public TopicNotifItem() {

    }

    public TopicNotifItem(long id, String ndate, String header, String body) {
        this.id = id;
        this.ndate = ndate;
        this.header = header;
        this.body = body;
        this.state = 0;
    }

}
