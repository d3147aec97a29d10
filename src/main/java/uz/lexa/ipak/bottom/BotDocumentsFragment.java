/*
 * Shows a client's bank documents for a date range from the local database, keeps that copy in
 * step with the server, and runs the document actions offered in the options menu. The fragment
 * first lists what DBHelper already holds, then getDocuments starts GetDocumentsTask and
 * CheckPaymentsTask in parallel; each saves server results through DBHelper and calls updateList,
 * which rereads the database and applies the static Filter before refreshing the adapter. The
 * nested tasks follow the same pattern: check the network, post JSON carrying the stored sid,
 * parse the reply with Gson and report through onPostExecute only while the fragment is still
 * added. The filter, document list, client and DBHelper are static, so every instance shares them
 * and they outlive a single view.
 */
package uz.lexa.ipak.bottom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.CardEmployee;
import uz.lexa.ipak.model.CardZpCompact;
import uz.lexa.ipak.model.Certificate;
import uz.lexa.ipak.model.CheckPaymentsIn2;
import uz.lexa.ipak.model.CheckPaymentsOut;
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.DeleteWaitingDocIn;
import uz.lexa.ipak.model.Document;
import uz.lexa.ipak.model.Filter;
import uz.lexa.ipak.model.GetAccountsIn;
import uz.lexa.ipak.model.GetAccountsOut;
import uz.lexa.ipak.model.GetCertificateIn;
import uz.lexa.ipak.model.GetDocumentsIn;
import uz.lexa.ipak.model.GetDocumentsOut;
import uz.lexa.ipak.model.GetSignOut;
import uz.lexa.ipak.model.Payment;
import uz.lexa.ipak.model.SavePatternOut;
import uz.lexa.ipak.model.SavePaymentIn;
import uz.lexa.ipak.model.SavePaymentOut;
import uz.lexa.ipak.model.SaveZpPaymentIn;
import uz.lexa.ipak.model.Sign;
import uz.lexa.ipak.screens.BaseNavActivity;
import uz.lexa.ipak.screens.BotDocumentsAdapter;
import uz.lexa.ipak.screens.DBHelper;
import uz.lexa.ipak.screens.DocumentsInterface;
import uz.lexa.ipak.screens.Utils;

/**
 * Implements SwipyRefreshLayout.OnRefreshListener so a swipe triggers a server reload, and
 * DocumentsInterface so outside code can push a new filter or ask for the menu to be rebuilt.
 */
public class BotDocumentsFragment extends Fragment implements SwipyRefreshLayout.OnRefreshListener, DocumentsInterface {

	private Context context;

	/**
	 * Static, so a new fragment instance starts with the previous values; onCreateView reassigns
	 * dbHelper, currentClient and documents each time a view is built.
	 */
	private static DBHelper dbHelper;
	private static ArrayList<Document> documents;
	private static Client currentClient = new Client();
	/**
	 * The filter persists across instances; onCreateView only fills beginDate and endDate when
	 * they are empty or passed in the arguments, and updateDocumentsList replaces it whole.
	 */
	private static Filter filter = new Filter();

	private ListView listView;
	private BotDocumentsAdapter documentsAdapter;
	private TextView stickyView;
	private View stickyViewPlaceholder;

	private TextView tvLastDocumentsUpdate;
	private SwipyRefreshLayout swipyRefreshLayout;

	private SendDocumentsTask mSendDocumentsTask = null;

	/**
	 * Hides the soft keyboard once the host activity exists and keeps it hidden; both steps are
	 * skipped if the fragment has no activity.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Hide keyboard on start
		if (getActivity() != null) {
			InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			if (mgr != null && getView() != null) {
				mgr.hideSoftInputFromWindow(getView().getWindowToken(), 0);
			}
			// SOFT_INPUT_STATE_ALWAYS_HIDDEN applies to the whole activity window, not only to
			// this fragment's views.
			getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		}
	}

	/**
	 * Set at the end of onCreateView, so showProgress must not run before the view has been built.
	 */
	private View mProgressView;

	/**
	 * Attaches an empty Bundle so getArguments is never null and callers can put beginDate and
	 * endDate into it before the fragment is shown.
	 */
	public BotDocumentsFragment() {
		Bundle args = new Bundle();

		setArguments(args);
	}

	/**
	 * Builds the view: loads the current client, settles the filter dates, fills the list from the
	 * local database only and wires the ads pager and the direction buttons. No network call
	 * happens here; onResume decides whether to reload.
	 */
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		context = getActivity();
		dbHelper = new DBHelper(context);
		currentClient = dbHelper.getCurrentClient();
		documents = new ArrayList<>();
		documentsAdapter = new BotDocumentsAdapter(getActivity(), documents);

		Bundle bundle = getArguments();
		String beginDate = null;
		String endDate = null;
		if (bundle != null) {
			// The values are read as Serializable and cast to String, so they must be stored as
			// strings; the bundle is then cleared so a later recreation falls back to the saved
			// filter instead of reapplying these dates.
			beginDate = (String) bundle.getSerializable("beginDate");
			endDate = (String) bundle.getSerializable("endDate");
			bundle.clear();
		}

