/*
 * Shows one import contract as a list of up to eight tappable section rows (agreements, contract,
 * declarations, funds, payments, payment references, specification, transfers), each handing its
 * list from the contract to a matching navigation method on the host activity. onCreateView
 * inflates the layout and wires every row first, then reads the serialized contract from the
 * arguments under the key "contract" and hides each row whose list is null or empty. The click
 * handlers read the contract field when tapped rather than when wired, so they see the value
 * assigned later in the same method. The host activity must be a BaseNavActivity that also
 * implements DrawerLockerInterface, since both casts are unchecked.
 */
package uz.lexa.ipak.imp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.imp.GetContractResponse;
import uz.lexa.ipak.screens.BaseNavActivity;
import uz.lexa.ipak.screens.DrawerLockerInterface;

public class ContractDetailsFragment extends Fragment {
    /**
     * Host activity captured in onCreateView; onResume and every click handler cast it to
     * BaseNavActivity, so it must be set before either of them runs.
     */
    private Context context;
    /**
     * Contract read from the arguments in onCreateView; it stays null when the arguments carry no
     * "contract" entry, and then the rows keep the visibility the layout gives them.
     */
    private GetContractResponse contract;


    public ContractDetailsFragment() {

        // Presetting an empty Bundle means getArguments returns a non-null Bundle unless it is
        // replaced, so a caller can put the "contract" entry into it instead of building its own;
        // the null check in onCreateView still covers a replaced null.
        this.setArguments(new Bundle());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Taken here rather than in onAttach, so onResume relies on onCreateView having run first,
        // which the fragment lifecycle ensures.
        context = getActivity();
        View view = inflater.inflate(R.layout.content_imp_contract_details, container, false);


        LinearLayout llAgreement = (LinearLayout) view.findViewById(R.id.ll_imp_contract_agreement);
        // The touch listener returns false, so it never consumes the event and the row's normal
        // press handling and click listener still apply; every row below repeats this pattern.
        llAgreement.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // Hands only the agreements list to the activity; contract is read at tap time, after the
        // arguments have been parsed further down.
        llAgreement.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ((BaseNavActivity) context).goToContractAgreement(contract.agreements);
            }
        });
        TextView tvAgreement = (TextView) view.findViewById(R.id.tv_imp_contract_agreement);


        LinearLayout llContract = (LinearLayout) view.findViewById(R.id.ll_imp_contract);
        llContract.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        llContract.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ((BaseNavActivity)context).goToContractContract(contract.contract);
            }
        });
        TextView tvContract = (TextView) view.findViewById(R.id.tv_imp_contract);


        LinearLayout llDeclaration = (LinearLayout) view.findViewById(R.id.ll_imp_declaraion);
        llDeclaration.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        llDeclaration.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ((BaseNavActivity)context).goToContractDeclaration(contract.declarations);
            }
        });
        TextView tvDeclaration = (TextView) view.findViewById(R.id.tv_imp_declaraion);



        LinearLayout llFund = (LinearLayout) view.findViewById(R.id.ll_imp_fund);
        llFund.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        llFund.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ((BaseNavActivity)context).goToContractFund(contract.funds);
            }
        });
        TextView tvFund = (TextView) view.findViewById(R.id.tv_imp_fund);


        LinearLayout llPayment = (LinearLayout) view.findViewById(R.id.ll_imp_payment);
        llPayment.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        llPayment.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ((BaseNavActivity)context).goToContractPayment(contract.payments);
            }
        });
        TextView tvPayment = (TextView) view.findViewById(R.id.tv_imp_payment);



        LinearLayout llPaymentRef = (LinearLayout) view.findViewById(R.id.ll_imp_payment_ref);
        llPaymentRef.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        llPaymentRef.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ((BaseNavActivity)context).goToContractPaymentRef(contract.paymentRefs);
            }
        });
        TextView tvPaymentRef = (TextView) view.findViewById(R.id.tv_imp_payment_ref);


        LinearLayout llSpecification = (LinearLayout) view.findViewById(R.id.ll_imp_spesification);
        llSpecification.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        llSpecification.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ((BaseNavActivity)context).goToContractSpesification(contract.spesification);
            }
        });
        TextView tvSpecification = (TextView) view.findViewById(R.id.tv_imp_spesification);


        LinearLayout llTransfer = (LinearLayout) view.findViewById(R.id.ll_imp_transfer);
        llTransfer.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        llTransfer.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ((BaseNavActivity)context).goToContractTransfer(contract.transfers);
            }
        });
        TextView tvTransfer = (TextView) view.findViewById(R.id.tv_imp_transfer);


        // Visibility is decided only after all listeners exist, so a row can be tapped only when
        // its list has at least one entry; an empty funds list, for example, gives size 0 and the
        // funds row becomes GONE.
        Bundle extras = getArguments();
        if (extras != null) {
            // getSerializable returns null when the key is missing, and the cast throws
            // ClassCastException if the stored value is a different Serializable type.
            contract = (GetContractResponse) extras.getSerializable("contract");
            if (contract != null) {
                // Each check treats null and empty alike by hiding the row, so no tap can pass an
                // empty or null list on to the activity.
                if (contract.agreements != null && contract.agreements.size() > 0) {
                    llAgreement.setVisibility(View.VISIBLE);
                } else {
                    llAgreement.setVisibility(View.GONE);
                }

                if (contract.contract != null && contract.contract.size() > 0) {
                    llContract.setVisibility(View.VISIBLE);
                } else {
                    llContract.setVisibility(View.GONE);
                }

                if (contract.declarations != null && contract.declarations.size() > 0) {
                    llDeclaration.setVisibility(View.VISIBLE);
                } else {
                    llDeclaration.setVisibility(View.GONE);
                }

                if (contract.funds != null && contract.funds.size() > 0) {
                    llFund.setVisibility(View.VISIBLE);
                } else {
                    llFund.setVisibility(View.GONE);
                }

                if (contract.payments != null && contract.payments.size() > 0) {
                    llPayment.setVisibility(View.VISIBLE);
                } else {
                    llPayment.setVisibility(View.GONE);
                }

                if (contract.paymentRefs != null && contract.paymentRefs.size() > 0) {
                    llPaymentRef.setVisibility(View.VISIBLE);
                } else {
                    llPaymentRef.setVisibility(View.GONE);
                }

                if (contract.spesification != null && contract.spesification.size() > 0) {
                    llSpecification.setVisibility(View.VISIBLE);
                } else {
                    llSpecification.setVisibility(View.GONE);
                }

                if (contract.transfers != null && contract.transfers.size() > 0) {
                    llTransfer.setVisibility(View.VISIBLE);
                } else {
                    llTransfer.setVisibility(View.GONE);
                }
            }
        }


        // The details screen turns the navigation drawer off; ContractsFragment turns it back on
        // when its own view is created.
        if (getActivity() != null) {
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(false);
        }

        return view;
    }

    @Override
    public void onResume() {
        // The title is set on every resume rather than once, so it is reapplied each time this
        // fragment comes back to the foreground.
        super.onResume();
        ((BaseNavActivity)context).setTitle(getString(R.string.impContractDetails));
    }
}
