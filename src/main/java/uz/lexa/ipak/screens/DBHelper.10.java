package uz.lexa.ipak.screens;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.Country;
import uz.lexa.ipak.model.CurPurDoc;
import uz.lexa.ipak.model.Document;
import uz.lexa.ipak.model.Filial;
import uz.lexa.ipak.model.SMfo;
import uz.lexa.ipak.model.SNazn;
import uz.lexa.ipak.model.SprItem;
import uz.lexa.ipak.model.SwiftComission;

/**
 * Reads and writes the app's local SQLite tables. Read errors are caught and logged, so callers
 * get empty or partial results. Write errors propagate after the transaction is rolled back.
 */
public class DBHelper extends SQLiteOpenHelper {

    private SQLiteDatabase db;

    public ArrayList<Filial> getFilials() {
        ArrayList<Filial> filials = new ArrayList<>();
        Cursor c = getSelectedData("select num, branch, name, city, address, lat, lon, foto, work, rest, phone from filials order by num");
        try {
            // On an empty cursor, moveToFirst leaves it after the last row, so the loop does not
            // run and an empty list is returned.
            c.moveToFirst();
            while (!c.isAfterLast()) {
                Filial filial = new Filial();
                filial.num = c.getInt(c.getColumnIndex("num"));
                filial.branch = c.getString(c.getColumnIndex("branch"));
                filial.name = c.getString(c.getColumnIndex("name"));
                filial.city = c.getString(c.getColumnIndex("city"));
                filial.address = c.getString(c.getColumnIndex("address"));
                filial.lat = c.getString(c.getColumnIndex("lat"));
                filial.lon = c.getString(c.getColumnIndex("lon"));
                filial.foto = c.getString(c.getColumnIndex("foto"));
                filial.work = c.getString(c.getColumnIndex("work"));
                filial.rest = c.getString(c.getColumnIndex("rest"));
                filial.phone = c.getString(c.getColumnIndex("phone"));

                filials.add(filial);
                c.moveToNext();
            }
        } catch (Exception e) {
            Log.d("getFilials", e.getMessage() == null ? "null" : e.getMessage());
        } finally {
            if (c != null) {
                c.close();
            }
        }

        return filials;
    }

