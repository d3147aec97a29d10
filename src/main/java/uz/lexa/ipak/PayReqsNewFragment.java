/*
 * Shows a payment request (PayReqItem) either as an editable new document or as a read-only saved
 * one, using the layout content_payreq_new. onCreate builds the DBHelper, and onCreateView binds
 * every widget and hands the document from the "item" argument to initComponents. initComponents
 * decides the mode from statusid and fills the fields. In edit mode, onResume copies values left
 * in DBHelper parameters (tempmfoid, tempnaznid and others) into the form. The save menu item runs
 * isValidPaymentData and then saveDoc, which writes the form into the document, stores it and
 * resets the form to a fresh PayReqItem.
 */
package uz.lexa.ipak;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;

import uz.lexa.ipak.model.Account;
import uz.lexa.ipak.model.AccountTailComparator;
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.Document;
import uz.lexa.ipak.model.Numerals;
import uz.lexa.ipak.model.PayReqItem;
import uz.lexa.ipak.model.RefItem;
import uz.lexa.ipak.model.SMfo;
import uz.lexa.ipak.model.SNazn;
import uz.lexa.ipak.screens.BaseNavActivity;
import uz.lexa.ipak.screens.DBHelper;
import uz.lexa.ipak.screens.DocumentsSpinnerAdapter;
import uz.lexa.ipak.screens.DrawerLockerInterface;
import uz.lexa.ipak.screens.MoneyTextWatcher;
import uz.lexa.ipak.screens.Utils;

public class PayReqsNewFragment extends Fragment {
	/**
	 * Static, so every instance shares one helper; each onCreate replaces it with a new DBHelper
	 * built on that instance's activity.
	 */
	private static DBHelper dbHelper;

	/**
	 * Static as well; refreshed from the database in onCreateView and again at the start of each
	 * initComponents call, and read by saveDoc and isValidPaymentData.
	 */
	private static Client currentClient;
	/**
	 * The hosting activity, captured in onCreate; it is cast to BaseNavActivity for navigation,
	 * titles and hiding the keyboard, so the host must be of that type.
	 */
	private Context context;
	private ScrollView scrollview;
	Button btMfoDebitor;
	Button btNonpaymentCipher;
	Button btPaymentType;
	Button btPlatpurUnpaidDoc;
	Button btPurposeCode;
	CheckBox cbAccepted;

	AutoCompleteTextView tvAmount;
	AutoCompleteTextView tvCreditorAccount;
	AutoCompleteTextView tvCreditorBankName;
	AutoCompleteTextView tvCreditorInn;
	AutoCompleteTextView tvCreditorName;
	AutoCompleteTextView tvDocumentDate;
	AutoCompleteTextView tvDocumentNo;
	AutoCompleteTextView tvError;
	AutoCompleteTextView tvInnerId;

	AutoCompleteTextView tvNonpaymentCipher;
	AutoCompleteTextView tvNonpaymentCipherName;
	AutoCompleteTextView tvPaymentType;
	AutoCompleteTextView tvPaymentTypeName;
	AutoCompleteTextView tvPlatpurUnpaidDoc;
	AutoCompleteTextView tvPlatpurUnpaidDocName;
	AutoCompleteTextView tvPurpose;
	AutoCompleteTextView tvPurposeCode;
	AutoCompleteTextView tvPurposeCodeName;
	TextView lbAmount;
	AutoCompleteTextView tvStatusId;
	AutoCompleteTextView tvStatusName;
	AutoCompleteTextView tvMfoCreditor;
	AutoCompleteTextView tvMfoDebitor;
	AutoCompleteTextView tvDebitorAccount;
	AutoCompleteTextView tvDebitorBankName;
	AutoCompleteTextView tvDebitorInn;
	AutoCompleteTextView tvDebitorName;

	/**
	 * Document on screen; saveDoc writes the form into it and then replaces it with a new empty
	 * PayReqItem so the form is ready for the next request.
	 */
	private PayReqItem item;
	private View rootView;

	/**
	 * Set by initComponents to true for any document whose statusid is not 0; onCreateOptionsMenu
	 * hides the save action while it is true.
	 */
	boolean onlyView = true;

	/**
	 * An empty Bundle means getArguments() is never null here; without an "item" entry
	 * onCreateView falls back to a new PayReqItem.
	 */
	public PayReqsNewFragment() {
		this.setArguments(new Bundle());
	}

