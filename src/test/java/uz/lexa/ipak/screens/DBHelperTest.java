/*
 * Exercises DBHelper against SQLite under Robolectric, with the plain Application in @Config so
 * the app's own Application class does not run. Raw counts go through the DatabaseManager
 * singleton, whose openDatabase is always matched by closeDatabase, while DBHelper's own methods
 * check the values. The tests cover four things: the seeded lookup tables of a fresh install, an
 * onUpgrade that drops stored rows but restores seeds and triggers, saves that overwrite a row
 * instead of adding one, and a statement rebuilt under its existing id.
 */
package uz.lexa.ipak.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import uz.lexa.ipak.domain.remote.afterLogin.modules.model.ModulesItemsModel;
import uz.lexa.ipak.domain.remote.afterLogin.modules.model.ModulesModel;
import uz.lexa.ipak.domain.remote.afterLogin.modules.model.ModulesResultModel;
import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.model.zp.ZpAccountsItemsModel;
import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.model.zp.ZpAccountsModel;
import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.model.zp.ZpAccountsResultModel;
import uz.lexa.ipak.model.Account;
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.Document;
import uz.lexa.ipak.model.Pattern;
import uz.lexa.ipak.model.Report;
import uz.lexa.ipak.model.TypeDoc;

/**
 * The local database of the legacy screens: the schema a fresh install gets, its rebuild on an
 * upgrade, saves that must replace rather than add rows, and the code lists read from seeds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class DBHelperTest {

    private static final long CLIENT = 7;
    private static final String ACC = "20208000612345678001";

    private Context context;
    private DBHelper dbHelper;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        dbHelper = new DBHelper(context);
    }

    /**
     * Reads the first column of the first row, which suits count(*) queries. The finally block
     * matches the open with closeDatabase even when the query throws.
     */
    private int count(String sql) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        try (Cursor c = db.rawQuery(sql, null)) {
            c.moveToFirst();
            return c.getInt(0);
        } finally {
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    @Test
    public void freshInstallAnswersTheLookupsFromItsSeeds() {
        // A fresh install has no documents, yet its lookups already answer from seeded rows. The
        // code lookups must return something other than that fixed text, and the currency codes
        // 840 and 000 must map to USD and UZS.
        assertEquals(0, count("select count(*) from general"));
        assertFalse(dbHelper.getDocumentState(3).equals("Неопределён"));
        assertFalse(dbHelper.getSwiftState("0").equals("Неопределён"));
        assertFalse(dbHelper.getCurPurState(1).equals("Неопределён"));
        assertFalse(dbHelper.getCurPurDeal(2).isEmpty());
        assertEquals("USD", dbHelper.getValNameShort("840"));
        assertEquals("UZS", dbHelper.getValNameShort("000"));

        ArrayList<String> codes = new ArrayList<>();
        for (TypeDoc t : dbHelper.getTypeDocs()) codes.add(t.kod_doc);
        // The document types must come back in exactly this order, so their order is part of what
        // is checked.
        assertEquals(Arrays.asList("35", "97", "98", "99"), codes);

        assertEquals(10, dbHelper.getStates().size());
        assertEquals(3, dbHelper.getSwiftComissions().size());
        assertFalse(dbHelper.getSwiftTypeOper().isEmpty());
        assertEquals("UZ", dbHelper.getCountryByCode("860").char_code);
        assertFalse(dbHelper.getCurPurPurp().isEmpty());
        assertFalse(dbHelper.getCurPurSourse().isEmpty());
        assertNotNull(dbHelper.getQrSprItem("705", "03"));
        assertNotNull(dbHelper.getRefItem("paymentType", 1));
    }

    @Test
    public void upgradeRebuildsTheSchemaEmptyAndSeeded() {
        // The stored sid is there to show that the upgrade drops it. After onUpgrade, getParam
        // gives an empty string, while the seeded currency names are back and three triggers
        // exist.
        dbHelper.setParam("sid", "abc");
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        try {
            // onUpgrade runs on the shared connection, which is released in finally whatever
            // happens.
            dbHelper.onUpgrade(db, 1, 2);
        } finally {
            DatabaseManager.getInstance().closeDatabase();
        }
        assertEquals("", dbHelper.getParam("sid"));
        assertEquals("USD", dbHelper.getValNameShort("840"));
        assertEquals(3, count("select count(*) from sqlite_master where type='trigger'"));
    }

    @Test
    public void repeatedSavesReplaceTheirRow() {
        // Saving the same name twice keeps one params row, holding the last value.
        dbHelper.setParam("signMethod", "1");
        dbHelper.setParam("signMethod", "4");
        assertEquals("4", dbHelper.getParam("signMethod"));
        assertEquals(1, count("select count(*) from params where name='signMethod'"));

        // Only the last saved number counts, and getNewDocNum returns it plus one: 5 then 9 gives
        // 10.
        dbHelper.saveDocNum(CLIENT, 5);
        dbHelper.saveDocNum(CLIENT, 9);
        assertEquals(10, dbHelper.getNewDocNum(CLIENT));

        Account account = new Account();
        account.client_id = CLIENT;
        account.branch = "00445";
        account.account = ACC;
        account.val = "000";
        dbHelper.saveAccount(account);
        account.notif_in = 1;
        // The second save of the same account, with notif_in changed, replaces the row, so one
        // account holds the new value.
        dbHelper.saveAccount(account);
        assertEquals(1, dbHelper.getAccounts(CLIENT).size());
        assertEquals(1, dbHelper.getAccounts(CLIENT).get(0).notif_in);

        // A pattern pushed to the bank comes back saved again in state 52.
        Pattern pattern = new Pattern();
        pattern.client_id = CLIENT;
        pattern.name = "rent";
        pattern.state = 51;
        dbHelper.savePattern(pattern);
        pattern.state = 52;
        dbHelper.savePattern(pattern);
        assertEquals(1, dbHelper.getPatterns(CLIENT).size());
        assertEquals(52, dbHelper.getPatterns(CLIENT).get(0).state);

        // An edited document keeps its uniq and replaces the stored one.
        Document document = new Document();
        document.client_id = CLIENT;
        document.uniq = "u1";
        document.ddate = "05.03.2024";
        document.state = 51;
        dbHelper.saveDocument(document);
        document.amount = 500;
        dbHelper.saveDocument(document);
        assertEquals(1, count("select count(*) from general where uniq='u1'"));
        assertEquals(500, dbHelper.getDocumentByUniq(CLIENT, "u1").amount);

        ModulesModel modules = new ModulesModel(new ModulesResultModel(Collections.singletonList(
                new ModulesItemsModel(Arrays.asList(1, 2), 204))));
        // Saving the same modules twice still leaves two maccess rows, one for each number in the
        // list. hasAccess finds 204 with "2", and both report types are listed.
        dbHelper.saveModules(modules, CLIENT);
        dbHelper.saveModules(modules, CLIENT);
        assertEquals(2, count("select count(*) from maccess"));
        assertTrue(dbHelper.hasAccess(CLIENT, "204", "2"));
        assertEquals(2, dbHelper.getReportTypes(CLIENT).size());

        ZpAccountsModel zp = new ZpAccountsModel(new ZpAccountsResultModel(Collections.singletonList(
                new ZpAccountsItemsModel("22618000912345678001", "00445"))));
        // Repeated saves keep one zp_accounts row. getZpAcc finds it by client and branch with "1"
        // and returns null with "2".
        dbHelper.setZpAccounts(zp, CLIENT);
        dbHelper.setZpAccounts(zp, CLIENT);
        assertEquals(1, count("select count(*) from zp_accounts"));
        assertEquals("22618000912345678001", dbHelper.getZpAcc(CLIENT, "00445", "1").account);
        assertNull(dbHelper.getZpAcc(CLIENT, "00445", "2"));
    }

    @Test
    public void aRebuiltStatementKeepsItsIdAndLinesOnce() {
        Client client = new Client();
        client.id = CLIENT;
        client.branch = "00445";
        client.code = "12345678";
        client.name = "Client";
        client.oper_day = "06.03.2024";
        // A client row for CLIENT is stored before the documents and the statement that refer to
        // it.
        dbHelper.saveClients(new ArrayList<>(Collections.singletonList(client)));

        ArrayList<Document> documents = new ArrayList<>();
        // ACC is the debit side of 1000 and the credit side of 300, which the statement totals as
        // dt 1000 and ct 300.
        documents.add(posted("1", ACC, "20208000100000001001", 1000));
        documents.add(posted("2", "20208000100000001001", ACC, 300));
        dbHelper.saveDocuments(documents, CLIENT, "05.03.2024", true);

        // With 0 as the last argument, a new statement is created, and it gets a positive id and
        // one item for each document.
        assertTrue(dbHelper.createReportVipiska(context, CLIENT, ACC, "", "01.03.2024", "05.03.2024", 0));
        ArrayList<Report> reports = dbHelper.getReports(CLIENT);
        assertEquals(1, reports.size());
        Report report = reports.get(0);
        assertTrue(report.id > 0);
        assertEquals(2, dbHelper.getReportVipiskaItems(report.id).size());
        assertEquals(1000, report.dt);
        assertEquals(300, report.ct);

        // Passing the existing id rebuilds that statement: there is still one report with the same
        // id, and two items, not four.
        assertTrue(dbHelper.createReportVipiska(context, CLIENT, ACC, "", "01.03.2024", "05.03.2024", report.id));
        assertEquals(1, dbHelper.getReports(CLIENT).size());
        assertEquals(report.id, dbHelper.getReports(CLIENT).get(0).id);
        assertEquals(2, dbHelper.getReportVipiskaItems(report.id).size());
    }

    /**
     * Both sides use branch 00445, and the date falls inside the statement's period of 01.03.2024
     * to 05.03.2024.
     */
    private static Document posted(String num, String accDt, String accCt, long amount) {
        Document d = new Document();
        d.num = num;
        d.ddate = "05.03.2024";
        d.acc_dt = accDt;
        d.acc_ct = accCt;
        d.mfo_dt = "00445";
        d.mfo_ct = "00445";
        d.amount = amount;
        d.dtype = "01";
        d.state = 3;
        return d;
    }
}