    public void saveFilials(ArrayList<Filial> filials) {
        db = DatabaseManager.getInstance().openDatabase();
        // One transaction covers all rows. A failing insert rolls back every row from this call.
        db.beginTransaction();
        try {
            if (filials != null) {
                for (Filial filial : filials) {
                    db.execSQL("insert into filials (num, branch, name, city, address, lat, lon, foto, work, rest, phone) " +
                            "values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new String[] {
                            String.valueOf(filial.num),
                            filial.branch,
                            filial.name,
                            filial.city,
                            filial.address,
                            filial.lat,
                            filial.lon,
                            filial.foto,
                            filial.work,
                            filial.rest,
                            filial.phone,
                    });
                }
                // Committed only for a non-null list. Rows are inserted only; existing rows are
                // never removed here.
                db.setTransactionSuccessful();
            }
        } finally {
            // endTransaction must run before closeDatabase, while the connection is still open.
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public int getSprId() {
        db = DatabaseManager.getInstance().openDatabase();
        // Returns the highest _id across s_mfo and s_nazn together. MAX always yields one row, so
        // getCount is 1 even when both tables are empty. The NULL in that row is read as 0 by
        // getInt.
        try (Cursor cursor = db.rawQuery("select max(_id) from (select _id from s_mfo union all select _id from s_nazn)", null)) {
            cursor.moveToFirst();
            int rows = cursor.getCount();
            if (rows > 0) {
                return cursor.getInt(0);
            }
        } finally {
            DatabaseManager.getInstance().closeDatabase();
        }
        return 0;
    }

    public void saveSpr(SprItem sprItem) {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try {
            // spr_id 1 is the MFO list, 2 is the payment purpose list
            if (sprItem.action.equalsIgnoreCase("D")) {
                if (sprItem.spr_id == 1) {
                    // The id is concatenated into the SQL text, while the inserts below bind it as
                    // a parameter.
                    db.execSQL("delete from s_mfo where _id=" + sprItem.id);
                }
                if (sprItem.spr_id == 2) {
                    db.execSQL("delete from s_nazn where _id=" + sprItem.id);
                }
            }
            if (sprItem.action.equalsIgnoreCase("I")) {
                if (sprItem.spr_id == 1) {
                    // _id is taken from sprItem rather than generated, so ids line up with the
                    // source list. getSprId reads the highest of them.
                    db.execSQL("insert into s_mfo(_id, mfo, name) values (?, ?, ?)", new String[] {
                            String.valueOf(sprItem.id),
                            sprItem.key,
                            sprItem.value,
                    });
                }
                if (sprItem.spr_id == 2) {
                    db.execSQL("insert into s_nazn(_id, code, name) values (?, ?, ?)", new String[] {
                            String.valueOf(sprItem.id),
                            sprItem.key,
                            sprItem.value,
                    });
                }
            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public ArrayList<SMfo> getMfoList() {
        ArrayList<SMfo> mfolar = new ArrayList<>();
        // Sorted by mfo as text, not as a number.
        Cursor c = getSelectedData("select _id, mfo, name from s_mfo order by mfo");
        try {
            c.moveToFirst();
            while (!c.isAfterLast()) {
                SMfo mfo = new SMfo();
                mfo._id = c.getInt(c.getColumnIndex("_id"));
                mfo.mfo = c.getString(c.getColumnIndex("mfo"));
                mfo.name = c.getString(c.getColumnIndex("name"));
                mfolar.add(mfo);
                c.moveToNext();
            }
        } catch (Exception e) {
            Log.d("getMfoList", e.getMessage() == null ? "null" : e.getMessage());
        } finally {
            if (c != null) {
                c.close();
            }
        }

        return mfolar;
    }

    public SMfo getMfo(long id) {
        // Never returns null. When no row has this id, the fields keep their initial values.
        SMfo mfo = new SMfo();
        Cursor c = getSelectedData("select _id, mfo, name from s_mfo where _id=" + id + " LIMIT 1");
        try {
            c.moveToFirst();
            // LIMIT 1 means this loop runs at most once.
            while (!c.isAfterLast()) {
                mfo._id = c.getInt(c.getColumnIndex("_id"));
                mfo.mfo = c.getString(c.getColumnIndex("mfo"));
                mfo.name = c.getString(c.getColumnIndex("name"));
                c.moveToNext();
            }
        } catch (Exception e) {
            Log.d("getMfo", e.getMessage() == null ? "null" : e.getMessage());
        } finally {
            if (c != null) {
                c.close();
            }
        }

        return mfo;
    }

    public ArrayList<SNazn> getNaznList() {
        ArrayList<SNazn> naznlar = new ArrayList<>();
        Cursor c = getSelectedData("select _id, code, name from s_nazn order by code");
        try {
            c.moveToFirst();
            while (!c.isAfterLast()) {
                SNazn nazn = new SNazn();
                nazn._id = c.getInt(c.getColumnIndex("_id"));
                nazn.code = c.getString(c.getColumnIndex("code"));
                nazn.name = c.getString(c.getColumnIndex("name"));
                naznlar.add(nazn);
                c.moveToNext();
            }
        } catch (Exception e) {
            Log.d("getNaznList", e.getMessage() == null ? "null" : e.getMessage());
        } finally {
            if (c != null) {
                c.close();
            }
        }

        return naznlar;
    }

    public SNazn getNazn(long id) {
        // Never returns null. When no row has this id, the fields keep their initial values.
        SNazn nazn = new SNazn();
        Cursor c = getSelectedData("select _id, code, name from s_nazn where _id=" + id + " LIMIT 1");
        try {
            c.moveToFirst();
            while (!c.isAfterLast()) {
                nazn._id = c.getInt(c.getColumnIndex("_id"));
                nazn.code = c.getString(c.getColumnIndex("code"));
                nazn.name = c.getString(c.getColumnIndex("name"));
                c.moveToNext();
            }
        } catch (Exception e) {
            Log.d("getNazn", e.getMessage() == null ? "null" : e.getMessage());
        } finally {
            if (c != null) {
                c.close();
            }
        }

        return nazn;
    }

    public Client getCurrentClient() {
        ArrayList<Client> clients = getClients();
        Client client = null;
        String paramBrach = getParam("default_branch");
        String paramCode = getParam("default_code");
        // getParam must not return null here, because isEmpty is called on its result.
        if (!paramBrach.isEmpty() && !paramCode.isEmpty()) {
            if (clients == null) {
                clients = new ArrayList<>();
            }
            for (Client cl : clients) {
                // This is a substring match, not an equality check, and there is no break. When
                // several clients match, the last one in the list wins.
                if (cl.branch != null && cl.branch.contains(paramBrach) && cl.code != null && cl.code.contains(paramCode)) {
                    client = cl;
                }
            }
        }
        // If no saved default matches, or none is saved, the first client is chosen and written
        // back as the new default. The method returns null only when there are no clients at all.
        if (client == null && clients != null && clients.size() > 0) {
            client = clients.get(0);
            setParam("default_branch", client.branch);
            setParam("default_code", client.code);
        }
        return client;
    }

    public ArrayList<Document> findDocuments(String txt) {
        ArrayList<Document> docs = new ArrayList<>();
        // A null txt throws here, before the try, so the exception reaches the caller.
        txt = txt.replace("\"", "");
        txt = txt.replace("'", "");
        // Quotes are stripped, but % and _ in txt still act as LIKE wildcards. For "ab", the
        // account pattern is "%ab%" as typed and the name pattern is "%AB%".
        String accPattern = "%" + txt + "%";
        String namePattern = "%" + txt.toUpperCase() + "%";
        // Every openDatabase must be matched by closeDatabase in finally, or the DatabaseManager
        // open/close calls become unbalanced.
        db = DatabaseManager.getInstance().openDatabase();
        Cursor c = null;
        try {
            // ORDER BY and LIMIT apply to the whole UNION. The result is the five highest _id
            // values taken from general and general_arh combined, not five from each table.
            c = db.rawQuery("select _id, mfo_ct, acc_ct, name_ct, inn_ct from general where acc_ct like ?" +
                    " or upper(name_ct) like upper(?) " +
                    "union all " +
                    "select _id, mfo_ct, acc_ct, name_ct, inn_ct from general_arh where acc_ct like ?" +
                    " or upper(name_ct) like upper(?) " +
                    "order by _id desc LIMIT 5", new String[] {
                    accPattern,
                    namePattern,
                    accPattern,
                    namePattern,
            });
            c.moveToFirst();
            while (!c.isAfterLast()) {
                String mfoCt = c.getString(c.getColumnIndex("mfo_ct"));
                String accCt = c.getString(c.getColumnIndex("acc_ct"));
                String nameCt = c.getString(c.getColumnIndex("name_ct"));
                String innCt = c.getString(c.getColumnIndex("inn_ct"));

                Document doc = new Document();
                doc.mfo_ct = mfoCt;
                doc.acc_ct = accCt;
                doc.name_ct = nameCt;
                doc.inn_ct = innCt;

                docs.add(doc);

                c.moveToNext();
            }
        } catch (Exception e) {
            Log.d("findDocuments", e.getMessage() == null ? "null" : e.getMessage());
        } finally {
            if (c != null) {
                c.close();
            }
            DatabaseManager.getInstance().closeDatabase();
        }
        return docs;
    }

    public Country getCountryByChar(String char_code) {
        Country country = null;
        // Quotes are doubled so the value stays inside the SQL literal. Only the column side is
        // trimmed, so input with surrounding spaces finds nothing. Returns null when no row
        // matches.
        Cursor c = getSelectedData("select code_str, char_code, name from s_str where trim(upper(char_code))='" + char_code.toUpperCase().replace("'", "''") + "' LIMIT 1");
        try {
            c.moveToFirst();
            while (!c.isAfterLast()) {
                String codaStr = c.getString(c.getColumnIndex("code_str"));
                String charCode = c.getString(c.getColumnIndex("char_code"));
                String name = c.getString(c.getColumnIndex("name"));
                country = new Country();
                country.code_str = codaStr;
                country.char_code = charCode;
                country.name = name;
                c.moveToNext();
            }
        } catch (Exception e) {
            Log.d("getCountryByChar", e.getMessage() == null ? "null" : e.getMessage());
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return country;
    }

    public Country getCountryByCode(String code) {
        Country country = null;
        // Same lookup as getCountryByChar, but keyed on code_str. Returns null when no row
        // matches.
        Cursor c = getSelectedData("select code_str, char_code, name from s_str where trim(upper(code_str))='" + code.toUpperCase().replace("'", "''") + "' LIMIT 1");
        try {
            c.moveToFirst();
            while (!c.isAfterLast()) {
                String codaStr = c.getString(c.getColumnIndex("code_str"));
                String charCode = c.getString(c.getColumnIndex("char_code"));
                String name = c.getString(c.getColumnIndex("name"));
                country = new Country();
                country.code_str = codaStr;
                country.char_code = charCode;
                country.name = name;
                c.moveToNext();
            }
        } catch (Exception e) {
            Log.d("getCountryByCode", e.getMessage() == null ? "null" : e.getMessage());
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return country;
    }

    public ArrayList<Country> getCountries() {
        ArrayList<Country> countries = new ArrayList<>();

        Cursor c = getSelectedData("select code_str, char_code, name from s_str order by name");
        try {
            c.moveToFirst();
            while (!c.isAfterLast()) {
                String codaStr = c.getString(c.getColumnIndex("code_str"));
                String charCode = c.getString(c.getColumnIndex("char_code"));
                String name = c.getString(c.getColumnIndex("name"));
                Country country = new Country();
                country.code_str = codaStr;
                country.char_code = charCode;
                country.name = name;
                countries.add(country);
                c.moveToNext();
            }
        } catch (Exception e) {
        } finally {
            if (c != null) {
                c.close();
            }
        }

        return countries;
    }

    public ArrayList<SwiftComission> getSwiftComissions() {
        ArrayList<SwiftComission> list = new ArrayList<>();
        Cursor c = getSelectedData("select id, name from ss_swift_charge");
        try {
            c.moveToFirst();
            while (!c.isAfterLast()) {
                String cId = c.getString(c.getColumnIndex("id"));
                String cName = c.getString(c.getColumnIndex("name"));
                SwiftComission comission = new SwiftComission();
                comission.id = cId;
                comission.name = cName;
                list.add(comission);
                c.moveToNext();
            }
        } catch (Exception e) {
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return list;
    }

    public ArrayList<CurPurDoc> getCurPurDocs(long client_id, String dateFrom, String dateTo) {
        ArrayList<CurPurDoc> cpdlar = new ArrayList<>();

        // oper_date is stored as dd.mm.yyyy, so the substr pieces rebuild it as yyyymmdd (day 05,
        // month 03, year 2024 gives 20240305). Only in that form does a text BETWEEN order by
        // calendar date. Utils.dateToSqlite must return the bounds in the same yyyymmdd form, and
        // both ends are inclusive.
        Cursor c = getSelectedData("select iid, name_cl, inn, post_address, phone, fax, fio, acc_cl_sum, acc_cl_val, acc_cl_val_sp, \n" +
                "acc_cl_val_22613, id_purpose, purpose, purpose_dop, val_summ, val_name, max_course, summa, \n" +
                "contract_no, contract_date, oper_date, director, chief_accnt, state, deal_id, client_id, idn, s901, country from curpur " +
                "where client_id=" + client_id + " " +
                "and substr(oper_date,7)||substr(oper_date,4,2)||substr(oper_date,1,2) between '" + Utils.dateToSqlite(dateFrom) + "' and '" + Utils.dateToSqlite(dateTo) + "' " +
                "order by iid desc");
        try {
            c.moveToFirst();
            while (!c.isAfterLast()) {
                long tIid = c.getLong(c.getColumnIndex("iid"));
                String tNameCl = c.getString(c.getColumnIndex("name_cl"));
                String tPostAddress = c.getString(c.getColumnIndex("post_address"));
                String tInn = c.getString(c.getColumnIndex("inn"));
                String tPhone = c.getString(c.getColumnIndex("phone"));
                String tFax = c.getString(c.getColumnIndex("fax"));
                String tFio = c.getString(c.getColumnIndex("fio"));
                String tAccClValSp = c.getString(c.getColumnIndex("acc_cl_val_sp"));
                String tAccClSum = c.getString(c.getColumnIndex("acc_cl_sum"));
                String tAccClVal = c.getString(c.getColumnIndex("acc_cl_val"));
                String tAccClVal22613 = c.getString(c.getColumnIndex("acc_cl_val_22613"));
                String tIdPurpose = c.getString(c.getColumnIndex("id_purpose"));
                String tPurpose = c.getString(c.getColumnIndex("purpose"));
                String tPurposeDop = c.getString(c.getColumnIndex("purpose_dop"));
                long tValSumm = c.getLong(c.getColumnIndex("val_summ"));
                String tValName = c.getString(c.getColumnIndex("val_name"));
                long tMaxCourse = c.getLong(c.getColumnIndex("max_course"));
                long tSumma = c.getLong(c.getColumnIndex("summa"));
                String tContractNo = c.getString(c.getColumnIndex("contract_no"));
                String tContractDate = c.getString(c.getColumnIndex("contract_date"));
                String tOperDate = c.getString(c.getColumnIndex("oper_date"));
                String tDirector = c.getString(c.getColumnIndex("director"));
                String tChiefAccnt = c.getString(c.getColumnIndex("chief_accnt"));
                int tState = c.getInt(c.getColumnIndex("state"));
                int tDealId = c.getInt(c.getColumnIndex("deal_id"));
                String tIdn = c.getString(c.getColumnIndex("idn"));
                String ts901 = c.getString(c.getColumnIndex("s901"));
                String tCountry = c.getString(c.getColumnIndex("country"));

                CurPurDoc curpurdoc = new CurPurDoc();
                curpurdoc.iid = tIid;
                curpurdoc.client_id = client_id;
                // A NULL column keeps the field's initial value from CurPurDoc instead of
                // overwriting it with null. idn, s901 and country below skip this check, so they
                // can end up null.
                curpurdoc.name_cl = tNameCl == null ? curpurdoc.name_cl : tNameCl;
                curpurdoc.post_address = tPostAddress == null ? curpurdoc.post_address : tPostAddress;
                curpurdoc.inn = tInn == null ? curpurdoc.inn : tInn;
                curpurdoc.phone = tPhone == null ? curpurdoc.phone : tPhone;
                curpurdoc.fax = tFax == null ? curpurdoc.fax : tFax;
                curpurdoc.fio = tFio == null ? curpurdoc.fio : tFio;
                curpurdoc.acc_cl_val_sp = tAccClValSp == null ? curpurdoc.acc_cl_val_sp : tAccClValSp;
                curpurdoc.acc_cl_sum = tAccClSum == null ? curpurdoc.acc_cl_sum : tAccClSum;
                curpurdoc.acc_cl_val = tAccClVal == null ? curpurdoc.acc_cl_val : tAccClVal;
                curpurdoc.acc_cl_val_22613 = tAccClVal22613 == null ? curpurdoc.acc_cl_val_22613 : tAccClVal22613;
                curpurdoc.purpose = tPurpose == null ? curpurdoc.purpose : tPurpose;
                curpurdoc.id_purpose = tIdPurpose == null ? curpurdoc.id_purpose : tIdPurpose;
                curpurdoc.purpose_dop = tPurposeDop == null ? curpurdoc.purpose_dop : tPurposeDop;
                curpurdoc.val_summ = tValSumm;
                curpurdoc.val_name = tValName == null ? curpurdoc.val_name : tValName;
                curpurdoc.max_course = tMaxCourse;
                curpurdoc.summa = tSumma;
                curpurdoc.contract_no = tContractNo == null ? curpurdoc.contract_no : tContractNo;
                curpurdoc.contract_date = tContractDate == null ? curpurdoc.contract_date : tContractDate;
                curpurdoc.oper_date = tOperDate == null ? curpurdoc.oper_date : tOperDate;
                curpurdoc.director = tDirector == null ? curpurdoc.director : tDirector;
                curpurdoc.chief_accnt = tChiefAccnt == null ? curpurdoc.chief_accnt : tChiefAccnt;
                curpurdoc.state = tState;
                curpurdoc.deal_id = tDealId;
                curpurdoc.idn = tIdn;
                curpurdoc.s901 = ts901;
                curpurdoc.country = tCountry;

                cpdlar.add(curpurdoc);

                c.moveToNext();
            }
        } catch (Exception e) {
            Log.d("getCurPurDocs", e.getMessage() == null ? "null" : e.getMessage());
        } finally {
            if (c != null) {
                c.close();
            }
        }

        return cpdlar;
    }
}