	/**
	 * Binds every field before initComponents runs, because initComponents and the listeners it
	 * installs reach the fields through the instance variables.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle bnnd) {

		rootView = inflater.inflate(R.layout.content_payreq_new, container,
				false);

		// If no client is stored, the activity is sent to login, but view binding below still
		// runs.
		currentClient = dbHelper.getCurrentClient();
		if (currentClient == null) {
			((BaseNavActivity) context).goToLogin();
		}

		scrollview = (ScrollView) rootView.findViewById(R.id.scrollview);

		tvError = (AutoCompleteTextView) rootView.findViewById(R.id.tvError);
		tvDocumentNo = (AutoCompleteTextView) rootView.findViewById(R.id.tvDocumentNo);
		tvDocumentDate = (AutoCompleteTextView) rootView.findViewById(R.id.tvDocumentDate);
		cbAccepted = (CheckBox) rootView.findViewById(R.id.cbAccepted);
		tvInnerId = (AutoCompleteTextView) rootView.findViewById(R.id.tvInnerId);

		tvMfoCreditor = (AutoCompleteTextView) rootView.findViewById(R.id.tvMfoCreditor);
		tvCreditorBankName = (AutoCompleteTextView) rootView.findViewById(R.id.tvCreditorBankName);
		tvCreditorAccount = (AutoCompleteTextView) rootView.findViewById(R.id.tvCreditorAccount);
		tvCreditorInn = (AutoCompleteTextView) rootView.findViewById(R.id.tvCreditorInn);
		tvCreditorName = (AutoCompleteTextView) rootView.findViewById(R.id.tvCreditorName);

		btMfoDebitor = (Button) rootView.findViewById(R.id.btMfoDebitor);
		btMfoDebitor.setOnClickListener(
				view -> ((BaseNavActivity) context).goToSprMfo("SAVE"));
		tvMfoDebitor = (AutoCompleteTextView) rootView.findViewById(R.id.tvMfoDebitor);
		// When the debitor MFO field loses focus, the bank name is looked up with getSMfo from
		// whatever was typed, even if it is incomplete.
		tvMfoDebitor.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
				tvDebitorBankName.setText(dbHelper.getSMfo(tvMfoDebitor.getText().toString()));
			}
        });
		tvDebitorBankName = (AutoCompleteTextView) rootView.findViewById(R.id.tvDebitorBankName);
		tvDebitorAccount = (AutoCompleteTextView) rootView.findViewById(R.id.tvDebitorAccount);
		tvDebitorInn = (AutoCompleteTextView) rootView.findViewById(R.id.tvDebitorInn);
		tvDebitorName = (AutoCompleteTextView) rootView.findViewById(R.id.tvDebitorName);

		tvPurpose = (AutoCompleteTextView) rootView.findViewById(R.id.tvPurpose);
		tvAmount = (AutoCompleteTextView) rootView.findViewById(R.id.tvAmount);
		lbAmount = (TextView) rootView.findViewById(R.id.lbAmount);

		tvStatusId = (AutoCompleteTextView) rootView.findViewById(R.id.tvStatusId);
		tvStatusName = (AutoCompleteTextView) rootView.findViewById(R.id.tvStatusName);

		btNonpaymentCipher = (Button) rootView.findViewById(R.id.btNonpaymentCipher);
		btNonpaymentCipher.setOnClickListener(
				view -> ((BaseNavActivity) context).goToSprRef("nonpaymentcipher", "SAVE"));
		tvNonpaymentCipher = (AutoCompleteTextView) rootView.findViewById(R.id.tvNonpaymentCipher);
		tvNonpaymentCipherName = (AutoCompleteTextView) rootView.findViewById(R.id.tvNonpaymentCipherName);

		btPaymentType = (Button) rootView.findViewById(R.id.btPaymentType);
		btPaymentType.setOnClickListener(
				view -> ((BaseNavActivity) context).goToSprRef("paymentType", "SAVE"));
		tvPaymentType = (AutoCompleteTextView) rootView.findViewById(R.id.tvPaymentType);
		tvPaymentTypeName = (AutoCompleteTextView) rootView.findViewById(R.id.tvPaymentTypeName);

		btPlatpurUnpaidDoc = (Button) rootView.findViewById(R.id.btPlatpurUnpaidDoc);
		btPlatpurUnpaidDoc.setOnClickListener(
				view -> ((BaseNavActivity) context).goToSprRef("platpur4unpaiddoc", "SAVE"));
		tvPlatpurUnpaidDoc = (AutoCompleteTextView) rootView.findViewById(R.id.tvPlatpurUnpaidDoc);
		tvPlatpurUnpaidDocName = (AutoCompleteTextView) rootView.findViewById(R.id.tvPlatpurUnpaidDocName);

		btPurposeCode = (Button) rootView.findViewById(R.id.btPurposeCode);
		btPurposeCode.setOnClickListener(
				view -> ((BaseNavActivity) context).goToSprNazn("SAVE"));
		tvPurposeCode = (AutoCompleteTextView) rootView.findViewById(R.id.tvPurposeCode);
		tvPurposeCodeName = (AutoCompleteTextView) rootView.findViewById(R.id.tvPurposeCodeName);

		// A missing or null "item" becomes a new PayReqItem, and its statusid then decides in
		// initComponents whether the form is editable.
		final Bundle passedBundle = getArguments();

		if (passedBundle != null) {
			item = (PayReqItem) passedBundle.getSerializable("item");
			if (item == null) {
				item = new PayReqItem();
			}
			initComponents(item);
		}

		// ADJUST_RESIZE shrinks the window above the soft keyboard so the lower fields of the
		// scroll view stay reachable. The drawer is disabled while this screen is open, so the
		// activity must implement DrawerLockerInterface.
		if (getActivity() != null) {
			getActivity().getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

			((DrawerLockerInterface) getActivity()).setDrawerEnabled(false);
		}

		return rootView;
	}

	/**
	 * Refreshes lbAmount with the amount in words each time the amount text changes and after
	 * initComponents fills the field.
	 */
	private void setAmount() {
		// The typed text is first normalised by strToTiyin into a long, so the words label depends
		// only on the parsed value and not on how it was typed.
		long money = Utils.strToTiyin(tvAmount.getText().toString());
		String incorrectSumma = Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(money), true);

