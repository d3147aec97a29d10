package uz.lexa.ipak.screens;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import uz.lexa.ipak.model.Acc;
import uz.lexa.ipak.model.Account;
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.CurPurAccount;
import uz.lexa.ipak.model.DocState;
import uz.lexa.ipak.model.ModuleActions;
import uz.lexa.ipak.model.PcAccount;
import uz.lexa.ipak.model.QrAcc;

public class DBHelper extends SQLiteOpenHelper {
    private SQLiteDatabase db;

    public boolean hasCurPurHistory(long client_id, String date) {
        db = DatabaseManager.getInstance().openDatabase();
        // String.valueOf on a null date yields the text "null", so a null date only matches rows
        // stored with that literal. client_id is a long, so concatenating it can only add digits
        // and a minus sign.
        try (Cursor query = db.rawQuery("select count(*) from curpur_history where client_id=" + client_id + " and date=?", new String[]{String.valueOf(date)})) {
            // count(*) always returns exactly one row, so moveToFirst cannot leave the cursor
            // empty.
            query.moveToFirst();
            return query.getInt(0) > 0;
        } finally {
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public boolean hasSaldoHistory(String branch, String acc, String date) {
        db = DatabaseManager.getInstance().openDatabase();
        try (Cursor query = db.rawQuery("select count(*) from saldo_history where branch=? and account=? and date=?", new String[]{String.valueOf(branch), String.valueOf(acc), String.valueOf(date)})) {
            query.moveToFirst();
            return query.getInt(0) > 0;
        } finally {
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public boolean hasCardTransHistory(String card_id, String date) {
        db = DatabaseManager.getInstance().openDatabase();
        try (Cursor query = db.rawQuery("select count(*) from card_trans_history where card_id=? and ddate=?", new String[]{String.valueOf(card_id), String.valueOf(date)})) {
            query.moveToFirst();
            return query.getInt(0) > 0;
        } finally {
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    /**
     * Rewrites the clients table and inserts each client's child rows in one transaction, so
     * readers never see a half-saved set. Null child lists on the passed objects are replaced with
     * empty lists, which changes the caller's objects.
     */
    public void saveClients(ArrayList<Client> clients) {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try {
            db.execSQL("delete from clients");
            if (clients == null) clients = new ArrayList<>();
            for (Client client : clients) {
                db.execSQL("insert into clients (client_id, name, branch, code, operday, inn, pinfl, dir_name, buh_name, address, phone, fax, k2_count, cards_count) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                        new String[]{String.valueOf(client.id), client.name, client.branch, client.code, client.oper_day, client.inn, client.pinfl, client.dir_name, client.buh_name, client.address, client.phone, client.fax, String.valueOf(client.k2_count), String.valueOf(client.cards_count)});
                if (client.accounts == null) client.accounts = new ArrayList<>();
                for (Account acc : client.accounts) {
                    db.execSQL("insert into accounts " +
                                    "(aid, client_id, branch, acc, name, val, o_date, l_date, saldo_in, saldo_out, dt, ct, canpay, state) " +
                                    "values " +
                                    "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                            new String[]{String.valueOf(acc.aid), String.valueOf(client.id), acc.branch, acc.account, acc.name, acc.val, acc.o_date, acc.l_date, String.valueOf(acc.s_in), String.valueOf(acc.s_out), String.valueOf(acc.dt), String.valueOf(acc.ct), String.valueOf(acc.canpay), String.valueOf(acc.state)});
                }
                if (client.curpur_accs == null) client.curpur_accs = new ArrayList<>();
                for (CurPurAccount acc : client.curpur_accs) {
                    db.execSQL("insert into curpur_accounts " +
                                    "(aid, client_id, branch, acc, val) " +
                                    "values " +
                                    "(?, ?, ?, ?, ?)",
                            new String[]{String.valueOf(acc.aid), String.valueOf(client.id), acc.branch, acc.account, acc.val});
                }

                if (client.pc_accs == null) client.pc_accs = new ArrayList<>();
                for (PcAccount acc : client.pc_accs) {
                    db.execSQL("insert into pc_accounts " +
                                    "(aid, client_id, branch, acc, val, kod_pc) " +
                                    "values " +
                                    "(?, ?, ?, ?, ?, ?)",
                            new String[]{String.valueOf(acc.aid), String.valueOf(client.id), acc.branch, acc.account, acc.val, acc.kod_pc});
                }

                if (client.zp_accs == null) client.zp_accs = new ArrayList<>();
                for (Acc acc : client.zp_accs) {
                    // zp_accounts keeps all three salary lists in one table, told apart by type:
                    // '1' for zp_accs, '2' for zp_humo_accs and '3' for zp_upi_accs. Readers must
                    // use the same codes.
                    db.execSQL("insert into zp_accounts (client_id, branch, acc, type) values (?, ?, ?, '1')",
                            new String[]{String.valueOf(client.id), acc.branch, acc.account});
                }

                if (client.zp_upi_accs == null) client.zp_upi_accs = new ArrayList<>();
                for (Acc acc : client.zp_upi_accs) {
                    db.execSQL("insert into zp_accounts (client_id, branch, acc, type) values (?, ?, ?, '3')",
                            new String[]{String.valueOf(client.id), acc.branch, acc.account});
                }

                if (client.zp_humo_accs == null) client.zp_humo_accs = new ArrayList<>();
                for (Acc acc : client.zp_humo_accs) {
                    db.execSQL("insert into zp_accounts (client_id, branch, acc, type) values (?, ?, ?, '2')",
                            new String[]{String.valueOf(client.id), acc.branch, acc.account});
                }

                if (client.qr_accs == null) client.qr_accs = new ArrayList<>();
                for (QrAcc qr_acc : client.qr_accs) {
                    db.execSQL("insert into qr_accounts (client_id, branch, acc, name, saldo_out) values (?, ?, ?, ?, ?)",
                            new String[]{String.valueOf(client.id), qr_acc.branch, qr_acc.account, qr_acc.name, String.valueOf(qr_acc.s_out)});
                }

                if (client.modules == null) client.modules = new ArrayList<>();
                // maccess holds one row per module and action pair, so a module with actions 3 and
                // 5 gives two rows. A module with no actions leaves no row at all.
                for (ModuleActions actions : client.modules) {
                    if (actions.actions == null) actions.actions = new ArrayList<>();
                    for (Integer action : actions.actions) {
                        // action is wrapped in brackets because ACTION is an SQLite keyword.
                        db.execSQL("insert into maccess (client_id, module, [action]) values (?, ?, ?)",
                                new String[]{String.valueOf(client.id), String.valueOf(actions.module), String.valueOf(action)});
                    }
                }

                // doc_nums gets a row only when doc_num is non-empty, so a client with no number
                // has no row there.
                if (client.doc_num != null && client.doc_num.length() > 0) {
                    db.execSQL("insert into doc_nums (client_id, num) values (?, ?)", new String[]{String.valueOf(client.id), String.valueOf(client.doc_num)});
                }
            }
            db.setTransactionSuccessful();
        } finally {
            // endTransaction must run before closeDatabase. If setTransactionSuccessful was not
            // reached, it rolls back the delete and every insert, so the old clients stay in
            // place.
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    public void saveAdmModules(ArrayList<ModuleActions> modules) {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try {
            // modules must not be null. A null list throws inside the transaction, and the
            // rollback in finally then keeps the old madminaccess rows.
            db.execSQL("delete from madminaccess");
            for (ModuleActions actions : modules) {
                if (actions.actions == null) actions.actions = new ArrayList<>();
                for (Integer action : actions.actions) {
                    db.execSQL("insert into madminaccess (module, [action]) values (?, ?)",
                            new String[]{String.valueOf(actions.module), String.valueOf(action)});
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    /**
     * Any exception, such as a column missing so that getColumnIndex returns -1, is swallowed. The
     * method then returns the clients read so far, possibly none. Only qr_accs is loaded among the
     * child lists.
     */
    public ArrayList<Client> getClients() {
        ArrayList<Client> clients = new ArrayList<>();
        try (Cursor cursor = getSelectedData("select client_id, name, branch, code, operday, inn, pinfl, dir_name, buh_name, address, phone, fax, k2_count, cards_count from clients")) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                long id = cursor.getLong(cursor.getColumnIndex("client_id"));
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String branch = cursor.getString(cursor.getColumnIndex("branch"));
                String code = cursor.getString(cursor.getColumnIndex("code"));
                String oper_day = cursor.getString(cursor.getColumnIndex("operday"));
                String inn = cursor.getString(cursor.getColumnIndex("inn"));
                String pinfl = cursor.getString(cursor.getColumnIndex("pinfl"));
                String dir_name = cursor.getString(cursor.getColumnIndex("dir_name"));
                String buh_name = cursor.getString(cursor.getColumnIndex("buh_name"));
                String address = cursor.getString(cursor.getColumnIndex("address"));
                String phone = cursor.getString(cursor.getColumnIndex("phone"));
                String fax = cursor.getString(cursor.getColumnIndex("fax"));
                int k2_count = cursor.getInt(cursor.getColumnIndex("k2_count"));
                int cards_count = cursor.getInt(cursor.getColumnIndex("cards_count"));

                Client client = new Client();
                client.id = id;
                client.name = name;
                client.branch = branch;
                client.code = code;
                client.oper_day = oper_day;
                client.inn = inn;
                client.pinfl = pinfl;
                client.dir_name = dir_name;
                client.buh_name = buh_name;
                client.address = address;
                client.phone = phone;
                client.fax = fax;
                client.k2_count = k2_count;
                client.cards_count = cards_count;
                client.qr_accs = getQrAccs(id);
                clients.add(client);
                cursor.moveToNext();
            }
        } catch (Exception e) {
        }
        return clients;
    }

    /**
     * If no row matches, this returns a fresh Client with default field values instead of null. If
     * several rows match, the last one read wins.
     */
    private Client getClient(long clientId) {
        Client client = new Client();
        try (Cursor cursor = getSelectedData("select client_id, name, branch, code, operday, inn, pinfl, dir_name, buh_name, address, phone, fax, k2_count, cards_count from clients where client_id=" + clientId)) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                long id = cursor.getLong(cursor.getColumnIndex("client_id"));
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String branch = cursor.getString(cursor.getColumnIndex("branch"));
                String code = cursor.getString(cursor.getColumnIndex("code"));
                String oper_day = cursor.getString(cursor.getColumnIndex("operday"));
                String inn = cursor.getString(cursor.getColumnIndex("inn"));
                String pinfl = cursor.getString(cursor.getColumnIndex("pinfl"));
                String dir_name = cursor.getString(cursor.getColumnIndex("dir_name"));
                String buh_name = cursor.getString(cursor.getColumnIndex("buh_name"));
                String address = cursor.getString(cursor.getColumnIndex("address"));
                String phone = cursor.getString(cursor.getColumnIndex("phone"));
                String fax = cursor.getString(cursor.getColumnIndex("fax"));
                int k2_count = cursor.getInt(cursor.getColumnIndex("k2_count"));
                int cards_count = cursor.getInt(cursor.getColumnIndex("cards_count"));

                client.id = id;
                client.name = name;
                client.branch = branch;
                client.code = code;
                client.oper_day = oper_day;
                client.inn = inn;
                client.pinfl = pinfl;
                client.dir_name = dir_name;
                client.buh_name = buh_name;
                client.address = address;
                client.phone = phone;
                client.fax = fax;
                client.k2_count = k2_count;
                client.cards_count = cards_count;
                client.qr_accs = getQrAccs(id);
                cursor.moveToNext();
            }
        } catch (Exception e) {
        }
        return client;
    }

    /**
     * The list always starts with the "Все" entry, state 0, even when the query fails. Only the
     * listed states follow, in the order SQLite returns them.
     */
    public ArrayList<DocState> getStates() {
        ArrayList<DocState> states = new ArrayList<>();

        DocState allState = new DocState();
        allState.state = 0;
        allState.name = "Все";
        states.add(allState);
        try (Cursor cursor = getSelectedData("select * from state_doc where state in (1, 2, 3, 6, 16, 51, 52, 53, 55)")) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                int state = cursor.getInt(cursor.getColumnIndex("state"));
                String name = cursor.getString(cursor.getColumnIndex("name"));

                DocState state1 = new DocState();
                state1.state = state;
                state1.name = name;
                states.add(state1);
                cursor.moveToNext();
            }
        } catch (Exception e) {
        }
        return states;
    }

    /**
     * The "Все" entry uses -1 here, not 0 as in getStates, and always comes first. The states from
     * the table follow in ascending state order.
     */
    public ArrayList<DocState> getCurPurStates() {
        ArrayList<DocState> states = new ArrayList<>();

        DocState allState = new DocState();
        allState.state = -1;
        allState.name = "Все";
        states.add(allState);
        try (Cursor cursor = getSelectedData("select * from state_curpur order by state")) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                int state = cursor.getInt(cursor.getColumnIndex("state"));
                String name = cursor.getString(cursor.getColumnIndex("name"));

                DocState state1 = new DocState();
                state1.state = state;
                state1.name = name;
                states.add(state1);
                cursor.moveToNext();
            }
        } catch (Exception e) {
        }
        return states;
    }

    /**
     * Appends rows without deleting earlier ones for this client. Unlike saveClients it also
     * writes notif_in and notif_out. client_id comes from the parameter, not from each account.
     */
    public void saveAccounts(ArrayList<Account> accounts, long client_id) {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try {
            // A null list commits an empty transaction rather than failing.
            if (accounts == null) accounts = new ArrayList<>();
            for (Account acc : accounts) {
                db.execSQL("insert into accounts (aid, client_id, branch, acc, name, val, o_date, l_date, saldo_in, saldo_out, dt, ct, canpay, state, notif_in, notif_out) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                        new String[]{String.valueOf(acc.aid), String.valueOf(client_id), acc.branch, acc.account, acc.name, acc.val, acc.o_date, acc.l_date, String.valueOf(acc.s_in), String.valueOf(acc.s_out), String.valueOf(acc.dt), String.valueOf(acc.ct), String.valueOf(acc.canpay), String.valueOf(acc.state), String.valueOf(acc.notif_in), String.valueOf(acc.notif_out)});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    /**
     * Takes client_id from the account itself. A null account commits an empty transaction and
     * writes nothing.
     */
    public void saveAccount(Account acc) {
        db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try {
            // Only a non-null account is inserted; setTransactionSuccessful below still runs
            // either way.
            if (acc != null) {
                db.execSQL("insert into accounts (aid, client_id, branch, acc, name, val, o_date, l_date, saldo_in, saldo_out, dt, ct, canpay, state, notif_in, notif_out) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                        new String[]{String.valueOf(acc.aid), String.valueOf(acc.client_id), acc.branch, acc.account, acc.name, acc.val, acc.o_date, acc.l_date, String.valueOf(acc.s_in), String.valueOf(acc.s_out), String.valueOf(acc.dt), String.valueOf(acc.ct), String.valueOf(acc.canpay), String.valueOf(acc.state), String.valueOf(acc.notif_in), String.valueOf(acc.notif_out)});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }
    }
}
