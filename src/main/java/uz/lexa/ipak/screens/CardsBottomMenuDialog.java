/*
 * Shows a bottom sheet for one card with its PAN and status, plus three statement actions. Each
 * action passes the card id to the host's BottomSheetListener and then closes the sheet. The card
 * id, PAN and status name come from the arguments in onCreate, and onAttach requires the host
 * context to implement the listener.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import uz.lexa.ipak.R;

/**
 * The host activity receives the chosen action through mListener, which is set in onAttach.
 */
public class CardsBottomMenuDialog extends BottomSheetDialogFragment {
    private BottomSheetListener mListener;
    private String card_id;
    private String pan;
    private String status_name;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.menu_cards, container, false);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);

        TextView tvCard = (TextView) view.findViewById(R.id.tv_card_menu_card);
        TextView tvCardStatus = (TextView) view.findViewById(R.id.tv_card_menu_status);
        TextView tvMinistatement = (TextView) view.findViewById(R.id.tv_card_menu_ministatement);
        TextView tvMinistatementTxt = (TextView) view.findViewById(R.id.tv_card_menu_ministatement_txt);
        TextView tvMinistatementCsvWin = (TextView) view.findViewById(R.id.tv_card_menu_ministatement_csv_win);

        tvCard.setText(pan);
        // The status name is inserted into the card_state format string.
        tvCardStatus.setText(String.format(getString(R.string.card_state), status_name));

        tvMinistatement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onMinistatementClicked(card_id);
                dismiss();
            }
        });

        tvMinistatementTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onMinistatementTxtClicked(card_id);
                dismiss();
            }
        });

        tvMinistatementCsvWin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onMinistatementCsvWinClicked(card_id);
                dismiss();
            }
        });

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);

        // When there are no arguments, card_id falls back to an empty string.
        card_id = getArguments() != null ? getArguments().getString("card_id") : "";
        pan = getArguments().getString("pan");
        status_name = getArguments().getString("status_name");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Removes the title and makes the window background transparent, so only the background of
        // the inflated layout is visible.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog);
    }

    /**
     * Each method receives the id of the card the sheet was opened for.
     */
    public interface BottomSheetListener {
        void onMinistatementClicked(String card_id);
        void onMinistatementTxtClicked(String card_id);
        void onMinistatementCsvWinClicked(String card_id);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast fails for any host context that does not implement the listener, and the
            // error message names that context.
            mListener = (BottomSheetListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement BottomSheetListener");
        }
    }

}