		// The decimal separator from resources is removed before BigDecimal parses the string,
		// because the formatted text uses that separator and BigDecimal would not accept it.
		BigDecimal bigDecimal = new BigDecimal(
				incorrectSumma.replace(getString(R.string.decimal_separator), ""));
		lbAmount.setText(Numerals.russianRubles(bigDecimal));
	}

	/**
	 * Runs before onCreateView, so dbHelper and context are ready when the views are bound.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);

		context = this.getActivity();
		dbHelper = new DBHelper(context);

		// Resets the stored "pay_req_new_create" flag to "0" each time the fragment is created.
		dbHelper.setParam("pay_req_new_create", "0");
	}

	/**
	 * Each temp parameter is applied only when it is non-empty. A key is cleared only after its
	 * lookup finds a record, so an id with no match stays stored and is tried again on the next
	 * resume.
	 */
	@Override
	public void onResume() {
		super.onResume();

		// tempacc holds a complete account number, so it is used as is and cleared right away
		// without any lookup.
		String tempAcc = dbHelper.getParam("tempacc");
		if (tempAcc.length() > 0) {
			tvCreditorAccount.setText(tempAcc);
			dbHelper.setParam("tempacc", "");
		}

		// For MFO, nonpayment cipher, payment type, purpose and the naznid, the stored value is an
		// id. It is parsed, resolved through DBHelper, and both the code field and its name field
		// are set.
		String param = dbHelper.getParam("tempmfoid");
		if (param.length() > 0) {
			long mfoId = Utils.parceLong(param);
			SMfo mfo = dbHelper.getMfo(mfoId);
			if (mfo != null) {
				tvMfoDebitor.setText(mfo.mfo);
				tvDebitorBankName.setText(mfo.name);
				dbHelper.setParam("tempmfoid", "");
			}
		}

		param = dbHelper.getParam("tempnonpaymentcipher");
		if (param.length() > 0) {
			int refId = Utils.parceInt(param);
			RefItem refItem = dbHelper.getRefItem("nonpaymentcipher", refId);
			if (refItem != null) {
				tvNonpaymentCipher.setText(String.valueOf(refItem.id));
				tvNonpaymentCipherName.setText(refItem.name);
				dbHelper.setParam("tempnonpaymentcipher", "");
			}
		}

		param = dbHelper.getParam("tempplatpur4unpaiddoc");
		if (param.length() > 0) {
			int refId = Utils.parceInt(param);
			RefItem refItem = dbHelper.getRefItem("platpur4unpaiddoc", refId);
			if (refItem != null) {
				tvPlatpurUnpaidDoc.setText(String.valueOf(refItem.id));
				tvPlatpurUnpaidDocName.setText(refItem.name);
				dbHelper.setParam("tempplatpur4unpaiddoc", "");
			}
		}

		param = dbHelper.getParam("temppaymentType");
		if (param.length() > 0) {
			int refId = Utils.parceInt(param);
			RefItem refItem = dbHelper.getRefItem("paymentType", refId);
			if (refItem != null) {
				tvPaymentType.setText(String.valueOf(refItem.id));
				tvPaymentTypeName.setText(refItem.name);
				dbHelper.setParam("temppaymentType", "");
			}
		}

		param = dbHelper.getParam("tempnaznid");
		if (param.length() > 0) {
			long naznId = Utils.parceLong(param);
			SNazn nazn = dbHelper.getNazn(naznId);
			if (nazn != null) {
				tvPurposeCode.setText(nazn.code);
				tvPurposeCodeName.setText(nazn.name);
				dbHelper.setParam("tempnaznid", "");
			}
		}
	}

	/**
	 * Posting the scroll lets it run after the current UI work, such as the form reset in saveDoc,
	 * so the view is shown from its top.
	 */
	private void scrollUp() {
		scrollview.post(() -> scrollview.fullScroll(ScrollView.FOCUS_UP));
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.zp_new_menu, menu);

		MenuItem itemSave = menu.findItem(R.id.act_doc_save);
		// Uses onlyView as initComponents last set it, so a read-only document gets no save
		// action.
		itemSave.setVisible(!onlyView);
	}

	/**
	 * Every selection is reported as handled by returning true, including items other than
	 * act_doc_save.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.act_doc_save:
				saveDoc(this.item);
				break;
		}
		return true;
	}

	/**
	 * Returns true only when validation passes and no exception occurs. Any exception from the
	 * database or the form is caught, shown as a toast, and leaves the form unchanged. On success
	 * the form is reset to a new document.
	 */
	private boolean saveDoc(PayReqItem doc) {
		boolean isSaved = false;
		if (isValidPaymentData()) {
			try {
				if (doc == null) {
					doc = new PayReqItem();
				}

				// Client id and branch come from the logged-in client. A non-numeric branch leaves
				// siteid at its prior value instead of failing the save.
				doc.client_id = currentClient.id;
				try {
					doc.siteid = Integer.parseInt(currentClient.branch);
				} catch (NumberFormatException e) {
					System.out.println("Could not parse " + e);
				}

				// Both flags are fixed for every document saved here.
				doc.direct = 1;
				doc.accepted = 1;

				doc.documentno = tvDocumentNo.getText().toString();
				doc.documentdate = tvDocumentDate.getText().toString();

				// A doc.id of -1 gets a fresh id of secondsGoneFromDate("") plus 1000000000. If
				// that call throws ParseException, a random 1..1000000 is used instead, plus the
				// same offset; a result of 5000 seconds, for example, gives 1000005000.
				if (doc.id == -1) {
					try {
						doc.id = Utils.secondsGoneFromDate("") + 1000000000;
					} catch (ParseException e1) {
						doc.id = Utils.randInt(1, 1000000) + 1000000000;
					}
				}
				// Any positive id is stored negated, so 1000005000 becomes -1000005000; zero and
				// negative ids are kept as they are.
				if (doc.id > 0) {
					doc.id = -doc.id;
				}

				doc.bankbid = tvMfoCreditor.getText().toString();
				doc.accountbno = tvCreditorAccount.getText().toString();
				doc.contragentbidentifycode = tvCreditorInn.getText().toString();
				// The creditor name comes from the client record, not from tvCreditorName, which
				// initComponents makes read-only anyway.
				doc.contragentbsname = currentClient.name;

				doc.bankaid = tvMfoDebitor.getText().toString();
				doc.accountano = tvDebitorAccount.getText().toString();
				doc.contragentaidentifycode = tvDebitorInn.getText().toString();
				doc.contragentasname = tvDebitorName.getText().toString();
				doc.platpurpose = tvPurpose.getText().toString();
				doc.summa = Utils.strToTiyin(tvAmount.getText().toString());

				try {
					// Characters 5 to 7 of the debitor account give the currency id. Validation
					// has already required them to be "000", so a saved document here gets
					// currencyid 0; for "20208000500100001001" the substring is "000".
					doc.currencyid = Integer.parseInt(tvDebitorAccount.getText().toString().substring(5,8));
				} catch (NumberFormatException e) {
					System.out.println("Could not parse " + e);
				}

				doc.statusid = 0;
				// The four parses share one try. The first non-numeric field stops the block, and
				// the fields after it keep whatever the document already held.
				try {
					doc.paymenttypeid = Integer.parseInt(tvPaymentType.getText().toString());
					doc.platpur4unpaiddocid = Integer.parseInt(tvPlatpurUnpaidDoc.getText().toString());
					doc.nonpaymentcipherid = Integer.parseInt(tvNonpaymentCipher.getText().toString());
					doc.namepurposeid = Integer.parseInt(tvPurposeCode.getText().toString());
				} catch (NumberFormatException e) {
					System.out.println("Could not parse " + e);
				}

				dbHelper.savePatReq(doc);

				// Stores the number just used so getNewDocNum can propose the next one; validation
				// has ensured the number is all digits.
				dbHelper.saveDocNum(currentClient.id, Utils.parceLong(doc.documentno));

				// The saved document is dropped and the form is rebuilt from an empty PayReqItem,
				// which also assigns a new document number.
				this.item = new PayReqItem();
				initComponents(this.item);

				Toast.makeText(context, getString(R.string.doc_saved),
						Toast.LENGTH_SHORT).show();

				scrollUp();
				((BaseNavActivity) context).hideKeyboard(rootView);

				isSaved = true;
			} catch (Exception e) {
				e.printStackTrace();
				Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT)
						.show();
			}
		} else {
			Toast.makeText(context, getString(R.string.doc_invalid),
					Toast.LENGTH_SHORT).show();
		}
		return isSaved;
	}

	/**
	 * Fills the form from doc and sets its mode. It returns early after sending the user to login
	 * when no client is stored, leaving the fields as they were. Edit mode installs autocompletion
	 * and lookup listeners, while view mode removes key listeners so the fields only display. Both
	 * modes then apply the shared defaults taken from the client record.
	 */
	private void initComponents(PayReqItem doc) {
		currentClient = dbHelper.getCurrentClient();
		if (currentClient == null) {
			((BaseNavActivity) context).goToLogin();
			return;
		}

		// Status 0 is the only editable state; every other status opens the document read-only.
		onlyView = (doc.statusid != 0);
		if (onlyView) {
			((BaseNavActivity) context).setTitle(getString(R.string.pay_req));
			btMfoDebitor.setVisibility(View.GONE);
			btNonpaymentCipher.setVisibility(View.GONE);
			btPaymentType.setVisibility(View.GONE);
			btPlatpurUnpaidDoc.setVisibility(View.GONE);
			btPurposeCode.setVisibility(View.GONE);

			// A null key listener stops keyboard input, so these fields only display values.
			tvError.setKeyListener(null);
			tvDocumentNo.setKeyListener(null);
			tvDocumentDate.setKeyListener(null);
			tvInnerId.setKeyListener(null);
			tvMfoCreditor.setKeyListener(null);
			tvCreditorBankName.setKeyListener(null);
			tvCreditorAccount.setKeyListener(null);
			tvCreditorInn.setKeyListener(null);
			tvCreditorName.setKeyListener(null);

			tvMfoDebitor.setKeyListener(null);
			tvDebitorBankName.setKeyListener(null);
			tvDebitorAccount.setKeyListener(null);
			tvDebitorInn.setKeyListener(null);
			tvDebitorName.setKeyListener(null);

			tvPurpose.setKeyListener(null);
			tvAmount.setKeyListener(null);

			tvStatusId.setKeyListener(null);
			tvStatusName.setKeyListener(null);

			tvNonpaymentCipher.setKeyListener(null);
			tvPaymentType.setKeyListener(null);
			tvPlatpurUnpaidDoc.setKeyListener(null);
			tvPurposeCode.setKeyListener(null);

			if (!TextUtils.isEmpty(doc.rejectionreason)) {
				tvError.setText(doc.rejectionreason);
				tvError.setVisibility(View.VISIBLE);
			} else {
				tvError.setVisibility(View.GONE);
			}
			if ((!TextUtils.isEmpty(this.item.errortext)) || ((this.item.direct == 1) && (this.item.statusid == 2)) || ((this.item.direct == 1) && (this.item.statusid == 4)) || ((this.item.direct == 1) && (this.item.statusid == 10)) || ((this.item.direct == 1) && (this.item.statusid == 11)) || ((this.item.direct == 0) && (this.item.statusid == 7))) {
				tvError.setText(doc.errortext);
				tvError.setVisibility(View.VISIBLE);
			} else {
				tvError.setVisibility(View.GONE);
			}

			// Status, internal id and the accepted flag are filled only in view mode; edit mode
			// hides those fields below.
			cbAccepted.setChecked(doc.accepted == 1);
			tvInnerId.setText(String.valueOf(doc.id));
			tvStatusId.setText(String.valueOf(doc.statusid));
			tvStatusName.setText(doc.statusname);

			tvDocumentNo.setText(doc.documentno);
		} else {
			((BaseNavActivity) context).setTitle(getString(R.string.new_pay_req));
			btMfoDebitor.setVisibility(View.VISIBLE);
			btNonpaymentCipher.setVisibility(View.VISIBLE);
			btPaymentType.setVisibility(View.VISIBLE);
			btPlatpurUnpaidDoc.setVisibility(View.VISIBLE);
			btPurposeCode.setVisibility(View.VISIBLE);

			cbAccepted.setVisibility(View.GONE);
			tvInnerId.setVisibility(View.GONE);
			tvStatusId.setVisibility(View.GONE);
			tvStatusName.setVisibility(View.GONE);

			// Picking a suggested document fills the debitor account and fills the other debitor
			// fields only when they still look unfilled. That means an MFO other than 5
			// characters, a name under 3, an INN under 9, and, in the name handler, an account
			// other than 20.
			tvDebitorAccount.setAdapter(new DocumentsSpinnerAdapter(context));
			tvDebitorAccount.setOnItemClickListener((parent, view, position, id) -> {
                Document document = (Document) parent.getItemAtPosition(position);
                tvDebitorAccount.setText(document.acc_ct);
                // Once five characters are present, the MFO is treated as entered and is not
                // overwritten by the chosen document.
                if (tvMfoDebitor.getText().length() != 5) {
                    tvMfoDebitor.setText(document.mfo_ct);
                    tvDebitorBankName.setText(dbHelper.getSMfo(tvMfoDebitor.getText().toString()));
                }
                if (tvDebitorName.getText().length() < 3) {
                    tvDebitorName.setText(document.name_ct);
                }
                if (tvDebitorInn.getText().length() < 9) {
                    tvDebitorInn.setText(document.inn_ct);
                }
            });

			tvDebitorName.setAdapter(new DocumentsSpinnerAdapter(context));
			tvDebitorName.setOnItemClickListener((parent, view, position, id) -> {
                Document document = (Document) parent.getItemAtPosition(position);
                tvDebitorName.setText(document.name_ct);
                if (tvMfoDebitor.getText().length() != 5) {
                    tvMfoDebitor.setText(document.mfo_ct);
                    tvDebitorBankName.setText(dbHelper.getSMfo(tvMfoDebitor.getText().toString()));
                }
                if (tvDebitorAccount.getText().length() != 20) {
                    tvDebitorAccount.setText(document.acc_ct);
                }
                if (tvDebitorInn.getText().length() < 9) {
                    tvDebitorInn.setText(document.inn_ct);
                }
            });

			// On leaving a reference code field its name is looked up again or cleared. An empty
			// name later fails validation, so an unknown code blocks saving.
			tvNonpaymentCipher.setOnFocusChangeListener((view, hasFocus) -> {
                if (!hasFocus) {
                    RefItem refItem = dbHelper.getRefItem("nonpaymentcipher",
							Utils.parceInt(tvNonpaymentCipher.getText().toString()));
                    if (refItem != null) {
                        tvNonpaymentCipherName.setText(refItem.name);
                    } else {
						tvNonpaymentCipherName.setText("");
					}
                }
            });
			tvPaymentType.setOnFocusChangeListener((view, hasFocus) -> {
				if (!hasFocus) {
					RefItem refItem = dbHelper.getRefItem("paymentType",
							Utils.parceInt(tvPaymentType.getText().toString()));
					if (refItem != null) {
						tvPaymentTypeName.setText(refItem.name);
					} else {
						tvPaymentTypeName.setText("");
					}
				}
			});
			tvPlatpurUnpaidDoc.setOnFocusChangeListener((view, hasFocus) -> {
                if (!hasFocus) {
                    RefItem refItem = dbHelper.getRefItem(
							"platpur4unpaiddoc",
							Utils.parceInt(tvPlatpurUnpaidDoc.getText().toString()));
                    if (refItem != null) {
                        tvPlatpurUnpaidDocName.setText(refItem.name);
                    } else {
						tvPlatpurUnpaidDocName.setText("");
					}
                }
            });

			// Delegates to setPurposeName, which resolves the name only for a five-character code.
			tvPurposeCode.setOnFocusChangeListener((view, hasFocus) -> {
                if (!hasFocus) {
                    setPurposeName();
                }
            });

			// A new document gets the next number proposed by the database for this client.
			tvDocumentNo.setText(String.valueOf(dbHelper.getNewDocNum(currentClient.id)));
		}
		tvError.setKeyListener(null);

		tvDocumentDate.setKeyListener(null);
		// Without a stored date the client's operational day is used; the field is read-only in
		// both modes.
		if (TextUtils.isEmpty(doc.documentdate)) {
			tvDocumentDate.setText(currentClient.oper_day);
		} else {
			tvDocumentDate.setText(doc.documentdate);
		}

		tvMfoCreditor.setKeyListener(null);
		tvCreditorBankName.setKeyListener(null);
		tvCreditorInn.setKeyListener(null);
		tvCreditorName.setKeyListener(null);

		tvNonpaymentCipherName.setKeyListener(null);
		tvPaymentTypeName.setKeyListener(null);
		tvPlatpurUnpaidDocName.setKeyListener(null);
		tvPurposeCodeName.setKeyListener(null);

		// Creditor fields are read-only and default to the client's branch, INN and name when the
		// document has none.
		tvMfoCreditor.setText(TextUtils.isEmpty(doc.bankbid) ? currentClient.branch : doc.bankbid);
		tvCreditorBankName.setText(dbHelper.getSMfo(tvMfoCreditor.getText().toString()));
		tvCreditorInn.setText(TextUtils.isEmpty(doc.contragentbidentifycode) ? currentClient.inn : doc.contragentbidentifycode);
		tvCreditorName.setText(TextUtils.isEmpty(doc.contragentbsname) ? currentClient.name : doc.contragentbsname);

		// Only when the document has no creditor account is one chosen from the client's accounts;
		// otherwise the stored one is shown.
		if (TextUtils.isEmpty(doc.accountbno)) {
			// Offer the client's 202xx accounts in national currency
			ArrayList<Account> array = dbHelper.getAccounts(currentClient.id);
			ArrayList<Account> accountsList = new ArrayList<>();
			for (Account acc : array
			) {
				// Keeps accounts starting with "202" whose characters 5 to 7 are "000". For
				// example, "20208000500100001001" passes, while "20208840500100001001" is left out
				// because its substring is "840".
				if (acc.account.startsWith("202") && acc.account.substring(5,8).equalsIgnoreCase("000")) {
					accountsList.add(acc);
				}
			}
			// After sorting with AccountTailComparator, the first account becomes the default.
			Collections.sort(accountsList, new AccountTailComparator());
			if (accountsList.size() > 0) {
				tvCreditorAccount.setText(accountsList.get(0).account);
				// With at least one match the field stops taking focus and a tap opens account
				// selection over the filtered list. With no match it stays empty and editable.
				tvCreditorAccount.setFocusable(false);
				tvCreditorAccount.setOnClickListener(v ->
						((BaseNavActivity) context).goToSelectAccount(accountsList));
			}
		} else {
			tvCreditorAccount.setText(doc.accountbno);
		}

		// The subclass keeps MoneyTextWatcher's formatting and then refreshes the amount in words
		// after every change.
		tvAmount.addTextChangedListener(new MoneyTextWatcher(tvAmount) {
			@Override
			public void afterTextChanged(Editable s) {
				super.afterTextChanged(s);
				PayReqsNewFragment.this.setAmount();
			}
		});

		tvMfoDebitor.setText(TextUtils.isEmpty(doc.bankaid) ? "" : doc.bankaid);
		tvDebitorBankName.setText(TextUtils.isEmpty(doc.bankaid) ? "" : dbHelper.getSMfo(doc.bankaid));
		tvDebitorAccount.setText(TextUtils.isEmpty(doc.accountano) ? "" : doc.accountano);
		tvDebitorInn.setText(TextUtils.isEmpty(doc.contragentaidentifycode) ? "" : doc.contragentaidentifycode);
		tvDebitorName.setText(TextUtils.isEmpty(doc.contragentasname) ? "" : doc.contragentasname);

		tvPurpose.setText(doc.platpurpose);
		// The stored summa is turned into display text with the resource separator, and setAmount
		// then updates the words label.
		tvAmount.setText(Utils.correctSumma(getString(R.string.decimal_separator),
				String.valueOf(doc.summa), true));
		setAmount();

		tvNonpaymentCipher.setText(String.valueOf(doc.nonpaymentcipherid));
		tvPaymentType.setText(String.valueOf(doc.paymenttypeid));
		tvPlatpurUnpaidDoc.setText(String.valueOf(doc.platpur4unpaiddocid));
		tvPurposeCode.setText(String.valueOf(doc.namepurposeid));

		// If a reference id has no record, getRefItem's null result throws on .name. The catch
		// only prints, so the name fields after the failing one stay unset.
		try {
			tvNonpaymentCipherName.setText(TextUtils.isEmpty(tvNonpaymentCipher.getText().toString()) ? "" :
					dbHelper.getRefItem("nonpaymentcipher", doc.nonpaymentcipherid).name);
			tvPaymentTypeName.setText(TextUtils.isEmpty(tvPaymentType.getText().toString()) ? "" :
					dbHelper.getRefItem("paymentType", doc.paymenttypeid).name);
			tvPlatpurUnpaidDocName.setText(TextUtils.isEmpty(tvPlatpurUnpaidDoc.getText().toString()) ? "" :
					dbHelper.getRefItem("platpur4unpaiddoc", doc.platpur4unpaiddocid).name);
			// The purpose code is left-padded with zeros to five characters before the lookup:
			// "%5s" turns 42 into "   42", and the replace makes it "00042".
			tvPurposeCodeName.setText(TextUtils.isEmpty(tvPurposeCode.getText().toString()) ? "" :
					dbHelper.getSNazn(String.format("%5s", tvPurposeCode.getText().toString()).replace(' ', '0')));
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
	}

	/**
	 * Runs every check instead of stopping at the first failure, so each invalid field shows its
	 * own error at once. Each error is cleared first so a corrected field loses its old message.
	 */
	private boolean isValidPaymentData() {
		boolean result = true;

		if (currentClient == null) {
			Toast.makeText(context, getString(R.string.err_current_client_is_null), Toast.LENGTH_SHORT).show();
			return false;
		}

		// The document number must be non-empty and all digits, because saveDoc converts it to a
		// long for saveDocNum.
		tvDocumentNo.setError(null);
		if (TextUtils.isEmpty(tvDocumentNo.getText().toString())) {
			tvDocumentNo.setError(getResources().getString(R.string.doc_new_err03));
			result = false;
		} else {
			if (tvDocumentNo.getText().toString().matches("\\d+")) {
			} else {
				tvDocumentNo.setError(getResources().getString(R.string.doc_new_err05));
				result = false;
			}
		}

		// Debitor account checks, in order: exactly 20 digits; equal to Utils.AccKey of itself and
		// the debitor MFO; not the same as the creditor account when the debitor MFO equals the
		// client's branch; characters 5 to 7 equal to "000". Only the first failing check sets the
		// error.
		tvDebitorAccount.setError(null);
		if (!tvDebitorAccount.getText().toString().matches("\\d{20}")) {
			tvDebitorAccount.setError(getResources().getString(R.string.doc_new_err06));
			result = false;
		} else if (!tvDebitorAccount.getText().toString().equalsIgnoreCase(
				Utils.AccKey(tvDebitorAccount.getText().toString(), tvMfoDebitor.getText().toString()))) {
			tvDebitorAccount.setError(getResources().getString(R.string.doc_new_err07));
			result = false;
		} else if (tvMfoDebitor.getText().toString().equalsIgnoreCase(currentClient.branch)
				&& tvCreditorAccount != null
				&& tvDebitorAccount.getText().toString().equalsIgnoreCase(tvCreditorAccount.getText().toString())) {
			tvDebitorAccount.setError(getResources().getString(R.string.doc_new_err23));
			result = false;
		} else if (!tvDebitorAccount.getText().toString().substring(5, 8).equalsIgnoreCase("000")) {
			tvDebitorAccount.setError(getResources().getString(R.string.doc_new_err07));
			result = false;
		}

		tvMfoDebitor.setError(null);
		// The debitor MFO must be exactly five digits; the account key check above already used it
		// unvalidated.
		if (!tvMfoDebitor.getText().toString().matches("\\d{5}")) {
			tvMfoDebitor.setError(getResources().getString(R.string.doc_new_err14));
			result = false;
		}

		tvDebitorName.setError(null);
		if (TextUtils.isEmpty(tvDebitorName.getText().toString())) {
			tvDebitorName.setError(getResources().getString(R.string.doc_new_err08));
			result = false;
		} else if (tvDebitorName.getText().toString().length() > 80) {
			tvDebitorName.setError(getResources().getString(R.string.doc_new_err09));
			result = false;
		}

		tvPurpose.setError(null);
		if (TextUtils.isEmpty(tvPurpose.getText().toString())) {
			tvPurpose.setError(getResources().getString(R.string.doc_new_err13));
			result = false;
		}

		tvAmount.setError(null);
		// Empty text, or text that strToTiyin turns into zero or less, counts as a missing amount.
		if (TextUtils.isEmpty(tvAmount.getText().toString()) || (Utils.strToTiyin(tvAmount.getText().toString()) <= 0)) {
			tvAmount.setError(getResources().getString(R.string.doc_new_err11));
			result = false;
		}

		// The four reference checks look at the name fields, not the codes. A name is filled only
		// when a lookup matched, so a code without a matching record fails here.
		tvNonpaymentCipherName.setError(null);
		if (TextUtils.isEmpty((tvNonpaymentCipherName.getText().toString()))) {
			tvNonpaymentCipherName.setError(String.format("%s: %s",
					getResources().getString(R.string.pay_req_err01),
					getResources().getString(R.string.nonpaymentcipher)
			));
			result = false;
		}

		tvPaymentTypeName.setError(null);
		if (TextUtils.isEmpty((tvPaymentTypeName.getText().toString()))) {
			tvPaymentTypeName.setError(String.format("%s: %s",
					getResources().getString(R.string.pay_req_err01),
					getResources().getString(R.string.paymenttype)
			));
			result = false;
		}

		tvPlatpurUnpaidDocName.setError(null);
		if (TextUtils.isEmpty((tvPlatpurUnpaidDocName.getText().toString()))) {
			tvPlatpurUnpaidDocName.setError(String.format("%s: %s",
					getResources().getString(R.string.pay_req_err01),
					getResources().getString(R.string.platpur4unpaiddoc)
			));
			result = false;
		}

		tvPurposeCodeName.setError(null);
		if (TextUtils.isEmpty((tvPurposeCodeName.getText().toString()))) {
			tvPurposeCodeName.setError(String.format("%s: %s",
					getResources().getString(R.string.pay_req_err01),
					getResources().getString(R.string.purp_code)
			));
			result = false;
		}

		return result;
	}

	/**
	 * Called when the purpose code loses focus. Codes of any length other than five leave the name
	 * as it was, with no zero padding, unlike the lookup in initComponents.
	 */
	private void setPurposeName() {
		String s = tvPurposeCode.getText().toString();
		if (s.length() == 5) {
			s = dbHelper.getSNazn(tvPurposeCode.getText().toString());
			tvPurposeCodeName.setText(s);
		}
	}
}