		if (beginDate != null) {
			filter.beginDate = beginDate;
		} else {
			// Without an argument the previous filter date is kept; only an empty begin date is
			// defaulted to the earlier of today and the client's oper_day, and a parse failure
			// leaves it empty.
			if (filter.beginDate.isEmpty()) {
				try {
					filter.beginDate = Utils.getSmallestDate(Utils.today(), currentClient.oper_day);
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
		}
		if (endDate != null) {
			filter.endDate = endDate;
		} else {
			if (filter.endDate.isEmpty()) {
				try {
					// The default end date is three days after the later of today and oper_day,
					// since getNextDay moves by the given day count (the download loop steps back
					// with -1).
					filter.endDate = Utils.getNextDay(Utils.getBiggestDate(Utils.today(), currentClient.oper_day),3);
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
		}

		// Local read only; the result of Utils.dayIsArh for the end date is passed along as the
		// last argument.
		documents = dbHelper.getDocuments(currentClient.id, filter.beginDate, filter.endDate, Utils.dayIsArh(context, filter.endDate));

		final View rootView = inflater.inflate(R.layout.content_bot_documents, container, false);

		final RecyclerView recyclerView = rootView.findViewById(R.id.listView);

		// The adapter bound to the RecyclerView is this one, built over the database list;
		// updateList later hands it new lists through refresh.
		documentsAdapter = new BotDocumentsAdapter(getActivity(), documents);
		recyclerView.setAdapter(documentsAdapter);
		recyclerView.setLayoutManager(new LinearLayoutManager(context));


		ViewPager2 viewPager2 = rootView.findViewById(R.id.adsViewPager);

		List<Object> adsItems = new ArrayList<>();

		// Clipping is turned off and three pages are kept offscreen so neighbouring ad pages stay
		// drawn at the sides of the current one.
		viewPager2.setClipToPadding(false);
		viewPager2.setClipChildren(false);
		viewPager2.setOffscreenPageLimit(3);
		// The ViewPager2's first child is its internal RecyclerView; disabling its overscroll
		// removes the edge glow.
		viewPager2.getChildAt(0).setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);

		CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
		compositePageTransformer.addTransformer(new MarginPageTransformer(40));
		compositePageTransformer.addTransformer(new ViewPager2.PageTransformer() {
			@Override
			public void transformPage(@NonNull View page, float position) {
				// r is 1 for the centred page and falls to 0 one page away, so the height scale
				// runs from 1.0 down to 0.85; at position 0.5, r is 0.5 and scaleY is 0.925.
				float r = 1 - Math.abs(position);
				page.setScaleY(0.85f + r * 0.15f);
			}
		});

		viewPager2.setPageTransformer(compositePageTransformer);

		ConstraintLayout layoutAds = rootView.findViewById(R.id.layoutAds);

		// The ads panel is hidden before it is shown whenever there are no items to page through.
		if ( adsItems.size() == 0 ) {
			layoutAds.setVisibility(View.GONE);
		}

		ImageButton btAdsClose = rootView.findViewById(R.id.btAdsClose);

		btAdsClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Fades the panel out and only then sets GONE, so the layout space collapses after
				// the animation rather than before it.
				layoutAds.animate().translationY(0).alpha(0.0f).setListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						super.onAnimationEnd(animation);
						layoutAds.setVisibility(View.GONE);
					}
				});
			}
		});


		// Выбор направления документов
		Button btDirAll = rootView.findViewById(R.id.bt_docs_all);
		Button btDirIn = rootView.findViewById(R.id.bt_docs_in);
		Button btDirOut = rootView.findViewById(R.id.bt_docs_out);

		// All starts pressed; each touch listener below keeps exactly one of the three buttons in
		// the pressed state.
		btDirAll.setPressed(true);
		btDirAll.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View sender, MotionEvent event) {
				// On ACTION_UP the listener sets the pressed states itself and returns true, so
				// the button's own up handling, which would clear the pressed state, does not run;
				// other actions return false and reach normal handling, which shows the press
				// while the finger is down.
				if (event.getAction() == MotionEvent.ACTION_UP) {
					btDirAll.setPressed(true);
					btDirIn.setPressed(false);
					btDirOut.setPressed(false);
				} else {
					return false;
				}
				return true;
			}
		});
		btDirIn.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View sender, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					btDirAll.setPressed(false);
					btDirIn.setPressed(true);
					btDirOut.setPressed(false);
				} else {
					return false;
				}
				return true;
			}
		});
		btDirOut.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View sender, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					btDirAll.setPressed(false);
					btDirIn.setPressed(false);
					btDirOut.setPressed(true);
				} else {
					return false;
				}
				return true;
			}
		});


		mProgressView = rootView.findViewById(R.id.progress);

		return rootView;
	}

	/**
	 * Shows or hides the progress UI.
	 */
	private void showProgress(final boolean show) {
		// Uses the platform's short animation duration for the fade.
		int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
		mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
		mProgressView.animate().setDuration(shortAnimTime).alpha(
				show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
			}
		});
	}

	/**
	 * Starts a server reload: GetDocumentsTask for the filter's date range and CheckPaymentsTask
	 * for pending payments run in parallel on the thread pool. Only GetDocumentsTask hides the
	 * progress view again, in its onPostExecute.
	 */
	private void getDocuments() {
		showProgress(true);
		GetDocumentsTask mGetDocumentsTask = new GetDocumentsTask(context, filter.beginDate, filter.endDate);
		CheckPaymentsTask mCheckPaymentsTask = new CheckPaymentsTask(context);
		mGetDocumentsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		mCheckPaymentsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/**
	 * Rebuilds the visible list from the database, never from the network: it rereads documents
	 * for the filter dates and passes them through four filters in order (account, direction,
	 * state, organisation), each applied only when its filter field is set. It touches the
	 * adapter, so it must run on the UI thread, which is why the tasks call it from
	 * onProgressUpdate and onPostExecute.
	 */
	private void updateList() {
		currentClient = dbHelper.getCurrentClient();
		// Clears the list object the adapter currently holds before a new list is read.
		documents.clear();

		if ( currentClient != null ) {
			documents = dbHelper.getDocuments(currentClient.id, filter.beginDate, filter.endDate, Utils.dayIsArh(context, filter.endDate));

			ArrayList<Document> filteredDocuments = new ArrayList<>(documents);

			// The account filter applies only to a 20-character value and keeps documents whose
			// debit account matches it ignoring case; any other length leaves the list unfiltered.
			if (filter.acc != null && !filter.acc.trim().isEmpty() && filter.acc.length() == 20) {
				filteredDocuments.clear();
				for (Document document : documents) {
					if (document.acc_dt.equalsIgnoreCase(filter.acc)) {
						filteredDocuments.add(document);
					}
				}
			}

			ArrayList<Document> filteredDocuments2 = new ArrayList<>(filteredDocuments);
			if (filter.dir != null && !filter.dir.trim().isEmpty()) {
				filteredDocuments2.clear();
				for (Document document : filteredDocuments) {
					// Direction and state are turned into strings with String.valueOf so they can
					// be compared with the filter's text values.
					if (String.valueOf(document.dir).equalsIgnoreCase(filter.dir)) {
						filteredDocuments2.add(document);
					}
				}
			}

			ArrayList<Document> filteredDocuments3 = new ArrayList<>(filteredDocuments2);
			if (filter.state != null && !filter.state.trim().isEmpty()) {
				filteredDocuments3.clear();
				for (Document document : filteredDocuments2) {
					if (String.valueOf(document.state).equalsIgnoreCase(filter.state)) {
						filteredDocuments3.add(document);
					}
				}
			}

			ArrayList<Document> filteredDocuments4 = new ArrayList<>(filteredDocuments3);
			// Keeps a document when either its debit or its credit side matches: the MFO equals
			// the organisation's branch and characters 9 to 16 of the account equal its code. For
			// account 12345678901234567890, substring(9, 17) is 01234567.
			if (filter.org != null && filter.org.branch != null && !filter.org.branch.trim().isEmpty()) {
				filteredDocuments4.clear();
				for (Document document : filteredDocuments3) {
					if (String.valueOf(document.mfo_dt).equalsIgnoreCase(filter.org.branch) && String.valueOf(document.acc_dt).substring(9, 17).equalsIgnoreCase(filter.org.code)) {
						filteredDocuments4.add(document);
					} else if (String.valueOf(document.mfo_ct).equalsIgnoreCase(filter.org.branch) && String.valueOf(document.acc_ct).substring(9, 17).equalsIgnoreCase(filter.org.code)) {
						filteredDocuments4.add(document);
					}
				}
			}

			// documents now points to the filtered copy, which later checks such as onResume's
			// size test see.
			documents = new ArrayList<>(filteredDocuments4);
			documentsAdapter.refresh(documents);

		} else {
			((BaseNavActivity)context).clientIsNullReaction();
		}
	}

	/**
	 * Sets the title and reloads from the server when the last documents load is more than 60
	 * seconds old, when Utils.dayIsArh is true for the begin date, or when nothing is listed; a
	 * parse failure on the stored time skips the reload.
	 */
	@Override
	public void onResume() {
		super.onResume();
		getActivity().setTitle(getString(R.string.documents));
		try {
			if (Utils.secondsGoneFromDate(dbHelper.getParam("documentsUpdateTime")) > 60 || Utils.dayIsArh(context, filter.beginDate) || documents.size() == 0) {
				getDocuments();
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Both swipe directions trigger the same full reload.
	 */
	@Override
	public void onRefresh(SwipyRefreshLayoutDirection direction) {
		getDocuments();
	}

	/**
	 * Registers for the options menu so onCreateOptionsMenu runs; context is stored here because
	 * the menu and the tasks use it.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		context = getActivity();
	}

	/**
	 * Inflates the document menu, tints its icons, hides actions the client has no rights for and
	 * enables actions from the checked documents. updateMenu invalidates the menu, so this reruns
	 * whenever the checked set changes.
	 */
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.documents_menu, menu);

		for (int i = 0; i < menu.size(); i++) {
			Drawable drawable = menu.getItem(i).getIcon();
			if(drawable != null) {
				// mutate gives this item its own drawable state, so the gray filter does not
				// spread to other users of the same icon resource.
				drawable.mutate();
				drawable.setColorFilter(getResources().getColor(R.color.gray), PorterDuff.Mode.SRC_ATOP);
			}
		}
		currentClient = dbHelper.getCurrentClient();
		MenuItem newPayment = menu.findItem(R.id.act_doc_new);
		MenuItem signAllPayments = menu.findItem(R.id.act_doc_sign);
		MenuItem deleteAllPayments = menu.findItem(R.id.act_doc_delete);
		MenuItem sendAllPayments = menu.findItem(R.id.act_doc_send);

		// hasAccess with 201 and 1 decides new, sign and delete; with 201 and 2 it decides send.
		if (!dbHelper.hasAccess(currentClient.id, "201", "1")) {
			newPayment.setVisible(false);
			signAllPayments.setVisible(false);
			deleteAllPayments.setVisible(false);
		}
		if (!dbHelper.hasAccess(currentClient.id, "201", "2")) {
			sendAllPayments.setVisible(false);
		}
		if (currentClient != null) {
			// New payment is also hidden when the database holds no payment accounts for the
			// client.
			if (dbHelper.getPaymentAccounts(currentClient.id).size() == 0) {
				newPayment.setVisible(false);
			}
		}
		// Only the first checked document's state is tested: signing is enabled for state 51 or
		// 53, deleting for 51, 52 or 56, and sending for any non-empty selection.
		signAllPayments.setEnabled(documentsAdapter.getCheckedDocuments().size() > 0
				&&  (
				documentsAdapter.getCheckedDocuments().get(0).state == 51
						|| documentsAdapter.getCheckedDocuments().get(0).state == 53
		)
		);
		deleteAllPayments.setEnabled(documentsAdapter.getCheckedDocuments().size() > 0
				&&  (
				documentsAdapter.getCheckedDocuments().get(0).state == 51
						|| documentsAdapter.getCheckedDocuments().get(0).state == 52
						|| documentsAdapter.getCheckedDocuments().get(0).state == 56 // Ожидает исполнения
		)
		);
		sendAllPayments.setEnabled(documentsAdapter.getCheckedDocuments().size() > 0);
	}

	/**
	 * Handles delete, which asks for confirmation first, and refresh; every item returns true,
	 * including items not matched here.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.act_doc_delete:
				AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialog);
				builder.setMessage(getString(R.string.delete_documents_alert))
						.setPositiveButton(getString(R.string.yes), dialogClickListener)
						.setNegativeButton(getString(R.string.no), dialogClickListener)
						.show();
				break;
			case R.id.act_doc_refresh:
				getDocuments();
				break;
		}
		return true;
	}

	/**
	 * On confirmation each checked document is deleted: state 56 through the server with
	 * DeleteWaitingPaymentTask, any other state only from the local database. updateList runs
	 * right after the loop, so a server deletion shows only when its task finishes and refreshes
	 * the list again.
	 */
	private final DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			switch (which) {
				case DialogInterface.BUTTON_POSITIVE:
					for (Document doc : documentsAdapter.getCheckedDocuments()) {
						if (doc.checked && doc.state != 56 ) {
							dbHelper.deletePayment(doc);
						}
						if (doc.checked && doc.state == 56 ) {
							delWaitingDocuments(doc);
						}
					}
					updateList();
					break;
			}
		}
	};

	/**
	 * Each waiting document gets its own task, so several deletions can be in flight at once.
	 */
	private void delWaitingDocuments(Document document) {
		DeleteWaitingPaymentTask deleteWaitingPaymentTask = new DeleteWaitingPaymentTask(context, document);
		deleteWaitingPaymentTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

		/**
		 * Confirmation listener for certificate reissue: the positive button starts
		 * ReissueCertTask, the negative one does nothing.
		 */
		private final DialogInterface.OnClickListener certDialogClickListener = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			switch (which) {
				case DialogInterface.BUTTON_POSITIVE:
					BotDocumentsFragment.ReissueCertTask reissueCertTask = new BotDocumentsFragment.ReissueCertTask(context);
					reissueCertTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
					break;
				case DialogInterface.BUTTON_NEGATIVE:
					break;
			}
		}
	};

	/**
	 * Sends the given payments to the server one by one in list order, signing each first, then
	 * refreshes account balances. The list is copied in the constructor, so later changes to the
	 * caller's list are not seen. Per-payment failures are written into that document with state
	 * 53; some failures stop the remaining payments, others let the loop go on.
	 */
	class SendDocumentsTask extends AsyncTask<Void, Void, Boolean> {

		final ArrayList<Payment> mPayments;
		String errorMessage = "";
		int errorCode = 0;
		private final Context mContext;

		SendDocumentsTask(Context context, ArrayList<Payment> payments) {
			mContext = context;

			mPayments = new ArrayList<>(payments);
		}

		@Override
		protected void onPreExecute() {

		}

		/**
		 * publishProgress from doInBackground lands here on the UI thread, so the list shows each
		 * saved result before the whole batch finishes.
		 */
		@Override
		protected void onProgressUpdate(Void... values) {
			super.onProgressUpdate(values);
			updateList();
		}

		@Override
		protected Boolean doInBackground(Void... params) {
			try {
				if (!Utils.isNetworkConnected(mContext)) {
					errorMessage = "Проверьте подключение к сети интернет";
					return false;
				}

				// The certificate is looked up once from the first payment's sert_num and reused
				// for every payment in the batch; it stays null for an empty list.
				Certificate cer = null;
				Client currentClient = dbHelper.getCurrentClient();
				if (mPayments.size() > 0) {
					cer = dbHelper.getPfx(mPayments.get(0).sign.sert_num);
				}

				for (Payment payment : mPayments) {
					SavePaymentIn paymentIn = new SavePaymentIn();

					paymentIn.client_id = currentClient.id;
					paymentIn.sid = dbHelper.getParam("sid");

					SaveZpPaymentIn inZp = null;
					CardZpCompact cardZp = null;
					// A uniq starting with mobzp_ marks a payment with a separate employee list: a
					// SaveZpPaymentIn is built with the employees DBHelper returns for this file
					// name, date and state -1, plus a copy of the payment's sign.
					if ( payment.document.uniq.startsWith("mobzp_") ) {
						inZp = new SaveZpPaymentIn();
						inZp.client_id = currentClient.id;
						inZp.sid = dbHelper.getParam("sid");

						cardZp = new CardZpCompact();
						cardZp.client_id = currentClient.id;
						cardZp.file_name = payment.document.uniq;
						cardZp.date_oper = payment.document.ddate;
						cardZp.state = "-1";
						inZp.payment.document = dbHelper.getCardEmployeeList(cardZp);
						inZp.payment.sign = new Sign(payment.sign);
					}

					// Methods 2 and 3 get the signature from the server: GetSign for the payment,
					// then GetZpSign for the employee list when present. A missing reply or an
					// error marks the document 53, saves it and stops the whole task.
					if (payment.sign.method == 2 || payment.sign.method == 3) {
						paymentIn.payment = payment;

						String json = Utils.ObjectToJson(paymentIn);
						try {
							// Each request uses a new DefaultHttpClient and posts JSON with Accept
							// and Content-type headers; getResponseBody turns the response into
							// the string Gson parses.
							HttpPost httpPost = new HttpPost(Utils.getURL() + "GetSign");
							httpPost.setEntity(new StringEntity(json, "UTF-8"));
							httpPost.setHeader("Accept", "application/json");
							httpPost.setHeader("Content-type", "application/json");
							String response = Utils.getResponseBody(new DefaultHttpClient().execute(httpPost));
							GetSignOut out;
							try {
								Gson gson = new GsonBuilder().create();
								out = gson.fromJson(response, GetSignOut.class);
								// The signature is stored in paymentIn.payment.sign, which is
								// payment.sign itself because paymentIn.payment was set to this
								// same payment object.
								if (out != null && out.error == null) {
									paymentIn.payment.sign.signature = out.signature;

									if ( inZp != null ) {
										json = Utils.ObjectToJson(inZp);
										try {
											HttpPost httpPostZp = new HttpPost(Utils.getURL() + "GetZpSign");
											httpPostZp.setEntity(new StringEntity(json, "UTF-8"));
											httpPostZp.setHeader("Accept", "application/json");
											httpPostZp.setHeader("Content-type", "application/json");
											response = Utils.getResponseBody(new DefaultHttpClient().execute(httpPostZp));
											try {
												gson = new GsonBuilder().create();
												out = gson.fromJson(response, GetSignOut.class);
												if (out.error != null) {
													errorMessage = out.error.message;
													errorCode = out.error.code;
													payment.document.err = String.valueOf(errorCode);
													// The new message is appended on a new line, so
													// earlier err_msg text is kept.
													payment.document.err_msg += "\n" + errorMessage;
													payment.document.state = 53;
													dbHelper.saveDocument(payment.document);
													dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
													publishProgress();
													return false;
												} else {
													inZp.payment.sign.signature = out.signature;
												}
											} catch (Exception e) {
												errorMessage = e.getMessage();
												return false;
											}
										} catch (UnsupportedEncodingException e) {
											errorMessage = e.getMessage();
											return false;
										}
									}
								} else {
									// A null reply is recorded with code 666 and the text
									// getSignOut is null.
									errorMessage = (out != null) ? out.error.message : "getSignOut is null";
									errorCode = (out != null) ? out.error.code : 666;
									payment.document.err = String.valueOf(errorCode);
									payment.document.err_msg += "\n" + errorMessage;
									payment.document.state = 53;
									dbHelper.saveDocument(payment.document);
									dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
									publishProgress();
									return false;
								}
							} catch (Exception e) {
								errorMessage = e.getMessage();
								return false;
							}
						} catch (UnsupportedEncodingException e) {
							errorMessage = e.getMessage();
							return false;
						}
					} else if ( payment.sign.method == 4 ) {
						try {
							paymentIn.payment = new Payment(payment);
						} catch (CloneNotSupportedException e) {
							errorMessage = e.getMessage();
							return false;
						}
						// The signed text is exactly this string, so changing field order, quoting
						// or formatting changes what gets signed. amount, state and dir go through
						// %d and must be integer types; Locale.US keeps the digits ASCII.
						String json0 = String.format(Locale.US, "{\"num\":\"%s\",\"uniq\":\"%s\"," +
										"\"ddate\":\"%s\",\"mfo_dt\":\"%s\"," +
										"\"acc_dt\":\"%s\",\"name_dt\":\"%s\"," +
										"\"inn_dt\":\"%s\",\"mfo_ct\":\"%s\"," +
										"\"acc_ct\":\"%s\",\"name_ct\":\"%s\"," +
										"\"inn_ct\":\"%s\",\"purpose\":\"%s\"," +
										"\"purp_code\":\"%s\",\"amount\":%d," +
										"\"dtype\":\"%s\",\"state\":%d," +
										"\"dir\":%d,\"err\":\"%s\"," +
										"\"err_msg\":\"%s\"}",
								payment.document.num, payment.document.uniq,
								payment.document.ddate, payment.document.mfo_dt,
								payment.document.acc_dt, payment.document.name_dt,
								payment.document.inn_dt, payment.document.mfo_ct,
								payment.document.acc_ct, payment.document.name_ct,
								payment.document.inn_ct, payment.document.purpose,
								payment.document.purp_code, payment.document.amount,
								payment.document.dtype, payment.document.state,
								payment.document.dir, payment.document.err,
								payment.document.err_msg);

						String json = Utils.RemoveUnwantedChar(context, json0);

						try {
							paymentIn.payment.sign = Utils.signText(json, payment.sign, cer);

							if ( inZp != null ) {
								String jsonZpDocuments = "";
								for (CardEmployee cardEmployee : inZp.payment.document) {
									// Each employee is appended as an object followed by a comma,
									// with no enclosing brackets; two employees give {...},{...},
									// as the text that is signed.
									jsonZpDocuments = String.format(Locale.US, "%s{\"acc\":\"%s\",\"amount\":%d," +
													"\"branch\":\"%s\",\"customer_id\":\"%s\"," +
													"\"date_oper\":\"%s\",\"employee_id\":\"%s\"," +
													"\"file_name\":\"%s\",\"fio\":\"%s\"," +
													"\"general_id\":\"%s\",\"general_pay\":\"%s\"," +
													"\"iid\":\"%s\",\"state\":\"%s\"},",
											jsonZpDocuments, cardEmployee.acc, cardEmployee.amount,
											cardEmployee.branch, cardEmployee.customer_id,
											cardEmployee.date_oper, cardEmployee.employee_id,
											cardEmployee.file_name, cardEmployee.fio,
											cardEmployee.general_id, cardEmployee.general_pay,
											cardEmployee.iid, cardEmployee.state);
								}
								json0 = jsonZpDocuments;

								json = Utils.RemoveUnwantedChar(context, json0);

								inZp.payment.sign = Utils.signText(json, payment.sign, cer);
							}
						} catch (Exception e) {
							errorMessage = e.getMessage();
							payment.document.err = "1";
							if (errorMessage != null && errorMessage.contains("wrong password")) {
								payment.document.err_msg = "Неверный пароль на ЭЦП";
							} else {
								payment.document.err_msg = errorMessage;
							}
							payment.document.state = 53;
							dbHelper.saveDocument(payment.document);
							return false;
						}
					} else {
						// Other sign methods send the payment as it is, with no signing step here.
						paymentIn.payment = payment;
					}
					String json = Utils.ObjectToJson(paymentIn);

					try {
						HttpPost httpPost = new HttpPost(Utils.getURL() + "SavePayment");
						httpPost.setEntity(new StringEntity(json, "UTF-8"));
						httpPost.setHeader("Accept", "application/json");
						httpPost.setHeader("Content-type", "application/json");
						String response = Utils.getResponseBody(new DefaultHttpClient().execute(httpPost));
						SavePaymentOut out;
						try {
							Gson gson = new GsonBuilder().create();
							out = gson.fromJson(response, SavePaymentOut.class);
							if (out != null) {
								if (out.error != null) {
									errorMessage = out.error.message;
									errorCode = out.error.code;
									// SavePayment errors: 60101 stops the batch without touching
									// the document, 60220 deletes the local document, and any
									// other code marks it 53 and moves on to the next payment.
									if (errorCode == 60101) {
										return false;
									} else if ( errorCode == 60220 ) {
										dbHelper.deletePayment(payment.document);
									} else {
										payment.document.err = String.valueOf(errorCode);
										payment.document.err_msg = errorMessage;
										payment.document.state = 53;
										dbHelper.saveDocument(payment.document);

										dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
										publishProgress();
									}
								} else {
									// On success the server's result becomes the document's state;
									// for an employee-list payment SaveZpPayment is then posted,
									// and its success deletes the local employee rows selected by
									// cardZp.
									payment.document.state = out.result;
									dbHelper.saveDocument(payment.document);
									dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());

									if ( inZp != null) {
										json = Utils.ObjectToJson(inZp);
										try {
											HttpPost httpPostZp = new HttpPost(Utils.getURL() + "SaveZpPayment");
											httpPostZp.setEntity(new StringEntity(json, "UTF-8"));
											httpPostZp.setHeader("Accept", "application/json");
											httpPostZp.setHeader("Content-type", "application/json");
											response = Utils.getResponseBody(new DefaultHttpClient().execute(httpPostZp));
											try {
												gson = new GsonBuilder().create();
												SavePaymentOut outZp = gson.fromJson(response, SavePaymentOut.class);
												if (outZp != null) {
													if (outZp.error != null) {
														errorMessage = outZp.error.message;
														errorCode = outZp.error.code;
														// 60101 ends the batch here too; other SaveZpPayment
														// errors are only kept in errorMessage and the loop
														// continues.
														if (errorCode == 60101) {
															return false;
														}
														dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
														publishProgress();
													} else {
														dbHelper.deleteZpDocs(cardZp);
														dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
														publishProgress();
													}
												} else {
													errorMessage = "Ошибка. Пустой ответ.";
													return false;
												}
											} catch (Exception e) {
												errorMessage = e.getMessage();
												return false;
											}
										} catch (UnsupportedEncodingException e) {
											errorMessage = e.getMessage();
											return false;
										}
									}

									publishProgress();
								}
							} else {
								errorMessage = "Ошибка. Пустой ответ.";
								return false;
							}
						} catch (Exception e) {
							errorMessage = e.getMessage();
							return false;
						}
					} catch (UnsupportedEncodingException e) {
						errorMessage = e.getMessage();
						return false;
					}
				}

				// Refresh accounts after sending
				GetAccountsIn accountsIn = new GetAccountsIn();
				// Reached only when no payment stopped the batch; it uses Utils.getNewURL unlike
				// the other calls, and an error here fails the task although the payments were
				// already saved.
				accountsIn.client_id = currentClient.id;
				accountsIn.sid = dbHelper.getParam("sid");

				String json = Utils.ObjectToJson(accountsIn);
				try {
					HttpPost httpPost = new HttpPost(Utils.getNewURL() + "Accounts/GetAccounts");
					httpPost.setEntity(new StringEntity(json, "UTF-8"));
					httpPost.setHeader("Accept", "application/json");
					httpPost.setHeader("Content-type", "application/json");
					String response = Utils.getResponseBody(new DefaultHttpClient().execute(httpPost));
					GetAccountsOut out;
					try {
						Gson gson = new GsonBuilder().create();
						out = gson.fromJson(response, GetAccountsOut.class);
						if (out != null) {
							if (out.error != null) {
								errorMessage = out.error.message;
								errorCode = out.error.code;
								return false;
							}
							dbHelper.saveAccounts(out.result, currentClient.id);
							dbHelper.setParam("accountsUpdateTime", Utils.todayWithSeconds());
							dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
						} else {
							errorMessage = "Ошибка. Пустой ответ.";
							return false;
						}
					} catch (Exception e) {
						errorMessage = e.getMessage();
						return false;
					}
				} catch (UnsupportedEncodingException e) {
					errorMessage = e.getMessage();
					return false;
				}
			} catch (Exception e) {
				errorMessage = e.getMessage();
				return false;
			}
			return true;
		}

		/**
		 * Ignored when the fragment is no longer added. Success rereads the list; codes 60101 and
		 * 60102 clear the stored sid; other failures change nothing here and errorMessage is not
		 * shown.
		 */
		@Override
		protected void onPostExecute(final Boolean success) {
			if (isAdded()) {
				if (success) {
					updateList();
				} else {
					switch (errorCode) {
						case 60101:
						case 60102:
							dbHelper.setParam("sid", "");
							break;
						case 60220:

							break;
						default:
							break;
					}
				}
			}
		}
	}

	/**
	 * Downloads documents day by day, from the end date back to the begin date, saving each day
	 * into the database and refreshing the list as it goes.
	 */
	class GetDocumentsTask extends AsyncTask<Void, Void, Boolean> {

		final String mBeginDate;
		String mEndDate;
		int mDaysBetweenDates;
		String mCurrentDate;
		String errorMessage = "";
		int errorCode = 0;
		private final Context mContext;

		GetDocumentsTask(Context context, String beginDate, String endDate) {
			mContext = context;

			mBeginDate = beginDate;
			// The end date defaults to the begin date, giving a one-day range when endDate is
			// null.
			mEndDate = beginDate;
			if (endDate != null) {
				mEndDate = endDate;
			}
		}

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected void onProgressUpdate(Void... values) {
			super.onProgressUpdate(values);
			updateList();
		}

		@Override
		protected Boolean doInBackground(Void... params) {
			try {
				if (!Utils.isNetworkConnected(mContext)) {
					errorMessage = "Проверьте подключение к сети интернет";
					// 400 here and 401 below are set locally, for no network and for a refused
					// connection.
					errorCode = 400;
					return false;
				}
				mDaysBetweenDates = Utils.daysBetweenDates(mBeginDate, mEndDate);
				mCurrentDate = mEndDate;

				Client currentClient = dbHelper.getCurrentClient();
				// The loop stops once daysBetweenDates(begin, current) turns negative, moving
				// current back one day per pass; when it counts from begin to current, begin D and
				// end D+2 visit D+2, D+1 and D.
				while (Utils.daysBetweenDates(mBeginDate, mCurrentDate) >= 0) {
					// A day is requested only when hasHistory returns less than 3 for it or it is
					// the client's oper_day; other days keep whatever the database already holds.
					if (dbHelper.hasHistory(currentClient.id, mCurrentDate) < 3 || currentClient.oper_day.equalsIgnoreCase(mCurrentDate)) {
						GetDocumentsIn in = new GetDocumentsIn();

						in.client_id = currentClient.id;
						in.sid = dbHelper.getParam("sid");
						in.date = mCurrentDate;

						String json = Utils.ObjectToJson(in);

						try {
							HttpPost httpPost = new HttpPost(Utils.getURL() + "GetDocuments");
							httpPost.setEntity(new StringEntity(json, "UTF-8"));
							httpPost.setHeader("Accept", "application/json");
							httpPost.setHeader("Content-type", "application/json");
							String response = Utils.getResponseBody(new DefaultHttpClient().execute(httpPost));
							GetDocumentsOut out;
							try {
								Gson gson = new GsonBuilder().create();
								out = gson.fromJson(response, GetDocumentsOut.class);
								if (out != null) {
									if (out.error != null) {
										errorMessage = out.error.message;
										errorCode = out.error.code;
										return false;
									} else {
										// Each day's result is saved before the next request and
										// documentsUpdateTime is stamped, which onResume reads for
										// its 60-second check; any error ends the walk, leaving
										// days already saved in place.
										dbHelper.saveDocuments(out.result, currentClient.id, mCurrentDate, Utils.dayIsArh(mContext, mCurrentDate));
										dbHelper.setParam("documentsUpdateTime", Utils.todayWithSeconds());
										dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
										publishProgress();
									}
								} else {
									errorMessage = "Ошибка. Пустой ответ.";
									return false;
								}
							} catch (Exception e) {
								errorMessage = e.getMessage();
								return false;
							}
						} catch (ConnectException ce) {
							errorCode = 401;
							return false;
						} catch (UnsupportedEncodingException e) {
							e.getMessage();
							errorMessage = "UnsupportedEncodingException";
							return false;
						}
					}

					mCurrentDate = Utils.getNextDay(mCurrentDate, -1);
				}
			} catch (Exception e) {
				errorMessage = e.getMessage();
				return false;
			}
			return true;
		}

		/**
		 * Hides the progress view on both outcomes; success rereads the list and chains
		 * GetIbkDocumentsTask, failure shows errorMessage in a toast and clears the sid for 60101
		 * or 60102.
		 */
		@Override
		protected void onPostExecute(final Boolean success) {
			if (isAdded()) {
				showProgress(false);
				if (success) {
					updateList();
					// Загрузка документов ИБК
					GetIbkDocumentsTask getIbkDocumentsTask = new GetIbkDocumentsTask(context);
					getIbkDocumentsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				} else {
					Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
					switch (errorCode) {
						case 60101:
						case 60102:
							dbHelper.setParam("sid", "");
							break;
						default:
							break;
					}
				}
			}
		}
	}

	/**
	 * Asks the server for the current status of local payments in states 55 and 56, identified by
	 * uniq, and writes the answer back with updatePayments; nothing is sent when none of them has
	 * a non-empty uniq.
	 */
	class CheckPaymentsTask extends AsyncTask<Void, Void, Boolean> {

		String errorMessage = "";
		int errorCode = 0;
		private final Context mContext;

		CheckPaymentsTask(Context context) {
			mContext = context;
		}

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected void onProgressUpdate(Void... values) {
			super.onProgressUpdate(values);
			updateList();
		}

		@Override
		protected Boolean doInBackground(Void... params) {
			try {
				if (!Utils.isNetworkConnected(mContext)) {
					errorMessage = "Проверьте подключение к сети интернет";
					return false;
				}
				Client currentClient = dbHelper.getCurrentClient();

				// DBHelper.getPayments is queried once per state and both results are merged into
				// one list.
				ArrayList<Document> waitingDocs = dbHelper.getPayments(currentClient.id, 55);
				waitingDocs.addAll(dbHelper.getPayments(currentClient.id, 56));

				CheckPaymentsIn2 in = new CheckPaymentsIn2();
				in.client_id = currentClient.id;
				in.sid = dbHelper.getParam("sid");

				for ( Document doc : waitingDocs ) {
					if (doc.uniq != null && doc.uniq.length() > 0) {
						in.uniqs.add(doc.uniq);
					}
				}

				if (in.uniqs.size() > 0) {
					String json = Utils.ObjectToJson(in);
					try {
						// Only this request sets a 30-second connection timeout; the other calls
						// use the DefaultHttpClient defaults.
						BasicHttpParams httpParameters = new BasicHttpParams();
						HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);

						HttpPost httpPost = new HttpPost(Utils.getURL() + "CheckPayments2");
						httpPost.setEntity(new StringEntity(json, "UTF-8"));
						httpPost.setHeader("Accept", "application/json");
						httpPost.setHeader("Content-type", "application/json");
						String response = Utils.getResponseBody(new DefaultHttpClient(httpParameters).execute(httpPost));
						CheckPaymentsOut out;
						try {
							Gson gson = new GsonBuilder().create();
							out = gson.fromJson(response, CheckPaymentsOut.class);
							if ( out != null ) {
								if (out.error != null) {
									errorMessage = out.error.message;
									errorCode = out.error.code;
									return false;
								}
								dbHelper.updatePayments(out.result);
								publishProgress();
							} else {
								errorMessage = "Ошибка. Пустой ответ.";
								return false;
							}
						} catch (Exception e) {
							errorMessage = e.getMessage();
							return false;
						}
					} catch (UnsupportedEncodingException e) {
						errorMessage = e.getMessage();
						return false;
					}
				}
			} catch (Exception e) {
				errorMessage = e.getMessage();
				return false;
			}
			return true;
		}

		/**
		 * Failures are silent here: no toast and no sid change.
		 */
		@Override
		protected void onPostExecute(final Boolean success) {
			if (isAdded()) {
				if (success) {
					updateList();
				}
			}
		}
	}

	/**
	 * Deletes one document on the server with DeleteWaitingDoc and, only after the server accepts,
	 * from the local database.
	 */
	class DeleteWaitingPaymentTask extends AsyncTask<Void, Void, Boolean> {

		final Document mDoc;
		String errorMessage = "";
		int errorCode = 0;
		private final Context mContext;

		DeleteWaitingPaymentTask(Context context, Document document) {
			mContext = context;

			mDoc = document;
		}

		@Override
		protected Boolean doInBackground(Void... params) {
			try {
				if (!Utils.isNetworkConnected(mContext)) {
					errorMessage = "Проверьте подключение к сети интернет";
					return false;
				}
				Client currentClient = dbHelper.getCurrentClient();

				DeleteWaitingDocIn in = new DeleteWaitingDocIn();
				in.client_id = currentClient.id;
				in.sid = dbHelper.getParam("sid");

				in.uniq = mDoc.uniq;

				String json = Utils.ObjectToJson(in);
				try {
					HttpPost httpPost = new HttpPost(Utils.getURL() + "DeleteWaitingDoc");
					httpPost.setEntity(new StringEntity(json, "UTF-8"));
					httpPost.setHeader("Accept", "application/json");
					httpPost.setHeader("Content-type", "application/json");
					String response = Utils.getResponseBody(new DefaultHttpClient().execute(httpPost));
					SavePaymentOut out;
					try {
						Gson gson = new GsonBuilder().create();
						out = gson.fromJson(response, SavePaymentOut.class);
						if (out != null) {
							if (out.error != null) {
								errorMessage = out.error.message;
								errorCode = out.error.code;
								return false;
							} else {
								dbHelper.deletePayment(mDoc);
							}
						} else {
							errorMessage = "Ошибка. Пустой ответ.";
							return false;
						}
					} catch (Exception e) {
						errorMessage = e.getMessage();
						return false;
					}
				} catch (UnsupportedEncodingException e) {
					errorMessage = e.getMessage();
					return false;
				}
			} catch (Exception e) {
				errorMessage = e.getMessage();
				return false;
			}
			return true;
		}

		/**
		 * On 60101 or 60102 the activity is sent to login and the stored sid is cleared; other
		 * failures change nothing.
		 */
		@Override
		protected void onPostExecute(final Boolean success) {
			if (isAdded()) {
				if (success) {
					updateList();
				} else {
					switch (errorCode) {
						case 60101:
						case 60102:
							((BaseNavActivity) mContext).goToLogin();
							dbHelper.setParam("sid", "");
							break;
						default:
							break;
					}
				}
			}
		}
	}

	/**
	 * Asks the server to reissue the certificate for the current sid; the reply is kept in
	 * savePatternOut for the dialog.
	 */
	class ReissueCertTask extends AsyncTask<Void, Void, Boolean> {

		SavePatternOut savePatternOut;
		String errorMessage = "";
		int errorCode = 0;
		private final Context mContext;

		ReissueCertTask(Context context) {
			mContext = context;
		}

		@Override
		protected Boolean doInBackground(Void... params) {
			try {
				if (!Utils.isNetworkConnected(mContext)) {
					errorMessage = "Проверьте подключение к сети интернет";
					return false;
				}
				GetCertificateIn in = new GetCertificateIn();

				in.sid = dbHelper.getParam("sid");

				String json = Utils.ObjectToJson(in);
				try {
					HttpPost httpPost = new HttpPost(Utils.getURL() + "ReissueCert");
					httpPost.setEntity(new StringEntity(json, "UTF-8"));
					httpPost.setHeader("Accept", "application/json");
					httpPost.setHeader("Content-type", "application/json");
					String response = Utils.getResponseBody(new DefaultHttpClient().execute(httpPost));
					try {
						Gson gson = new GsonBuilder().create();
						savePatternOut = gson.fromJson(response, SavePatternOut.class);

						if ( savePatternOut != null ) {
							if (savePatternOut.error != null) {
								errorMessage = savePatternOut.error.message;
								errorCode = savePatternOut.error.code;
								return false;
							}
						} else {
							errorMessage = "Ошибка. Пустой ответ.";
							return false;
						}
					} catch (Exception e) {
						errorMessage = e.getMessage();
						return false;
					}
				} catch (UnsupportedEncodingException e) {
					errorMessage = e.getMessage();
					return false;
				}
			} catch (Exception e) {
				errorMessage = e.getMessage();
				return false;
			}
			return true;
		}

		/**
		 * Formats the reply's result into cert_reissue_msg2 and shows it in an alert with a single
		 * OK button.
		 */
		@Override
		protected void onPostExecute(final Boolean success) {
			if (isAdded()) {
				AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AlertDialog);

				String someText = String.format(getString(R.string.cert_reissue_msg2), savePatternOut.result);

				builder.setTitle(R.string.attention).setMessage(someText)
						.setPositiveButton("OK", null)
						.show();
			}
		}
	}

	/**
	 * Fetches documents from GetIbkDocs with no date in the request and saves them with the
	 * literal noclear in the date argument and false as the last flag; it is started only after a
	 * successful GetDocumentsTask.
	 */
	class GetIbkDocumentsTask extends AsyncTask<Void, Void, Boolean> {

		String errorMessage = "";
		int errorCode = 0;
		private final Context mContext;

		GetIbkDocumentsTask(Context context) {
			mContext = context;
		}

		@Override
		protected Boolean doInBackground(Void... params) {
			try {
				if (!Utils.isNetworkConnected(mContext)) {
					errorMessage = "Проверьте подключение к сети интернет";
					return false;
				}

				Client currentClient = dbHelper.getCurrentClient();
				GetDocumentsIn in = new GetDocumentsIn();

				in.client_id = currentClient.id;
				in.sid = dbHelper.getParam("sid");

				String json = Utils.ObjectToJson(in);
				try {
					HttpPost httpPost = new HttpPost(Utils.getURL() + "GetIbkDocs");
					httpPost.setEntity(new StringEntity(json, "UTF-8"));
					httpPost.setHeader("Accept", "application/json");
					httpPost.setHeader("Content-type", "application/json");
					String response = Utils.getResponseBody(new DefaultHttpClient().execute(httpPost));
					GetDocumentsOut out;
					try {
						Gson gson = new GsonBuilder().create();
						out = gson.fromJson(response, GetDocumentsOut.class);
						if (out != null) {
							if (out.error != null) {
								errorMessage = out.error.message;
								errorCode = out.error.code;
								return false;
							} else {
								dbHelper.saveDocuments(out.result, currentClient.id, "noclear", false);
							}
						} else {
							errorMessage = "Ошибка. Пустой ответ.";
							return false;
						}
					} catch (Exception e) {
						errorMessage = e.getMessage();
						return false;
					}
				} catch (UnsupportedEncodingException e) {
					errorMessage = e.getMessage();
					return false;
				}
			} catch (Exception e) {
				errorMessage = e.getMessage();
				return false;
			}
			return true;
		}

		@Override
		protected void onPostExecute(final Boolean success) {
			// Failures are silent; success rereads the list.
			if (isAdded()) {
				if (success) {
					updateList();
				}
			}
		}
	}

	/**
	 * Replaces the static filter shared by every instance and reloads from the server; updateList
	 * applies the new filter when the tasks report back.
	 */
	@Override
	public void updateDocumentsList(Filter filter) {
		BotDocumentsFragment.filter = filter;
		getDocuments();
	}

	/**
	 * Invalidating the options menu makes onCreateOptionsMenu run again, recomputing which actions
	 * are enabled for the checked documents.
	 */
	@Override
	public void updateMenu() {
		if ( getActivity() != null ) {
			getActivity().invalidateOptionsMenu();
		}
	}
}
